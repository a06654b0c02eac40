/*
 * Two static helpers wrap RxJava so that callers never touch schedulers. One runs a given network
 * Observable; the other builds an Observable around a listener's blocking work. Both subscribe on
 * the io scheduler and observe on the main thread, so listener callbacks may update views. Neither
 * helper returns or keeps its Disposable.
 */
package io.tianyi.common.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.tianyi.common.face.RxAsynLocatListener;
import io.tianyi.common.face.RxAsynNetListener;

/**
 * Runs work on RxJava's io scheduler and hands the result to the listener on the Android main
 * thread.
 */
public class RxAsynUtils {

    /**
     * Subscribes to the request on the io scheduler. Its value goes to rxSuccess, or its error
     * message to rxError, on the main thread.
     *
     * @param observable 网络请求
     * @param listener   结果回调
     */
    public static <T> void executeNetTask(Observable<T> observable, RxAsynNetListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        // Runs on the main thread because of observeOn, once for each value the
                        // Observable emits.
                        listener.rxSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string reaches the listener; the Throwable itself is
                        // dropped.
                        listener.rxError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs doInIoThread on the io scheduler and passes what it returns to rxSuccess on the main
     * thread. doInIoThread must not return null. The listener has no error callback, so an
     * exception is only printed.
     *
     * @param listener 本地任务
     */
    public static <R> void executeLocalTask(RxAsynLocatListener<R> listener) {
        // create defers the work until subscription, so doInIoThread runs on the io thread chosen
        // by subscribeOn, not on the caller's thread.
        Observable.<R>create(emitter -> {
            emitter.onNext(listener.doInIoThread());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::rxSuccess, Throwable::printStackTrace);
    }

}
