/*
 * Network callback pair: rxSuccess receives data of type T, and rxError receives a message string.
 */
package io.tianyi.common.face;

/**
 * @param <T> 网络数据类型
 */
public interface RxAsynNetListener<T> {

    void rxSuccess(T data);

    void rxError(String message);

}
