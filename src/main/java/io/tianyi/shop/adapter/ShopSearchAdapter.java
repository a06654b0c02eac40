/*
 * Gives the search pager two pages and keeps a reference to each page it creates, so setSearch can
 * forward a keyword straight to the product or shop page. Only the most recent fragment made for
 * each position is held.
 */
package io.tianyi.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.tianyi.shop.ui.search.ShopSearchProductFragment;
import io.tianyi.shop.ui.search.ShopSearchShopFragment;

/**
 * The search screen's two pages: position 0 searches products, any other position shops.
 */
public class ShopSearchAdapter extends FragmentStateAdapter {

    /**
     * Null until the pager first creates the page; a page created again replaces the reference.
     */
    private ShopSearchProductFragment shopSearchProductFragment;
    private ShopSearchShopFragment shopSearchShopFragment;

    public ShopSearchAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The fields keep the pages made, so that setSearch can reach them.
        if (position == 0) {
            return shopSearchProductFragment = new ShopSearchProductFragment();
        } else {
            return shopSearchShopFragment = new ShopSearchShopFragment();
        }
    }

    /**
     * Hands the keyword to the page at position; a page not made yet is skipped.
     */
    public void setSearch(String keyword, int position) {
        // Positions follow createFragment: 0 is products and anything else is shops, so 1 and 5
        // both reach the shop page.
        if (position == 0) {
            if (shopSearchProductFragment != null) {
                shopSearchProductFragment.onSearch(keyword);
            }
        } else if (shopSearchShopFragment != null) {
            shopSearchShopFragment.onSearch(keyword);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, matching the two branches of createFragment and setSearch.
        return 2;
    }
}
