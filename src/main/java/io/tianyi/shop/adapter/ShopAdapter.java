/*
 * Binds products through the shared base adapter using the shop card layout, and loads each card's
 * picture with ImageHelper.loadSyjx.
 */
package io.tianyi.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import io.tianyi.api.ImageHelper;
import io.tianyi.shop.R;
import io.tianyi.ui.adapter.BaseProductAdapter;

/**
 * The shop screen's paged product grid, on the shop's own product card layout.
 */
public class ShopAdapter extends BaseProductAdapter {
    /**
     * Kept only for image loading; onLoadImg receives the picture as a plain Object and passes it
     * on unchanged.
     */
    private final Context context;

    public ShopAdapter(Context context) {
        super(R.layout.shop_adapter_common_product);
        this.context = context;
    }

    @Override
    protected void onLoadImg(ImageView imageView, Object obj) {
        ImageHelper.loadSyjx(context, obj, imageView);
    }
}
