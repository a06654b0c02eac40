/*
 * Holds one shared OkHttpClient, built when the class loads, and a lazily built Retrofit that uses
 * it. Each request first passes logging, then an interceptor that forces cache use while
 * NetWorkHelper reports no network. When a request reaches the network, another interceptor
 * appends version, phone model, device id and market id query values, replaces the token header
 * and adds an md5 header computed over the final URL. Retrofit converts JSON with Gson and adapts
 * calls to RxJava 2. getVideoClient builds a separate client without any of these interceptors.
 */
package io.tianyi.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import io.tianyi.common.AppState;
import io.tianyi.common.util.FileUtils;
import io.tianyi.common.util.Md5Utils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.PathFileUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static OkHttpClient mOkHttpClient;
    /**
     * Built only once, so the base URL from the first with() call stays for the life of the
     * process.
     */
    private static Retrofit retrofit;
    private static final long TIMEOUT = 6;

    static {
        initOkHttpClient();
    }

    public static void with(String baseUrl) {
        if (retrofit == null) {
            // The callback executor posts to the main looper, so Retrofit Callback methods run on
            // the main thread; Gson parses dates in the pattern shown.
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(mOkHttpClient).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
    }

    private static void initOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 52428800 bytes is 50 × 1024 × 1024, which gives a 50 MiB response cache.
        Cache cache = new Cache(new PathFileUtils().getCacheFolder("okhttp"), 52428800L);
        // Application interceptors run on every call, cached or not; the network interceptor runs
        // only when a request actually goes out, so cache hits are neither rewritten nor
        // re-signed. All three timeouts are 6 seconds.
        mOkHttpClient = new OkHttpClient.Builder().cache(cache).addInterceptor(httpLoggingInterceptor).addInterceptor(new CacheInterceptor()).addNetworkInterceptor(new CacheInterceptorHead()).retryOnConnectionFailure(true).connectTimeout(6L, TimeUnit.SECONDS).writeTimeout(6L, TimeUnit.SECONDS).readTimeout(6L, TimeUnit.SECONDS).build();
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Falls back to the tymarket.server system property, or to the default address when
            // that property is unset.
            with(System.getProperty("tymarket.server", "https://api.service.example"));
        }
        return retrofit;
    }

    public static OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static OkHttpClient getVideoClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Forwards every check to the platform's default trust manager.
        X509TrustManager x509TrustManager = new X509TrustManager() {
            X509TrustManager trustManager = Util.platformTrustManager();

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                this.trustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                this.trustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return this.trustManager.getAcceptedIssuers();
            }
        };
        builder.sslSocketFactory(newSslSocketFactory(x509TrustManager), x509TrustManager);
        return builder.build();
    }

    private static SSLSocketFactory newSslSocketFactory(X509TrustManager x509TrustManager) {
        try {
            // The context is initialised to trust only the given manager; the method returns null
            // if initialisation fails.
            SSLContext sslContext = Platform.get().getSSLContext();
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if (NetWorkHelper.isNotNetConnect) {
                // FORCE_CACHE serves only stored responses; when nothing is cached, OkHttp answers
                // with a 504 instead of going out.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            return chain.proceed(request);
        }
    }

    private static class CacheInterceptorHead implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            String url = chain.request().url().url().toString();
            if (url.contains("?")) {
                url = url + "&version=" + AppState.getVersion();
            } else {
                url = url + "?version=" + AppState.getVersion();
            }
            try {
                // URLEncoder.encode throws on a null value; in that case the key is appended with
                // an empty value.
                url = url + "&phoneModel=" + URLEncoder.encode(AppState.PHONE_MODEL, "UTF-8");
            } catch (Exception e) {
                url = url + "&phoneModel=";
            }
            try {
                url = url + "&deviceno=" + URLEncoder.encode(AppState.DeviceId, "UTF-8");
            } catch (Exception e) {
                url = url + "&deviceno=";
            }
            if (ObjectUtils.isNotEmpty(AppState.locationMarketEntity.getMarketId())) {
                url = url + "&marketId=" + AppState.locationMarketEntity.getMarketId();
            }
            // Encoded parentheses are turned back into "(" and ")", and this same string is both
            // signed and sent, so the signature matches the URL that goes out.
            String requestUrl = url.replace("%28", "(").replace("%29", ")");
            Request.Builder builder = chain.request().newBuilder();
            // Any token or md5 header the caller set is dropped first, so only one of each goes
            // out; the token is added back only when AppState.Token is non-empty.
            builder.removeHeader("token");
            builder.removeHeader("md5");
            if (ObjectUtils.isNotEmpty(AppState.Token)) {
                builder.addHeader("token", AppState.Token);
            }
            // request signature: MD5 of the full URL plus a shared salt
            builder.addHeader("md5", Md5Utils.getMD5(requestUrl + "MD5_SALT_PLACEHOLDER").toLowerCase());
            return chain.proceed(builder.url(HttpUrl.parse(requestUrl)).build());
        }
    }

    public static void clearCache() {
        try {
            // Deletes every file in the client's cache directory; any exception is printed and
            // otherwise ignored.
            FileUtils.deleteAllInDir(mOkHttpClient.cache().directory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
