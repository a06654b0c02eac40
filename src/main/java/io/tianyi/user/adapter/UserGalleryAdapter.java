/*
 * Grid adapter for image paths, followed by one extra cell that acts as the add-photo button.
 * mSelected holds a flag for each image at the same index, which decides the checked or unchecked
 * mark. Each cell is square, with its side set to a quarter of the screen width minus 20dp. Clicks
 * on an image or its mark go to the listener with the position, and position equal to the image
 * count means the add-photo cell.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;

import java.util.ArrayList;

public class UserGalleryAdapter extends RecyclerView.Adapter<UserGalleryAdapter.ImageViewHolder> {

    public View.OnClickListener listener;
    private final Context mContext;
    private final ArrayList<String> mList;
    /**
     * Indexed in step with mList, so it needs an entry for every image.
     */
    private final ArrayList<Boolean> mSelected;
    private final int mImageWidth;

    public UserGalleryAdapter(Context context, ArrayList<String> data, ArrayList<Boolean> selected) {
        mContext = context;
        mList = data;
        mSelected = selected;
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The 20dp is subtracted before dividing by four; for example, width 1080 and density 3
        // give (1080 - 60) / 4 = 255 pixels.
        mImageWidth = (int) (width - 20 * density) / 4;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter_user_gallery, parent, false);
        return new ImageViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The existing layout params are changed in place before content is bound, so every cell
        // ends up square.
        holder.Image.getLayoutParams().width = mImageWidth;
        holder.Image.getLayoutParams().height = mImageWidth;
        // the extra last cell is the add-photo button
        if (position == mList.size()) {
            // The add-photo cell hides the selection mark and shows a fixed drawable instead of a
            // loaded image.
            holder.Selected.setVisibility(View.GONE);
            holder.Image.setImageResource(R.drawable.user_adapter_user_gallery_post_photo);
        } else {
            // The stored Boolean is unboxed here, so the entry must not be null.
            if (mSelected.get(position)) {
                holder.Selected.setImageResource(R.drawable.icon_selected);
            } else {
                holder.Selected.setImageResource(R.drawable.icon_unselected);
            }
            // Visibility is restored because a recycled view may have been the add-photo cell,
            // which sets it to GONE.
            holder.Selected.setVisibility(View.VISIBLE);

            ImageHelper.loadSquare(mContext, mList.get(position), holder.Image);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell shares one view type, so photo and add-photo cells reuse each other's
        // holders.
        return 0;
    }

    @Override
    public int getItemCount() {
        // The extra one is the add-photo cell at index mList.size().
        return mList.size() + 1;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView Image;
        public final ImageView Selected;

        private final OnAdapterItemClickListener mListener;

        public ImageViewHolder(@NonNull View itemView, OnAdapterItemClickListener listener) {
            super(itemView);
            mListener = listener;
            Image = itemView.findViewById(R.id.image);
            Selected = itemView.findViewById(R.id.selected);
            Image.setOnClickListener(this);
            Selected.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // The caller separates image and mark clicks by the view, and the add-photo cell
                // by position.
                mListener.onItemClick(view, getPosition());
            }
        }
    }

    /**
     * Read only in onCreateViewHolder, so set it before cells are created.
     */
    public OnAdapterItemClickListener mItemClickListener;

    public void setItemClickListener(OnAdapterItemClickListener listener) {
        mItemClickListener = listener;
    }
}
