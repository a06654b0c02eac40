/*
 * Lays out a checkout bill as one RecyclerView list with three row kinds: a shop header, that
 * shop's product rows and a remark input. The caller supplies the row objects as a flat list.
 * initViewType builds a parallel list of row kinds from BasketHelper. getItemCount reads the first
 * list and getItemViewType the second, so the two must match position by position, and
 * initViewType has to run before the list is laid out. onBindViewHolder casts each object to the
 * type its row kind expects and passes it to the matching holder's Bind.
 */
package io.tianyi.takeout.ui.bill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.middle.BasketHelper;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class BasketBillAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_SHOP = 1;
    private static final int VIEW_TYPE_PRODUCT = 2;
    private static final int VIEW_TYPE_INPUT = 3;
    private OnAdapterItemClickListener mItemClickListener;
    /**
     * Row kind per adapter position, filled only by initViewType. It must hold at least as many
     * entries as the data list, or getItemViewType throws for the extra positions.
     */
    private final ArrayList<Integer> mTypeList = new ArrayList<>();
    private final Fragment mFragment;
    private final ArrayList<Object> data;
    public BasketBillAdapter(Fragment fragment, ArrayList<Object> arrayList) {
        this.data = arrayList;
        this.mFragment = fragment;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRODUCT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_adapter_basket_bill_product, parent, false);
            return new BasketBillProductViewHolder(view, mItemClickListener);
        } else if (viewType == VIEW_TYPE_SHOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_adapter_basket_bill_header,
                    parent, false);
            return new BasketBillShopViewHolder(view, mItemClickListener);
        } else if (viewType == VIEW_TYPE_INPUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_adapter_basket_bill_input, parent, false);
            return new BasketBillInputViewHolder(view, mItemClickListener);
        }

        // Any view type other than the three constants gets no holder.
        return null;
    }

    // Per shop with an available selected product: a header, its selected products and a remark input
    public void initViewType() {
        mTypeList.clear();
        // Starts at -1 so the first ++count inserts at index 0; each add(index, …) then lands at
        // the end of the list.
        int count = -1;
        ArrayList<ShopEntity> shops = BasketHelper.getSelectedShops();
        for (int writable = 0; writable < shops.size(); writable++) {
            ArrayList<Product> item = BasketHelper.getProductsByShopID(shops.get(writable).apiId);
            if (item == null) continue;
            // Example: a shop whose products are A (state and isSelect), B (isSelect only) and C
            // (neither) yields SHOP, PRODUCT, PRODUCT, INPUT. The header needs one product with
            // both flags, but product rows check only isSelect. A shop with a null product list,
            // or with no product having both flags, adds no rows.
            boolean it = false;
            for (Product p : item) {
                if (p.state && p.isSelect) {
                    it = true;
                    break;
                }
            }

            if (it) {
                mTypeList.add(++count, VIEW_TYPE_SHOP);

            } else continue;

            for (Product product : item) {
                if (product.isSelect) {
                    mTypeList.add(++count, VIEW_TYPE_PRODUCT);
                }
            }

            mTypeList.add(++count, VIEW_TYPE_INPUT);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The data entry at this position must already have the class this row kind casts to:
        // ShopEntity for header and input rows, Product for product rows.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SHOP:

                ((BasketBillShopViewHolder) (holder)).Bind((ShopEntity) (data.get(position)), mFragment.getContext());
                break;
            case VIEW_TYPE_PRODUCT:
                ((BasketBillProductViewHolder) (holder)).Bind((Product) data.get(position), mFragment.getContext());
                break;
            case VIEW_TYPE_INPUT:
                ((BasketBillInputViewHolder) (holder)).Bind((ShopEntity) data.get(position), mFragment.getContext());
                break;
        }


    }

    @Override
    public int getItemViewType(int position) {
        return mTypeList.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


}
