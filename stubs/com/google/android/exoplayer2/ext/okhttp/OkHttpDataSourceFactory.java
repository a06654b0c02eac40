package com.google.android.exoplayer2.ext.okhttp;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import okhttp3.Call;

/**
 * Small replacement for ExoPlayer's extension-okhttp OkHttpDataSourceFactory, which no registry
 * serves for 2.14.2: the constructor the app calls, handing each data source on to exoplayer-core's
 * DefaultHttpDataSource with the given user agent. The OkHttp call factory is taken and not used.
 */
public final class OkHttpDataSourceFactory implements DataSource.Factory {

    private final DefaultHttpDataSource.Factory factory;

    public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent) {
        // Because the call factory is dropped, the OkHttp client's interceptors, timeouts and
        // cookies never apply to playback requests.
        factory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
