/*
 * Callback an adapter calls to load an image into a view from an arbitrary source object.
 */
package io.tianyi.ui.face;

import android.content.Context;
import android.widget.ImageView;

public interface OnAdapterLoadImgListener {
     void onLoadImg(Context mContext, ImageView imageView, Object o);
}
