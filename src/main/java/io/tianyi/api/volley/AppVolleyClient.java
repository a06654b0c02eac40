/*
 * Sends signed JSON POST requests and signed image GET requests to the shop backend through one
 * shared Volley RequestQueue. Each public endpoint method builds a path and hands a body object to
 * the private post helper. post serializes the body with Gson, appends version, phone model and
 * device query parameters, signs URL plus body as an MD5 with a shared key, and queues a
 * GsonRequest whose response is parsed into the requested class. The two image methods repeat the
 * query and signing steps without a body. The class is a lazily created singleton: with must be
 * called first, and its Context is kept statically for the queue and for failure hints.
 */
package io.tianyi.api.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.tianyi.common.AppState;
import io.tianyi.common.bean.VerAuthEntity;
import io.tianyi.common.entity.OrderCancleEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.Fare;
import io.tianyi.common.entity1.FeedBack;
import io.tianyi.common.entity1.LoginModel;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.Result;
import io.tianyi.common.entity1.User;
import io.tianyi.common.util.HttpUtil;
import io.tianyi.common.util.Md5Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class AppVolleyClient {

    public static final String TAG = "AppVolleyClient";

    private static final boolean DEBUG = true;

    /**
     * The server root comes from the JVM system property tymarket.server, with a built-in default
     * when it is unset; it is read once at class load, so changing the property later has no
     * effect on the URLs below.
     */
    private static final String BASE_URL = System.getProperty("tymarket.server", "https://api.shop.example");

    private static final String
            MAIN_ORDER_URL =
            BASE_URL + "/mainOrder";

    private static final String
            LOGIN_URL =
            BASE_URL + "/acc/login/code";

    private static final String
            USER_URL =
            BASE_URL + "/user";

    private static final String
            ADDRESS_URL =
            BASE_URL + "/address";

    private static final String
            ORDER_URL =
            BASE_URL + "/order";

    /**
     * Appended after the URL (and body) before hashing; only the resulting digest is sent, never
     * the key itself.
     */
    private static final String
            MD5_KEY =
            "MD5_KEY_PLACEHOLDER";

    /**
     * Created by the first with call and reused after that; the Context passed in any later call
     * is ignored.
     */
    private static AppVolleyClient mInstance;

    /**
     * Static so that the error listener in post can pass it to HttpUtil.showFailureHint; only the
     * constructor sets it.
     */
    private static Context mCtx;

    private RequestQueue mRequestQueue;

    /**
     * Uses the same date pattern as GsonRequest's parser, so Date fields are written and read back
     * in one format.
     */
    private static final Gson
            gson =
            new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * mCtx must be assigned before getRequestQueue runs, because that method reads it to build the
     * queue.
     */
    private AppVolleyClient(Context mCtx) {
        AppVolleyClient.mCtx = mCtx;
        this.mRequestQueue = getRequestQueue();
    }

    /**
     * The fragment must be attached, because getContext returns null otherwise; its application
     * context is stored, not the fragment.
     */
    public static synchronized AppVolleyClient with(Fragment context) {
        if (mInstance == null) {
            mInstance = new AppVolleyClient(context.getContext().getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Stores the Context exactly as given, and only the first call has any effect.
     */
    public static synchronized AppVolleyClient with(Context context) {
        if (mInstance == null) {
            mInstance = new AppVolleyClient(context);
        }

        return mInstance;
    }


    /**
     * Builds the queue from the application context on first use; the constructor calls this, so
     * request methods always find mRequestQueue set.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
        }
        return mRequestQueue;
    }

    public void loginVerAuth(VerAuthEntity entity, AppApiHandler<LoginModel> handler){
        post(BASE_URL + "/acc/login/mobile",entity,handler,LoginModel.class);
    }


    public void loginForCode(LoginModel user, AppApiHandler<LoginModel> handler) {
        post(LOGIN_URL, user, handler, LoginModel.class);
    }
    public void creatRechargeOrder(Order order,AppApiHandler<Order> handler){
        post(MAIN_ORDER_URL +"/recharge",order,handler,Order.class);
    }
    public void setAddressUse(String addressid, AppApiHandler<Address> handler) {
        // The body is null, but post still serializes it with Gson and includes that output in the
        // signature.
        post(ADDRESS_URL + "/" + addressid + "/use", null, handler, Address.class);
    }

    public void updateUser(User user, AppApiHandler<User> handler) {
        post(USER_URL, user, handler, User.class);
    }
    public void cancleUser(AppApiHandler<User> handler) {
        // Gson serializes the empty string as a JSON string literal, so the body is two quote
        // characters, not empty.
        post(USER_URL + "/logout","", handler, User.class);
    }

    public void updateUserAsset(String logo, AppApiHandler<User> handler) {
        User user = new User();
        // With a null logo, a freshly constructed User with no field set here is posted.
        if (logo != null) {
            user.logo = logo;
        }
        updateUser(user, handler);
    }

    public void updateUserNickname(String nickname, AppApiHandler<User> handler) {
        User user = new User();
        user.nickname = nickname;
        updateUser(user, handler);
    }

    public void addAddress(Address address, AppApiHandler<Address> handler) {
        post(ADDRESS_URL, address, handler, Address.class);
    }

    public void updateAddress(String addressid, Address address, AppApiHandler<Address>
            handler) {

        post(ADDRESS_URL + "/" + addressid, address, handler, Address.class);
    }

    public void checkOrder(String orderId, AppApiHandler<Result> handler) {
        post(ORDER_URL + "/" + orderId + "/confirm", null, handler, Result.class);
    }

    public void submitReview(String id, int score, AppApiHandler<Result> handler) {
        // This URL already has a query, so post continues it with &, giving e.g.
        // /order/42/review?score=5&version=V&phoneModel=...&deviceno=....
        post(ORDER_URL
                     + "/"
                     + id
                     + "/review?score=" + score, null, handler, Result.class);
    }


    public void getFareByAddress(String merchantId, String addressId,
                                 Order order,
                                 AppApiHandler<Fare> handler) {
        // The Order is sent as the JSON body, and addressId travels in the query string.
        post(BASE_URL
                     + "/market/" + merchantId + "/fare?addressId=" + addressId, order, handler,
             Fare.class);
    }

    public void creatMarketOrder(Order order, AppApiHandler<Order> handler) {
        post(MAIN_ORDER_URL,order, handler, Order.class);
    }

    public void postFeedBack(FeedBack feedBack, AppApiHandler<FeedBack> handler) {
        post(BASE_URL + "/feedback", feedBack, handler, FeedBack.class);
    }


    public void postShopFavor(ShopFavorEntity feedBack,String id, AppApiHandler<ShopFavorEntity> handler) {
        post(BASE_URL + "/shop/"+id+"/favor", feedBack, handler, ShopFavorEntity.class);
    }

    public void postOrderCancle(OrderCancleEntity feedBack,String id, AppApiHandler<ShopFavorEntity> handler) {
        // The response is parsed as ShopFavorEntity, matching the handler's type.
        post(BASE_URL + "/mainOrder/"+id+"/cancel", feedBack, handler, ShopFavorEntity.class);
    }

    public void postProductFavor(ShopFavorEntity feedBack,String id, AppApiHandler<ShopFavorEntity> handler) {
        post(BASE_URL + "/product/"+id+"/favor", feedBack, handler, ShopFavorEntity.class);
    }

    public void getShareProductData(String productId, AppImageHandler<Bitmap> handler) {
        // Applies the same query and signing steps as post, but signs the URL alone because this
        // image GET has no body.
        String requestApi = BASE_URL+ "/sys/shareProduct?productId="+productId;
        if (requestApi.contains("?")) {
            requestApi = requestApi+"&version="+AppState.getVersion();
        } else {
            requestApi = requestApi+"?version="+AppState.getVersion();
        }
        try{
            // Any exception while encoding, such as a null PHONE_MODEL, leaves the parameter
            // present but empty instead of aborting the request.
            requestApi = requestApi+"&phoneModel="+ URLEncoder.encode(AppState.PHONE_MODEL,"UTF-8");
        }catch (Exception e){
            requestApi = requestApi+"&phoneModel=";
        }
        try{
            requestApi = requestApi+"&deviceno="+URLEncoder.encode(AppState.DeviceId,"UTF-8");
        }catch (Exception e){
            requestApi = requestApi+"&deviceno=";
        }
        // Signature over the full URL plus the shared key, sent as a header
        final String md5 = Md5Utils.getMD5(requestApi+MD5_KEY).toLowerCase();
        // A max width and height of 0 ask Volley for the bitmap at full size. Any error reaches
        // the handler as an empty string, so status and body are dropped.
        ImageRequest imageRequest = new ImageRequest(requestApi, handler::onSuccess, 0, 0, Bitmap.Config.ARGB_8888,
                error -> handler.onFailure("")) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headersinfo = new HashMap<String, String>();
                headersinfo.put("token", AppState.Token);
                headersinfo.put("md5",md5);
                return headersinfo;
            }
        };
        mRequestQueue.add(imageRequest);
    }

    public void getShareHomeTimeLineData(AppImageHandler<Bitmap> handler) {
        // There is no product parameter, so version opens the query with ?.
        String requestApi = BASE_URL+"/sys/shareHome?version="+AppState.getVersion();
        try{
            requestApi = requestApi+"&phoneModel="+URLEncoder.encode(AppState.PHONE_MODEL,"UTF-8");
        }catch (Exception e){
            requestApi = requestApi+"&phoneModel=";
        }
        try{
            requestApi = requestApi+"&deviceno="+URLEncoder.encode(AppState.DeviceId,"UTF-8");
        }catch (Exception e){
            requestApi = requestApi+"&deviceno=";
        }
        final String md5 = Md5Utils.getMD5(requestApi+MD5_KEY).toLowerCase();
        ImageRequest imageRequest = new ImageRequest(requestApi, handler::onSuccess , 0, 0, Bitmap.Config.ARGB_8888,
                error -> handler.onFailure("")) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headersinfo = new HashMap<String, String>();
                headersinfo.put("token", AppState.Token);
                headersinfo.put("md5",md5);
                return headersinfo;
            }
        };
        mRequestQueue.add(imageRequest);
    }

    private <T> void
    post(String requestApi,
         Object post,
         final AppApiHandler<T>
                 handler,
         Class<T> jsonClass) {
        // The body is serialized first because its exact text is both what GsonRequest sends and
        // part of the signature below.
        String requestBody = gson.toJson(post);
        final Map<String, String> headersinfo = new HashMap<String, String>();
        headersinfo.put("token", AppState.Token);
        // Example: /address becomes /address?version=V, while /order/7/review?score=3 becomes
        // /order/7/review?score=3&version=V.
        if (requestApi.contains("?")) {
            requestApi = requestApi+"&version="+AppState.getVersion();
        } else {
            requestApi = requestApi+"?version="+AppState.getVersion();
        }
        // An encoding failure, for example on a null value, leaves the parameter empty but still
        // appended.
        try{
            requestApi = requestApi+"&phoneModel="+URLEncoder.encode(AppState.PHONE_MODEL,"UTF-8");
        }catch (Exception e){
            requestApi = requestApi+"&phoneModel=";
        }
        try{
            requestApi = requestApi+"&deviceno="+URLEncoder.encode(AppState.DeviceId,"UTF-8");
        }catch (Exception e){
            requestApi = requestApi+"&deviceno=";
        }
        // Signature over URL, body and the shared key
        final String md5 = Md5Utils.getMD5(requestApi+requestBody+MD5_KEY).toLowerCase();
        // The digest must be computed after every query parameter is appended; anything added to
        // requestApi later would not be covered by it.
        headersinfo.put("md5",md5);
        // Logs the full signed URL and body at info level for every request.
        Log.i(TAG, "POST " + requestApi + " @ " + requestBody);
        // The five-argument constructor makes this a POST with requestBody as JSON content, and
        // headersinfo replaces Volley's default headers.
        GsonRequest<T> request = new GsonRequest<>(requestApi,
                                                                    requestBody,
                                                                    jsonClass,
                                                                    headersinfo,

                                                                    error -> {

                                                                        // This first block only logs. Errors with no network
                                                                        // response, such as timeouts or lost connectivity,
                                                                        // carry no status or body to print.
                                                                        if (error != null
                                                                                    && error.networkResponse
                                                                                    != null) {
                                                                            try {
                                                                                String data = new String(
                                                                                        error.networkResponse.data,
                                                                                        HttpHeaderParser
                                                                                                .parseCharset(
                                                                                                        error.networkResponse.headers));
                                                                                Log.e(TAG,
                                                                                      error.networkResponse.statusCode
                                                                                              + " @ "
                                                                                              + data);
                                                                            } catch (UnsupportedEncodingException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        } else {
                                                                            Log.e(TAG,
                                                                                  "Unknown Error"
                                                                                  + " in "
                                                                                          + "Volley "
                                                                                          + "Request.");
                                                                        }
                                                                        // If the server sent a response, a hint is shown and
                                                                        // its status and decoded body go to the handler; if
                                                                        // the charset cannot be decoded, the handler is not
                                                                        // called at all. Every other case, including the
                                                                        // ParseError that GsonRequest raises on malformed
                                                                        // JSON, reports status 0 and null data.
                                                                        if (handler != null
                                                                                    && error != null
                                                                                    && error.networkResponse
                                                                                    != null) {
                                                                            try {
                                                                                String data = new String(
                                                                                        error.networkResponse.data,
                                                                                        HttpHeaderParser
                                                                                                .parseCharset(
                                                                                                        error.networkResponse.headers));
                                                                                HttpUtil.showFailureHint(mCtx,
                                                                                                         data);
                                                                                handler.onFailure(
                                                                                        error.networkResponse.statusCode,
                                                                                        data);
                                                                            } catch (UnsupportedEncodingException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        } else if (handler != null) {
                                                                            handler.onFailure(0, null);
                                                                        }
                                                                    });

        // The listener is set after construction because the lambda reads the request's status and
        // raw JSON. It must also be set before queuing, or deliverResponse's null check drops a
        // fast response.
        request.setListener(response -> {
            Log.i(TAG,
                  request.getStatusCode() + " @ " + request.getRawJson());
            if (handler != null)
                handler.onSuccess(request.getStatusCode(), response);
        });
        mRequestQueue.add(request);
    }
}
