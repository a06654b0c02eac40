/*
 * Lists saved Address entries as rows showing the name plus house number, the receiver, the
 * telephone and the market the address belongs to. The row is put in the selected state when the
 * entry's isSelect flag is set. Data is read straight from the list given to the constructor, so a
 * changed isSelect only shows after the adapter is notified and the row rebinds. Taps on the row
 * go to the listener the holder got at construction, along with the adapter position.
 */
package io.tianyi.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Address;
import io.tianyi.map.R;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class MapAddressSelect2Adapter extends RecyclerView.Adapter<MapAddressSelect2Adapter.LocationAddressViewHolder> {

    private final ArrayList<Address> mList;
    private OnAdapterItemClickListener mItemClickListener;

    public MapAddressSelect2Adapter(Context context, ArrayList<Address> list) {
        mList = list;
    }

    @NonNull
    @Override
    public MapAddressSelect2Adapter.LocationAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.map_adapter_map_address_select2, parent, false);
        return new LocationAddressViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MapAddressSelect2Adapter.LocationAddressViewHolder holder, int position) {
        Address returnData = mList.get(position);
        holder.bind(returnData);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class LocationAddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnAdapterItemClickListener mListener;
        private final View mAddressView;
        private final TextView mTelephone;
        private final TextView mAddressName;
        private final TextView mReceiver;
        private final TextView map_adapter_map_address_select2_shop_adress;

        public LocationAddressViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            mListener = listener;
            mAddressView = view.findViewById(R.id.address_view);
            mAddressName = view.findViewById(R.id.address_name);
            mReceiver = view.findViewById(R.id.address_receiver);
            mTelephone = view.findViewById(R.id.address_telephone);
            map_adapter_map_address_select2_shop_adress = view.findViewById(R.id.map_adapter_map_address_select2_shop_adress);
            mAddressView.setOnClickListener(this);
        }

        public void bind(Address returnData) {
            if (returnData == null) {
                // A null entry returns early and leaves the recycled row showing its previous
                // content.
                return;
            }
            // The state is set both ways because holders are recycled; a reused row would
            // otherwise keep the selection of the entry it showed before.
            if (returnData.isSelect) {
                mAddressView.setSelected(true);
            } else {
                mAddressView.setSelected(false);
            }

            String addressName = returnData.name;
            // TextUtils.isEmpty treats null and "" alike. The house number is appended with no
            // separator, so a name "Garden Road 5" and a house number "Room 3" give "Garden Road
            // 5Room 3". A null name followed by a house number gives "null" plus the number, by
            // Java string joining.
            if (!TextUtils.isEmpty(returnData.houseNumber)) {
                addressName = addressName + returnData.houseNumber;
            }

            mAddressName.setText(addressName);
            mReceiver.setText(returnData.receiver);
            mTelephone.setText(returnData.telephone);
            // The market name fills the %s after a fixed label, and String.format prints a null
            // marketName as "null".
            String format = "所属市场:%s";
            map_adapter_map_address_select2_shop_adress.setText(String.format(format, returnData.marketName));
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                int position = getAdapterPosition();
                // The position can be RecyclerView.NO_POSITION (-1) while a layout update is
                // pending, so the listener should check it before using it.
                mListener.onItemClick(v, position);
            }
        }
    }

    public void setItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        mItemClickListener = onAdapterItemClickListener;
    }

}
