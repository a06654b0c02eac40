/*
 * Holds one packet row: it finds its text and image views once, fills them from a RedPacket in
 * bind, and forwards taps on the item view to the adapter's listener together with the row's
 * adapter position.
 */
package io.tianyi.takeout.ui.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;

public class BasketRedPacketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private final TextView Time;
    private final TextView Title;
    private final TextView UseRule;
    private final TextView Money;
    private final TextView Unit;

    private final ImageView mIsSelect;
    private final View RedPacketItem;
    public final OnAdapterItemClickListener mListener;
    public BasketRedPacketViewHolder(View itemView, OnAdapterItemClickListener listener) {
        super(itemView);
        mListener = listener;
        Time = itemView.findViewById(R.id.time);
        Title = itemView.findViewById(R.id.title);
        Money = itemView.findViewById(R.id.money);
        Unit = itemView.findViewById(R.id.unit);
        UseRule = itemView.findViewById(R.id.use_rule);
        RedPacketItem = itemView.findViewById(R.id.red_packet_item);
        mIsSelect = itemView.findViewById(R.id.is_select);
        // Only the item view gets the click listener, so the view passed on to the listener is
        // red_packet_item.
        RedPacketItem.setOnClickListener(this);
    }

    public void bind(RedPacket r) {
        if (r == null){
            return;
        }
        // Unusable packets are drawn disabled with their selection mark hidden, and a disabled
        // item view does not deliver taps to onClick, so they cannot be picked. Both branches set
        // every view explicitly because a recycled holder keeps the previous row's state.
        if (r.usable){
            RedPacketItem.setEnabled(true);
            Time.setEnabled(true);
            Title.setEnabled(true);
            UseRule.setEnabled(true);
            Money.setEnabled(true);
            Unit.setEnabled(true);
            mIsSelect.setVisibility(View.VISIBLE);
        }else {
            RedPacketItem.setEnabled(false);
            Time.setEnabled(false);
            Title.setEnabled(false);
            UseRule.setEnabled(false);
            Money.setEnabled(false);
            Unit.setEnabled(false);
            mIsSelect.setVisibility(View.GONE);
        }

        if (r.isSelect){
            mIsSelect.setSelected(true);
        }else {
            mIsSelect.setSelected(false);
        }

        Title.setText(r.name);
        // Validity period: the formatted begin and end dates joined by the character 至.
        Time.setText(FromatStringUtils.getYyyyMmDdString(r.beginTime)+"至"+FromatStringUtils.getYyyyMmDdString(r.endTime));
        Money.setText(FromatStringUtils.getRedString(Double.valueOf(r.firstValue)));
        // NoSill shows a full-offset rule, while FullDown shows secondValue as the spending
        // threshold, inserted between 满 and 可用.
        if (r.type.equals("NoSill")){
            UseRule.setText("全额抵用");
        }
        if (r.type.equals("FullDown")){
            UseRule.setText("满"+r.secondValue+"可用");
        }

    }

    @Override
    public void onClick(View view) {
        if (mListener != null){
            mListener.onItemClick(view, getAdapterPosition());
        }
    }
}
