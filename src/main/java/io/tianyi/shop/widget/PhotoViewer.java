/*
 * Shows a list of image URLs as a full-screen, swipeable gallery in a popup window with an
 * "n/total" page counter. show() inflates the pager layout, keeps the counter in step with page
 * changes and installs the inner adapter. The adapter builds one zoomable PhotoView per page. A
 * tap on an image closes the popup. A long press offers to save the image through LoadImageTask,
 * then asks the media scanner to index the saved file and shows a toast with the result. The
 * adapter is an inner class, so its pages use the outer activity and can dismiss the shared popup.
 */
package io.tianyi.shop.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.async.LoadImageTask;
import io.tianyi.common.face.AsyncTaskListener;
import io.tianyi.shop.R;

import java.io.File;
import java.util.List;

public class PhotoViewer {
    private final Activity mActivity;

    public PhotoViewer(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Static factory so callers can chain, as in with(activity).show(urls, 0).
     */
    public static PhotoViewer with(Activity activity) {
        return new PhotoViewer(activity);
    }

    /**
     * Asks the system media scanner to index the file so gallery apps can list it; nothing waits
     * for the scan to finish.
     */
    private void AddToGallery(Uri uri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        mActivity.sendBroadcast(scanIntent);

    }

    /**
     * current is a zero-based page index: with five URLs and current 2, the counter starts at
     * "3/5".
     */
    public void show(List<String> urls, int current) {
        View contentView = mActivity.getLayoutInflater().inflate(R.layout.shop_widget_photo_viewer_pager, null);
        // -1 is MATCH_PARENT for both width and height. The final true makes the popup focusable,
        // so it receives touches and key events.
        PopupWindow window = new PopupWindow(contentView, -1, -1, true);
        // With clipping disabled, the popup may extend past the screen bounds, for example over
        // the status bar.
        window.setClippingEnabled(false);
        window.setAnimationStyle(android.R.style.Animation_Dialog);

        final TextView pageText = contentView.findViewById(R.id.page);
        // The total is captured once, so the counter reflects the list size at the moment show()
        // is called.
        final int total = urls.size();
        pageText.setText((current + 1) + "/" + total);
        final ViewPager viewPager = contentView.findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageText.setText((position + 1) + "/" + total);
            }
        });
        // The adapter is set before setCurrentItem so the requested page exists when the pager
        // moves to it.
        viewPager.setAdapter(new PhotoViewerPagerAdapter(window, urls));
        viewPager.setCurrentItem(current);
        window.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Inner (non-static) so each page can reach mActivity and AddToGallery.
     */
    private class PhotoViewerPagerAdapter extends PagerAdapter {
        private final List<String> mUrls;
        private final PopupWindow popupWindow;

        public PhotoViewerPagerAdapter(PopupWindow window, List<String> urls) {
            mUrls = urls;
            this.popupWindow = window;
        }

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; it is attached to the container below, once its listeners
            // are set.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.shop_widget_photo_viewer_single, null);

            // The displayed image uses the URL with "@!big" appended, while saving uses the raw
            // URL on the next line.
            final String url = mUrls.get(position) + "@!big";
            final String download_url = mUrls.get(position);
            PhotoView photoView = itemView.findViewById(R.id.image);
            photoView.setOnClickListener(v -> {
                //关闭弹窗
                popupWindow.dismiss();
            });

            // PhotoView reports taps through its own listeners. This one and the photo-tap
            // listener below both dismiss, so a tap anywhere on the page closes the viewer.
            photoView.setOnViewTapListener((view, x, y) -> {
                //关闭弹窗
                popupWindow.dismiss();
            });
            photoView.setOnPhotoTapListener((view, x, y) -> {

                //关闭弹窗
                popupWindow.dismiss();
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The dialog offers a single item, so index 0 is the only choice that starts a
                    // save.
                    new AlertDialog.Builder(mActivity)
                            .setItems(new String[]{"保存到相册"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == 0) {
                                        LoadImageTask task = new LoadImageTask(mActivity, true);
                                        Log.e("保存到相册",download_url);
                                        task.setPostExecuteListener(new AsyncTaskListener<String>() {
                                            @Override
                                            public void onPostExecute(String localPath) {
                                                super.onPostExecute(localPath);
                                                // A null path from the task is treated as a failed
                                                // download.
                                                if (localPath != null) {
                                                    File file = new File(localPath);
                                                    AddToGallery(Uri.fromFile(file));
                                                    if (mActivity != null) {
                                                        Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    if (mActivity != null) {
                                                        Toast.makeText(mActivity, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                        });
                                        // Runs on the thread-pool executor, so the save does not
                                        // wait behind other AsyncTasks on the default serial
                                        // executor.
                                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,download_url);
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                    // Returning true consumes the long press, so no click or tap fires after the
                    // dialog opens.
                    return true;
                }
            });

            ImageHelper.loadDefault(mActivity, url, photoView);
            container.addView(itemView);
            // The inflated view itself is the page key, which is why isViewFromObject compares by
            // identity and destroyItem casts the key back to a View.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }
}
