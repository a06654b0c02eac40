/*
 * Binds each red packet to a row with its amount, name, validity range and usage rule.
 */
package io.tianyi.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.home.R;

import java.util.List;

public class HomeRedEnvelopesAdapter extends BaseQuickAdapter<RedPacket, BaseViewHolder> {
    public HomeRedEnvelopesAdapter(List<RedPacket> data) {
        super(R.layout.home_adapter_new_red_envelopes, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, RedPacket data) {
        holder.setText(R.id.textView2, FromatStringUtils.getRedString(Double.valueOf(data.firstValue)));
        holder.setText(R.id.textView3, data.name);
        // The validity shows the begin date, then "至", then the end date, each formatted by
        // getYyyyMmDdString.
        holder.setText(R.id.textView4, FromatStringUtils.getYyyyMmDdString(data.beginTime) + "至" + FromatStringUtils.getYyyyMmDdString(data.endTime));
        // type must be non-null. "NoSill" shows a full-deduction label, and "FullDown" shows the
        // minimum spend taken from secondValue. Any other type leaves textView5 unchanged.
        if (data.type.equals("NoSill")) {
            holder.setText(R.id.textView5, "全额抵用");
        } else if (data.type.equals("FullDown")) {
            holder.setText(R.id.textView5, "满" + FromatStringUtils.getPriceString(Double.valueOf(data.secondValue)) + "元可用");
        }

    }
}
