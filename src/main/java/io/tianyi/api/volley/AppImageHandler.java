/*
 * Callback receiving a decoded image, or a failure message string.
 */
package io.tianyi.api.volley;

public interface AppImageHandler<T> {
    void onSuccess(T response);

    void onFailure(String data);
}
