package io.tianyi.shop.utils;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Decodes video through MediaCodec like its parent but forces one rotation value into the codec
 * configuration, whatever the stream's own metadata says. The factory constructs it with that
 * value, and when the codec is set up getMediaFormat takes the parent's MediaFormat and overwrites
 * its rotation key.
 */
public class SogoMediaCodecVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * Rotation written to the codec's "rotation-degrees" key, so it is read as degrees.
     */
    int ro;

    public SogoMediaCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, Handler eventHandler, VideoRendererEventListener eventListener, int maxDroppedFrameCountToNotify, int rotation) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFrameCountToNotify);
        this.ro = rotation;
    }

    @Override
    protected MediaFormat getMediaFormat(Format format, String codecMimeType,
                                         CodecMaxValues codecMaxValues,
                                         float codecOperatingRate,
                                         boolean deviceNeedsAutoFrcWorkaround, int tunnelingAudioSessionId) {
        MediaFormat mediaFormat = super.getMediaFormat(format, codecMimeType, codecMaxValues,
                codecOperatingRate, deviceNeedsAutoFrcWorkaround, tunnelingAudioSessionId);
        // Replaces any value already stored under this key, so the constructor's rotation always
        // wins.
        mediaFormat.setInteger("rotation-degrees", ro);
        return mediaFormat;
    }
}
