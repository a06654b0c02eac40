/*
 * Callback pair: doInIoThread produces a value of type R, which is the type rxSuccess takes.
 */
package io.tianyi.common.face;

public interface RxAsynLocatListener<R> {

    R doInIoThread();

    void rxSuccess(R data);

}
