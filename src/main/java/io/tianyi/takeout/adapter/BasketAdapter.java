/*
 * Shows the basket as one flat list in which each shop header row is followed by rows for that
 * shop's products. The row kinds come from mTypeList, which initViewType rebuilds from
 * BasketHelper's shops and their products, while the bound objects come from the data list handed
 * in. The two must line up index by index, so initViewType has to run after the data changes and
 * before the list is drawn. Clicks from every row go to one shared listener together with the row
 * position.
 */
package io.tianyi.takeout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.middle.BasketHelper;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class BasketAdapter extends RecyclerView.Adapter {
    private final ArrayList<Object> data;
    private final Fragment mFragment;
    private static final int VIEW_TYPE_SHOP = 1, VIEW_TYPE_PRODUCT = 2;
    /**
     * Row kind per position, parallel to data; getItemViewType reads it by index, so it must be at
     * least as long as data or the lookup throws.
     */
    private final ArrayList<Integer> mTypeList = new ArrayList<>();
    //多条目的 点击事件
    private OnAdapterItemClickListener mItemClickListener;

    public BasketAdapter(Fragment fragment, ArrayList<Object> data) {
        this.data = data;
        mFragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is handed to each holder as it is made, so setItemClickListener must be
        // called before the first holders are created.
        if (viewType == VIEW_TYPE_PRODUCT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_adapter_basket_product, parent, false);
            return new BasketProductViewHolder(view, mItemClickListener);
        } else if (viewType == VIEW_TYPE_SHOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_adapter_basket_header, parent, false);
            return new BasketShopViewHolder(view, mItemClickListener);
        } else {
            return null;
        }
    }

    /**
     * Walks the shops in BasketHelper's order, adding one shop entry and then one product entry
     * per product; a shop whose product list is null gets only its header. Because count always
     * equals the list size here, add(count - 1, ...) appends. For two shops with 2 and 1 products
     * the list becomes SHOP, PRODUCT, PRODUCT, SHOP, PRODUCT.
     */
    public void initViewType() {
        mTypeList.clear();
        int count = 0;
        ArrayList<ShopEntity> mdata = BasketHelper.getShops();
        for (int i = 0; i < mdata.size(); i++) {
            count++;
            ShopEntity entity = mdata.get(i);
            mTypeList.add(count - 1, VIEW_TYPE_SHOP);
            ArrayList<Product> list = BasketHelper.getProductsByShopID(entity.apiId);
            if (list != null) {
                for (Product topic : list) {
                    count++;
                    mTypeList.add(count - 1, VIEW_TYPE_PRODUCT);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_SHOP) {
            BasketShopViewHolder viewHolder = (BasketShopViewHolder) holder;
            viewHolder.Bind((ShopEntity) data.get(position), mFragment.getContext());
        } else if (type == VIEW_TYPE_PRODUCT) {
            BasketProductViewHolder viewHolder = (BasketProductViewHolder) holder;
            Product widget = (Product) data.get(position);
            // The flag passed to Bind is true when this product ends its shop's group, meaning the
            // next row is a shop or there is none. With the list above, positions 2 and 4 get true
            // and position 1 gets false.
            int NextPosition = position + 1;
            boolean TYPE = false;
            if (NextPosition >= data.size()) {
                TYPE = true;//下一个超出范围
            } else {
                TYPE = getItemViewType(NextPosition) == VIEW_TYPE_SHOP;
            }
            viewHolder.Bind(widget, mFragment.getContext(), TYPE);
        }

    }

    /**
     * 返回数据类型
     */
    @Override
    public int getItemViewType(int position) {
        return mTypeList.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Holders created before this call keep the listener they were built with.
     */
    public void setItemClickListener(OnAdapterItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
