/*
 * Hosts the user's order screen as a four-page ViewPager with a fixed-mode TabLayout, where each
 * page is a UserOrderListFragment filtered by one state code ("10", "20", "30", "40"). The adapter
 * creates each page only on first request and also caches whatever instance the pager hands back,
 * so the four page fields point at the live pages. onResume and the two refresh methods reload
 * those cached pages, and the list pages call the refresh methods on this parent after an order
 * changes state. The page shown first comes from the "Index" argument.
 */
package io.tianyi.user.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;

public class UserOrderFragment extends Base2Fragment implements View.OnClickListener{
    public static final String TAG = "UserOrderFragment";


    private TabLayout mSlidingTabLayout;

    private ViewPager mViewPager;

    /**
     * References to the pages at pager positions 0 to 3; each stays null until the adapter creates
     * or restores that page, so every caller null-checks them.
     */
    private UserOrderListFragment mPayed;
    private UserOrderListFragment mSending;
    private UserOrderListFragment mSendEnd;
    private UserOrderListFragment mConfirm;

    /**
     * The bundle should hold an int "Index" naming the initial page (0 to 3); onCreate reads it,
     * and a missing key gives 0, the first page.
     */
    public static UserOrderFragment newInstance(Bundle bundle) {
        UserOrderFragment fragment = new UserOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndex = getArguments().getInt("Index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_order, container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state),R.color.system_color);
        //create menu
        setHasOptionsMenu(true);

        //head
        view.findViewById(R.id.include_head_return).setOnClickListener((View view1)->TransitionHelper.onDownBack());




        // bindViews must run before setCurrentItem: it assigns mViewPager and attaches the
        // adapter, and without an adapter the pager has no pages to select.
        bindViews(view);
        //init
        mViewPager.setCurrentItem(mIndex);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads each page that exists from its first page of results, so orders changed
        // elsewhere appear when the screen returns to the foreground.
        if(mPayed!=null){
            mPayed.getData(true);
        }
        if(mSending!=null){
            mSending.getData(true);
        }
        if(mSendEnd!=null){
            mSendEnd.getData(true);
        }
        if(mConfirm!=null){
            mConfirm.getData(true);
        }
    }

    /**
     * Called from a list page's check callback after an order is confirmed, reloading the
     * position-2 page (state "30").
     */
    public void refreshSendEndData(){
        if(mSendEnd!=null){
            mSendEnd.getData(true);
        }
    }

    /**
     * Called from a list page after a review is submitted, reloading the position-3 page (state
     * "40").
     */
    public void refreshConfirmData(){
        if(mConfirm!=null){
            mConfirm.getData(true);
        }
    }

    private void bindViews(View view) {
        mViewPager = view.findViewById(R.id.viewpager);
        mSlidingTabLayout = view.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED);

        setupViews();
    }
    /**
     * Maps pager positions 0 to 3 to the four order-state pages; as an inner class it writes
     * straight into the outer fragment's page fields.
     */
    class OrderSellerPagerAdapter extends FragmentPagerAdapter{

        public OrderSellerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a page only on its first request; the string passed to newInstance is the
            // filter that page sends with its order query. Positions outside 0 to 3 return null,
            // and getCount of 4 keeps the pager from asking for them.
            switch(position){
                case 0:
                    if(mPayed==null){
                        mPayed =UserOrderListFragment.newInstance("10");
                    }
                    return mPayed;
                case 1:
                    if(mSending==null){
                        mSending =UserOrderListFragment.newInstance("20");
                    }
                    return mSending;
                case 2:
                    if(mSendEnd==null){
                        mSendEnd =UserOrderListFragment.newInstance("30");
                    }
                    return mSendEnd;
                case 3:
                    if(mConfirm==null){
                        mConfirm =UserOrderListFragment.newInstance("40");
                    }
                    return mConfirm;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages restored by the child fragment manager skip getItem, so cache what is returned here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch(position){
                case 0: mPayed = (UserOrderListFragment) fragment; break;
                case 1: mSending = (UserOrderListFragment) fragment; break;
                case 2: mSendEnd = (UserOrderListFragment) fragment; break;
                case 3: mConfirm = (UserOrderListFragment) fragment; break;
            }
            return fragment;
        }

        /**
         * Positions 0 to 3 have fixed titles; any other position falls back to the base adapter's
         * title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if(position==0)
                return "待配送";
            else if(position==1)
                return "配送中";
            else if(position==2)
                return "待评价";
            else if(position==3)
                return "已评价";
            return super.getPageTitle(position);
        }
    }
    private void setupViews(){

        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        OrderSellerPagerAdapter mPagerAdapter = new OrderSellerPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        int colorIndicator = getResources().getColor(R.color.system_color);
        int colorUnSelected = Color.parseColor("#666666");
        int colorSelected = Color.parseColor("#040F0F");

        mSlidingTabLayout.setSelectedTabIndicatorColor(colorIndicator);

        mSlidingTabLayout.setTabTextColors(colorUnSelected, colorSelected);
        // Links the tabs to the pager, taking tab labels from getPageTitle; the listener added
        // next also moves the pager when a tab is selected.
        mSlidingTabLayout.setupWithViewPager(mViewPager);
        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    /**
     * Every menu item, whatever its id, posts the same push_user_customer_fragment intent and then
     * defers to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }
}
