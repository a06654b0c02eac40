/*
 * Builds one ExoPlayer per activity instance in onCreate and streams the video through the app's
 * OkHttp video client. Playback follows the lifecycle: paused in onPause, resumed in onResume,
 * released in onDestroy. A state listener hides the loading image once the player reports
 * STATE_READY.
 */
package io.tianyi.shop;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.RetrofitHelper;
import io.tianyi.shop.databinding.ShopDialogVideoBinding;

/**
 * Plays the video URL handed in the "video" extra full screen, from the product page's fullscreen
 * button. The loading image shows until the player is ready; return and the player's exit button
 * close it, the volume icon mutes and unmutes.
 */
public class VideoActivity extends AppCompatActivity {
    private ShopDialogVideoBinding mViewBinding;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the very first layout is already drawn without a status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mViewBinding = ShopDialogVideoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        ImageHelper.loadImg(this, R.drawable.shop_video_loading, mViewBinding.shopLoding);

        // The player lives only in this field and is released in onDestroy; no method may use it
        // after that.
        player = new SimpleExoPlayer.Builder(this).build();
        mViewBinding.shopAdapterShopProduct1ItemPlayer.setPlayer(player);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    mViewBinding.shopLoding.setVisibility(View.GONE);
                }
            }
        });
        // The user-agent string is sent with each OkHttp request for the video.
        String userAgent = Util.getUserAgent(this, "My Application");
        // The default factory wraps the OkHttp factory: http and https URIs go through OkHttp,
        // while local URIs are still resolved by the default sources.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(),
                new OkHttpDataSourceFactory(RetrofitHelper.getVideoClient(), userAgent));
        // The "video" extra must be present. Without it, getStringExtra gives null and Uri.parse
        // throws.
        player.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(getIntent().getStringExtra("video"))));
        player.setPlayWhenReady(true);

        mViewBinding.videoReturn.setOnClickListener(v -> finish());
        mViewBinding.getRoot().findViewById(R.id.shop_adapter_shop_product1_item_player_tc).setOnClickListener(v -> finish());
        mViewBinding.shopAdapterShopYinliang.setOnClickListener(v -> {
            // Volume 0 means muted. A click with volume 1 sets it to 0 and shows the silent icon;
            // a click with volume 0 sets it back to 1 and shows the sound icon.
            boolean mute = player.getVolume() != 0;
            player.setVolume(mute ? 0 : 1);
            mViewBinding.shopAdapterShopYinliang.setImageResource(mute ? R.drawable.shop_product_video_wu : R.drawable.shop_product_video_you);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the current position and buffer, so onResume continues from the same
        // point.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
