package io.tianyi.api;

import okhttp3.Dispatcher;

import org.robolectric.shadows.ShadowLooper;

/**
 * Lets the replacement server's answers to the requests a screen has made land on the main thread,
 * so that a test's own data is not overwritten by an answer that arrives after it.
 */
public final class ServerAnswers {

    private ServerAnswers() {
    }

    public static void settle() {
        Dispatcher calls = RetrofitHelper.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            pause();
            ShadowLooper.idleMainLooper();
        } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end);
        pause();
        ShadowLooper.idleMainLooper();
    }

    /** A real 20 ms, for an answer to reach the main thread's queue. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
