/*
 * ViewPager2 adapter with two pages: position 0 is the product-collection fragment and any other
 * position is the shop-collection fragment. It keeps the last instance it created of each page, so
 * update() can reload both.
 */
package io.tianyi.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.tianyi.user.ui.collection.UserCollectionProductFragment;
import io.tianyi.user.ui.collection.UserCollectionShopFragment;

public class UserCollectionAdapter extends FragmentStateAdapter {

    private UserCollectionProductFragment userCollectionProductFragment;
    private UserCollectionShopFragment userCollectionShopFragment;

    public UserCollectionAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position==0){
            // The assignment keeps a reference for update(); if ViewPager2 creates the page again,
            // the field points to the new instance.
            return userCollectionProductFragment = new UserCollectionProductFragment();
        }else {
            return userCollectionShopFragment = new UserCollectionShopFragment();
        }
    }

    /**
     * Pages not created yet are skipped by the null checks, so calling this early does nothing for
     * them.
     */
    public void update(){
        if (userCollectionProductFragment!=null){
            userCollectionProductFragment.initData();
        }
        if (userCollectionShopFragment!=null){
            userCollectionShopFragment.initData();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
