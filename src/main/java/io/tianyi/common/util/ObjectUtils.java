/*
 * Emptiness and equality checks delegated to blankj utilcode's ObjectUtils. isNotEmpty and
 * isNotEquals only negate its results, so the library decides what counts as empty or equal.
 */
package io.tianyi.common.util;

public class ObjectUtils {

    /**
     * 判断对象是否非空
     *
     * @param obj 可变类型对象
     * @return 如果为true则非空
     */
    public static boolean isNotEmpty(Object obj) {
        return !com.blankj.utilcode.util.ObjectUtils.isEmpty(obj);
    }

    /**
     * 判断对象是否为空
     *
     * @param obj 可变类型对象
     * @return 如果为true 则空
     */
    public static boolean isEmpty(Object obj) {
        return com.blankj.utilcode.util.ObjectUtils.isEmpty(obj);
    }


    /**
     * 判断两个对象是否不相等
     *
     * @param obj1 obj1
     * @param obj2 obj2
     * @return obj1与obj2不相等时为true
     */
    public static boolean isNotEquals(Object obj1, Object obj2) {
        return !com.blankj.utilcode.util.ObjectUtils.equals(obj1, obj2);
    }
}
