/*
 * JSON conversion through one shared Gson instance. Type arguments are erased at runtime, so the
 * list readers build a ParameterizedTypeImpl from the Class passed in. Gson then sees a full type
 * such as List<T> and creates elements of that class instead of generic maps.
 */
package io.tianyi.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 根据clazz解析json字符串
     * @param json 键值对
     * @param clazz 可自定义实现类
     * @param <T> 字节类（存字节码）
     * @return 对应T
     */
    public static <T> T fromJsonObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        // Describes List<clazz>; with clazz User, a JSON array is read into a List of User
        // objects.
        Type type = new ParameterizedTypeImpl(List.class, new Class[]{clazz});
        return gson.fromJson(json, type);
    }

    public static <T, R> R fromJsonArray(String json, Class<R> rClass, Class<T> clazz) {
        // Describes rClass with clazz as its single type argument, which fits container types that
        // take one type parameter.
        Type rawType = new ParameterizedTypeImpl(rClass, new Class[]{clazz});
        new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(json, rawType);
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Minimal ParameterizedType made of a raw class and its arguments. The null owner marks a
     * top-level type, and a null args array becomes an empty one.
     */
    public static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

}
