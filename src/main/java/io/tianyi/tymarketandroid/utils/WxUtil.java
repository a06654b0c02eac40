/*
 * JPEG compression helpers for WeChat payloads. Both lower quality from 100 in steps of 10 until
 * the size fits or quality reaches 10. bmpToByteArray targets 128 KB and can recycle the source.
 * decodeUriAsBitmapFromNet first downloads and decodes an image and returns null when the URL,
 * download or decode fails.
 */
package io.tianyi.tymarketandroid.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WxUtil {


    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();


        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // 判断是否大于128k
        while (((output.toByteArray().length) / 1024 > 128) && (quality != 10)) {
            output.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (needRecycle) {
            // With needRecycle, bmp is unusable after this call, so the caller must not draw or
            // reuse it.
            bmp.recycle();
        }

        return result;
    }

    /**
     * 下载网络图片转为byte[]
     *
     * @param urlStr            网络图片地址
     * @param wantBytesLengthKb 压缩后的最大大小(KB)
     * @return Byte[] 下载失败时返回null
     */
    public static byte[] decodeUriAsBitmapFromNet(String urlStr, int wantBytesLengthKb) {
        URL url = null;
        InputStream is = null;
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        // A malformed URL leaves url null and yields null.
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            is = connection.getInputStream();

            // decodeStream returns null for data that is not an image; in that case null is
            // returned.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                is.close();
                return null;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // 判断是否大于wantBytesLengthKb
            while (((baos.toByteArray().length) / 1024 > wantBytesLengthKb) && (quality != 10)) {
                baos.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            byte[] bytes = baos.toByteArray();
            is.close();


            return bytes;
        } catch (IOException e) {
            // Any I/O failure while connecting, reading or closing returns null.
            e.printStackTrace();
        }
        return null;
    }

}
