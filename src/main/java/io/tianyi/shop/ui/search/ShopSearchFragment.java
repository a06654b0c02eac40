/*
 * Hosts a two-page search screen: a text field above a ViewPager2 whose page 0 is goods and page 1
 * is shops. The pages are switched either by the two tab items or by swiping, and both paths end
 * in setViewPagerStyle, which restyles the tabs and changes the field's hint. The field gets focus
 * and the keyboard is shown in initView, and the keyboard is hidden on pause. Pressing Enter
 * passes the typed text and the current page index to the adapter.
 */
package io.tianyi.shop.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.shop.R;
import io.tianyi.shop.adapter.ShopSearchAdapter;
import io.tianyi.shop.databinding.ShopFragmentShopSearchBinding;
import io.tianyi.ui.base.BaseFragment;

public class ShopSearchFragment extends BaseFragment<ShopSearchViewModel, ShopFragmentShopSearchBinding> implements View.OnClickListener, View.OnKeyListener {

    /**
     * Created in initView; onKey hands it each keyword together with the page that should receive
     * it.
     */
    private ShopSearchAdapter shopSearchAdapter;

    public static ShopSearchFragment newInstance() {
        return new ShopSearchFragment();
    }


    @Override
    protected void initView(Bundle arguments) {
        KeyboardUtil.showKeyboard();
        setState(mViewBinding.commonFragmentBarState, R.color.commen_white);
        mViewBinding.homeFragmentSearchEt.requestFocus();
        shopSearchAdapter = new ShopSearchAdapter(this);
        mViewBinding.userFragmentUserCollectionViewpager.setAdapter(shopSearchAdapter);
        mViewBinding.searchLayout.setEditTextView(mViewBinding.homeFragmentSearchEt);
    }

    @Override
    protected void initEvent() {
        mViewBinding.homeFragmentSearchEt.setOnKeyListener(this);
        mViewBinding.homeFragmentSearchReturn.setOnClickListener(this);
        mViewBinding.userFragmentUserCollectionItem1.setOnClickListener(this);
        mViewBinding.userFragmentUserCollectionItem2.setOnClickListener(this);
        mViewBinding.userFragmentUserCollectionViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping reaches the same styling as a tab tap; on a tap this runs as well, and
                // the guard in setViewPagerStyle turns the second call into a no-op.
                setViewPagerStyle(position);
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_fragment_search_return) {//返回
            TransitionHelper.onDownBack();
        } else if (v.getId() == R.id.user_fragment_user_collection_item1) {//商品
            // setCurrentItem fires onPageSelected when the page actually changes, which restyles
            // the tabs; the direct style call that follows is then stopped by the guard.
            mViewBinding.userFragmentUserCollectionViewpager.setCurrentItem(0);
            setViewPagerStyle(0);
        } else if (v.getId() == R.id.user_fragment_user_collection_item2) {//店铺
            mViewBinding.userFragmentUserCollectionViewpager.setCurrentItem(1);
            setViewPagerStyle(1);
        }
    }

    /**
     * Index of the tab last styled. It starts at 0, so a first call with 0 returns at once and the
     * goods tab's starting look comes from the views' initial state.
     */
    private int item;

    public void setViewPagerStyle(int position) {
        if (item == position) {
            return;
        }
        // Both tabs are reset to the plain text color with no background first, so only the chosen
        // one ends up highlighted; for example, moving from 0 to 1 clears item 1's highlight and
        // then paints item 2.
        mViewBinding.userFragmentUserCollectionItem1Text.setBackgroundResource(0);
        mViewBinding.userFragmentUserCollectionItem2Text.setBackgroundResource(0);
        mViewBinding.userFragmentUserCollectionItem1Text.setTextColor(0xff333333);
        mViewBinding.userFragmentUserCollectionItem2Text.setTextColor(0xff333333);

        if (position == 0) {//商品
            mViewBinding.homeFragmentSearchEt.setHint("关键字 / 商品名");
            mViewBinding.userFragmentUserCollectionItem1Text.setTextColor(0xff48CD5D);
            mViewBinding.userFragmentUserCollectionItem1Text.setBackgroundResource(R.drawable.shop_fragment_shop_search_button_bg);
        } else {//店铺
            mViewBinding.homeFragmentSearchEt.setHint("关键字 / 店铺名");
            mViewBinding.userFragmentUserCollectionItem2Text.setTextColor(0xff48CD5D);
            mViewBinding.userFragmentUserCollectionItem2Text.setBackgroundResource(R.drawable.shop_fragment_shop_search_button_bg);
        }
        // Recorded only after restyling, so a repeated position skips all view work.
        item = position;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down half of Enter is handled, so one press searches once. Returning false lets
        // the field handle the key as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//点击回车事件
            String keyword = mViewBinding.homeFragmentSearchEt.getText().toString();
            // getCurrentItem gives 0 for goods or 1 for shops, telling the adapter which page
            // should run the search.
            shopSearchAdapter.setSearch(keyword, mViewBinding.userFragmentUserCollectionViewpager.getCurrentItem());
        }
        return false;
    }
}
