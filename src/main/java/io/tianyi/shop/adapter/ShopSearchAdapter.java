package io.tianyi.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.tianyi.shop.ui.search.ShopSearchProductFragment;
import io.tianyi.shop.ui.search.ShopSearchShopFragment;

/**
 * The search screen's two pages: position 0 searches products, any other position shops.
 */
public class ShopSearchAdapter extends FragmentStateAdapter {

    private ShopSearchProductFragment shopSearchProductFragment;
    private ShopSearchShopFragment shopSearchShopFragment;
    private final FragmentManager fragmentManager;

    public ShopSearchAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragmentManager = fragment.getChildFragmentManager();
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
     * Hands the keyword to the page at position; a page not made yet is skipped. A page that the
     * system restored was not made here: the pager keeps it under the tag "f" and its position.
     */
    public void setSearch(String keyword, int position) {
        if (shopSearchProductFragment == null) {
            shopSearchProductFragment = (ShopSearchProductFragment) fragmentManager.findFragmentByTag("f0");
        }
        if (shopSearchShopFragment == null) {
            shopSearchShopFragment = (ShopSearchShopFragment) fragmentManager.findFragmentByTag("f1");
        }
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
        return 2;
    }
}
