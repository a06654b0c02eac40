/*
 * Hosts a two-page ViewPager2 of collected items with two tab headers and a back button. Header
 * taps and page swipes both go through setViewPagerStyle, which highlights the header for the
 * current page and records that page in item so a repeated call for the same page does nothing.
 * The adapter built in initView is refreshed on every onResume, so onResume relies on initView
 * having created it.
 */
package io.tianyi.user.ui.collection;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserCollectionAdapter;
import io.tianyi.user.databinding.UserFragmentUserCollectionBinding;

/**
 *description：用户收藏
 */
public class UserCollectionFragment extends BaseFragment<UserCollectionViewModel, UserFragmentUserCollectionBinding> implements View.OnClickListener {

    UserCollectionAdapter userCollectionAdapter;

    /**
     * Stores the given bundle as the fragment's arguments, which Android keeps when it recreates
     * the fragment.
     */
    public static UserCollectionFragment newInstance(Bundle bundle) {
        UserCollectionFragment fragment = new UserCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setState(mViewBinding.userFragmentUserCollectionTitle, 0);
        // The adapter is hosted by this fragment and kept in a field so onResume can refresh it
        // later.
        userCollectionAdapter = new UserCollectionAdapter(this);
        mViewBinding.userFragmentUserCollectionViewpager.setAdapter(userCollectionAdapter);
    }

    @Override
    protected void initEvent() {
        mViewBinding.userFragmentUserCollectionItem1.setOnClickListener(this);
        mViewBinding.userFragmentUserCollectionItem2.setOnClickListener(this);
        mViewBinding.includeHeadReturn.setOnClickListener(this);
        mViewBinding.userFragmentUserCollectionViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the headers in step with swipes. For a header tap, onClick also styles the
                // same page, and whichever of the two calls runs second finds item already equal
                // to position and returns early.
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
    public void onResume() {
        super.onResume();
        // Refreshes the pages each time the fragment returns to the foreground, not only on first
        // creation.
        userCollectionAdapter.update();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the back button leaves the screen, and the two headers select
        // pages 0 and 1.
        if (v.getId() == R.id.include_head_return) {
            TransitionHelper.onDownBack();
        } else if (v.getId() == R.id.user_fragment_user_collection_item1) {
            // Tapping a header moves the pager directly. Styling is applied here too rather than
            // waiting only for the page callback.
            mViewBinding.userFragmentUserCollectionViewpager.setCurrentItem(0);
            setViewPagerStyle(0);
        } else if (v.getId() == R.id.user_fragment_user_collection_item2) {
            mViewBinding.userFragmentUserCollectionViewpager.setCurrentItem(1);
            setViewPagerStyle(1);
        }
    }

    /**
     * Index of the page whose header is currently highlighted. It starts at 0.
     */
    int item;

    /**
     * 设置点击样式
     */
    public void setViewPagerStyle(int position) {
        // Skips the restyle when the requested page is already highlighted. Because item starts at
        // 0, a first call for page 0 returns here.
        if (this.item == position) {
            return;
        }
        // Both headers are first reset to no background and the unselected colour, so only the
        // chosen one ends up highlighted.
        mViewBinding.userFragmentUserCollectionItem1Text.setBackgroundResource(0);
        mViewBinding.userFragmentUserCollectionItem2Text.setBackgroundResource(0);
        mViewBinding.userFragmentUserCollectionItem1Text.setTextColor(0xFF333333);
        mViewBinding.userFragmentUserCollectionItem2Text.setTextColor(0xFF333333);
        // Any position other than 0 highlights the second header, so a value of 2 or more is
        // styled like page 1.
        if (position == 0) {
            mViewBinding.userFragmentUserCollectionItem1Text.setTextColor(0xFF48CD5D);
            mViewBinding.userFragmentUserCollectionItem1Text.setBackgroundResource(R.drawable.user_fragment_user_collection_button_bg);
        } else {
            mViewBinding.userFragmentUserCollectionItem2Text.setTextColor(0xFF48CD5D);
            mViewBinding.userFragmentUserCollectionItem2Text.setBackgroundResource(R.drawable.user_fragment_user_collection_button_bg);
        }
        this.item = position;
    }
}
