/*
 * Adapter for recharge options where tapping a row highlights it. postiontype holds the selected
 * index. onBindViewHolder compares it with each position and sets the click handler, and a click
 * stores the new index and rebinds every row.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Recharge;
import io.tianyi.user.R;

import java.util.ArrayList;

public class UserCurrencyAdapter extends RecyclerView.Adapter<UserCurrencyAdapter.RechargeMoneyViewHolder> {

    private final ArrayList<Recharge> mList;
    /**
     * Public so callers can read the chosen index. At 999, no row is highlighted unless the list
     * has more than 999 items.
     */
    public int postiontype=999;
    public UserCurrencyAdapter(Context context, ArrayList<Recharge> data) {
        mList = data;
    }

    @NonNull
    @Override
    public RechargeMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter_user_currency,parent,false);
        return new RechargeMoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeMoneyViewHolder holder, int position) {
        // Each row is rebound with its selection state, so the old highlight is cleared when
        // another row is tapped.
        holder.bind(mList.get(position),position==postiontype);
        // The handler captures this bind's position. notifyDataSetChanged rebinds every row, so
        // each captured position is renewed.
        holder.qm_monety_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postiontype=position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class RechargeMoneyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mMoney;
        private final TextView mPrice;
        private final View qm_monety_layout;

        public RechargeMoneyViewHolder(View itemView) {
            super(itemView);

            qm_monety_layout = itemView.findViewById(R.id.qm_monety_layout);
            mMoney = itemView.findViewById(R.id.qm_money_tv);
            mPrice = itemView.findViewById(R.id.price_tv);
        }

        public void bind(Recharge item,boolean isSelected) {
            // For a null item the row's views keep whatever the earlier binding set.
            if (item == null){
                return;
            }
            // For example, num 100 and price 98 show "到账100元" and "98元".
            mMoney.setText("到账" + item.num + "元");
            mPrice.setText(item.price + "元");
            // The selected row gets the second background and green text; the others get the
            // default background and grey text.
            if (isSelected){
                qm_monety_layout.setBackgroundResource(R.drawable.user_fragment_user_cuttency_itm_bg1);
                mMoney.setTextColor(0xff24c73f);
                mPrice.setTextColor(0xff24c73f);
            }else {
                qm_monety_layout.setBackgroundResource(R.drawable.user_fragment_user_cuttency_itm_bg);
                mMoney.setTextColor(0xff666666);
                mPrice.setTextColor(0xff666666);
            }
        }
    }
}
