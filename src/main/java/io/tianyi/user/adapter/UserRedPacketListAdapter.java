/*
 * Lists red packets, styling every row from one adapter-wide state string rather than from each
 * packet. Per the code's own comments, "10" means usable, "20" used and "30" expired. The caller
 * picks the state with setState and then has to rebind rows for it to show. Each row's card and
 * its use-now button report taps through a shared listener with the row position. The rule line is
 * filled in from the packet's type and threshold value.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;

import java.util.ArrayList;

public class UserRedPacketListAdapter extends RecyclerView.Adapter<UserRedPacketListAdapter.MyRedPacketViewHolder> {
    private final Context mContext;
    private final ArrayList<RedPacket> mList;
    private OnAdapterItemClickListener mItemClickListener;
    /**
     * "0" matches none of the three states checked in bind, so until setState is called rows keep
     * the enabled and visibility settings the layout starts with.
     */
    private String mState="0";

    public UserRedPacketListAdapter(Context context,  ArrayList<RedPacket> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public MyRedPacketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row inflates with the parent's context, not the stored mContext, which is used only
        // for binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter_user_red_packet_list, parent, false);
        return new MyRedPacketViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyRedPacketViewHolder holder, int position) {
        RedPacket data = mList.get(position);
        // The state is read at bind time, so a new state reaches only rows bound after the change.
        holder.bind(mContext,data,mState);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(final OnAdapterItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    /**
     *设置当前状态
     */
    public void setState(String state) {
        // This setter does not notify the adapter, so visible rows keep their old styling until
        // the caller triggers a rebind.
        mState = state;
    }

    public static class MyRedPacketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View RedPacketItem;
        private final TextView UseNowBtn;
        private final TextView Time;
        private final TextView Title;
        private final TextView Money;
        private final TextView UseRule;
        private final TextView Unit;
        private final ImageView mLoseLable;
        private final ImageView mUsedLable;

        public final OnAdapterItemClickListener mListener;

        public MyRedPacketViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            mListener = listener;

            Time = view.findViewById(R.id.time);
            Title = view.findViewById(R.id.title);
            Money = view.findViewById(R.id.money);
            Unit= view.findViewById(R.id.unit);
            UseRule = view.findViewById(R.id.use_rule);
            RedPacketItem = view.findViewById(R.id.red_packet_item);
            UseNowBtn = view.findViewById(R.id.use_now);
            mLoseLable = view.findViewById(R.id.red_packet_lose_lable);
            mUsedLable = view.findViewById(R.id.red_packet_used_lable);

            // The card and the use-now button share this holder as their listener, and the
            // receiver tells them apart by the view's id.
            RedPacketItem.setOnClickListener(this);
            UseNowBtn.setOnClickListener(this);
        }

        public void bind(Context context,RedPacket data,String state){
            if (data == null) return;
            // A string can equal at most one of "10", "20" and "30", so at most one styling block
            // runs; state must not be null.
            if(state.equals("10")){//可以使用
                RedPacketItem.setEnabled(true);Time.setEnabled(true);Title.setEnabled(true);UseRule.setEnabled(true);Money.setEnabled(true);Unit.setEnabled(true);
                UseNowBtn.setVisibility(View.VISIBLE);
                mLoseLable.setVisibility(View.GONE);
                mUsedLable.setVisibility(View.GONE);
            }
            if(state.equals("20")){//已经使用
                // Disabling the card also means a tap on it no longer calls onClick, so used and
                // expired packets report no card clicks.
                RedPacketItem.setEnabled(false);Time.setEnabled(false);Title.setEnabled(false);UseRule.setEnabled(false);Money.setEnabled(false);Unit.setEnabled(false);
                UseNowBtn.setVisibility(View.GONE);
                mLoseLable.setVisibility(View.GONE);
                mUsedLable.setVisibility(View.VISIBLE);
            }
            if(state.equals("30")){//已经失效
                RedPacketItem.setEnabled(false);Time.setEnabled(false);Title.setEnabled(false);UseRule.setEnabled(false);Money.setEnabled(false);Unit.setEnabled(false);
                UseNowBtn.setVisibility(View.GONE);
                mLoseLable.setVisibility(View.VISIBLE);
                mUsedLable.setVisibility(View.GONE);
            }

            Title.setText(data.name);
            // The begin and end dates are each formatted by getYyyyMmDdString and joined with "至".
            Time.setText(FromatStringUtils.getYyyyMmDdString(data.beginTime)+"至"+FromatStringUtils.getYyyyMmDdString(data.endTime));
            Money.setText(FromatStringUtils.getRedString(data.firstValue));
            // "NoSill" packets read "全额抵用". "FullDown" packets show their threshold, so a
            // secondValue of 50 reads "满50可用".
            if(data.type.equals("NoSill")){//无门槛红包
                UseRule.setText("全额抵用");
            }
            if(data.type.equals("FullDown")){//满减红包
                UseRule.setText("满"+data.secondValue+"可用");
            }

        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position is the row's place in the red packet list, or -1 if the row is
                // being removed.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
