/*
 * Lists Location entries as rows showing a name, a refresh control when the entry's isNow flag is
 * set and a not-in marker when its isIn flag is clear. Rows come straight from the list passed to
 * the constructor, with no copy. Each holder sends taps on both the row and the refresh control to
 * one listener, fixed when the holder is built, so setItemClickListener has to run before rows are
 * created.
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

public class MapAddressSelect1Adapter extends RecyclerView.Adapter<MapAddressSelect1Adapter.LocationViewHolder> {

    private final ArrayList<Location> mList;
    private OnAdapterItemClickListener mItemClickListener;

    public MapAddressSelect1Adapter(Context context, ArrayList<Location> list) {
        mList = list;
    }

    @NonNull
    @Override
    public MapAddressSelect1Adapter.LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.map_adapter_map_address_select1, parent, false);
        return new LocationViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MapAddressSelect1Adapter.LocationViewHolder holder, int position) {
        Location returnData = mList.get(position);
        holder.bind(returnData);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnAdapterItemClickListener mListener;
        private final TextView mLocationName;
        private final View mLocationRefresh;
        private final View mLocationNot;

        public LocationViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            mListener = listener;
            View locationView = view.findViewById(R.id.location_view);
            mLocationName = view.findViewById(R.id.location_name);
            mLocationRefresh = view.findViewById(R.id.location_refresh);
            mLocationNot = view.findViewById(R.id.location_notin);
            // Both views share this holder's onClick, so the listener tells a row tap from a
            // refresh tap by the view it receives.
            locationView.setOnClickListener(this);
            mLocationRefresh.setOnClickListener(this);
        }

        public void bind(Location returnData) {
            // A null entry returns early and leaves the recycled row showing its previous content.
            if (returnData == null) {
                return;
            }
            // Only an entry flagged isNow shows the refresh control; the others use GONE so the
            // control takes no space. Each flag sets its view both ways because holders are
            // reused.
            if (returnData.isNow) {
                mLocationRefresh.setVisibility(View.VISIBLE);
            } else {
                mLocationRefresh.setVisibility(View.GONE);
            }

            if (returnData.isIn) {
                mLocationNot.setVisibility(View.GONE);
            } else {
                mLocationNot.setVisibility(View.VISIBLE);
            }
            mLocationName.setText(returnData.name);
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
