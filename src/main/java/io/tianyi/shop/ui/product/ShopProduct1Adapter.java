/*
 * Shows a product's pictures as pager pages, with an optional inline video on the first page and
 * an extra trailing page for a slide hint. instantiateItem builds each page. When a video URL is
 * set, page 0 becomes a cover image with a play button, and tapping it calls startVideo, which
 * lazily builds one shared ExoPlayer. The adapter registers itself as the pager's page-change
 * listener, so selecting page 0 resumes playback and selecting any other page releases the player.
 * Mute state lives in the static volume field and is shared by the mute button, setOnResume and
 * startVideo.
 */
package io.tianyi.shop.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AdOverlayInfo;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.RetrofitHelper;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.shop.R;
import io.tianyi.shop.VideoActivity;
import io.tianyi.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The same object is both the pages' source and the pager listener, so the player it creates is
 * paused or released by its own page-change callbacks.
 */
public class ShopProduct1Adapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final Activity mActivity;
    private List<String> mUrls = new ArrayList<>();
    /**
     * Mute toggle icon on the video page, also reset by onPageSelected and setOnResume.
     */
    ImageView shop_adapter_shop_yinliang;
    /**
     * Hint text and arrow on the trailing slide page; they are assigned only once that page is
     * instantiated, so they are null before then.
     */
    public TextView mSlideText;
    public ImageView mArrowImage;
    private SimpleExoPlayer player;
    /**
     * Player view of the most recently built video page; onPageSelected hides it when the player
     * is released.
     */
    private PlayerView shop_adapter_shop_product1_item_player;
    private String video;
    private int postion = 0;
    private View view;
    /**
     * Static, so it is shared by every instance. Zero means sound is on. A nonzero value means the
     * player is muted and holds the level to restore, e.g. startVideo stores 1.0 and sets the
     * player to 0.
     */
    public static float volume = 0;
    /**
     * Loading animation on the video page; the transfer listener in startVideo hides it once data
     * starts flowing.
     */
    ImageView imageView;
    /**
     * view1 is an outside view that is hidden when the user starts the video. Registering the page
     * listener here ties playback to page selection from the start. An empty urls list leaves the
     * internal empty list in place.
     */
    public ShopProduct1Adapter(final Activity activity, List<String> urls, ViewPager viewPager, View view1) {
        view = view1;
        viewPager.addOnPageChangeListener(this);
        mActivity = activity;
        if (ObjectUtils.isNotEmpty(urls)) {
            mUrls = urls;
        }
    }

    /**
     * Expects at least one URL, since it reads index 0 directly.
     */
    public String getShowFistUrl(){
        return mUrls.get(0);
    }

    @Override
    public int getCount() {
        // One page beyond the URLs for the slide hint: 3 URLs give 4 pages, with positions 0–2 as
        // pictures and 3 as the hint page.
        return mUrls.size()+1;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is keyed by its own root view, which instantiateItem returns.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // True for every URL page (position < mUrls.size()); only the last position falls to the
        // slide page.
        if (position+1<getCount()){
            // Page 0 uses the video layout only when setVideo gave a non-empty URL before this
            // page was built; otherwise every URL page is a plain square image.
            if (ObjectUtils.isEmpty(video)||position!=0){
                SquareImageView imageView = new SquareImageView(container.getContext());
                String url = mUrls.get(position);
                ImageHelper.loadMid(mActivity, url, imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return imageView;
            }else {
                View inflate1 = View.inflate(mActivity, R.layout.shop_adapter_shop_product1_item, null);
                ImageView shop_adapter_shop_product1_item_img1 = inflate1.findViewById(R.id.shop_adapter_shop_product1_item_img1);
                ImageView shop_adapter_shop_product1_item_img2 = inflate1.findViewById(R.id.shop_adapter_shop_product1_item_img2);
                shop_adapter_shop_product1_item_player = inflate1.findViewById(R.id.shop_adapter_shop_product1_item_player);
                shop_adapter_shop_yinliang = inflate1.findViewById(R.id.shop_adapter_shop_yinliang);
                // Flips between muted and unmuted using the volume field: muting saves the current
                // level into volume, and unmuting restores it and sets volume back to 0. Taps do
                // nothing until a player exists.
                shop_adapter_shop_yinliang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (player!=null){
                            if (volume==0){
                                volume= player.getVolume();
                                player.setVolume(0);
                                shop_adapter_shop_yinliang.setImageResource(R.drawable.shop_product_video_wu);
                            }else {
                                player.setVolume(volume);
                                volume= 0;
                                shop_adapter_shop_yinliang.setImageResource(R.drawable.shop_product_video_you);
                            }
                        }
                    }
                });
                imageView = inflate1.findViewById(R.id.shop_loding);
                ImageHelper.loadImg(inflate1.getContext(), R.drawable.shop_video_loading, imageView);
                String url = mUrls.get(position);
                ImageHelper.loadXqyzt(mActivity, url, shop_adapter_shop_product1_item_img1);
                // Starting playback shows the player, hides the outside view and shows the loading
                // image until the transfer listener hides it.
                shop_adapter_shop_product1_item_img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shop_adapter_shop_product1_item_player.setVisibility(View.VISIBLE);
                        ShopProduct1Adapter.this.view.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        startVideo(shop_adapter_shop_product1_item_player);
                    }
                });;
                // Keeps the mute button visible only while the player's controls are shown.
                shop_adapter_shop_product1_item_player.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int visibility) {
                        shop_adapter_shop_yinliang.setVisibility(visibility);
                    }
                });
                // The last overlay view of the player view is expected to contain the fullscreen
                // button. Tapping it pauses playback and opens VideoActivity with the same URL
                // under the "video" extra.
                List<AdOverlayInfo> adOverlayViews = shop_adapter_shop_product1_item_player.getAdOverlayInfos();
                if (ObjectUtils.isNotEmpty(adOverlayViews)){
                    View view1 = adOverlayViews.get(adOverlayViews.size() - 1).view;
                    view1.findViewById(R.id.shop_adapter_shop_product1_item_player_qp).setOnClickListener(view -> {
                        player.setPlayWhenReady(false);
                        Intent intent = new Intent(mActivity, VideoActivity.class);
                        intent.putExtra("video",video);
                        mActivity.startActivity(intent);
                    });
                }
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                container.addView(inflate1, -1, -2);
                return inflate1;
            }
        }else {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.shop_adapter_shop_product1, container, false);
            mSlideText = inflate.findViewById(R.id.slide_tv);
            mArrowImage = inflate.findViewById(R.id.arrow_iv);
            container.addView(inflate);
            return inflate;
        }
    }

    /**
     * Must be called before page 0 is instantiated for the video layout to appear; the URL is
     * parsed again in startVideo.
     */
    public void setVideo(String video){
        this.video = video;
    }

    /**
     * Does nothing while a player already exists. After onPageSelected releases it and sets it to
     * null, the next tap builds a fresh one. The new player starts muted with its default level
     * saved in volume, so the first mute-button tap unmutes.
     */
    public void startVideo(PlayerView playerView){
        if (player ==null){
            player = new SimpleExoPlayer.Builder(mActivity).build();
            volume= player.getVolume();
            player.setVolume(0);
            playerView.setPlayer(player);
            String userAgent = Util.getUserAgent(mActivity, "My Application");
            // 创建OkHttpDataSourceFactory
            OkHttpDataSourceFactory okHttpDataSourceFactory = new OkHttpDataSourceFactory(RetrofitHelper.getVideoClient() , userAgent);
            // 创建DefaultDataSourceFactory实例，其中包含了一个TransferListener
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                    mActivity.getApplicationContext(),
                    new TransferListener() {
                        @Override
                        public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                            // 当DataSource的初始化开始时调用
                        }
                        @Override
                        public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                            // 当数据传输开始时调用
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 在主线程隐藏加载图
                                    if (ObjectUtils.isNotEmpty(imageView)) {
                                        imageView.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                        @Override
                        public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
                            // 当字节数从数据源传输时调用
                        }

                        @Override
                        public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                            // 当数据传输结束时调用
                        }
                    },
                    okHttpDataSourceFactory
            );
            // 创建ProgressiveMediaSource实例
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(video));
            // 准备播放器
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Releases the player without clearing the reference.
     */
    public void onDestroy() {
        if (player !=null){
            player.release();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int postions) {
            this.postion = postions;
        if (player !=null){
            if (postions == 0){
                player.setPlayWhenReady(true);
            }else {
                player.release();
                player = null;
                shop_adapter_shop_product1_item_player.setVisibility(View.GONE);
                shop_adapter_shop_yinliang.setImageResource(R.drawable.shop_product_video_wu);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resumes playback and reapplies the mute state: a nonzero volume keeps it muted; otherwise it
     * plays at full level 1.
     */
    public void setOnResume() {
        if (player !=null){
            player.setPlayWhenReady(true);
            if (volume!=0){
                player.setVolume(0);
                shop_adapter_shop_yinliang.setImageResource(R.drawable.shop_product_video_wu);
            }else {
                player.setVolume(1);
                shop_adapter_shop_yinliang.setImageResource(R.drawable.shop_product_video_you);
            }
        }
    }
}
