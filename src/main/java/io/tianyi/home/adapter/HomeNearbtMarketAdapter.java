/*
 * Binds each nearby market to a row showing its picture, name and distance text. The adapter adds
 * no click handling of its own.
 */
package io.tianyi.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.home.R;

public class HomeNearbtMarketAdapter extends BaseQuickAdapter<MarketEntity, BaseViewHolder> {

    public HomeNearbtMarketAdapter() {
        super(R.layout.home_adapter_home_nearbt_market);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketEntity entity) {
        ImageView imageView = holder.getView(R.id.home_adapter_home_nearby_market_iv);
        // The image is loaded through ImageHelper's rectangle loader, using the image view's own
        // context.
        ImageHelper.loadRectangle(imageView.getContext(), entity.getShowPicture(), imageView);
        holder.setText(R.id.home_adapter_home_nearby_market_title, entity.getName());
        holder.setText(R.id.home_adapter_home_nearby_market_location, entity.getDisanceText());
    }

}
