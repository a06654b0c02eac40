/*
 * Shows markets as rows with a checkbox and keeps one chosen row. The adapter registers itself as
 * its own item click listener, records the clicked position and redraws every row so that only
 * that row's checkbox is checked. getSelect returns the recorded position, or the initial value if
 * no row has been clicked yet.
 */
package io.tianyi.map.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.common.entity.MarketEntity;
import io.tianyi.map.R;

public class MapMarketListRechargeAdapter extends BaseQuickAdapter<MarketEntity, BaseViewHolder> implements OnItemClickListener {

    private int selectPostion = 99999;

    public MapMarketListRechargeAdapter() {
        super(R.layout.map_adapter_map_market_list_recharge);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketEntity item) {

        CheckBox check =  helper.getView(R.id.user_adapter_user_recharge_check);
        // The checkbox is set both ways because rows are recycled. The match uses layout position,
        // so if items are added or removed the choice stays with the position, not with the
        // MarketEntity.
        if (selectPostion == helper.getLayoutPosition()) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }
        helper.setText(R.id.user_adapter_user_recharge_title, item.getName());
        helper.setText(R.id.user_adapter_user_recharge_address, item.getAddress());
        helper.setText(R.id.user_adapter_user_recharge_distance, item.getDisanceText());

    }

    public int getSelect(){
        return selectPostion;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // For example, clicking row 2 stores 2, and notifyDataSetChanged then reruns convert for
        // every visible row, checking row 2 and clearing the row checked before.
        selectPostion = position;
        notifyDataSetChanged();
    }
}
