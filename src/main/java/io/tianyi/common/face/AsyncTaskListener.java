package io.tianyi.common.face;

/**
 * @param <T> 异步结果
 */
public abstract class AsyncTaskListener<T> {

    /**
     * 异步任务结束后，回调的函数
     *
     * @param t 任务返回值
     */
    public void onPostExecute(T t) {

    }

}
