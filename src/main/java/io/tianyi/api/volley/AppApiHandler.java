/*
 * Callback receiving a parsed response with its HTTP status, or a failure status and raw body.
 */
package io.tianyi.api.volley;

public interface AppApiHandler<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String data);
}
