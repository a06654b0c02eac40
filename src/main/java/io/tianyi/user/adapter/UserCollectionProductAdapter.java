/*
 * Product-list adapter for collected items. It reuses BaseProductAdapter's row binding, shows the
 * close control on every row and sends its clicks to the supplied listener. Images load through
 * ImageHelper.loadSmallMid using the context from the constructor.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.ui.adapter.BaseProductAdapter;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.user.R;

public class UserCollectionProductAdapter extends BaseProductAdapter {
    private final OnAdapteProductrListener listener;
    private Context context;
    public UserCollectionProductAdapter(OnAdapteProductrListener listener, Context context) {
        super();
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductEntity markerProductEntity) {
        super.convert(baseViewHolder, markerProductEntity);
        // setGone with false makes the close control visible on every row.
        baseViewHolder.setGone(R.id.common_ui_adapter_common_product_clos,false);
        View view = baseViewHolder.getView(R.id.common_ui_adapter_common_product_clos);
        // A new listener is set on each bind, replacing the one from the row's earlier item, so a
        // recycled view reports its current entity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the click happens, not when the row is bound.
                listener.onItemChildClick(view,markerProductEntity,baseViewHolder.getLayoutPosition());
            }
        });
    }

    @Override
    protected void onLoadImg(ImageView imageView, Object o) {
        ImageHelper.loadSmallMid(context,o,imageView);
    }
}
