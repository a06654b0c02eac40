/*
 * Shows product search results for one keyword in the current market as a two-column grid, with
 * sort tabs, a price-sort toggle, paging and a basket badge. onCreateView wires the views and
 * sends the first-page request. DoRefesh replaces the shared product list with page one, while a
 * scroll near the end calls LoadMoreFromApi to append the next page at offset mList.size(). The
 * sort code in MySort and the keyword are sent with every request, so changing either goes through
 * DoRefesh. mRefreshCount marks each refresh so that a late load-more response from an older query
 * is dropped, and item taps and basket changes travel as LiveBusHelper events.
 */
package io.tianyi.shop.ui.search_detials;

import android.graphics.PathMeasure;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.shop.R;
import io.tianyi.shop.widget.SearchLinearLayout;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.ui.widget.compinent.HotProductAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ShopSearchDetailsFragment extends Base2Fragment
        implements OnAdapterItemClickListener, View.OnClickListener, Observer<RefreshCartBean> {
    /**
     * Bundle key read in onCreate; callers of newInstance must put the search keyword under it.
     */
    private static final String ARG_KEYWORD = "Keyword";
    private String mKeyword;
    private RecyclerView mRecyclerView;
    private EditText mSearchField;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<Product> mList;
    private View mLoadMoreHintView;
    private View mAddLoadLayout;
    /**
     * Set when a next-page request starts and cleared by both of its callbacks, so the scroll
     * listener sends at most one page request at a time.
     */
    private boolean mIsLoadingMore = false;
    private boolean mNoMoreItems = false;
    /**
     * Bumped by every DoRefesh; a load-more response whose captured value no longer matches
     * belongs to an older query and is ignored.
     */
    private int mRefreshCount = 0;
    private GridLayoutManager mLayoutManager;
    private HotProductAdapter mAdapter;
    /**
     * Sort code sent to the server: 1 and 2 are the two price directions, 3 is sales, 4 is rating
     * and 5 is the default tab.
     */
    private int MySort=5;
    private View mSortDefault,mSortStar,mSortSale;
    private View mSortPriceDefault,mSortPriceTop,mSortPriceBottom;
    private View mNoResultLayout;
    private View mBackButton;
    View cart_container;
    private TextView mCartNumTv;
    private View mCartContainer;
    private PathMeasure mPathMeasure;
    private final float[] mCurrentPosition = new float[2];

    /**
     * onCreate throws NullPointerException if the bundle is null, since the arguments are
     * required.
     */
    public static ShopSearchDetailsFragment newInstance(Bundle bundle) {
        ShopSearchDetailsFragment fragment = new ShopSearchDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKeyword = Objects.requireNonNull(getArguments()).getString(ARG_KEYWORD);
        mList=new ArrayList<>();
        // The lambda tells the adapter how to load each product picture, here at the small-medium
        // size.
        mAdapter= new HotProductAdapter(getContext(),mList, (context, view, pic) -> {
            ImageHelper.loadSmallMid(context, pic, view);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_fragment_shop_search_details1, container, false);
        mRecyclerView = view.findViewById(R.id.market_search_result_list);
        View statusBar = view.findViewById(R.id.common_fragment_bar_state);
        setState(statusBar, R.color.commen_white);
         cart_container=view.findViewById(R.id.cart_container);
        mSortDefault= view.findViewById(R.id.sort_default);
        mSortStar= view.findViewById(R.id.sort_star);
        mSortSale= view.findViewById(R.id.sort_sale);
        mSortPriceDefault= view.findViewById(R.id.sort_price_gray);
        mSortPriceTop= view.findViewById(R.id.sort_price_top);
        mSortPriceBottom= view.findViewById(R.id.sort_price_bottom);
        mBackButton = view.findViewById(R.id.back_btn);
        mNoResultLayout= view.findViewById(R.id.empty_data_layout);
        mSearchField=view.findViewById(R.id.search_field);
        ImageView mLoadMoreImg = view.findViewById(R.id.loadmore_img);
        mLoadMoreHintView= view.findViewById(R.id.loadmore_hint_layout);
        ImageView mAddLoadImg=view.findViewById(R.id.add_load_img);
        mAddLoadLayout= view.findViewById(R.id.add_img_layout);
        mCartNumTv = view.findViewById(R.id.cart_num);
        mCartContainer = view.findViewById(R.id.cart_container);

        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, mLoadMoreImg);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, mAddLoadImg);
        setView();
        updateBasketCount();
        // Together with the call below, this can send two first-page requests at startup.
        // SortSelect marks the default tab and sets isLoading, which the first response
        // clears.
        DoRefesh();
        SortSelect(MySort);

        LiveBusHelper.addRefreshCart(this, this);
        SearchLinearLayout mSearchLayout=view.findViewById(R.id.search_layout);
        mSearchLayout.setEditTextView(mSearchField);


        return view;
    }
    /**
     * The scroll listener reads mLayoutManager only when a scroll happens, so assigning the
     * manager after adding the listener is enough.
     */
    private void setView(){
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mLayoutManager.findLastVisibleItemPosition();

                // Loads the next page once the last visible position is within two of the end, for
                // example position 18 or later of 20 items.
                if (visibleItemCount >= mLayoutManager.getItemCount() - 2 && !mIsLoadingMore && !mNoMoreItems) {
                    mIsLoadingMore = true;
                    LoadMoreFromApi();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewUtils.addGridItemDecoration(mRecyclerView, 2, SizeUtils.dp2px(10));
        mCartContainer.setOnClickListener(this);
        mAdapter.setItemClickListener( this);
        mSortDefault.setOnClickListener(this);
        mSortStar.setOnClickListener(this);
        mSortSale.setOnClickListener(this);
        mSortPriceDefault.setOnClickListener(this);
        mSortPriceTop.setOnClickListener(this);
        mSortPriceBottom.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mSearchField.setText(mKeyword);
        // Enter rereads the keyword and refreshes page one with the current sort; returning false
        // lets the key event continue to other handlers.
        mSearchField.setOnKeyListener((v1, keyCode, event) -> {
            //回车时按输入内容重新搜索
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                mKeyword=mSearchField.getText().toString().trim();
                DoRefesh();
                return false;
            }
            return false;
        });
    }
    private void updateBasketCount() {
        int count = BasketHelper.getTotalCount();
        // A zero total hides the badge instead of showing 0.
        if (count == 0) {
            mCartNumTv.setVisibility(View.GONE);
        } else {
            mCartNumTv.setVisibility(View.VISIBLE);
            mCartNumTv.setText(count + "");
        }
    }
    /**
     * Requests page one at offset 0 and replaces the whole list; on error the old list and
     * empty-result view stay as they were.
     */
    private void DoRefesh(){
        Log.e("DoRefesh: ",MySort+"" );
        mAddLoadLayout.setVisibility(View.VISIBLE);
        // A new query may have more pages, so the end-of-list flag from the previous query is
        // reset before sending.
        mNoMoreItems=false;
        mRefreshCount++;
        MarketServerImp.getMarketProducts(AppState.locationMarketEntity.getMarketId(), "", "", mKeyword, MySort, 0, new RxAsynNetListener<ProductList>() {
            @Override
            public void rxSuccess(ProductList result) {
                mAddLoadLayout.setVisibility(View.GONE);
                // This clears the flag that SortSelect sets, so the next sort change is accepted
                // only after a first-page response has arrived. An error response clears it too.
                isLoading=false;
                mList.clear();
                mList.addAll(result.items);
                if (mList.size() == 0) {
                mNoResultLayout.setVisibility(View.VISIBLE);
                }else {
                    mNoResultLayout.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void rxError(String msg) {
                mAddLoadLayout.setVisibility(View.GONE);
                isLoading=false;
            }
        });
    }
    /**
     * Requests the page that starts at the current list size, so the offset equals the number of
     * products already shown.
     */
    private void LoadMoreFromApi(){
        mLoadMoreHintView.setVisibility(View.VISIBLE);
        final int refresh = mRefreshCount;

        MarketServerImp.getMarketProducts(AppState.locationMarketEntity.getMarketId(), "", "", mKeyword, MySort,mList.size(), new RxAsynNetListener<ProductList>() {
                    @Override
                    public void rxSuccess(ProductList result) {
                        mLoadMoreHintView.setVisibility(View.GONE);
                        // Cleared before the staleness check so that a dropped response still lets
                        // the next scroll start a request.
                        mIsLoadingMore = false;
                        if (refresh != mRefreshCount) {
                            return;
                        }
                        // Computed from the size before appending; with 20 items shown, 20
                        // returned and a total of 35, 40 >= 35 ends paging.
                        mNoMoreItems = (mList.size() + result.count) >= result.total;
                        mList.addAll(result.items);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void rxError(String msg) {
                        mLoadMoreHintView.setVisibility(View.GONE);
                        mIsLoadingMore = false;
                    }
                });
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes mList directly, which holds because the adapter was built on this
        // same list.
        Product inventoryEntity = mList.get(position);
        if (v.getId() == R.id.product_item) {
            IntentBean intent = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            bundle.putString("ProductID", inventoryEntity.id);
            bundle.putBoolean("InShop", false);
            bundle.putInt("Height", 0);
            intent.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intent);
        }
        if (v.getId() == R.id.buy_btn) {
            // Passes the product together with the tapped button and the cart container view for
            // the add-to-cart handler.
            LiveBusHelper.postAddCart(new AddCartBean(inventoryEntity, v, cart_container));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            TransitionHelper.onDownBack();
        }
        if (v.getId() == R.id.cart_container) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_basket"));
        }
        // Each tab returns early when its code is already active, so tapping the current sort
        // sends no request.
        if (v == mSortDefault) {
            if ( MySort==5 ) {
                ///已经点击过
                return;
            }
            SortSelect(5);
        }
        if (v == mSortStar) {
            if ( MySort==4 ) {
                return;
            }
            SortSelect(4);
        }
        if (v == mSortSale) {
            if ( MySort==3 ) {
                return;
            }
            SortSelect(3);
        }
        // The gray arrow and the bottom arrow both select code 1 and the top arrow selects code 2,
        // so repeated taps switch between the two price directions.
        if (v == mSortPriceDefault||v==mSortPriceBottom) {
            if ( MySort==1 ) {
                return;
            }
            PriceSortCilck(1);
        }
        if (v == mSortPriceTop) {
            if ( MySort==2 ) {
                return;
            }
            PriceSortCilck(2);
        }
    }

    /**
     * Set by SortSelect just before its request and cleared by either DoRefesh callback; while it
     * is set, SortSelect and PriceSortCilck only show a toast.
     */
    private boolean isLoading;
    /**
     * Sort codes map to the tabs: 5 is default, 4 is rating and 3 is sales. The parameter shadows
     * the field of the same name. A second call while isLoading is set only shows a toast and does
     * not re-sort or change the field.
     */
    private void SortSelect(int MySort){////////点击选择时加的排序
        if (isLoading){
            Toast.makeText(getContext(),"正在请求数据，请稍后...",Toast.LENGTH_SHORT).show();
            return;
        }
        // The field and the price arrows are updated before the selected-tab check, so when that
        // tab already shows selected the method returns with the new code but without a request or
        // setting isLoading.
        this.MySort=MySort;
        mSortPriceDefault.setVisibility(View.VISIBLE);
        mSortPriceTop.setVisibility(View.GONE);
        mSortPriceBottom.setVisibility(View.GONE);

        if (MySort==4){////评分排序
            if ( mSortStar.isSelected() ) {
                return;
            }
            mSortStar.setSelected(true);
            mSortSale.setSelected(false);
            mSortDefault.setSelected(false);
        }
        if (MySort==3){////销量排序
            if ( mSortSale.isSelected() ) {
                return;
            }
            mSortSale.setSelected(true);
            mSortStar.setSelected(false);
            mSortDefault.setSelected(false);
        }
        if (MySort==5){////默认排序
            if ( mSortDefault.isSelected() ) {
                return;
            }
            mSortDefault.setSelected(true);
            mSortStar.setSelected(false);
            mSortSale.setSelected(false);
        }
        isLoading=true;
        DoRefesh();
    }
    /**
     * Hides the gray arrow and shows one arrow for the chosen direction, code 1 showing the top
     * arrow and code 2 the bottom one. It does not set isLoading itself, so it is blocked only
     * while a request started from SortSelect is pending.
     */
    private void PriceSortCilck(int SortNum){///////价格排序
        if (isLoading){
            Toast.makeText(getContext(),"正在请求数据，请稍后...",Toast.LENGTH_SHORT).show();
            return;
        }
        // Like SortSelect, the code is stored before the visibility check, so an early return
        // keeps the new code without refreshing.
        this.MySort=SortNum;
        mSortSale.setSelected(false);
        mSortStar.setSelected(false);
        mSortDefault.setSelected(false);
        mSortPriceDefault.setVisibility(View.GONE);

        if (SortNum==1){
            if ( mSortPriceTop.getVisibility()==View.VISIBLE) {////如果已经点击过了，则不再重复调用
                return;
            }
            mSortPriceTop.setVisibility(View.VISIBLE);////设置价格的点击样式
            mSortPriceBottom.setVisibility(View.GONE);
        }
        if (SortNum==2){
            if ( mSortPriceBottom.getVisibility()==View.VISIBLE ) {////如果已经点击过了，则不再重复调用
                return;
            }
            mSortPriceBottom.setVisibility(View.VISIBLE);////设置价格的点击样式
            mSortPriceTop.setVisibility(View.GONE);
        }
        DoRefesh();
    }

    @Override
    public void onChanged(RefreshCartBean refreshCartBean) {
        updateBasketCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard opened for the search field when the fragment leaves the foreground.
        KeyboardUtil.hideKeyboard(getActivity());
    }
}
