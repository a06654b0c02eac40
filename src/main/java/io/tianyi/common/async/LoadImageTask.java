/*
 * Downloads an image URL to a local file on a background thread, reusing a file that already
 * exists under the same derived name. onPostExecute then loads that file into the ImageView
 * through Picasso, with an optional Transformation, and passes the path, or null on failure, to
 * the listener. The getOriginal flag selects the public Downloads directory instead of the
 * activity's private cache directory. The URL must be the first execute argument.
 */
package io.tianyi.common.async;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import io.tianyi.common.face.AsyncTaskListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class LoadImageTask extends AsyncTask<String, Void, String> {
    private final static String TAG = "LoadImageTask";

    private static final String DIR_CACHE = "cache";

    /**
     * Used both to locate the private cache directory and as Picasso's context.
     */
    private final Activity mActivity;
    private ImageView mImageView;
    private final Transformation  mTransform;
    private boolean mGetOriginal;

    private AsyncTaskListener<String> mListener;

    public LoadImageTask(final Activity activity, final ImageView imageView) {
        this.mActivity = activity;
        this.mImageView = imageView;
        this.mTransform = null;
    }

    /**
     * No ImageView is set here, so the result reaches the caller only through the listener.
     */
    public LoadImageTask(final Activity activity, final boolean getOriginal) {
        this.mActivity = activity;
        this.mTransform=null;
        this.mGetOriginal=getOriginal;
    }

    public LoadImageTask(final Activity activity, final ImageView imageView,final Transformation transformation) {
        this.mActivity = activity;
        this.mImageView = imageView;
        this.mTransform=transformation;
    }

    public LoadImageTask(final Activity activity, final ImageView imageView,final boolean getOriginal) {
        this.mActivity = activity;
        this.mImageView = imageView;
        this.mTransform = null;
        this.mGetOriginal=getOriginal;
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result means the URL was missing or the download failed; the listener still
        // receives that null.
        if (null != result) {
            // Only the Transformation constructor sets mTransform; fit() sizes the image to the
            // target view.
            if(null!=mTransform)
                Picasso.with(mActivity).load("file:" + result).fit().transform(mTransform).into(mImageView);
            else if (null != this.mImageView) {
                Picasso.with(mActivity).load("file:" + result).into(this.mImageView);
            }
        }
        if (null != this.mListener) {
            this.mListener.onPostExecute(result);
        }
    }

    public void setPostExecuteListener(AsyncTaskListener<String> listener) {
        this.mListener = listener;
    }

    @Override
    public String doInBackground(String... params) {
        // Only the first parameter is used.
        String webUrl = params[0];
        if (null == webUrl) {
            return null;
        }
        //保存到公共下载目录
        if(mGetOriginal){
            // Turns the URL into a flat file name by replacing '/', ':' and '?' with '_', so
            // "a/b:c?d" becomes "a_b_c_d".
            String fileName = webUrl.replace('/', '_').replace(':', '_').replace('?', '_');
            try {
                File cacheDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                File cacheFile = new File(cacheDir, fileName);

                // If the file does not exist, proceed to download from the Internet
                if (!cacheFile.exists()) {
                    downloadUrl(webUrl, cacheFile);
                } else {
                    Log.e(TAG, "File exists " + webUrl + " from " + fileName);
                }

                // The path is returned on both a fresh download and a cache hit.
                return cacheFile.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        //deal with normal picture
        String fileName = webUrl.replace('/', '_').replace(':', '_').replace('?', '_');
        try {
            // Context.getDir creates the private directory if it does not exist.
            File cacheDir = mActivity.getDir(DIR_CACHE, Context.MODE_PRIVATE);
            File cacheFile = new File(cacheDir, fileName);
            // If the file does not exist, proceed to download from the
            // Internet
            if (!cacheFile.exists()) {
                downloadUrl(webUrl, cacheFile);
            } else {
                Log.e(TAG, "File exists " + webUrl + " from " + fileName);
            }
            return cacheFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Download the specified resource from the Internet to the local file
     */
    private void downloadUrl(String urlString, File cacheFile)
            throws IOException {
        // Try-with-resources closes both streams even when copying fails.
        try (
                BufferedInputStream in = new BufferedInputStream(new URL(urlString).openStream());
                FileOutputStream fileOutputStream = new FileOutputStream(cacheFile)) {
            byte dataBuffer[] = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(dataBuffer, 0, 1024)) != -1) {
                fileOutputStream.write(dataBuffer, 0, bytesRead);
            }
        } catch (IOException e) {
            // Deletes the partial file so a later run does not treat it as a cached copy; the
            // rethrow makes doInBackground return null.
            cacheFile.delete();
            throw e;
        }
    }
}
