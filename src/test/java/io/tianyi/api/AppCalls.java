/*
 * Drives the app's real network calls against a local stub server and turns their callbacks into
 * values a test can assert on. server() must run before any request, because it sets the base-URL
 * property and AppState.Version. rx and volley pass a recording listener, and await then idles the
 * main looper until that listener answers. login chains these and leaves the token in
 * AppState.Token for later calls.
 */
package io.tianyi.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.LoginModel;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.stubserver.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Starts the replacement server once, points the app at it with the setting, and runs the app's
 * own calls against it, idling the main looper until their listener answers.
 */
public final class AppCalls {
    /**
     * Started lazily and shared by every test in the JVM; never stopped here.
     */
    private static StubServer server;
    /**
     * Counter behind newPhone; only changed under the class lock.
     */
    private static int phones;

    /**
     * Synchronized, so two callers cannot start two servers. A start failure becomes an
     * AssertionError, so the test fails instead of running against nothing.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty(StubServer.SETTING, server.baseUrl());
            // What the splash screen sets before any request; the requests read it.
            AppState.Version = 375;
        }
        return server;
    }

    /** What a listener was given: data and status on success, or the error. */
    static final class Got<T> {
        T data;
        String error;
        int status;
        volatile boolean done;

        /**
         * Fails the test with status and error if the listener reported an error; otherwise
         * returns data, which may be null.
         */
        T ok() {
            assertTrue("failed: " + status + " " + error, error == null);
            return data;
        }
    }

    /**
     * Whichever callback fires first sets done; the message is passed through String.valueOf, so a
     * null message becomes the text "null" and still counts as an error.
     */
    static <T> Got<T> rx(Consumer<RxAsynNetListener<T>> call) {
        Got<T> got = new Got<>();
        call.accept(new RxAsynNetListener<T>() {
            @Override
            public void rxSuccess(T data) {
                got.data = data;
                got.done = true;
            }

            @Override
            public void rxError(String message) {
                got.error = String.valueOf(message);
                got.done = true;
            }
        });
        return await(got);
    }

    static <T> Got<T> volley(Consumer<AppApiHandler<T>> call) {
        Got<T> got = new Got<>();
        call.accept(new AppApiHandler<T>() {
            @Override
            public void onSuccess(int statusCode, T response) {
                got.status = statusCode;
                got.data = response;
                got.done = true;
            }

            @Override
            public void onFailure(int statusCode, String data) {
                got.status = statusCode;
                got.error = String.valueOf(data);
                got.done = true;
            }
        });
        return await(got);
    }

    /**
     * Blocks on the flag and returns the same holder, so callers can inspect error and status as
     * well as call ok().
     */
    static <T> Got<T> await(Got<T> got) {
        await(() -> got.done);
        return got;
    }

    /** Runs the main thread until the condition holds, giving the IO threads real time. */
    public static void await(BooleanSupplier done) {
        // Each pass runs what is posted to the main looper, then sleeps 5 ms; the 20 s deadline
        // caps it at roughly 4000 passes.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static AppVolleyClient client() {
        return AppVolleyClient.with(RuntimeEnvironment.getApplication());
    }

    /** Logs a phone in as the login screen does (code, then login) and keeps its token. */
    public static String login(String phone) {
        // The code request comes first so the server has issued a code for this phone before
        // codeFor reads it back.
        rx(l -> UserServerImp.getPhoneCode(phone, l)).ok();
        LoginModel model = new LoginModel();
        model.username = phone;
        model.code = server().codeFor(phone);
        LoginModel in = AppCalls.<LoginModel>volley(h -> client().loginForCode(model, h)).ok();
        assertNotNull(in.token);
        // Later calls in the same test carry this token.
        AppState.Token = in.token;
        return in.token;
    }

    /** A phone no other test has used. */
    public static synchronized String newPhone() {
        // Zero-padded to four digits: the first call gives "13700000001"; after 9999 the number
        // grows past 11 digits.
        return String.format("1370000%04d", ++phones);
    }
}
