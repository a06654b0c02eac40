/*
 * Product grid adapter for the home screen that changes only how product images load, using the
 * context given at construction.
 */
package io.tianyi.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import io.tianyi.api.ImageHelper;
import io.tianyi.ui.adapter.BaseProductAdapter;

public class HomeProductAdapter extends BaseProductAdapter {
    Context context;

    public HomeProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void onLoadImg(ImageView imgView, Object imgId) {
        ImageHelper.loadSyjx(context, imgId, imgView);
    }
}
