/*
 * Adapter listing Integral records, one row each, with time, signed amount and remark. Each holder
 * registers its item view for clicks and reports the adapter position to an
 * OnAdapterItemClickListener. The listener is copied into each holder in onCreateViewHolder, so
 * setItemClickListener must be called before rows are created.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Integral;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;

import java.util.ArrayList;

public class UserCurrencyDetailsAdapter extends RecyclerView.Adapter<UserCurrencyDetailsAdapter.IntegraViewHolder>{
    private final ArrayList<Integral> mList;

    public UserCurrencyDetailsAdapter(Context context, ArrayList<Integral> data) {
        mList = data;
    }

    @NonNull
    @Override
    public IntegraViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter_user_currency_details,parent,false);
        // Passes the listener as it is now; changing it later does not reach existing holders.
        return new IntegraViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegraViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class IntegraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView Time;
        private final TextView Sum;
        private final TextView Remark;
        public final OnAdapterItemClickListener mListener;

        public IntegraViewHolder(View itemView, OnAdapterItemClickListener listener) {
            super(itemView);
            mListener = listener;
            Time = itemView.findViewById(R.id.time_tv);
            Sum = itemView.findViewById(R.id.integral_tv);
            Remark = itemView.findViewById(R.id.remark_tv);
            itemView.setOnClickListener(this);
        }

        public void bind(Integral item) {
            if (item == null){
                return;
            }
            // The remark and time are written only when non-null.
            if (item.remark!=null){
                Remark.setText(item.remark);
            }
            // Only positive amounts get an explicit "+" before the formatted value. Zero and
            // negative amounts show the formatted value alone.
            if (item.amount>0){
                Sum.setText("+"+FromatStringUtils.getPriceString(item.amount));
            }else {
                Sum.setText(FromatStringUtils.getPriceString(item.amount));
            }

            if (item.time!=null){
                Time.setText(item.time);
            }
        }

        /**
         * The item view is registered with this handler in the holder, so item clicks reach the
         * listener.
         */
        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Read only in onCreateViewHolder.
     */
    private OnAdapterItemClickListener mItemClickListener;

    public void setItemClickListener(OnAdapterItemClickListener listener) {
        mItemClickListener = listener;
    }
}
