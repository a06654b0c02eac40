/*
 * List adapter for a column of category names in which one row, chosen by the public SelectedItem
 * index, is drawn highlighted. getView reads SelectedItem at draw time, so a caller moves the
 * highlight by setting that field and then asking the list to redraw.
 */
package io.tianyi.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.tianyi.category.R;
import io.tianyi.common.entity1.Category;

import java.util.ArrayList;

public class CategoryDetails1Adapter extends BaseAdapter {

    private static final String TAG = CategoryDetails1Adapter.class.getSimpleName();

    /**
     * Stored as the caller's own list, not a copy, so later changes the caller makes to it show in
     * getCount and getItem.
     */
    final ArrayList<Category> mArray;

    private final Context mContext;

    /**
     * 选中的Item,外界要访问
     */
    public int SelectedItem = -1;

    public CategoryDetails1Adapter(Context context, ArrayList<Category> array) {

        mContext = context;

        mArray = array;

    }

    @Override
    public int getCount() {
        return mArray.size();
    }

    @Override
    public Category getItem(int position) {
        return mArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row and fills a new holder; convertView is not reused.
        final LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = mInflater.inflate(R.layout.category_adapter_category_details1, parent, false);
        SelectorItemViewHolder SelectorItemViewHolder = new SelectorItemViewHolder();

        // 以后可以直接用holder中的各View
        SelectorItemViewHolder.all = item;
        SelectorItemViewHolder.mainView = item.findViewById(R.id.main_view);
        SelectorItemViewHolder.text = item.findViewById(R.id.text);
        SelectorItemViewHolder.border = item.findViewById(R.id.border);
        item.setTag(SelectorItemViewHolder);

        // The selected row gets its own background and text color and a border in system_color;
        // other rows give the border the same color string as the background, so the border does
        // not stand out.
        if (position == SelectedItem) {
            SelectorItemViewHolder.mainView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            SelectorItemViewHolder.text.setTextColor(Color.parseColor("#040F0F"));
            SelectorItemViewHolder.border.setBackgroundResource(R.color.system_color);
        } else {
            SelectorItemViewHolder.mainView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            SelectorItemViewHolder.text.setTextColor(Color.parseColor("#666666"));
            SelectorItemViewHolder.border.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }

        SelectorItemViewHolder.text.setText(getItem(position).name);
        return item;
    }


    static class SelectorItemViewHolder {

        View all;

        View mainView;

        TextView text;

        View border;
    }
}
