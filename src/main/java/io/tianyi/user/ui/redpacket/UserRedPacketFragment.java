/*
 * Shows the user's red packets as three swipeable pages under a fixed TabLayout, each page a
 * UserRedPacketListFragment built with a different State code. The inner pager adapter creates
 * each page once, on first request, and keeps it in a field of this fragment, so onResume can
 * reach the pages that already exist. On every resume the fragment fetches the three counts from
 * the server, rewrites the tab titles to include them and refreshes the adapter so the tabs
 * redraw. It then makes each existing page reload its list from the start.
 */
package io.tianyi.user.ui.redpacket;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity1.RedPacketCount;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;

public class UserRedPacketFragment extends Base2Fragment implements View.OnClickListener{

    public static final String TAG = "UserRedPacketFragment";
    private TabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    /**
     * Built in setupViews; getCountTest calls notifyDataSetChanged on it once new titles are
     * stored.
     */
    private UserRedPacketFragment.OrderSellerPagerAdapter mPagerAdapter;


    /**
     * Page fragments cached by getItem; each stays null until the adapter first asks for its
     * position, which is why onResume checks for null before refreshing.
     */
    private UserRedPacketListFragment mUnused;
    private UserRedPacketListFragment mUsed;
    private UserRedPacketListFragment mLose;

    /**
     * Tab labels returned by getPageTitle; a successful count request replaces them with versions
     * that end in the count, and a failed one leaves them unchanged.
     */
    private String mTitle0="未使用";
    private String mTitle1="已使用";
    private String mTitle2="已过期";

    public UserRedPacketFragment() {
        // Required empty public constructor
    }

    public static UserRedPacketFragment newInstance() {
        UserRedPacketFragment fragment = new UserRedPacketFragment();
        // The bundle stays empty; this fragment reads no arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.user_fragment_user_red_packet, container, false);
        //初始化沉浸式状态栏
        View Status=rootView.findViewById(R.id.common_fragment_bar_state);
        // setState is inherited from Base2Fragment and gets the status-bar view with a colour
        // resource.
        setState(Status,R.color.system_color);

        bindViews(rootView);

        View Layout=rootView.findViewById(R.id.include_head_return);
        // Tapping the header's return area hands back navigation to TransitionHelper.
        Layout.setOnClickListener(v-> TransitionHelper.onDownBack());
        return rootView;
    }

    private void bindViews(View mView) {
        mViewPager =  mView.findViewById(R.id.viewpager);
        mSlidingTabLayout = mView.findViewById(R.id.sliding_tabs);
        // Fixed mode gives the three tabs equal widths instead of letting them scroll.
        mSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
        setupViews();
    }
    private void setupViews() {
        // The child fragment manager makes the three pages children of this fragment, not of the
        // activity.
        mPagerAdapter = new UserRedPacketFragment.OrderSellerPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        int colorSelector = getResources().getColor(R.color.system_color);
        int colorNormal = Color.parseColor("#666666");
        int colorSelectorText=Color.parseColor("#2C3038");
        mSlidingTabLayout.setSelectedTabIndicatorColor(colorSelector);
        mSlidingTabLayout.setTabTextColors(colorNormal, colorSelectorText);
        // Must run after setAdapter: the tabs are built from the adapter, and their labels come
        // from getPageTitle.
        mSlidingTabLayout.setupWithViewPager(mViewPager);

        mSlidingTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case moves the pager to the tapped tab's position.
                switch (tab.getPosition()){
                    case 0:
                        mViewPager.setCurrentItem(tab.getPosition());
                        if(mUnused!=null){

                        }

                        break;
                    case 1:
                        mViewPager.setCurrentItem(tab.getPosition());
                        if(mUsed!=null){

                        }
                        break;
                    case 2:
                        mViewPager.setCurrentItem(tab.getPosition());
                        if(mLose!=null){

                        }
                        break;
                    case 3:
                        mViewPager.setCurrentItem(tab.getPosition());
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();

        // Counts are requested first; then every page that has been created reloads from offset 0.
        // Pages not yet created load their own data when their view is built.
        getCountTest();

        if(mLose!=null){
            mLose.getData(true);

        }
        if(mUsed!=null){
            mUsed.getData(true);

        }
        if(mUnused!=null){
            mUnused.getData(true);

        }
    }

    private void getCountTest(){
        // Example: if noUse comes back as 5, mTitle0 becomes the base label followed by "(5)".
        // notifyDataSetChanged makes the linked TabLayout read the titles again.
        UserServerImp.getRedBagCount(new RxAsynNetListener<RedPacketCount>(){
            @Override
            public void rxSuccess(RedPacketCount redPacketCount) {
                mTitle0="未使用("+redPacketCount.noUse+")";
                mTitle1="已使用("+redPacketCount.hasUse+")";
                mTitle2="已过期("+redPacketCount.expired+")";
                mPagerAdapter.notifyDataSetChanged();

            }

            @Override
            public void rxError(String error) {

            }
        });

    }



    @Override
    public void onClick(View v) {
    }

    class OrderSellerPagerAdapter extends FragmentPagerAdapter {

        public OrderSellerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position creates its fragment once with its own State code ("10", "20" or "30")
            // and returns the cached instance on later calls.
            switch (position){
                case 0:
                    if(mUnused ==null){
                        mUnused =UserRedPacketListFragment.newInstance("10");
                    }
                    return mUnused;

                case 1:
                    if(mUsed ==null){
                        mUsed =UserRedPacketListFragment.newInstance("20");
                    }
                    return mUsed;

                case 2:
                    if(mLose ==null){
                        mLose =UserRedPacketListFragment.newInstance("30");
                    }
                    return mLose;

                default:
                    return null;
            }

        }

        @Override
        public int getCount() {
            // Three pages, matching the three cached fields and the three titles.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return mTitle0;
            } else if (position == 1) {
                return mTitle1;
            } else if(position == 2){
                return mTitle2;
            }
            // Reached only for positions outside 0 to 2.
            return super.getPageTitle(position);
        }
    }
}
