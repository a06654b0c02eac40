/*
 * Replaces each MediaCodec-based video renderer that ExoPlayer's default factory builds with a
 * SogoMediaCodecVideoRenderer carrying a fixed rotation. The parent fills the renderer list first.
 * This subclass then scans the list and swaps each matching entry in place, so the order and all
 * other renderers stay as the parent built them.
 */
package io.tianyi.shop.utils;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

public class SogoDefaultRenderersFactory extends DefaultRenderersFactory {
    /**
     * Rotation given at construction, passed unchanged to every replacement video renderer.
     */
    int rorai;

    public SogoDefaultRenderersFactory(Context context, int rotation) {
        super(context);
        this.rorai = rotation;
    }

    @Override
    protected void buildVideoRenderers(Context context, @ExtensionRendererMode int extensionRendererMode,
                                       MediaCodecSelector mediaCodecSelector,
                                       boolean enableDecoderFallback, Handler eventHandler,
                                       VideoRendererEventListener eventListener, long allowedVideoJoiningTimeMs,
                                       ArrayList<Renderer> out) {
        super.buildVideoRenderers(context, extensionRendererMode, mediaCodecSelector,
                enableDecoderFallback, eventHandler,
                eventListener, allowedVideoJoiningTimeMs, out);
        // Removing and then adding at index i keeps the list size, so the replacement takes the
        // original renderer's slot and the indices below i are unaffected.
        for (int i = out.size() - 1; i >= 0; i--) {
            Renderer renderer = out.get(i);
            if (renderer instanceof MediaCodecVideoRenderer) {
                out.remove(renderer);
                // The replacement always uses MediaCodecSelector.DEFAULT, not the
                // mediaCodecSelector passed in.
                out.add(i, new SogoMediaCodecVideoRenderer(context,
                        MediaCodecSelector.DEFAULT, allowedVideoJoiningTimeMs,
                        eventHandler, eventListener,
                        MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY, rorai));
            }
        }
    }
}
