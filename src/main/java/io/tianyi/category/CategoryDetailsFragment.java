/*
 * Shows a market's products for a first-level category chosen in a horizontal picker, narrowed by
 * a second-level category list and a sort, with paged loading on scroll and a basket count badge.
 * onCreateView wires the views and listeners, loads the picker and, through initData, the
 * second-level list and the first product page; picking another first-level category runs initData
 * again. Each product reload goes through getProductData, which bumps mReloads so answers to older
 * reloads, and to pages begun before them, are dropped, while LoadMoreFromApi appends pages at an
 * offset equal to the products held. isLoading, mIsLoadingMore and mNoMoreItems gate sort clicks
 * and scroll paging, and cart refresh events update the badge.
 */
package io.tianyi.category;

import android.graphics.PathMeasure;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.category.adapter.CategoryDetails1Adapter;
import io.tianyi.category.adapter.CategoryDetails2Adapter;
import io.tianyi.category.adapter.CategoryDetails3Adapter;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Category;
import io.tianyi.common.entity1.CategoryList;
import io.tianyi.common.entity1.FirstCategory;
import io.tianyi.common.entity1.FirstCategoryList;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.DeviceUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.util.ArrayList;

/**
 * 商品分类界面
 *
 */
public class CategoryDetailsFragment extends Base2Fragment
        implements View.OnClickListener,
        OnAdapterItemClickListener, Observer<RefreshCartBean> {

    /**
     * Sort buttons: default (sort 5), star (sort 4) and sale (sort 3), plus three price views of
     * which one shows at a time: gray when no price sort is active, the top arrow after sort 1,
     * the bottom arrow after sort 2.
     */
    private View mSortDefault;
    private View mSortStar;
    private View mSortSale;
    private View mSortPriceDefault;
    private View mSortPriceTop;
    private View mSortPriceBottom;

    private View mPickerBackground;
    private View mBackBtn;
    private View mSearchIcon;
    private ListView mCategoryList;
    private NestedScrollView mScrollView;
    private View mBasketBtn;
    private TextView mCartNumTv;
    /**
     * Second-level categories; index 0 is always the synthetic all-products entry added in
     * getCategoryList, so list positions match the ListView rows.
     */
    private ArrayList<Category> mCategorys;
    private CategoryDetails1Adapter mCategoryAdapter;
    private RecyclerView category_fragment_category_dtails_top_rv;

    private ArrayList<Product> mProducts;
    private CategoryDetails2Adapter mCategoryProductAdapter;
    private View mLoadMoreHintView;
    private View mNoProductHint;
    private View mAddLoadLayout;
    /**
     * First-level categories for the picker; isSelect marks the single chosen entry.
     */
    private ArrayList<FirstCategory> mPickerCategorys;
    private CategoryDetails3Adapter mCategoryPickerAdapter;
    /**
     * Sort code sent with every product request; 5 is the default sort restored by initData.
     */
    private int MySort = 5;
    private int mDisplayHeight;

    /**
     * mIsLoadingMore is set by the scroll listener before a page request and cleared by that
     * page's answer or error or by a reload's success; mNoMoreItems turns true once a page shows
     * the total is reached.
     */
    private boolean mIsLoadingMore = false;
    private boolean mNoMoreItems = false;
    /**
     * An empty id means no second-level filter, the all-products row.
     */
    private String mCategoryID = "";
    private String mFirstCategoryId;


    /**
     * The bundle should carry "categoryId", read in onCreate as the first-level category to open
     * with.
     */
    public static CategoryDetailsFragment newInstance(Bundle bundle) {
        CategoryDetailsFragment fragment = new CategoryDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; a missing key leaves null, so no picker entry
        // matches and the picker stays at position 0 with nothing marked.
        mFirstCategoryId = getArguments().getString("categoryId");
        mProducts = new ArrayList<>();
        mCategorys = new ArrayList<>();
        mPickerCategorys = new ArrayList<>();
        // Adapters are built before any view exists; their lists are later refilled in place with
        // clear and addAll followed by a notify call.
        mCategoryAdapter = new CategoryDetails1Adapter(getContext(),
                mCategorys);
        mCategoryProductAdapter = new CategoryDetails2Adapter(getContext(),
                mProducts);
        mCategoryPickerAdapter = new CategoryDetails3Adapter(getContext(),
                mPickerCategorys);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.category_fragment_category_details,
                container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.commen_white);
        // initView must run first: it finds the views and attaches the adapters that initListener
        // then hangs listeners on; the two loads after it answer asynchronously.
        initView(view);
        initListener();
        getFirstCategoryList();  //一级分类选择
        initData();
        // Registers this fragment for cart refresh events, which arrive in onChanged.
        LiveBusHelper.addRefreshCart(this, this);
        return view;
    }

    /**
     * 初始化布局
     *
     * @param view
     */
    private void initView(View view) {
        category_fragment_category_dtails_top_rv = view.findViewById(R.id.category_fragment_category_dtails_top_rv);
        RecyclerViewUtils.setRvHLayout(category_fragment_category_dtails_top_rv);
        category_fragment_category_dtails_top_rv.setAdapter(mCategoryPickerAdapter);


        mSearchIcon = view.findViewById(R.id.search_btn);
        mBasketBtn = view.findViewById(R.id.basket_btn);
        mCartNumTv = view.findViewById(R.id.cart_num);
        mLoadMoreHintView = view.findViewById(R.id.loadmore_hint_layout);
        RecyclerView productRecyclerView = view.findViewById(R.id.product_list);
        mScrollView = view.findViewById(R.id.scroll_view);
        mSortDefault = view.findViewById(R.id.sort_default);
        mSortStar = view.findViewById(R.id.sort_star);
        mSortSale = view.findViewById(R.id.sort_sale);
        mSortPriceDefault = view.findViewById(R.id.sort_price_gray);
        mSortPriceTop = view.findViewById(R.id.sort_price_top);
        mSortPriceBottom = view.findViewById(R.id.sort_price_bottom);

        mCategoryList = view.findViewById(R.id.category_list);
        ImageView iv = view.findViewById(R.id.loadmore_img);
        ImageView add_load = view.findViewById(R.id.add_load_img);
        mNoProductHint = view.findViewById(R.id.no_product_hint);
        mAddLoadLayout = view.findViewById(R.id.add_img_layout);
        mPickerBackground = view.findViewById(R.id.picker_layout_background);
        mBackBtn = view.findViewById(R.id.back_btn);

        mDisplayHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        //商品
        productRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling, which is why
        // the paging listener watches the scroll view rather than the product list.
        productRecyclerView.setNestedScrollingEnabled(false);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        productRecyclerView.setAdapter(mCategoryProductAdapter);

        //菜单
        mCategoryList.setVerticalScrollBarEnabled(false);
        mCategoryList.setAdapter(mCategoryAdapter);
        productRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, iv);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, add_load);
        // Sets the badge once at build time; later changes come through onChanged.
        updateBasketCount();
    }

    /**
     * 更新购物车数量标记
     */
    private void updateBasketCount() {
        int count = BasketHelper.getTotalCount();
        // A count of 0 hides the badge; a count of 3 shows it with the text "3".
        if (count == 0) {
            mCartNumTv.setVisibility(View.GONE);
        } else {
            mCartNumTv.setVisibility(View.VISIBLE);
            mCartNumTv.setText("" + count);
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        mBackBtn.setOnClickListener(this);
        mPickerBackground.setOnClickListener(this);


        mBasketBtn.setOnClickListener(this);
        mSearchIcon.setOnClickListener(this);
        mSortDefault.setOnClickListener(this);
        mSortStar.setOnClickListener(this);
        mSortSale.setOnClickListener(this);
        mSortPriceDefault.setOnClickListener(this);
        mSortPriceTop.setOnClickListener(this);
        mSortPriceBottom.setOnClickListener(this);
        // 归类选中
        mCategoryList.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the selected row again does nothing, so no duplicate request starts; row 0
            // clears the filter, other rows filter by their apiId.
            if (mCategoryAdapter.SelectedItem == position) {
                return;
            }
            if (position == 0) {
                mCategoryID = "";
            } else {
                mCategoryID = mCategorys.get(position).apiId;
            }
            mCategoryAdapter.SelectedItem = position;
            mCategoryAdapter.notifyDataSetChanged();
            // getData restarts paging and bumps mReloads, then the tapped row is scrolled toward
            // the list's middle.
            getData();
            changeTextLocation(view);
        });
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View contentView = v.getChildAt(v.getChildCount() - 1);
            // Distance from the visible bottom to the content's end: content bottom 3000, view
            // height 1800 and scrollY 1000 give 200.
            int distanceToEnd = contentView.getBottom() - (v.getHeight() + v.getScrollY());
            // Within 220 pixels of the end a page is requested; mIsLoadingMore is set first so
            // further scroll events start no second request.
            if (distanceToEnd < 220
                    && !mIsLoadingMore
                    && !mNoMoreItems) {
                mIsLoadingMore = true;
                LoadMoreFromApi();
            }
        });
        mCategoryProductAdapter.SetItemClickListener(this);
        mCategoryPickerAdapter.setItemClickListener(this);
    }

    /**
     * Cached half height and full height of the category ListView; 0 counts as not yet measured,
     * so the value is computed again on the next call.
     */
    private int scrollViewMiddle;
    private int scrllViewWidth;

    /**
     * 跟随移动
     *
     * @param view
     */
    private void changeTextLocation(View view) {
        // Example: a row with top 600 and height 100 in a list 1000 tall gives 600 - 500 + 50 =
        // 150, scrolling so the row's centre lands at the middle.
        int scrollY = view.getTop() // 当前view距离scrollview顶部的距离
                - getScrollViewMiddle() // scrollview的中间位置
                + getViewheight(view) / 2; // view高度的一半是为了让当前view到达scrollview的中间
        mCategoryList.smoothScrollBy(scrollY, 1000);
    }

    private int getScrollViewMiddle() {
        if (scrollViewMiddle == 0) {
            scrollViewMiddle = getScrollViewheight() / 2;
        }
        return scrollViewMiddle;
    }

    private int getScrollViewheight() {
        if (scrllViewWidth == 0) {
            scrllViewWidth = mCategoryList.getBottom() - mCategoryList.getTop();
        }
        return scrllViewWidth;
    }

    private int getViewheight(View view) {
        return view.getBottom() - view.getTop();
    }

    private void getFirstCategoryList() {
        // Requests the first-level categories of the current market; an error leaves the picker
        // unchanged.
        MarketServerImp.getFirstCategories(AppState.locationMarketEntity.getMarketId(), 2,
                new RxAsynNetListener<FirstCategoryList>() {
                    @Override
                    public void rxSuccess(FirstCategoryList firstCategoryList) {
                        if (firstCategoryList != null) {
                            mPickerCategorys.clear();
                            mPickerCategorys.addAll(firstCategoryList.items);

                            //定位第几个
                            int postion = 0;
                            // The first entry whose apiId equals mFirstCategoryId is marked; with
                            // no match postion stays 0 and no entry is marked.
                            for (int i = 0; i < mPickerCategorys.size(); i++) {
                                FirstCategory firstCategory = mPickerCategorys.get(i);
                                if (firstCategory.apiId.equals(mFirstCategoryId)) {
                                    firstCategory.isSelect = true;   //标记选中
                                    postion = i;
                                    break;
                                }
                            }
                            mCategoryPickerAdapter.notifyDataSetChanged();
                            // smoothScrollToPosition only brings the item on screen; centring it
                            // waits for the background thread below, since the item's view may not
                            // exist yet.
                            category_fragment_category_dtails_top_rv.smoothScrollToPosition(postion);
                            int finalPostion = postion;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(300);
                                        // 等待选中项布局完成后将其居中: looked for every 100 ms
                                        // for up to 3 s, while the page is open.
                                        for (int tries = 0; tries < 30 && isAdded(); tries++) {
                                            if (category_fragment_category_dtails_top_rv != null) {
                                                View view = category_fragment_category_dtails_top_rv.getLayoutManager().findViewByPosition(finalPostion);
                                                if (view != null) {
                                                    // Offset from the item's centre to widthCenter: left
                                                    // 700 and width 200 with widthCenter 510 give 700 +
                                                    // 100 - 510 = 290.
                                                    int off = view.getLeft() + view.getWidth() / 2 - widthCenter;
                                                    // View calls must run on the UI thread, so the
                                                    // scroll is posted there and the loop ends after one
                                                    // centring.
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            category_fragment_category_dtails_top_rv.smoothScrollBy(off, 0);
                                                        }
                                                    });
                                                    return;
                                                }
                                            }
                                            Thread.sleep(100);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }).start();
                        }
                    }

                    @Override
                    public void rxError(String message) {
                    }
                });
    }

    /**
     * Horizontal point treated as the picker's centre, fixed when the fragment is constructed: a
     * 1080-pixel screen with 20dp as 60 pixels gives (1080 - 60) / 2 = 510.
     */
    private final int widthCenter = (DeviceUtils.getAppScreenWidth() - SizeUtils.dp2px(20)) / 2;

    private void getCategoryList() {
        MarketServerImp.getCategories(mFirstCategoryId, new RxAsynNetListener<CategoryList>() {
            @Override
            public void rxSuccess(CategoryList categoryListEntity) {
                if (categoryListEntity != null) {
                    // The list is rebuilt with the all-products entry first and selection reset to
                    // row 0, matching the empty mCategoryID that initData sets.
                    mCategorys.clear();
                    Category category = new Category();
                    category.name = "所有商品";
                    mCategorys.add(category);
                    mCategorys.addAll(categoryListEntity.items);
                    mCategoryAdapter.SelectedItem = 0;
                    mCategoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void rxError(String message) {
            }
        });
    }

    private void getData() {
        getProductData();
    }

    private boolean isLoading;
    /** Counts the product reloads: an answer to a request made before the latest reload is dropped. */
    private int mReloads;

    private void getProductData() {
        Log.e("getProductData: ", "" + MySort);
        mAddLoadLayout.setVisibility(View.VISIBLE);
        mNoMoreItems = false;
        // This request's token; an answer is only applied while no later reload has started.
        int reload = ++mReloads;
        MarketServerImp.getMarketProducts(AppState.locationMarketEntity.getMarketId(), mFirstCategoryId, mCategoryID,
                "", MySort, 0, new RxAsynNetListener<ProductList>() {
                    @Override
                    public void rxSuccess(final ProductList productListEntity) {
                        // A stale answer returns without hiding the loading layout or clearing
                        // isLoading, leaving both to the newer request's answer.
                        if (reload != mReloads) {
                            return;
                        }
                        mAddLoadLayout.setVisibility(View.GONE);
                        isLoading = false;
                        // A reload replaces the list rather than appending; an empty result shows
                        // the no-product hint over an empty list.
                        mProducts.clear();
                        if (productListEntity.items.size() > 0) {
                            mProducts.addAll(productListEntity.items);
                            mNoProductHint.setVisibility(View.GONE);
                        } else {
                            mNoProductHint.setVisibility(View.VISIBLE);
                        }
                        // Paging restarts here; mNoMoreItems stays false even if the first page
                        // holds everything, and the next page answer decides it.
                        mIsLoadingMore = false;
                        mNoMoreItems = false;
                        mCategoryProductAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void rxError(String message) {
                        // On error the list is left as it was, and isLoading is cleared so sort
                        // clicks are accepted again.
                        mAddLoadLayout.setVisibility(View.GONE);
                        isLoading = false;
                    }
                });
    }

    /**
     * 处理价格排序
     *
     * @param SortType
     */
    private void PriceSortCilck(int SortType) {
        // While a request is marked as loading, price sorting is refused with a toast, and MySort
        // keeps the sort shown.
        if (isLoading) {
            Toast.makeText(getContext(), "正在请求数据，请稍后...", Toast.LENGTH_SHORT).show();
            return;
        }
        MySort = SortType;
        mSortSale.setSelected(false);
        mSortStar.setSelected(false);
        mSortDefault.setSelected(false);

        // Exactly one price arrow shows afterwards: from gray a click gives sort 1 and the top
        // arrow, clicking that gives sort 2 and the bottom arrow, and clicking that returns to
        // sort 1.
        mSortPriceDefault.setVisibility(View.GONE);
        if (SortType == 1) {
            if (mSortPriceTop.getVisibility() == View.VISIBLE) {
                return;
            }
            mSortPriceTop.setVisibility(View.VISIBLE);
            mSortPriceBottom.setVisibility(View.GONE);
        }
        if (SortType == 2) {
            if (mSortPriceBottom.getVisibility() == View.VISIBLE) {
                return;
            }
            mSortPriceBottom.setVisibility(View.VISIBLE);
            mSortPriceTop.setVisibility(View.GONE);
        }
        // getData runs without setting isLoading, so a price sort does not hold back later sort
        // clicks while it loads.
        getData();
    }

    /**
     * Returns true when the click was refused or a request started, and false when the button was
     * already selected and nothing was requested; initData relies on false to request itself.
     */
    private boolean SortSelect(int SortType) {
        if (isLoading) {
            Toast.makeText(getContext(), "正在请求数据，请稍后...", Toast.LENGTH_SHORT).show();
            return true;
        }
        MySort = SortType;
        // isLoading is set before the same-button checks below, so it stays true until some later
        // product request answers.
        isLoading = true;
        // Any non-price sort puts the price indicator back to gray.
        mSortPriceDefault.setVisibility(View.VISIBLE);
        mSortPriceTop.setVisibility(View.GONE);
        mSortPriceBottom.setVisibility(View.GONE);

        if (SortType == 4) {
            if (mSortStar.isSelected()) {     //单击同一个直接返回
                return false;
            }
            mSortStar.setSelected(true);
            mSortSale.setSelected(false);
            mSortDefault.setSelected(false);
        }
        if (SortType == 3) {
            if (mSortSale.isSelected()) {     //单击同一个直接返回
                return false;
            }
            mSortSale.setSelected(true);
            mSortStar.setSelected(false);
            mSortDefault.setSelected(false);
        }
        if (SortType == 5) {
            if (mSortDefault.isSelected()) {     //单击同一个直接返回
                return false;
            }
            mSortSale.setSelected(false);
            mSortStar.setSelected(false);
            mSortDefault.setSelected(true);
        }
        getData();
        return true;
    }

    private PathMeasure mPathMeasure;

    private void LoadMoreFromApi() {
        mLoadMoreHintView.setVisibility(View.VISIBLE);
        // The offset is the number of products already held, so each page continues from the end
        // of the list; a reload sends 0 instead, and drops this page if it answers later.
        int reload = mReloads;
        MarketServerImp.getMarketProducts(AppState.locationMarketEntity.getMarketId(), mFirstCategoryId, mCategoryID, "", MySort, mProducts.size(),
                new RxAsynNetListener<ProductList>() {
                    @Override
                    public void rxSuccess(ProductList productListEntity) {
                        // The hint is hidden for every answer, stale ones included.
                        mLoadMoreHintView.setVisibility(View.GONE);
                        if (reload != mReloads) {
                            return;
                        }
                        // An empty page leaves mIsLoadingMore set, so scrolling requests no
                        // further pages until a reload clears it.
                        if (productListEntity.items.size() > 0) {
                            mIsLoadingMore = false;
                            // Counted before the new items are added: 20 held, count 20 and total
                            // 35 give 40 >= 35, so paging stops.
                            mNoMoreItems = mProducts.size() + productListEntity.count >= productListEntity.total;
                            mProducts.addAll(productListEntity.items);
                            mCategoryProductAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void rxError(String message) {
                        // After an error both flags are cleared, so the next scroll near the end
                        // retries the same offset.
                        mLoadMoreHintView.setVisibility(View.GONE);
                        mIsLoadingMore = false;
                        mNoMoreItems = false;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The back button is matched by id, the others by reference; the checks are not exclusive,
        // but a view matches only its own.
        if (v.getId() == mBackBtn.getId()) {
            TransitionHelper.onDownBack();
        }

        if (v == mBasketBtn) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_basket"));
        }
        if (v == mSearchIcon) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_shop_search"));
        }
        if (v == mSortDefault) {
            // A click on the current sort does nothing; SortSelect and PriceSortCilck store the
            // new sort once they take the click.
            if (MySort == 5) {    //同一条不作处理
                return;
            }
            SortSelect(5);
        }
        if (v == mSortStar) {
            if (MySort == 4) {   //同一条不作处理
                return;
            }
            SortSelect(4);
        }
        if (v == mSortSale) {
            if (MySort == 3) {    //同一条不作处理
                return;
            }
            SortSelect(3);
        }
        // The gray view and the bottom arrow both ask for sort 1, the top arrow for sort 2, so the
        // visible arrow toggles.
        if (v == mSortPriceDefault || v == mSortPriceBottom) {
            if (MySort == 1) {   //同一条不作处理
                return;
            }
            PriceSortCilck(1);
        }
        if (v == mSortPriceTop) {
            if (MySort == 2) {   //同一条不作处理
                return;
            }
            PriceSortCilck(2);
        }
    }

    public void initData() {
        // Runs at creation and after another first-level category is picked, resetting the filter
        // and sort before reloading.
        mCategoryID = "";
        MySort = 5;
        getCategoryList();
        // A sort still loading doesn't hold the new category back: its answer is dropped.
        isLoading = false;
        // SortSelect(5) returns false when default sort is already selected and then requests
        // nothing, so products for the new category are requested here.
        if (SortSelect(5) == false) { //默认排序
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        // Product rows open the product page, passing the product's id under "ProductID".
        if (view.getId() == R.id.commodity_item) {
            Product product = mProducts.get(position);
            IntentBean intent = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            bundle.putString("ProductID", product.id);
            intent.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intent);
        }
        if (view.getId() == R.id.picker_item) {
            // Centres the tapped picker item with the same widthCenter offset as the background
            // thread uses.
            int off = view.getLeft() + view.getWidth() / 2 - widthCenter;
            category_fragment_category_dtails_top_rv.smoothScrollBy(off, 0);
            // All marks are cleared before the tapped entry is marked, keeping a single selection.
            for (FirstCategory firstCategory : mPickerCategorys) {
                firstCategory.isSelect = false;
            }
            FirstCategory firstCategory = mPickerCategorys.get(position);

            firstCategory.isSelect = true;

            mFirstCategoryId = firstCategory.apiId;

            // initData reloads the second-level list and the products for the new id; the picker
            // is redrawn afterwards to show the new mark.
            initData();

            mCategoryPickerAdapter.notifyDataSetChanged();
        }
        if (view.getId() == R.id.action_add) {
            Product product = mProducts.get(position);
            // Posts the product with the tapped view and the basket button for whatever handles
            // the add-to-cart event.
            LiveBusHelper.postAddCart(new AddCartBean(product, view, mBasketBtn));
        }
    }

    @Override
    public void onChanged(RefreshCartBean refreshCartBean) {
        updateBasketCount();

    }

    /**
     * Lifts the basket button by 8 pixels over 180 ms with a repeat count of 2.
     */
    private void AddAnimation() {
        // 绘制动画 上下抖动
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -8);
        translateAnimation.setDuration(180);
        translateAnimation.setRepeatCount(2);
        animationSet.addAnimation(translateAnimation);
        mBasketBtn.startAnimation(animationSet);
    }
}
