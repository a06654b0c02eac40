/*
 * Binds MarketEntity items into BaseQuickAdapter rows for its own layout, loading the market's
 * picture and filling in its name, address and distance text.
 */
package io.tianyi.map.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.map.R;

public class MapMarketListUserAdapter extends BaseQuickAdapter<MarketEntity, BaseViewHolder> {

    public MapMarketListUserAdapter() {
        super(R.layout.map_adapter_user_market_list_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketEntity item) {
        // The image is loaded with the view's own context, so the adapter holds no context of its
        // own.
        ImageView imageView =  helper.getView(R.id.home_adapter_home_market_img);
        ImageHelper.loadRectangle(imageView.getContext(), item.getShowPicture(),imageView);
        helper.setText(R.id.home_adapter_home_market_name, item.getName());
        helper.setText(R.id.home_adapter_home_market_adress, item.getAddress());
        helper.setText(R.id.home_adapter_home_market_location, item.getDisanceText());

    }
}
