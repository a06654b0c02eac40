/*
 * Search panel for locations. Typing or pressing Enter hands the query text to a
 * LocationSelectListener, and results enter the list through updateData. doSearch(lat, lng,
 * keyword) stores the query that paging uses, and scrolling near the bottom calls doMoreSearch to
 * append the next page of up to 20 items. A tapped result goes back to the listener only if it is
 * marked isIn. The cancel button hides the panel and the keyboard.
 */
package io.tianyi.map.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.common.entity1.Location;
import io.tianyi.common.entity1.LocationList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.map.R;
import io.tianyi.map.adapter.MapLocationSearchAdapter;
import io.tianyi.map.face.LocationSelectListener;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class MapLocationSearchView extends LinearLayout implements View.OnClickListener, OnAdapterItemClickListener {
    private NestedScrollView mScrollView;
    private EditText mSearchField;
    private View mCancelButton;
    private View mLoadMoreHintView;
    private LocationSelectListener mListener;
    private RecyclerView mRecyclerView;
    private MapLocationSearchAdapter mAdapter;
    /**
     * Passed to the adapter when it is created. Each change here is followed by
     * notifyDataSetChanged so the RecyclerView redraws.
     */
    private final ArrayList<Location> mList;

    // 判断是否正在加载数据
    private boolean mIsLoadingMore = false;

    // 判断数据是否已经全部加载完
    private boolean mNoMoreItems = false;


    public MapLocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root adds the layout's views as children of this LinearLayout, so
        // initView can find them by ID.
        LayoutInflater.from(context).inflate(R.layout.map_widget_map_location_search_view, this);
        // The list must exist before initView, which hands it to the adapter.
        mList = new ArrayList<Location>();
        initView();
        // Must follow initView, since it attaches listeners to the views found there.
        BindListener();
        mRecyclerView.setOverScrollMode(NestedScrollView.OVER_SCROLL_NEVER);
        mScrollView.setOverScrollMode(NestedScrollView.OVER_SCROLL_NEVER);
    }


    /**
     * Must be called before the user types, presses Enter or taps a result, because those paths
     * call mListener without a null check.
     */
    public void bindListener(LocationSelectListener locationSelectListener) {
        mListener = locationSelectListener;
    }

    public void attFocus(){
        mSearchField.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden, after focus has moved to the
        // search field.
        inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initView() {
        mScrollView = findViewById(R.id.scroll_view);
        mSearchField = findViewById(R.id.search_field);
        mCancelButton = findViewById(R.id.cancel_btn);
        mRecyclerView = findViewById(R.id.location_search_list);
        mLoadMoreHintView = findViewById(R.id.loadmore_hint_layout);
        ImageView imageView = findViewById(R.id.loadmore_img);

        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, imageView);

        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MapLocationSearchAdapter(getContext(), mList);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void BindListener() {
        mCancelButton.setOnClickListener(this);
        mAdapter.setItemClickListener(this);

        mSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only non-blank text triggers a search, but the untrimmed text is passed, unlike
                // the Enter path below, which trims it.
                if (s.toString().trim().length() > 0) {
                    mListener.doSearch(s.toString());
                }
            }
        });

        mSearchField.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String text = mSearchField.getText().toString();
                if (text.trim().length() > 0) {
                    mListener.doSearch(text.trim());
                }
            }
            // Returning false lets the EditText also handle the key normally.
            return false;
        });


        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                View contentView = nestedScrollView.getChildAt(nestedScrollView.getChildCount()-1);
                // heightDiff is the distance in pixels from the visible bottom to the content's
                // bottom. For example, a content bottom of 2000, a view height of 1500 and a
                // scrollY of 350 give 150, which is under 200 and starts a load.
                int heightDiff = (contentView.getBottom()- (nestedScrollView.getHeight()+nestedScrollView.getScrollY()));//height是可视区域的高度

                if (heightDiff < 200 && !mIsLoadingMore && !mNoMoreItems) {
                    doMoreSearch();
                }
            }
        });
    }

    private double mLat, mLng;
    private String mKeyword;


    /**
     * Only stores the query, whose results may page on again; results arrive through updateData or
     * a later doMoreSearch.
     */
    public void doSearch(double lat, double lng, String keyword) {
        this.mLat = lat;
        this.mLng = lng;
        this.mKeyword = keyword;
        this.mNoMoreItems = false;
    }

    private void doMoreSearch() {

        // A second trigger while a page is in flight returns here, so only one request runs at a
        // time.
        if(mIsLoadingMore) return;
        mNoMoreItems = false;
        mIsLoadingMore = true;
        mLoadMoreHintView.setVisibility(VISIBLE);

        // 访问服务器，加载地址
        LocationServerImp.getSearchLocation(mLat, mLng, mKeyword, mList.size(), 20, new RxAsynNetListener<LocationList>() {
            @Override
            public void rxSuccess(LocationList locationList) {
                mIsLoadingMore = false;
                mLoadMoreHintView.setVisibility(GONE);

                // A null or empty page ends the load without setting mNoMoreItems, so a later
                // scroll can ask again.
                if(locationList ==null || locationList.items.size() == 0){
                    return ;
                }

                mList.addAll(locationList.items);
                // Paging stops once the loaded count reaches the server's total; for example, a
                // total of 45 stops after pages of 20, 20 and 5.
                mNoMoreItems = (mList.size() >= locationList.total);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void rxError(String messgae) {
                mIsLoadingMore = false;
                mLoadMoreHintView.setVisibility(GONE);
            }
        });
    }

    private void hideView(){
        InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mSearchField.getWindowToken(), 0);
        setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.cancel_btn) {
            hideView();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if(view.getId() == R.id.location_search_view) {
            Location location = mList.get(position);
            // Results not marked isIn are ignored on tap.
            if(location.isIn){
                mListener.locationSelect(location);
            }
        }
    }

    public void updateData(ArrayList<Location> mRefreshList) {
        // Only a list that ObjectUtils.isNotEmpty accepts replaces the contents; otherwise the
        // current results stay on screen.
        if (ObjectUtils.isNotEmpty(mRefreshList)) {
            mList.clear();
            mList.addAll(mRefreshList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
