/*
 * Uploads one local file as a multipart form POST on a background thread and parses the JSON reply
 * into an AssetResult for the listener. The request URL gets the app version appended and carries
 * the login token and an md5 signature header. A null result signals any failure.
 */
package io.tianyi.common.async;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.tianyi.common.AppState;
import io.tianyi.common.entity1.AssetResult;
import io.tianyi.common.face.AsyncTaskListener;
import io.tianyi.common.util.Md5Utils;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadAssetTask extends AsyncTask<String, Void, AssetResult> {

    private final static String TAG = "UploadAssetTask";
    /**
     * Each part opens with "--" + boundary + CRLF, and the body closes with "--" + boundary + "--"
     * + CRLF.
     */
    private static final String twoHyphens = "--";
    private static final String end = "\r\n";
    private static final String BOUNDARY = "*****";
    private String mApiUrl;

    private AsyncTaskListener<AssetResult> mListener;

    public UploadAssetTask(String apiUrl) {
        this.mApiUrl = apiUrl;
    }

    @Override
    protected AssetResult doInBackground(String... params) {
        AssetResult assetResult;
        // Null parameters give an empty AssetResult rather than null.
        if (null == params) {
            assetResult = new AssetResult();
            return assetResult;
        }
        String filePath = params[0];
        // The name sent to the server is "1." followed by the current time in milliseconds, not
        // the local file's name.
        String fileName = "1." + System.currentTimeMillis();

        try {
            // Appends with '&', so the given URL must already contain a query string.
            mApiUrl = mApiUrl + "&version=" + AppState.getVersion();
            HttpURLConnection con = (HttpURLConnection) (new URL(mApiUrl)).openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("token", AppState.Token);
            // The signature is the lowercase MD5 of the full URL, version included, joined with a
            // fixed string and MD5_KEY, so it is computed only after the version is appended.
            con.setRequestProperty("md5", Md5Utils.getMD5(mApiUrl + "0011ffx22" + AppState.MD5_KEY).toLowerCase());
            con.setRequestProperty("Charset", "UTF-8");
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            DataOutputStream ds = new DataOutputStream(con.getOutputStream());
            ds.writeBytes(twoHyphens + BOUNDARY + end);
            ds.writeBytes("Content-Disposition: form-data; name=\"file1\";filename=\"" + fileName + "\"" + end);
            // The blank line ends the part headers; the raw file bytes follow.
            ds.writeBytes(end);
            FileInputStream fis = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                ds.write(buffer, 0, length);
            }
            ds.writeBytes(end);
            ds.writeBytes(twoHyphens + BOUNDARY + twoHyphens + end);
            /* close streams */
            fis.close();
            ds.flush();
            // Reading the response sends the request; an error status throws and ends in the
            // catch, which returns null.
            InputStream is = con.getInputStream();
            int ch;
            StringBuilder s = new StringBuilder();
            while ((ch = is.read()) != -1) {
                // Each byte becomes one char.
                s.append((char) ch);
            }
            Log.i("UploadTask", "Success");
            String result = s.toString().trim();
            Log.i("UploadTask", "" + result);
            ds.close();

            // The date format is used when parsing date fields of AssetResult.
            Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            assetResult = g.fromJson(result, AssetResult.class);
        } catch (Exception e) {
            Log.i("UploadTask", "Failure");
            e.printStackTrace();
            assetResult = null;
        }
        return assetResult;
    }

    public void setPostExecuteListener(AsyncTaskListener<AssetResult> listener) {
        this.mListener = listener;
    }

    @Override
    protected void onPostExecute(AssetResult result) {
        // AsyncTask calls this on the main thread, so the listener may touch views.
        if (null != mListener) {
            mListener.onPostExecute(result);
        }
    }
}
