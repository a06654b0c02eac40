/*
 * Runs the shopping basket screen: it mirrors the shared BasketHelper store as a flat list of
 * shops and products in a RecyclerView, lets the user select items, change quantities, delete them
 * and go to checkout, and shows the selected total with delivery and full-reduction hints. mNum
 * and mSumPrice hold the selected count and price; click handlers adjust them in steps, while
 * resumeView and updateTotalPrice rebuild them from BasketHelper. After a change to the basket the
 * code reloads mList from BasketHelper.getAllList(), calls mAdapter.initViewType() and notifies
 * the adapter. Server calls refresh SKU price, stock and availability (updateProduct), delivery
 * info for the shown total (setsumPriceText), the full-reduction switch and hot products, and
 * their callbacks write to the views bound in InitView, so InitView must run before any of them.
 */
package io.tianyi.takeout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.basket.R;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.MarketDeliveryEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.FullDown;
import io.tianyi.common.entity1.NewOrderProduct;
import io.tianyi.common.entity1.NewOrderProductList;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.entity1.SysSet;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.takeout.adapter.BasketAdapter;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.widget.BottomTabBarView;
import io.tianyi.ui.widget.compinent.HotProductView;
import io.tianyi.ui.widget.compinent.ProductListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts as its own adapter click listener, view click listener and observer of RefreshCartBean
 * events; onCreateView registers the observer, and any RefreshCartBean posted, including by this
 * class, lands in onChanged.
 */
public class BasketFragment extends Base2Fragment implements OnAdapterItemClickListener, View.OnClickListener, Observer<RefreshCartBean> {
    /**
     * Notice bar above the basket, shown by setsumPriceText only when the delivery response
     * carries a non-empty prompt; the TextView below holds that prompt.
     */
    View basket_fragment_basket_tongzhi;
    TextView basket_fragment_basket_tongzhi_text;
    /**
     * Mixed ShopEntity and Product entries copied from BasketHelper.getAllList(); adapter
     * positions index into it, and onItemClick casts the entry to a shop or product according to
     * which child view was tapped.
     */
    private final ArrayList<Object> mList = new ArrayList<>();
    private BasketAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View mSelectAllBtn;
    private View mBottomViews;
    private TextView mConfirmOrderBtn;
    private TextView mSumPriceTv;

    private TextView freePriceView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mNoProduct;
    /**
     * Changed in steps by the selection and delete handlers and rebuilt by resumeView and
     * updateTotalPrice; checkout and bulk delete refuse to run while it is zero.
     */
    private int mNum; // 结算数量
    /**
     * Sum of price times count over selected products, before any full-reduction discount; kept in
     * step with mNum.
     */
    private BigDecimal mSumPrice = new BigDecimal(BigInteger.ZERO);

    private View mFilterLayout;
    private View mActionFilter;

    private NestedScrollView mNestedScrollView;
    private TextView mFullDownContent;
    private View mGoMain;

    /**
     * True when some basket product has state false; updataView shows the clear-invalid layout
     * from it. Set by the server refresh and checkSoldOutProduct, and cleared once the invalid
     * products are removed.
     */
    private boolean ShouldShowLayout = false;
    /**
     * Set when the server refresh finds that a product the user had selected is no longer
     * available; the checkout path in updateProduct reads and resets it, and it is also reset when
     * checkout starts.
     */
    private boolean ShowHint = false;
    /**
     * Full-reduction switch from the system settings; while false, HintFullDown hides the hint and
     * leaves the price text undiscounted.
     */
    private boolean mIsOpenFullDown = false;
    /**
     * Tier already reached by mSumPrice, or null when none is; its down amount is subtracted from
     * the shown total.
     */
    public FullDown mCurrentFullDonw;
    /**
     * Lowest tier not yet reached, or null once the top tier is met; drives the add-more hint.
     */
    public FullDown mNextFullDown;

    private HotProductView mHotProductView;
    /**
     * At least one integer digit, no grouping and exactly two decimals: 7.5 gives 7.50 and 1234.5
     * gives 1234.50.
     */
    final DecimalFormat df = new DecimalFormat("####0.00");
    BottomTabBarView basket_fragment_basket_tab_bar;
    boolean showReturn = false;
    boolean showbar = false;

    /**
     * showbar true shows the bottom tab bar and hides the return header; false does the reverse.
     * showbar also decides whether hot-product purchases pass the tab bar's basket view along with
     * the add-cart event.
     */
    public static BasketFragment newInstance(boolean showbar){
        BasketFragment basketFragment = new BasketFragment();
        basketFragment.showReturn=!showbar;
        basketFragment.showbar=showbar;
        return  basketFragment;
    }
    /**
     * Creates the adapter once per fragment instance, ahead of any view, over the shared mList;
     * initViewType is called again after each reload of mList so the adapter's view types match
     * its entries.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new BasketAdapter(this, mList);
        mAdapter.initViewType();
        mAdapter.setItemClickListener(this);
    }

    /**
     * InitView must precede BindListener because the latter attaches listeners to views the former
     * looks up. The RefreshCartBean observer is tied to this fragment as lifecycle owner.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basket_fragment_basket, container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.system_color);
        InitView(view);
        BindListener();
        LiveBusHelper.addRefreshCart(this, this);

        return view;
    }

    /**
     * Each refresh event re-fetches SKU data without going to checkout and sets the tab bar badge
     * to BasketHelper's total count. updateTabbar and the plus-one handler post this event, so
     * those paths also trigger a server refresh.
     */
    @Override
    public void onChanged(RefreshCartBean refreshCartBean) {
        updateProduct(false);
        basket_fragment_basket_tab_bar.setBasketCount(BasketHelper.getTotalCount());
    }

    /**
     * True while a higher full-reduction tier than mSumPrice remains; HintFullDown sets it and
     * shows the hint only when it is true.
     */
    public boolean mHasNextFullDown = true;
    // 更新数据
    private void updateProduct(boolean ShouldNext) {
        // Joins the SKU api IDs of all basket products with commas, so IDs a, b and c become
        // "a,b,c", and asks the server for their current data. An empty basket only stops the
        // refresh spinner and returns, skipping getSysSet as well. With ShouldNext true this is
        // the checkout path: after refreshing it either warns about newly unavailable selections
        // or posts the bill screen intent.
        final StringBuilder sapi = new StringBuilder();
        ArrayList<Product> list = BasketHelper.getProducts();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sapi.append(list.get(i).sku.apiID);
                } else {
                    sapi.append(",");
                    sapi.append(list.get(i).sku.apiID);
                }
            }
        }
        if (ObjectUtils.isEmpty(list)) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Server items are paired with local products by index, so the response order must match
        // the ID order sent; only the first min(items, products) pairs are updated.
        ShopServerImp.getSomethingBySkuIDs(sapi.toString(), new RxAsynNetListener<NewOrderProductList>() {
            @Override
            public void rxSuccess(NewOrderProductList newOrderProductList) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (newOrderProductList != null && newOrderProductList.items.size() > 0) {
                    // Cleared only when items arrived, so it reflects this response alone; with a
                    // null or empty response it keeps its old value and the list is still reloaded
                    // below.
                    ShouldShowLayout=false;
                    for (int i = 0; i < newOrderProductList.items.size(); i++) {
                        NewOrderProduct product = newOrderProductList.items.get(i);
                        if (ObjectUtils.isNotEmpty(list)&&i<list.size()) {
                            Product bp = list.get(i);
                            // Price, name, stock and availability are written into the products
                            // from BasketHelper.getProducts(), so the totals computed afterwards
                            // use the server values.
                            bp.sku.price = newOrderProductList.items.get(i).sku.price;
                            bp.sku.name = newOrderProductList.items.get(i).sku.name;
                            bp.sku.num = newOrderProductList.items.get(i).sku.num;
                            bp.state = newOrderProductList.items.get(i).state;
                            bp.name=newOrderProductList.items.get(i).product.name;
                            // An unavailable product is deselected and the clear-invalid layout
                            // requested; ShowHint is raised only if it had been selected, since
                            // only then does the selection the user is about to pay for change.
                            if (!product.state) {
                                if (bp.isSelect) {
                                    ShowHint = true;
                                }
                                bp.isSelect = false;
                                ShouldShowLayout = true;
                            }
                        }
                    }
                }
                // Reloads the adapter from BasketHelper and updates visibility, then resumeView
                // recomputes mNum and mSumPrice from the refreshed prices and selections.
                mList.clear();
                mList.addAll(BasketHelper.getAllList());
                mAdapter.initViewType();
                mAdapter.notifyDataSetChanged();
                updataView();
                resumeView();
                // Example: if one selected product came back unavailable, the user sees the toast,
                // the flag is reset and no navigation happens, so a second checkout tap proceeds
                // with the reduced selection.
                if (ShouldNext) {
                    if (ShowHint) {
                        ToastUtil.showLong(getContext(), "有商品下架，已为您刷新");
                        ShowHint = false;
                    } else {
                        LiveBusHelper.postFragmentIntent(new IntentBean("push_basket_bill"));
                    }
                }


            }

            @Override
            public void rxError(String exception) {
                // On failure the basket keeps its cached data and no checkout navigation happens.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Runs alongside the SKU request rather than after it, so the switch it updates may arrive
        // after resumeView has already applied HintFullDown for this round.
        getSysSet();
    }

    /**
     * Updates the full-reduction switch only on a non-null reply; errors leave the previous value,
     * which starts as false.
     */
    private void getSysSet() {
        AppServerImp.getSysSet(new RxAsynNetListener<SysSet>() {
            @Override
            public void rxSuccess(SysSet obj) {
                if (obj != null) {
                    mIsOpenFullDown = obj.isOpenFullDown;
                }
            }

            @Override
            public void rxError(String exception) {
            }
        });
    }

    // 满减
    public final ArrayList<FullDown> mFullDownList = new ArrayList<>();

    /**
     * Scans mFullDownList, which it expects sorted by ascending full, for the first tier not yet
     * reached. Example with tiers full 50/down 5 and full 100/down 15 and a sum of 70: tier 50 is
     * reached and tier 100 is not, so current is tier 50, next is tier 100, the hint asks for
     * 30.00 more and the shown total becomes 65.00. At 120 the loop hits the last tier: current is
     * tier 100, there is no next, the hint hides and 105.00 is shown. With an empty list the loop
     * does nothing and the tier fields keep their earlier values.
     */
    private void HintFullDown() {
        if (!mIsOpenFullDown) {
            mGoMain.setVisibility(View.GONE);
            return;
        }
        BigDecimal md = new BigDecimal(mSumPrice.doubleValue());
        for (int i = 0; i < mFullDownList.size(); i++) {
            FullDown fd = mFullDownList.get(i);
            // Strictly below: a sum exactly equal to full counts as reaching that tier.
            if (mSumPrice.doubleValue() - fd.full < 0) {
                mNextFullDown = fd;
                if (i == 0) {
                    mCurrentFullDonw = null;
                } else {
                    mCurrentFullDonw = mFullDownList.get(i - 1);
                }
                mHasNextFullDown = true;
                break;
            }
            // Reached only when every tier up to the last has been met.
            if (i == mFullDownList.size() - 1) {
                mCurrentFullDonw = fd;
                mHasNextFullDown = false;
                mNextFullDown = null;
            }
        }
        if (mCurrentFullDonw != null) {
            // md starts as the plain sum and is lowered by the reached tier's down amount.
            md = mSumPrice.subtract(new BigDecimal(mCurrentFullDonw.down));
        }
        if (mHasNextFullDown) {
            if (mNextFullDown != null) {
                // Shortfall to the next tier, e.g. 100 − 70 = 30, formatted as 30.00.
                BigDecimal nmd = new BigDecimal(mNextFullDown.full - mSumPrice.doubleValue());
                mGoMain.setVisibility(View.VISIBLE);
                mFullDownContent.setText("再凑" + df.format(nmd.doubleValue()) + "元立减" + mNextFullDown.down + "元");
            }
        } else {
            mGoMain.setVisibility(View.GONE);
        }

        // Shows the discounted total, falling back to ¥0.00 when the formatted text is one
        // character or less or begins with the '.' character (code 46). This replaces the text the
        // caller set and sends one more delivery request.
        if (df.format(md).length() > 1) {
            if (df.format(md).charAt(0) == 46) {
                setsumPriceText("¥0.00");
            } else {
                setsumPriceText("¥" + df.format(md));
            }
        } else {
            setsumPriceText("¥0.00");
        }
    }

    /**
     * Sets ShouldShowLayout to true if any product has state false and to false otherwise, for
     * updataView to read.
     */
    private void checkSoldOutProduct(ArrayList<Product> list) {
        ShouldShowLayout = false;
        for (Product product : list) {
            if (!product.state) {
                ShouldShowLayout = true;
                break;
            }
        }
    }

    /**
     * Looks up every view field and wires the tab bar and hot product list; the choice between
     * return header and tab bar comes from newInstance. The methods that update views rely on
     * these fields being set here first.
     */
    @SuppressLint("RestrictedApi")
    private void InitView(View view) {
        basket_fragment_basket_tongzhi=view.findViewById(R.id.basket_fragment_basket_tongzhi);
        basket_fragment_basket_tongzhi_text=view.findViewById(R.id.basket_fragment_basket_tongzhi_text);
        basket_fragment_basket_tab_bar = view.findViewById(R.id.basket_fragment_basket_tab_bar);
        basket_fragment_basket_tab_bar.setTab(2);
        // Each tab posts a navigation intent named after its target tab.
        basket_fragment_basket_tab_bar.setTabBarListener((id)->{
            if (id ==R.id.common_tab_bar_home) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
            } else if (id == R.id.common_tab_bar_category) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_category"));
            } else if (id == R.id.common_tab_bar_category_basket) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_basket"));
            } else if (id == R.id.common_tab_bar_category_perseon) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
            }
        });
        View head=view.findViewById(R.id.include_head_return);
        View tab=view.findViewById(R.id.tab_bar);
        head.setOnClickListener(this);
        if(showReturn){
            head.setVisibility(View.VISIBLE);
            tab.setVisibility(View.GONE);
        }else{
            head.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView = view.findViewById(R.id.basket_list);
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the list together
        // with the hot product section.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        view.findViewById(R.id.action_delete).setOnClickListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.requestFocus();

        mSelectAllBtn = view.findViewById(R.id.select_all_btn);
        mSwipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout);
        mBottomViews = view.findViewById(R.id.bottom_views);
        mSumPriceTv = view.findViewById(R.id.sum_price);
        mConfirmOrderBtn = view.findViewById(R.id.confirm_order_btn);
        freePriceView = view.findViewById(R.id.down_tv);
        mFullDownContent = view.findViewById(R.id.fulldown_content);

        mNoProduct = view.findViewById(R.id.no_product);
        mFilterLayout = view.findViewById(R.id.filter_layout);
        mActionFilter = view.findViewById(R.id.action_filter);

        mNestedScrollView = view.findViewById(R.id.scroll_view);
        mGoMain = view.findViewById(R.id.go_main);


        mHotProductView = view.findViewById(R.id.hot_product_view);
        mHotProductView.setLoadImgListener((context, view1, path) -> ImageHelper.loadSmallMid(context, path, view1));
        // Product taps open the product page outside any shop; a buy tap posts an add-to-cart
        // event, passing the tab bar's basket view only when the tab bar is shown and null
        // otherwise.
        mHotProductView.bindListener(new ProductListener() {
            @Override
            public void goProductDetail(String productID) {
                IntentBean intentBean = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", productID);
                bundle.putBoolean("InShop", false);
                bundle.putInt("Height",0);
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }

            @Override
            public void buyProduct(View view, Product product) {
                if(showbar){
                    LiveBusHelper.postAddCart(new AddCartBean(product, view,basket_fragment_basket_tab_bar.getBasketContent()));
                }else{
                    LiveBusHelper.postAddCart(new AddCartBean(product, view,null));
                }
            }
        });
    }

    /**
     * Pull-to-refresh re-fetches SKU data without checkout; the select-all, go-home, checkout and
     * clear-invalid views all route to onClick.
     */
    private void BindListener() {
        mSelectAllBtn.setOnClickListener(this);
        mGoMain.setOnClickListener(this);
        mConfirmOrderBtn.setOnClickListener(this);
        mActionFilter.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            updateProduct(false);
        });

        mNestedScrollView.setNestedScrollingEnabled(true);
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
        });
    }

    /**
     * Each time the screen returns it reloads hot products and the list, then resumeView rebuilds
     * mNum and mSumPrice from BasketHelper, so edits made on other screens show up without waiting
     * for the server refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
        mSumPrice = new BigDecimal("0");
        setConfirmOrderBtnText(String.valueOf(mNum));
        mList.clear();
        mList.addAll(BasketHelper.getAllList());
        mAdapter.initViewType();
        mAdapter.notifyDataSetChanged();
        updataView();
        resumeView();

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the text, then strips ¥ and parses the rest as a double, e.g. "¥65.00" gives 65.0, and
     * requests delivery info for that amount at the current market. Every call in this class
     * passes a ¥ value, so each sends one request; the select-all and shop-select loops send one
     * per product they add.
     */
    @SuppressLint("SetTextI18n")
    private void setsumPriceText(String sumPrice) {
        mSumPriceTv.setText(sumPrice);
        if (ObjectUtils.isNotEmpty(sumPrice) && sumPrice.contains("¥")) {
            double price = Double.parseDouble(sumPrice.replaceAll("¥", ""));
            MarketServerImp.getMarketDelivery(AppState.locationMarketEntity.getMarketId(),
                    price, new RxAsynNetListener<MarketDeliveryEntity>() {
                        @Override
                        public void rxSuccess(MarketDeliveryEntity marketDeliveryEntity) {
                            // Success shows the delivery info, and shows the notice bar only when
                            // a prompt is present.
                            freePriceView.setText(marketDeliveryEntity.getInfo());
                            if(ObjectUtils.isEmpty(marketDeliveryEntity.getPrompt())){
                                basket_fragment_basket_tongzhi.setVisibility(View.GONE);
                            }else{
                                basket_fragment_basket_tongzhi.setVisibility(View.VISIBLE);
                                basket_fragment_basket_tongzhi_text.setVisibility(View.VISIBLE);
                                basket_fragment_basket_tongzhi_text.setText(marketDeliveryEntity.getPrompt());
                            }
                        }

                        @Override
                        public void rxError(String exception) {
                            // On failure the info is cleared and the notice bar hidden.
                            freePriceView.setText("");
                            basket_fragment_basket_tongzhi.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @SuppressLint("SetTextI18n")
    private void setConfirmOrderBtnText(String text) {
        mConfirmOrderBtn.setText("去结算(" + text + ")");
    }

    /**
     * Loads the market's hot products into the lower section; errors leave it unchanged.
     */
    private void getHotProduct() {
        MarketServerImp.getHotProducts(AppState.locationMarketEntity.getMarketId(), new RxAsynNetListener<ProductList>() {
            @Override
            public void rxSuccess(ProductList productList) {
                mHotProductView.update(productList.items);
            }

            @Override
            public void rxError(String exception) {

            }
        });
    }

    // 更新view
    public void resumeView() {
        // Rebuilds mNum and mSumPrice from scratch over BasketHelper.getProducts(), counting only
        // selected products. Example: a selected product at 2.5 with count 3 and an unselected one
        // at 4 with count 1 give mNum 3 and a sum of 7.50. The clear-invalid layout follows
        // whether any product has state false, and the select-all button is set when all are
        // selected but never unset here.
        boolean ShouldSold = false;
        boolean ShouldUnSelected = false;
        ArrayList<Product> list = BasketHelper.getProducts();
        if (list.size() == 0) {
            mFilterLayout.setVisibility(View.GONE);
        }
        mNum = 0;
        mSumPrice = BigDecimal.ZERO;
        for (Product product : list) {
            if (!product.state) {
                ShouldSold = true;
            }
            if (product.isSelect) {
                int num = BasketHelper.getCount(product);
                mSumPrice = mSumPrice.add(new BigDecimal(product.sku.price).multiply(new BigDecimal(num)));
                mNum += num;
            } else {
                ShouldUnSelected = true;
            }
        }

        if (ShouldSold) {
            mFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mFilterLayout.setVisibility(View.GONE);
        }

        if (!ShouldUnSelected && list.size() > 0) {
            mSelectAllBtn.setSelected(true);
        }

        // The raw sum is shown first; HintFullDown then overwrites it with the discounted total
        // when full reduction is on, and leaves it as is when off.
        setsumPriceText("¥" + df.format(mSumPrice));
        HintFullDown();
        setConfirmOrderBtnText(String.valueOf(mNum));
    }

    public void getData() {
        getHotProduct();
    }
    /**
     * Shows the clear-invalid layout from ShouldShowLayout, and swaps the list and bottom bar for
     * the empty-basket view when mList has no entries.
     */
    private void updataView() {
        if (ShouldShowLayout) {
            mFilterLayout.setVisibility(View.VISIBLE);
        } else {
            mFilterLayout.setVisibility(View.GONE);
        }
        if (mList.size() == 0) {
            mNoProduct.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mBottomViews.setVisibility(View.GONE);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mNoProduct.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mBottomViews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after deletions. Totals are not recomputed here; they rely on deleteProduct having
     * subtracted each removed item first. updateTabbar posts a refresh event, which in turn runs a
     * server refresh through onChanged.
     */
    private void refreshData() {
        updateTabbar();
        mList.clear();
        checkSelectAll();
        mList.addAll(BasketHelper.getAllList());
        mAdapter.initViewType();
        mAdapter.notifyDataSetChanged();
        checkSoldOutProduct(BasketHelper.getProducts());
        updataView();
        HintFullDown();
    }

    /**
     * Subtracts a selected product's price times count from the running totals before removing it,
     * because the count is read from BasketHelper. Example: sum 30.00 and mNum 4 with a selected
     * 5.00 product of count 2 leave 20.00 and 2. Unselected products are removed without touching
     * the totals.
     */
    private void deleteProduct(Product product) {
        if (product.isSelect) {
            int count = BasketHelper.getCount(product);
            mSumPrice = mSumPrice.subtract(new BigDecimal(product.sku.price).multiply(new BigDecimal(count)));
            mNum -= count;
            if (df.format(mSumPrice).length() > 1) {
                if (df.format(mSumPrice).charAt(0) == 46) {
                    setsumPriceText("¥0.00");
                } else {
                    setsumPriceText("¥" + df.format(mSumPrice));
                }
            } else {
                setsumPriceText("¥0.00");
            }
            setConfirmOrderBtnText(String.valueOf(mNum));
        }
        BasketHelper.removeProduct(product);
    }

    /**
     * Dispatches on the id of the tapped child view; the checks are separate ifs, and each casts
     * the entry at position to ShopEntity or Product to match that id.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(View view, int position) {
        // 进入店铺
        if (view.getId() == R.id.shop_header) {
            // Opens the shop page for a shop header tap.
            ShopEntity shopEntity = (ShopEntity) mList.get(position);
            if (shopEntity != null) {
                IntentBean intentBean = new IntentBean("push_shop");
                Bundle bundle = new Bundle();
                bundle.putString("ShopID", shopEntity.apiId);
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }

        if (view.getId() == R.id.click_container) {
            int clickPosition = position;
            if (clickPosition < 0) {
                clickPosition = 0; // 点击位置可能为 -1
            }
            Product product = (Product) mList.get(clickPosition);
            if (product != null) {
                IntentBean intentBean = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                // The product page is opened with OriginalID, not the basket entry's id.
                bundle.putString("ProductID", product.OriginalID);
                bundle.putBoolean("InShop", false);
                bundle.putInt("Height",0);
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
        // 处理产品选择
        if (view.getId() == R.id.product_checkbox) {
            // The checkbox's selected state before the tap gives the direction: selected means the
            // user is unchecking.
            Product mProduct = (Product) mList.get(position);
            ArrayList<Product> mProductList = BasketHelper.getProductsByShopID(mProduct.shop.apiId);
            if (view.isSelected()) { // 不选
                mProduct.isSelect = false;
                mProduct.shop.isSelect = false;

                // Clears the flags on each entry with the same id in both the shop's list and the
                // full product list, so entries in either list that share this id end up
                // unselected.
                for (int i = 0; i < mProductList.size(); i++) {
                    Product bp = mProductList.get(i);
                    if (bp.id.equals(mProduct.id)) {
                        bp.isSelect = false;
                        bp.shop.isSelect = false;
                    }
                }
                for (int i = 0; i < BasketHelper.getProducts().size(); i++) {
                    Product bp = BasketHelper.getProducts().get(i);
                    if (bp.id.equals(mProduct.id)) {
                        bp.isSelect = false;
                        bp.shop.isSelect = false;
                    }
                }

                // Subtracts this product's price times count; e.g. a 3.00 product of count 2 takes
                // 6.00 off the sum and 2 off mNum.
                int count = BasketHelper.getCount(mProduct);
                mSumPrice = mSumPrice.subtract(new BigDecimal(mProduct.sku.price).multiply(new BigDecimal(count)));
                mNum -= count;
                if (df.format(mSumPrice).length() > 1) {
                    if (df.format(mSumPrice).charAt(0) == 46) {
                        setsumPriceText("¥0.00");
                    } else {
                        setsumPriceText("¥" + df.format(mSumPrice));
                    }
                } else {
                    setsumPriceText("¥0.00");
                }
                setConfirmOrderBtnText(String.valueOf(mNum));

                // The shop stays selected while any of its products is still selected, and is
                // unselected once none is.
                boolean isSelect = false;
                for (int i = 0; i < mProductList.size(); i++) {
                    Product bp = mProductList.get(i);
                    if (bp.isSelect) {
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    ArrayList<ShopEntity> shops = BasketHelper.getShops();
                    for (int i = 0; i < shops.size(); i++) {
                        ShopEntity entity = shops.get(i);
                        if (entity.apiId.equals(mProduct.shop.apiId)) {
                            if (!entity.isSelect) {
                                entity.isSelect = true;
                            }
                        }
                    }
                } else {
                    ArrayList<ShopEntity> shops = BasketHelper.getShops();
                    for (int i = 0; i < shops.size(); i++) {
                        ShopEntity entity = shops.get(i);
                        if (entity.apiId.equals(mProduct.shop.apiId)) {
                            entity.isSelect = false;
                        }
                    }
                }
            } else {
                // Selecting adds the product's price times count and marks its shop selected in
                // the BasketHelper shop list.
                mProduct.isSelect = true;
                int count = BasketHelper.getCount(mProduct);
                mSumPrice = mSumPrice.add(new BigDecimal(mProduct.sku.price).multiply(new BigDecimal(count)));

                mNum += count;
                setsumPriceText("¥" + df.format(mSumPrice));
                setConfirmOrderBtnText(String.valueOf(mNum));

                ArrayList<ShopEntity> shops = BasketHelper.getShops();
                for (int i = 0; i < shops.size(); i++) {
                    ShopEntity entity = shops.get(i);
                    if (entity.apiId.equals(mProduct.shop.apiId)) {
                        entity.isSelect = true;
                    }
                }
            }
            // Common to both directions: sync the select-all button, apply full reduction to the
            // shown total, then persist the selection with SaveToNative.
            checkSelectAll();
            HintFullDown();
            BasketHelper.SaveToNative();
        }

        // 处理店铺多选选择
        if (view.getId() == R.id.shop_checbox) {
            // As with the product checkbox, the shop checkbox's selected state before the tap
            // picks the direction.
            ShopEntity shopEntity = (ShopEntity) mList.get(position);
            ArrayList<Product> mShopProducts = BasketHelper.getProductsByShopID(shopEntity.apiId);
            // Unchecking subtracts only the shop's products that were selected and then clears
            // their flags, so the totals drop by exactly what those products contributed.
            if (view.isSelected()) { // 店铺不选
                shopEntity.isSelect = false;
                for (int i = 0; i < mShopProducts.size(); i++) {
                    Product mProduct = mShopProducts.get(i);
                    mProduct.shop.isSelect = false;
                    if (mProduct.isSelect) {
                        int count = BasketHelper.getCount(mProduct);
                        mSumPrice = mSumPrice.subtract(new BigDecimal(mProduct.sku.price).multiply(new BigDecimal(count)));
                        mNum -= count;
                        if (df.format(mSumPrice).length() > 1) {
                            if (df.format(mSumPrice).charAt(0) == 46) {
                                setsumPriceText("¥0.00");
                            } else {
                                setsumPriceText("¥" + df.format(mSumPrice));
                            }
                        } else {
                            setsumPriceText("¥0.00");
                        }
                        setConfirmOrderBtnText(String.valueOf(mNum));
                        mProduct.isSelect = false;
                    }
                }
            } else {
                shopEntity.isSelect = true;
                for (int i = 0; i < mShopProducts.size(); i++) {
                    Product mProduct = mShopProducts.get(i);
                    mProduct.shop.isSelect = true;
                    // Checking adds only products with state true that were not yet selected, so
                    // already counted products are not added again and unavailable ones stay
                    // unselected.
                    if (mProduct.state && !mProduct.isSelect) {
                        int count = BasketHelper.getCount(mProduct);
                        mSumPrice = mSumPrice.add(new BigDecimal(mProduct.sku.price).multiply(new BigDecimal(count)));
                        mNum += count;
                        setsumPriceText("¥" + df.format(mSumPrice));
                        setConfirmOrderBtnText(String.valueOf(mNum));
                        mProduct.isSelect = true;
                    }
                }
            }
            checkSelectAll();
            HintFullDown();
            BasketHelper.SaveToNative();
        }

        // 删除商品
        if (view.getId() == R.id.order_product_count_delete) {
            // Asks for confirmation before removing the tapped product; confirming deletes it
            // through deleteProduct so the totals are adjusted, then reloads with refreshData.
            AppCompatDialog dialog = new AppCompatDialog(getContext());
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.basket_fragment_basket_dialog_delete);
            dialog.setCancelable(true);
            View mCancelBtn = dialog.findViewById(R.id.btn_cancel);
            View mConfirmBtn = dialog.findViewById(R.id.btn_confirm);

            View.OnClickListener onClickListener = view1 -> {
                if (view1.getId() == R.id.btn_cancel) {
                    dialog.dismiss();
                }
                if (view1.getId() == R.id.btn_confirm) {
                    // The position captured at tap time is read again when confirm is pressed.
                    Product product = (Product) mList.get(position);
                    deleteProduct(product);
                    refreshData();
                    dialog.dismiss();
                }
            };
            mCancelBtn.setOnClickListener(onClickListener);
            mConfirmBtn.setOnClickListener(onClickListener);
            dialog.show();
        }

        // 手动输入商品数量
        if (view.getId() == R.id.basket_edit_product_count) {
            // Lets the user type a quantity and applies it as the difference from the current
            // count.
            Product baProduct = (Product) mList.get(position);
            AppCompatDialog DialogInput = new AppCompatDialog(getContext());
            DialogInput.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogInput.setContentView(R.layout.basket_fragment_basket_dialog_input);
            DialogInput.setCancelable(true);
            EditText mEtCount = DialogInput.findViewById(R.id.product_count);
            View mCancelBtnIn = DialogInput.findViewById(R.id.cancel_btn);
            View mCommitBtnIn = DialogInput.findViewById(R.id.confirm_btn);
            View.OnClickListener onClickListener = view13 -> {
                // The commit button is disabled on any tap and re-enabled only by the two checks
                // that keep the dialog open; the other paths end in dismiss.
                mCommitBtnIn.setEnabled(false);
                if (view13.getId() == R.id.cancel_btn) {
                    DialogInput.dismiss();
                }
                if (view13.getId() == R.id.confirm_btn) {
                    String countx = mEtCount.getText().toString().trim();
                    // Blank or non-positive input shows a toast and the dialog then closes without
                    // changes.
                    if (countx.equals("")) {
                        if (getContext() != null) {
                            ToastUtil.showLong(getContext(), "请输入数量");
                        }
                    } else {
                        int inputCount = Integer.parseInt(countx);
                        if (inputCount <= 0) {
                            ToastUtil.showLong(getContext(), "输入数量需要大于0");
                        } else {
                            // The purchase limit applies only when it is positive and below stock.
                            // Example: limit 5, stock 20 and input 8 reset the field to 5. With
                            // limit 30 and stock 20, input 25 passes this check and the stock
                            // check below resets it to 20.
                            if (baProduct.limit > 0
                                    && inputCount > baProduct.limit
                                    && (baProduct.limit < baProduct.sku.num)) {
                                mEtCount.setText("" + baProduct.limit);
                                ToastUtil.showLong(getContext(), "输入数量不能大于限购数量");
                                mCommitBtnIn.setEnabled(true);
                                return;
                            }
                            if (inputCount > baProduct.sku.num) {
                                mEtCount.setText("" + baProduct.sku.num);
                                ToastUtil.showLong(getContext(), "输入数量不能大于商品库存");
                                mCommitBtnIn.setEnabled(true);
                                return;
                            }

                            // Example: current count 3 and input 5 adds 2; input 1 removes 2;
                            // input 3 changes nothing but still reloads.
                            int hisCount = BasketHelper.getCount(baProduct);
                            int diffCount = inputCount - hisCount;
                            if (diffCount > 0) {
                                BasketHelper.add(baProduct, diffCount);
                            } else if (diffCount < 0) {
                                BasketHelper.remove(baProduct, Math.abs(diffCount));
                            }

                            // Totals are rebuilt from BasketHelper here instead of adjusted in
                            // steps, and updateTabbar's event also triggers a server refresh.
                            mList.clear();
                            checkSelectAll();
                            mList.addAll(BasketHelper.getAllList());
                            mAdapter.initViewType();
                            mAdapter.notifyDataSetChanged();
                            updataView();
                            updateTotalPrice();
                            updateTabbar();
                        }
                    }
                    DialogInput.dismiss();
                }
            };
            mCancelBtnIn.setOnClickListener(onClickListener);
            mCommitBtnIn.setOnClickListener(onClickListener);
            DialogInput.show();
        }

        // 减一处理
        if (view.getId() == R.id.order_product_count_cut_down) {
            // Skips taps whose position is outside the current list.
            if (ObjectUtils.isEmpty(mList) || mList.size() <= position) {
                return;
            }
            Product mProduct = (Product) mList.get(position);
            int mCount = BasketHelper.getCount(mProduct);
            // The count cannot drop below 1 through this button; removing the last unit goes
            // through the delete action.
            if (mCount < 2) {
                ToastUtil.showLong(getContext(), "不能再减了");
                return;
            }
            BasketHelper.remove(mProduct);
            // 重新加载数据
            mList.clear();
            checkSelectAll();
            mList.addAll(BasketHelper.getAllList());
            mAdapter.initViewType();
            mAdapter.notifyDataSetChanged();
            updataView();
            updateTotalPrice();
            updateTabbar();
        }

        // 加一处理
        if (view.getId() == R.id.order_product_count_cut_up) {
            Product mProduct = (Product) mList.get(position);
            int mCount = BasketHelper.getCount(mProduct);
            // Same limit rule as manual input: blocked at the limit only when the limit is
            // positive and below stock; otherwise stock alone caps the count.
            if (mProduct.limit > 0 && mCount >= mProduct.limit
                    && (mProduct.limit < mProduct.sku.num)) {
                // 限购提示
                ToastUtil.showLong(getContext(), "此商品限购" + mProduct.limit + "份");
                return;
            }
            if (mCount >= mProduct.sku.num) {
                // 库存提示
                ToastUtil.showLong(getContext(), "没有更多库存了");
                return;
            }

            // Posts the refresh event directly rather than through updateTabbar, with the same
            // effect.
            BasketHelper.add(mProduct, 1);
            // 重新加载数据
            mList.clear();
            checkSelectAll();
            mList.addAll(BasketHelper.getAllList());
            mAdapter.initViewType();
            mAdapter.notifyDataSetChanged();
            updataView();
            updateTotalPrice();
            LiveBusHelper.postRefreshCart(new RefreshCartBean());
        }
    }

    /**
     * Posts a RefreshCartBean; this fragment also observes it, so it triggers onChanged here,
     * which updates the badge and re-fetches SKU data.
     */
    private void updateTabbar() {
        LiveBusHelper.postRefreshCart(new RefreshCartBean());
    }

    /**
     * Removes each product with state false. After a removal i is stepped back so the next
     * product, which shifts into the same index when removeProduct shrinks this list, is still
     * checked. Then hides the clear-invalid layout and rebuilds the list and totals.
     */
    private void clearSoldOutProduct() {
        ArrayList<Product> list = BasketHelper.getProducts();
        for (int i = 0; i < list.size(); i++) {
            Product Product = list.get(i);
            if (!Product.state) {
                BasketHelper.removeProduct(Product);
                i--;
            }
        }
        ShouldShowLayout=false;
        mList.clear();
        checkSelectAll();
        mList.addAll(BasketHelper.getAllList());
        mAdapter.initViewType();
        mAdapter.notifyDataSetChanged();
        updataView();
        updateTotalPrice();
        updateTabbar();
    }

    @Override
    public void onClick(View view) {
        // Handles the return header, the clear-invalid action, the go-home hint, select-all,
        // checkout and bulk delete.
        if (view.getId() == R.id.include_head_return) {
            TransitionHelper.onDownBack();
        } else if (view == mActionFilter) {//清除失效的商品
            // Confirmation dialog; confirming calls clearSoldOutProduct.
            AppCompatDialog dialog = new AppCompatDialog(getActivity());
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.basket_dialog_basker_default_hint);
            dialog.setCancelable(true);
            View mConfirmBtn = dialog.findViewById(R.id.btn_confirm);
            View mCancelBtn = dialog.findViewById(R.id.btn_cancel);
            View.OnClickListener onClickListener = view1 -> {
                if (view1.getId() == mConfirmBtn.getId()) {
                    // 执行清除失效动作
                    clearSoldOutProduct();
                    dialog.dismiss();
                }
                if (view1.getId() == mCancelBtn.getId()) {
                    dialog.dismiss();
                }
            };
            mConfirmBtn.setOnClickListener(onClickListener);
            mCancelBtn.setOnClickListener(onClickListener);
            dialog.show();
        } else if (view == mGoMain) { // 回首页
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        } else if (view.getId() == mSelectAllBtn.getId()) { // 全选处理动作
            // Does nothing on an empty list.
            if (mList.size() == 0) {
                return;
            }
            // Unselecting clears the flags through BasketHelper and zeroes the totals outright.
            if (mSelectAllBtn.isSelected()) {
                mSelectAllBtn.setSelected(false);
                BasketHelper.selectAllOrNull(false);
                mSumPrice = BigDecimal.ZERO;
                mNum = 0;
                setsumPriceText("¥" + df.format(mSumPrice));
                setConfirmOrderBtnText(String.valueOf(mNum));
            } else {
                // Each available, not yet selected product is added before selectAllOrNull(true)
                // flips the flags, since the isSelect check would skip them afterwards. Products
                // with state false are not added to the totals.
                mSelectAllBtn.setSelected(true);
                ArrayList<Product> mProductList = BasketHelper.getProducts();
                for (int i = 0; i < mProductList.size(); i++) {
                    Product product = mProductList.get(i);
                    if (product.state && !product.isSelect) {
                        int count = BasketHelper.getCount(product);
                        mSumPrice = mSumPrice.add(new BigDecimal(product.sku.price).multiply(new BigDecimal(count)));
                        mNum += count;
                        setsumPriceText("¥" + df.format(mSumPrice));
                        setConfirmOrderBtnText(String.valueOf(mNum));
                    }
                }
                BasketHelper.selectAllOrNull(true);
            }
            // Applies full reduction to the new total and refreshes the rows so their checkboxes
            // show the new flags.
            HintFullDown();
            mAdapter.notifyDataSetChanged();
        } else if (view.getId() == mConfirmOrderBtn.getId()) {//去结算
            // ShowHint is cleared so only a change found by this refresh stops checkout;
            // updateProduct(true) then decides between the toast and the bill screen.
            ShowHint = false;
            if (mNum == 0) {
                ToastUtil.showLong(getContext(), "请选择商品");
                return;
            }
            updateProduct(true);
        } else if (view.getId() == R.id.action_delete) {//删除
            if (mNum == 0) {
                ToastUtil.showLong(getContext(), "请选择商品");
                return;
            }
            AppCompatDialog dialog = new AppCompatDialog(getContext());
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.basket_fragment_basket_dialog_delete);
            dialog.setCancelable(true);
            TextView mContent = dialog.findViewById(R.id.dialog_content);
            mContent.setText("确定要删除选中商品吗？");
            View mCancelBtn = dialog.findViewById(R.id.btn_cancel);
            View mConfirmBtn = dialog.findViewById(R.id.btn_confirm);

            View.OnClickListener onClickListener = view12 -> {
                if (view12.getId() == R.id.btn_cancel) {
                    dialog.dismiss();
                }
                if (view12.getId() == R.id.btn_confirm) {
                    // For each selected shop, selected available products are first gathered into
                    // a separate list and deleted afterwards, so removal does not disturb the loop
                    // over the shop's own list. Selected products with state false are kept.
                    ArrayList<ShopEntity> check_shop_all_list = BasketHelper.getSelectedShops();
                    for (int i = 0; i < check_shop_all_list.size(); i++) {
                        ShopEntity shopEntity = check_shop_all_list.get(i);
                        ArrayList<Product> check_product_list = BasketHelper.getProductsByShopID(shopEntity.apiId);
                        ArrayList<Product> selected_product_list = new ArrayList<>();
                        if (check_product_list != null) {
                            for (Product product : check_product_list) {
                                if (product.state && product.isSelect) {
                                    selected_product_list.add(product);
                                }
                            }
                        }
                        for (Product product : selected_product_list) {
                            deleteProduct(product);
                        }
                    }
                    refreshData();
                    dialog.dismiss();
                }
            };
            mCancelBtn.setOnClickListener(onClickListener);
            mConfirmBtn.setOnClickListener(onClickListener);
            dialog.show();
        }
    }

    /**
     * Sets the select-all button only when the basket is non-empty and every product is selected;
     * an empty basket clears it. Each flag checked is written to the log, and the adapter is
     * notified.
     */
    private void checkSelectAll() {
        boolean is_select_all = true;
        ArrayList<Product> check_product_all_list = BasketHelper.getProducts();
        for (int i = 0; i < check_product_all_list.size(); i++) {
            Product Product = check_product_all_list.get(i);
            Log.e("BasketD", "" + Product.isSelect);
            if (!Product.isSelect) {
                is_select_all = false;
                break;
            }
        }

        if (is_select_all && check_product_all_list.size() > 0) {
            mSelectAllBtn.setSelected(true);
        } else {
            mSelectAllBtn.setSelected(false);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes mNum and mSumPrice from BasketHelper like resumeView, without touching the
     * clear-invalid layout or select-all button, then shows the sum, applies full reduction and
     * updates the button.
     */
    @SuppressLint("SetTextI18n")
    private void updateTotalPrice() {
        ArrayList<Product> list = BasketHelper.getProducts();
        mSumPrice = new BigDecimal("0");
        mNum = 0;
        for (int i = 0; i < list.size(); i++) {
            Product Product = list.get(i);
            if (Product.isSelect) {
                int num = BasketHelper.getCount(Product);
                mNum += num;
                mSumPrice = mSumPrice.add(new BigDecimal(Product.sku.price).multiply(new BigDecimal(num)));
            }
        }
        setsumPriceText("¥" + df.format(mSumPrice));
        HintFullDown();
        setConfirmOrderBtnText(String.valueOf(mNum));
    }
}
