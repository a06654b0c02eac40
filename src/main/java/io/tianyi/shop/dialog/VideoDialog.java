/*
 * Plays one video URL full screen in a dialog with its own ExoPlayer, and sets the caller's player
 * playing again when the dialog is dismissed. The URL travels in the arguments and is read back in
 * initView. onResume builds a fresh player, wires it to the binding's player view, streams the URL
 * through an OkHttp-backed progressive source, and hooks a view in the last ad overlay to dismiss.
 * As the player's video listener, onVideoSizeChanged resizes the surface.
 */
package io.tianyi.shop.dialog;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AdOverlayInfo;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.shop.R;
import io.tianyi.shop.databinding.ShopDialogVideoBinding;
import io.tianyi.shop.utils.SogoDefaultRenderersFactory;
import io.tianyi.ui.base.BaseDialogFragment;

import java.util.List;

public class VideoDialog extends BaseDialogFragment<ShopDialogVideoBinding> implements VideoListener {

    /**
     * Set in initView and parsed into a Uri each time onResume builds a player.
     */
    private String video;
    /**
     * The dialog's own player, replaced on each resume and released in onDestroy.
     */
    private SimpleExoPlayer player;
    /**
     * The caller's player: no bundle holds it, so it is null once the system has re-created the
     * dialog.
     */
    private SimpleExoPlayer parentPlayer;

    /**
     * For the system, which re-creates a shown dialog from its arguments.
     */
    public VideoDialog() {
    }

    /**
     * The video travels in the arguments, so that it survives re-creation of the fragment.
     */
    public VideoDialog(String video, SimpleExoPlayer player){
        Bundle bundle = new Bundle();
        bundle.putString("video", video);
        setArguments(bundle);
        this.parentPlayer= player;
    }

    @Override
    @MainThread
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        video = getArguments().getString("video");
        // Hides the status bar for this dialog's window. getDialog must already return the built
        // dialog at this point.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs on any dismissal, so the caller's player restarts whichever way the
        // dialog closes.
        if (parentPlayer != null) {
            parentPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    @MainThread
    public void onResume() {
        // A new player is built on every resume after releasing the previous one; the last
        // is released in onDestroy.
        super.onResume();
        if (player != null) {
            player.release();
        }
        SogoDefaultRenderersFactory defaultRenderersFactory = new SogoDefaultRenderersFactory(getContext(), 90);
        player = new SimpleExoPlayer.Builder(getContext(), defaultRenderersFactory).build();
        // Registering as VideoListener routes the player's size reports to onVideoSizeChanged.
        player.addVideoListener(this);
        mViewBinding.shopAdapterShopProduct1ItemPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        mViewBinding.shopAdapterShopProduct1ItemPlayer.setPlayer(player);
        // The cast assumes the player view renders into a SurfaceView. setZOrderOnTop then places
        // that surface above the dialog's window.
        SurfaceView surfaceView = (SurfaceView) mViewBinding.shopAdapterShopProduct1ItemPlayer.getVideoSurfaceView();
        surfaceView.setZOrderOnTop(true);
        String userAgent = Util.getUserAgent(getContext(), "My Application");
        OkHttpDataSourceFactory okHttpDataSourceFactory = new OkHttpDataSourceFactory(RetrofitHelper.getOkHttpClient(), userAgent);
        // Network reads go through the shared OkHttp client. The default factory wraps it so that
        // local URIs still resolve, and the null listener means no transfer callbacks.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext().getApplicationContext(), (TransferListener) null, okHttpDataSourceFactory);
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                .createMediaSource(Uri.parse(video));

        player.prepare(source);
        player.setPlayWhenReady(true);

        List<AdOverlayInfo> adOverlayViews = mViewBinding.shopAdapterShopProduct1ItemPlayer.getAdOverlayInfos();
        if (ObjectUtils.isNotEmpty(adOverlayViews)){
            // Only the last overlay in the list is used. Its view with id
            // shop_adapter_shop_product1_item_player_tc dismisses the dialog, which leads on to
            // onDismiss.
            View view = adOverlayViews.get(adOverlayViews.size()  - 1).view;
            view.setZ(0f);
            view.findViewById(R.id.shop_adapter_shop_product1_item_player_tc).setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // FrameLayout.LayoutParams takes width then height, so the surface gets the video's height
        // as its width and its width as its height, centred. For example, a 1280x720 report gives
        // a surface 720 wide and 1280 tall.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(height,width,Gravity.CENTER);
        mViewBinding.shopAdapterShopProduct1ItemPlayer.getVideoSurfaceView().setLayoutParams(layoutParams);
    }
}
