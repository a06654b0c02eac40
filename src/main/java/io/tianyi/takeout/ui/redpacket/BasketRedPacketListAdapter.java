/*
 * Shows the fragment's packet list in a RecyclerView, inflating one row per packet and delegating
 * binding and taps to BasketRedPacketViewHolder. It keeps the caller's list by reference, so what
 * it displays is whatever the caller put there before calling notifyDataSetChanged.
 */
package io.tianyi.takeout.ui.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class BasketRedPacketListAdapter extends RecyclerView.Adapter<BasketRedPacketViewHolder> {

    private final ArrayList<RedPacket> mList;
    private OnAdapterItemClickListener mItemClickListener;

    public BasketRedPacketListAdapter(Context context, ArrayList<RedPacket> list) {
        mList = list;
    }

    @Override
    public BasketRedPacketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.basket_adapter_basket_red_packet, parent,false);

        // The listener is read when a holder is created, so it must be set before the first
        // layout; a holder created before that keeps a null listener and ignores taps.
        return new BasketRedPacketViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(BasketRedPacketViewHolder viewHolder, int position) {
        RedPacket r = mList.get(position);
        viewHolder.bind(r);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(OnAdapterItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
