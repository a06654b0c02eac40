/*
 * Lists location search results as rows with a name and an address. An entry whose isIn flag is
 * clear shows a not-in view, and one whose flag is set has its name put in the selected state.
 * Rows are read straight from the list passed to the constructor, so the caller must notify the
 * adapter after changing it. Taps on a row reach the listener the holder received at construction,
 * so setItemClickListener must be called before the RecyclerView creates holders.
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

public class MapLocationSearchAdapter extends RecyclerView.Adapter<MapLocationSearchAdapter.LocationSearchViewHolder> {

    private final ArrayList<Location> mList;
    private OnAdapterItemClickListener mItemClickListener;

    public MapLocationSearchAdapter(Context context, ArrayList<Location> list) {
        mList = list;
    }

    @NonNull
    @Override
    public LocationSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.map_adapter_map_location_search, parent, false);
        return new LocationSearchViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationSearchViewHolder holder, int position) {
        Location returnData = mList.get(position);
        holder.bind(returnData);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class LocationSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnAdapterItemClickListener mListener;
        private final TextView mLocationName;
        private final TextView mLocationAddress;
        private final View mLocationNot;

        public LocationSearchViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            mListener = listener;
            View mLocationSearchView = view.findViewById(R.id.location_search_view);
            mLocationName = view.findViewById(R.id.location_search_name);
            mLocationAddress = view.findViewById(R.id.location_search_address);
            mLocationNot = view.findViewById(R.id.location_notin_view);

            mLocationSearchView.setOnClickListener(this);
        }

        public void bind(Location returnData) {
            if (returnData == null) {
                // A null entry returns early and leaves the recycled row showing its previous
                // content.
                return;
            }
            // isIn sets two views together, and both branches set both of them because holders are
            // reused for different entries.
            if (returnData.isIn) {
                mLocationName.setSelected(true);
                mLocationNot.setVisibility(View.GONE);
            } else {
                mLocationName.setSelected(false);
                mLocationNot.setVisibility(View.VISIBLE);
            }
            mLocationName.setText(returnData.name);
            mLocationAddress.setText(returnData.address);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                // update is pending, so the listener should check it.
                int position = getAdapterPosition();
                mListener.onItemClick(v, position);
            }
        }
    }

    public void setItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        mItemClickListener = onAdapterItemClickListener;
    }

}
