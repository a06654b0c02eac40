/*
 * Callbacks a product adapter uses to request the next page by catalog name, last id and page
 * size, and to report item and child-view clicks.
 */
package io.tianyi.ui.face;

import android.view.View;

import io.tianyi.common.entity.ProductEntity;
import io.tianyi.ui.adapter.BaseProductAdapter;

public interface OnAdapteProductrListener {
    void onLoadMore(BaseProductAdapter adapter, String catalogName, int lastId, int pageSize);
    void onItemChildClick(View view, ProductEntity entity, int number);
    void onItemClick(View view, ProductEntity entity);
}
