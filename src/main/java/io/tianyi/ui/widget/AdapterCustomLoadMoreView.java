/*
 * The list adapter calls getRootView to make the footer. It then asks for each state view by id
 * inside that footer and shows only the one for the current load state.
 */
package io.tianyi.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.common.ui.R;
import io.tianyi.common.ui.databinding.CommonUiAdapterCommonProductLoadMoreBinding;

/**
 * Load-more footer of the product and shop lists, built from
 * common_ui_adapter_common_product_load_more; the adapter shows one of its four state views at a
 * time.
 */
public class AdapterCustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Not attached here, because the adapter's view holder places the root in the list itself.
        return CommonUiAdapterCommonProductLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // All four ids must be in the layout inflated above, since each lookup is made in the
        // holder built from it.
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

}
