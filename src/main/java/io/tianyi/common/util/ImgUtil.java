/*
 * Prepares images for later use. getImgPath decodes a file at reduced size with getSmallBitmap,
 * using the factor from calculateInSampleSize. saveImg then writes it as JPEG into the activity's
 * private Cache directory, under a name derived from the source path, and reuses an existing
 * non-empty file of that name. getPictures separately splits a comma-separated list of paths, and
 * the held Activity is used only to locate the cache directory.
 */
package io.tianyi.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class ImgUtil {
    private final Activity mActivity;

    public ImgUtil(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public String saveImg(Bitmap bitmap, String bitName) {
        // Builds the cache name by putting an underscore before every path segment: /sdcard/a.jpg
        // splits into an empty segment, sdcard and a.jpg, giving __sdcard_a.jpg and the file
        // __sdcard_a.jpg.bin.
        String[] filePathColumn = bitName.split("/");
        StringBuilder name = new StringBuilder();
        for (String anIntFilePathColumn : filePathColumn) {
            name.append("_").append(anIntFilePathColumn);
            name.toString().trim();
        }
        File dir = mActivity.getDir("Cache", Context.MODE_PRIVATE);
        Log.i("dir path", dir.getPath());
        File file = new File(dir, name + ".bin");
        if (dir.exists()) {
            dir.mkdirs();
        }
        // A non-empty file with the same name counts as already saved, and its path is returned
        // without using the bitmap.
        if (file.exists() && file.length() > 0) {
            Log.i("ImgUtil-exists", "ture");
            return file.getPath();
        }
        // Reached when decoding produced no bitmap; getImgPath catches this and returns an empty
        // path.
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        try {
            Log.i("ImgUtil", "else");
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Writes JPEG at quality 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            // The bitmap is recycled once written, so callers can no longer draw it after this
            // method returns.
            bitmap.recycle();
            System.gc();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * Returns the smaller of the rounded height and width ratios, so one side stays close to its
     * limit. For example, a 4000 by 3000 image against 1080 by 1920 gives round(1.56) = 2 and
     * round(3.70) = 4, so 2. An image within both limits keeps 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int w = options.outWidth;
        int h = options.outHeight;

        if (h > reqHeight || w > reqWidth) {
            inSampleSize = Math.min(Math.round((float) h / (float) reqHeight), Math.round((float) w / (float) reqWidth));

        }
        return inSampleSize;
    }

    public Bitmap getSmallBitmap(String filePath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass reads only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // RGB_565 uses two bytes per pixel and drops alpha, halving memory compared with
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        int reqWidth = 1080;
        int reqHeight = 1920;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // The second pass decodes pixels at the chosen sample size; bmp stays null if the file is
        // missing or cannot be decoded.
        options.inJustDecodeBounds = false;
        Bitmap bmp = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            FileDescriptor fd = inputStream.getFD();
            bmp = BitmapFactory.decodeFileDescriptor(fd, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }

    public String getImgPath(String fileName) {
        Bitmap bitmap = getSmallBitmap(fileName);
        // Stays empty when saving throws, which includes the null-bitmap case.
        String imgPath = "";
        try {
            imgPath = saveImg(bitmap, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgPath;
    }

    public static ArrayList<String> getPictures(String picture) {
        ArrayList<String> stringArrayList;
        // Null or empty input returns null rather than an empty list; otherwise a,b becomes a
        // modifiable list [a, b].
        if (picture == null || picture.isEmpty()) {
            return null;
        }
        String[] split = picture.split(",");
        stringArrayList = new ArrayList<>(Arrays.asList(split));
        return stringArrayList;
    }
}
