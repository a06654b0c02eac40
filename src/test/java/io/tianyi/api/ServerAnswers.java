/*
 * Lets a test wait until the stub server's answers to the requests a screen made have been
 * delivered. It does this by counting OkHttp calls through the shared Retrofit client's dispatcher
 * and Volley requests through a listener on the app's request queue. settle() idles the main
 * looper until both counts reach zero or 10 s pass.
 */
package io.tianyi.api;

import com.android.volley.RequestQueue;

import io.tianyi.api.volley.AppVolleyClient;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Lets the replacement server's answers to the requests a screen has made (through Retrofit or
 * Volley) land on the main thread, so that a test's own data is not overwritten by an answer that
 * arrives after it.
 */
public final class ServerAnswers {

    /**
     * The queue the counting listener is attached to; compared by identity.
     */
    private static RequestQueue volley;
    /**
     * Requests queued but not yet finished.
     */
    private static final AtomicInteger volleyCalls = new AtomicInteger();

    private ServerAnswers() {
    }

    /**
     * Always runs at least one pause and idle. The last pause and idle let callbacks posted just
     * as the counts reached zero still get delivered. After 10 s it returns without failing.
     */
    public static void settle() {
        countVolleyCalls();
        Dispatcher calls = RetrofitHelper.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            pause();
            ShadowLooper.idleMainLooper();
        } while ((calls.runningCallsCount() > 0 || volleyCalls.get() > 0) && System.currentTimeMillis() < end);
        pause();
        ShadowLooper.idleMainLooper();
    }

    /** Counts the Volley requests on their way: the app's one queue tells when each is added and done. */
    private static void countVolleyCalls() {
        RequestQueue queue = AppVolleyClient.with(RuntimeEnvironment.getApplication()).getRequestQueue();
        // Attaches only once per queue instance; a new queue resets the count, since requests on
        // the old one are no longer tracked.
        if (queue != volley) {
            volley = queue;
            volleyCalls.set(0);
            queue.addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                    volleyCalls.incrementAndGet();
                } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    volleyCalls.decrementAndGet();
                }
            });
        }
    }

    /** A real 20 ms, for an answer to reach the main thread's queue. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
