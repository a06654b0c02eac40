/*
 * RecyclerView adapter that shows a list of Address records, one row each, with receiver, phone,
 * full address and market name. The adapter keeps the ID of the selected address and a flag for
 * the default mode. onBindViewHolder passes both to the holder's Bind, which decides whether the
 * select marker shows and whether delete is enabled. Clicks on the edit, delete and row-container
 * views all go through the holder to one OnAdapterItemClickListener, along with the row position.
 * That listener is copied into each holder in onCreateViewHolder, so it must be set before rows
 * are created.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Address;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;

import java.util.ArrayList;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.PersonalAddressViewHolder>{

    private final ArrayList<Address> mData;
    /**
     * When true, Bind hides the select marker on every row and skips the in-range and selection
     * logic.
     */
    private final boolean mDefaultEnable;
    /**
     * Compared in Bind against each item's apiID to mark the chosen row and disable its delete
     * button.
     */
    private String mSelectAddressID="";

    public UserAddressAdapter(ArrayList<Address> data, Context context,boolean isDefaultEnalbe) {
        mData = data;
        mDefaultEnable = isDefaultEnalbe;
    }

    private OnAdapterItemClickListener mItemClickListener;

    /**
     * Only holders created after this call receive the listener, because each holder keeps its own
     * copy.
     */
    public void setItemClickListener(OnAdapterItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public Address getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public PersonalAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter_user_address,parent,false);
        return new PersonalAddressViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalAddressViewHolder holder, int position) {
        holder.Bind(mData.get(position),mDefaultEnable,mSelectAddressID);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Does not notify the adapter, so callers must refresh the rows themselves before the new
     * selection shows.
     */
    public void setSelectAddress(String addressID){
        mSelectAddressID=addressID;
    }

    public static class PersonalAddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView Delete;
        private final OnAdapterItemClickListener mItemClickListener;
        public final View ItemEdit;
        public final View ItemAddress;
        public final TextView ItemDelete;
        public final View mIsSelect;

        public final TextView AddressName;
        public final TextView AddressPhone;
        public final TextView AddressFull;
        public final TextView user_adapter_user_address_shop;


        public PersonalAddressViewHolder(View itemView, OnAdapterItemClickListener itemClickListener) {
            super(itemView);
            mItemClickListener = itemClickListener;

            ItemEdit = itemView.findViewById(R.id.edit_address);
            ItemAddress = itemView.findViewById(R.id.click_container);
            ItemDelete = itemView.findViewById(R.id.delete_address);
            AddressName = itemView.findViewById(R.id.name_text);
            AddressPhone = itemView.findViewById(R.id.phone_text);
            AddressFull = itemView.findViewById(R.id.address_text);
            mIsSelect = itemView.findViewById(R.id.is_select);
            user_adapter_user_address_shop = itemView.findViewById(R.id.user_adapter_user_address_shop);
            // All three click targets share one onClick, so the listener tells them apart by the
            // clicked view's ID.
            ItemEdit.setOnClickListener(this);
            ItemDelete.setOnClickListener(this);
            ItemAddress.setOnClickListener(this);
        }


        /**
         * Every view this method changes must be set on every branch, because holders are
         * recycled.
         */
        public void Bind(Address item,boolean isDefaultEnable,String selectAddressID){
            // A null receiver falls back to a fixed placeholder text.
            AddressName.setText(item.receiver != null ? item.receiver :"未填写");
            AddressPhone.setText(item.telephone);
            // The house number is appended with no separator; for example, name "Park Rd" and
            // houseNumber "5B" give "Park Rd5B". An empty or null house number adds nothing.
            String address = item.name;
            if (!TextUtils.isEmpty(item.houseNumber)) {
                address += item.houseNumber;
            }
            AddressFull.setText(address);

            if (isDefaultEnable){
                mIsSelect.setVisibility(View.GONE);
            }else {
                // Rows with isIn set get enabled text and a visible marker. Other rows get
                // disabled text, a hidden marker and an always-enabled delete button.
                if (item.isIn){
                    AddressName.setEnabled(true);
                    AddressPhone.setEnabled(true);
                    AddressFull.setEnabled(true);
                    mIsSelect.setVisibility(View.VISIBLE);

                    //选中当前地址
                    if (item.apiID.equals(selectAddressID)){
                        // The selected address shows a selected marker, and its delete button is
                        // disabled and greyed, so it cannot be deleted from this row.
                        mIsSelect.setSelected(true);
                        ItemDelete.setEnabled(false);
                        ItemDelete.setTextColor(Color.parseColor("#999999"));
                    }else {
                        mIsSelect.setSelected(false);
                        ItemDelete.setEnabled(true);
                        ItemDelete.setTextColor(Color.parseColor("#fa8333"));
                    }
                }else {
                    mIsSelect.setVisibility(View.GONE);
                    ItemDelete.setEnabled(true);
                    ItemDelete.setTextColor(Color.parseColor("#fa8333"));
                    AddressName.setEnabled(false);
                    AddressPhone.setEnabled(false);
                    AddressFull.setEnabled(false);
                }
            }
            user_adapter_user_address_shop.setText("所属市场:"+item.marketName);
        }


        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // Passes the holder's position so the caller can fetch the row with getItem and
                // branch on the view's ID.
                mItemClickListener.onItemClick(v, getPosition());
            }
        }
    }
}
