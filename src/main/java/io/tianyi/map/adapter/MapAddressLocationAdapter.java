/*
 * Shows a list of Location entries as tappable rows with a name, an address, a marker shown when
 * the entry's isNow flag is set and a marker shown when its isIn flag is clear. The adapter reads
 * rows straight from the list given to its constructor. Each view holder forwards taps on the row
 * to the listener it was created with, passing the clicked view and the row's adapter position.
 * The click listener must be set before the RecyclerView creates its holders, because each holder
 * copies it once when it is built.
 */
package io.tianyi.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Location;
import io.tianyi.map.R;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class MapAddressLocationAdapter extends RecyclerView.Adapter<MapAddressLocationAdapter.ChooseLocationViewHolder> {

    /**
     * This is the caller's own list, not a copy, so after changing it the caller must notify the
     * adapter for the rows to match.
     */
    private final ArrayList<Location> mList;
    private OnAdapterItemClickListener mItemClickListener;

    public MapAddressLocationAdapter(Context context, ArrayList<Location> list) {
        mList = list;
    }

    @NonNull
    @Override
    public MapAddressLocationAdapter.ChooseLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.map_adapter_map_address_location, parent, false);
        // Passes whatever listener is set right now; holders created earlier keep the one they
        // were given.
        return new ChooseLocationViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MapAddressLocationAdapter.ChooseLocationViewHolder holder, int position) {
        Location returnData = mList.get(position);
        holder.bind(returnData);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ChooseLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnAdapterItemClickListener mListener;
        private final View mNowView;
        private final TextView mChooseLocationName;
        private final TextView mChooseLocationAddress;
        private final View mNotinView;

        public ChooseLocationViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            mListener = listener;
            View mChooseLocationView = view.findViewById(R.id.choose_location_view);
            mChooseLocationName = view.findViewById(R.id.choose_location_name);
            mNowView = view.findViewById(R.id.now_view);
            mNotinView = view.findViewById(R.id.notin_view);
            mChooseLocationAddress = view.findViewById(R.id.choose_location_address);

            mChooseLocationView.setOnClickListener(this);
        }

        public void bind(Location returnData) {
            // A null entry returns early and leaves the recycled row showing whatever it held
            // before.
            if (returnData == null) {
                return;
            }
            // isIn drives two views together: when true the not-in marker is hidden and the name
            // is put in the selected state, and when false both are reversed. Both branches set
            // every view because holders are reused for other rows.
            if (returnData.isIn) {
                mNotinView.setVisibility(View.GONE);
                mChooseLocationName.setSelected(true);
            } else {
                mNotinView.setVisibility(View.VISIBLE);
                mChooseLocationName.setSelected(false);
            }
            if (returnData.isNow) {
                mNowView.setVisibility(View.VISIBLE);
            } else {
                mNowView.setVisibility(View.GONE);
            }
            mChooseLocationName.setText(returnData.name);
            mChooseLocationAddress.setText(returnData.address);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                // update is pending, so the listener should check the value before indexing the
                // list.
                int position = getAdapterPosition();
                mListener.onItemClick(v, position);
            }
        }
    }

    public void setItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        mItemClickListener = onAdapterItemClickListener;
    }

}
