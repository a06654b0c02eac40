package io.tianyi.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Sends an optional JSON string body and parses the response text into a given class with Gson.
 * parseNetworkResponse runs first and records the HTTP status and raw text before parsing.
 * deliverResponse then passes the parsed object to the listener set through setListener, so
 * getStatusCode and getRawJson already hold that response's values when the listener runs. A
 * supplied header map fully replaces the defaults.
 */
public class GsonRequest<T> extends JsonRequest<T> {

    /**
     * Uses the same date pattern as AppVolleyClient's serializer, so dates written there are
     * parsed back here.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private final Class<T> clazz;
    private final Map<String, String> headers;
    /**
     * The superclass receives null as its listener, so delivery depends on this field alone; a
     * request queued before setListener can lose its result.
     */
    private Response.Listener<T> mListener;
    private int mStatusCode;
    private String mRawJson;

    public GsonRequest(String url,
                       int method,
                       Class<T> clazz,
                       Map<String, String> headers,
                       Response.ErrorListener listener) {
        super(method, url, null, null, listener );
        this.clazz = clazz;
        this.headers = headers;
    }

    public GsonRequest(String url,
                       Class<T> clazz,
                       Map<String, String> headers,
                       Response.ErrorListener listener) {
        // Method 0 is Volley's GET, sent with no body.
        super(0, url, null, null, listener);
        this.clazz = clazz;
        this.headers = headers;
    }

    public GsonRequest(String url,
                       String requestBody,
                       Class<T> clazz,
                       Map<String, String> headers,
                       Response.ErrorListener listener) {
        // Method 1 is Volley's POST, which sends requestBody as the JSON content.
        super(1, url, requestBody, null, listener);
        this.clazz = clazz;
        this.headers = headers;
    }

    public void setListener(Response.Listener<T> listener){
        mListener = listener;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getRawJson(){
        return mRawJson;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A non-null map replaces the default headers entirely and is not merged with them.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected void deliverResponse(T response) {
        if(mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // The status is recorded before decoding, so it is set even when parsing later fails.
        mStatusCode = response.statusCode;
        try {
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            mRawJson = json;
            return Response.success(
                    gson.fromJson(json, clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset and malformed JSON both become a ParseError, which reaches the
            // caller's error listener with no networkResponse.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

}
