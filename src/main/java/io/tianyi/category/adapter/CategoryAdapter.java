/*
 * Grid adapter for market categories: each cell loads the category picture, with "@!small"
 * appended to its URL, through ImageHelper.loadFl into the image view and shows the category name,
 * using the row layout passed to the constructor.
 */
package io.tianyi.category.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.category.R;
import io.tianyi.common.entity.MarketCategoryListEntity;

public class CategoryAdapter extends BaseQuickAdapter<MarketCategoryListEntity.ItemsBean,
        BaseViewHolder> {
    public CategoryAdapter() {
        super(R.layout.category_adapter_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketCategoryListEntity.ItemsBean itemsBean) {
        ImageView haseMinerInfo = holder.getView(R.id.image);
        ImageHelper.loadFl(holder.itemView.getContext(), itemsBean.getPicture() + "@!small",
                haseMinerInfo);
        holder.setText(R.id.name_text, itemsBean.getName());

    }
}
