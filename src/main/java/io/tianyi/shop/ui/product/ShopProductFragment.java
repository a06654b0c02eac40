/*
 * Shows one product's detail page, adds it to the shopping basket, and opens related pages.
 * onViewCreated reads the product id from the arguments, builds the adapters, binds the views,
 * registers click handlers and LiveData observers in attachListeners, and then asks
 * ShopProductViewModel to load the product. The product observer fills mProduct, the SKU list and
 * the shop fields, then calls updateViews to draw the banner, prices and shop stars. The user
 * picks a SKU and a quantity in a confirm panel that slides up; the shared state mProduct, mSku
 * and mCurrentProductNum feeds the BasketHelper.add call. Navigation to other screens is done by
 * posting IntentBean objects through LiveBusHelper.
 */
package io.tianyi.shop.ui.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductSku;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ImgUtil;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.shop.R;
import io.tianyi.shop.utils.Rotate3dAnimation;
import io.tianyi.shop.widget.PhotoViewer;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.dialog.ShareDialog;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.utils.ImmerBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A single instance is the click listener for almost every view, the item listener for both the
 * SKU adapter and the try-more adapter, and the page listener for the banner pager; onClick and
 * onItemClick tell the sources apart by view identity or by id.
 */
public class ShopProductFragment extends Base2Fragment implements View.OnClickListener,
        OnAdapterItemClickListener, ViewPager.OnPageChangeListener {

    private ImageView collection_btn_img;
    private TextView collection_btn_text;
    /**
     * Mirrors the last favor state passed to setCollectionImg; a click on the collection button
     * sends its negation to the view model.
     */
    private boolean isFavor;

    private TextView shop_fragment_shop_product_top_imges_title;

    private ShopProductViewModel shopProductViewModel;
    /*Product data*/
    private String mProductID;
    /**
     * Quantity chosen in the confirm panel, starting at 1; the minus button never takes it below
     * 1, and selectSkuByIndex lowers it to the stock of the chosen SKU.
     */
    private int mCurrentProductNum = 1;
    private Product mProduct;
    /**
     * Stays null until the user taps a SKU or the product has exactly one SKU; the final
     * add-to-basket step refuses to run while it is null.
     */
    private ProductSku mSku;
    /**
     * Main picture first, then the gallery pictures; the pager logic treats index size - 1 as the
     * last real image.
     */
    private final ArrayList<String> mImageUrls = new ArrayList<>();
    /**
     * Bottom of the shop container, compared with mWindowH to decide whether the description
     * pictures load at once or only after scrolling.
     */
    private int mPoint;
    private int mWindowH;
    /**
     * Set once the description pictures have been added, so loadMorePicture builds its image views
     * only one time.
     */
    private boolean isLoad;

    /*top bar*/
    private View mGoBackButton;
    /**
     * Top bar background whose opacity follows the scroll; its height is subtracted from section
     * offsets so that a section lands just below the bar.
     */
    private View mBackgroundTest;
    private View mTopActionShare;
    private View mTopActionProduct;
    private View mTopActionReview;
    private View mTopActionDetail;
    private View mTopIndex1;
    private View mTopIndex2;
    private View mTopIndex3;

    /*bottom bar*/
    private View mShareButton;
    private View mEnterButton;
    private View mSuspendBasketButton;
    private View mAddToBasketButton;
    private TextView mAddToBasketTv;
    private View mActionService;
    private View mAddLoadLayout;


    /**
     * The two arrow flags alternate: the forward rotation sets isObjAnmatitor2 when it ends and
     * the reverse rotation sets isObjAnmatitor when it ends, so each direction runs once per pull
     * and never both together.
     */
    private boolean isObjAnmatitor = true;//是否能够执行箭头动画
    private boolean isObjAnmatitor2 = false;//是否能够执行还原动画

    /*product desc*/
    private LinearLayout mPictureShowLayout;

    /*shop*/
    private View mInviteView;
    private ImageView mInviteImg;
    private View ShopContainer;
    private ImageView ShopImage;
    private TextView ShopName;
    private LinearLayout mShopStarView;
    private ShopEntity mShop;

    private NestedScrollView mScrollView;

    private boolean mIsScrolling = false;

    /*Controller*/
    private ShopProduct1Adapter mMyPagerAdapter;
    private TextView mName;
    private TextView mProductNum;
    private TextView mDescription;
    private TextView mPrice;
    private TextView mOriginPrice;
    private ViewPager mBannerPager;     // 图片滑动
    /**
     * Full display height; the confirm panel slides by two thirds of it, and mHeight is two fifths
     * of it.
     */
    private int mDisplayHeight;//屏幕高度

    private View mActionClose;

    private View mConfirmLayout;    // confirm view
    private View mConfirmLayoutParent;
    private View mConfirmBackground;
    private ImageView mConfirmProductImg;
    private TextView mConfirmPrice;
    private TextView mConfirmSkuTv;     //已选规格
    private TextView mConfirmSkuNumTv;  //库存
    private TextView mProductNumTv;     //数量
    private TextView mSkuTv;        //规格
    private View mConfirmCloseBtn;
    private View mActionConfirmBtn;
    private View mConfirmLayoutAddBasketBtn;

    private Animation mAlphaShow;
    private Animation mAlphaHide;

    /**
     * Comma-separated description pictures split into an array; the empty default makes
     * loadMorePicture return early until a product arrives.
     */
    private String[] pictureList = new String[0];
    /*sku*/
    private ShopProduct3Adapter mSkuAdapter;
    /**
     * Shared with mSkuAdapter and refilled in place with clear and addAll, so the adapter keeps
     * pointing at the same list.
     */
    private ArrayList<ProductSku> mSkuList;

    private View mTryMoreLayout;
    private View mTryMoreLayoutBackground;
    private RecyclerView mTryMoreList;
    private ShopProduct2Adapter mAdapter;
    /**
     * Recommended products shown when the item is sold out; new pages are appended, and the
     * current size is passed to getTryMoreProducts as the offset.
     */
    private final ArrayList<Product> mList = new ArrayList<>();
    /**
     * Whether the try-more panel is up; a tap on the sold-out bar passes this value as isHide, so
     * each tap flips the panel.
     */
    private boolean mIsShow = true;

    private View mDetailTopLayout;
    private View mAboveReviewLayout;

    private View part_product_detials_shop_license;


    /**
     * Scroll offsets of the review and detail sections, already reduced by the top bar height; the
     * scroll listener compares scrollY with them to pick the highlighted tab.
     */
    private int mReviewTopHeight;
    private int mDetailTopHeight;
    /**
     * Scroll distance over which the top bar fades from clear to opaque.
     */
    private int mHeight;
    private TextView mProductCount;
    private TextView mUnivalence;
    private NestedScrollView mSkuScrollView;
    private View mShareBtn;

    boolean isShop;
    /**
     * currPosition is the selected banner page, canJump is true while the last image is dragged
     * more than 30% past its edge, and canLeft is false while the pager is on the last image.
     */
    private int currPosition = 0;
    private boolean canJump = false;
    private boolean canLeft = true;
    private TextView mSaleOutView;

    /**
     * The bundle must carry "ProductID"; "isShop" is optional and defaults to true, which shows
     * the enter-shop button.
     */
    public static ShopProductFragment newInstance(Bundle bundle) {
        ShopProductFragment fragment = new ShopProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.shop_fragment_shop_product, container, false);
    }

    /**
     * The view model is created before attachListeners because the observers are registered there,
     * and the adapters are created before bindViews because bindViews and setupViews attach them
     * to their lists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shopProductViewModel = new ViewModelProvider(this).get(ShopProductViewModel.class);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise given arguments.
        mProductID = getArguments().getString("ProductID");
        isShop = getArguments().getBoolean("isShop", true);
        Order cartOrder = new Order();
        cartOrder.useType = "Provider";
        mAdapter = new ShopProduct2Adapter(getContext(), mList);
        mAdapter.setItemClickListener(this);
        mSkuList = new ArrayList<>();
        mSkuAdapter = new ShopProduct3Adapter(getContext(), mSkuList);
        mSkuAdapter.setItemClickListener(this);
        bindViews(getView());
        attachListeners();
        getData();

        if (isShop) {
            mEnterButton.setVisibility(View.VISIBLE);
        } else {
            mEnterButton.setVisibility(View.GONE);
        }

        /*convert height*/
        getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int testBarHeight = mBackgroundTest.getHeight();
            mDetailTopHeight = mDetailTopLayout.getHeight() - testBarHeight;
            mReviewTopHeight = mAboveReviewLayout.getHeight() - testBarHeight;
        });
    }

    /**
     * Looks up every view the fragment uses, applies status bar padding to the top bar and back
     * button, sets up the SKU grid, calls setupViews, and reads the display size used by the
     * scroll and panel logic.
     */
    private void bindViews(View view) {
        shop_fragment_shop_product_top_imges_title = view.findViewById(R.id.shop_fragment_shop_product_top_imges_title);
        collection_btn_img = view.findViewById(R.id.collection_btn_img);
        collection_btn_text = view.findViewById(R.id.collection_btn_text);
        /*back*/
        mBackgroundTest = view.findViewById(R.id.test_bar);
        mGoBackButton = view.findViewById(R.id.back_btn);
        ImmerBarUtils.setTitlePadding(getActivity(), mBackgroundTest);
        ImmerBarUtils.setTitlePadding(getActivity(), mGoBackButton);
        /*sharedialog*/
        mActionClose = view.findViewById(R.id.action_close);
        mTopActionShare = view.findViewById(R.id.top_action_share);
        /*sku confirm*/
        mConfirmCloseBtn = view.findViewById(R.id.action_confirm_layout_close);
        mActionConfirmBtn = view.findViewById(R.id.action_confirm_layout);
        mConfirmLayoutAddBasketBtn = view.findViewById(R.id.final_action_add);
        mConfirmProductImg = view.findViewById(R.id.confirm_product_img);
        mConfirmBackground = view.findViewById(R.id.confirm_layout_background);
        /*custom tab*/
        mTopActionProduct = view.findViewById(R.id.top_action_product);
        mTopActionReview = view.findViewById(R.id.top_action_review);
        mTopActionDetail = view.findViewById(R.id.top_action_detail);
        mTopIndex1 = view.findViewById(R.id.top_index1);
        mTopIndex2 = view.findViewById(R.id.top_index2);
        mTopIndex3 = view.findViewById(R.id.top_index3);
        /*layout*/
        mAboveReviewLayout = view.findViewById(R.id.above_review_layout);
        /*sale out view*/
        mTryMoreLayout = view.findViewById(R.id.try_more_layout);
        mTryMoreLayoutBackground = view.findViewById(R.id.try_more_layout_background);
        mTryMoreList = view.findViewById(R.id.try_more_list);
        mConfirmLayoutParent = view.findViewById(R.id.confirm_layout_parent);
        mConfirmLayout = view.findViewById(R.id.confirm_layout);
        mPictureShowLayout = view.findViewById(R.id.picture_show_layout);
        mScrollView = view.findViewById(R.id.scrollview);
        mPrice = view.findViewById(R.id.comm_price);
        mConfirmPrice = view.findViewById(R.id.confirm_price);
        mSkuTv = view.findViewById(R.id.sku_selected);
        mConfirmSkuTv = view.findViewById(R.id.confirm_sku_selected);
        mConfirmSkuNumTv = view.findViewById(R.id.confirm_sku_num);
        mProductNumTv = view.findViewById(R.id.confirm_product_count);
        mOriginPrice = view.findViewById(R.id.origin_price);
        mName = view.findViewById(R.id.comm_name);
        mDescription = view.findViewById(R.id.comm_introduce);
        mBannerPager = view.findViewById(R.id.banner_pager);
        // Keeps up to four pages on each side of the current one alive, so swiping back and forth
        // does not rebuild them.
        mBannerPager.setOffscreenPageLimit(4);
        ShopName = view.findViewById(R.id.shop_fragment_shop_name);
        mShopStarView = view.findViewById(R.id.shop_fragment_shop_start_view);
        mProductNum = view.findViewById(R.id.product_num);
        ShopImage = view.findViewById(R.id.shop_image);
        mEnterButton = view.findViewById(R.id.action_enter);
        ShopContainer = view.findViewById(R.id.shop_item);
        mActionCutDelete = view.findViewById(R.id.product_count_cut_delete);
        mAcrionCutDown = view.findViewById(R.id.product_count_cut_down);
        mAcrionCutUp = view.findViewById(R.id.product_count_cut_up);
        mShareButton = view.findViewById(R.id.action_share);
        mGiftImg = view.findViewById(R.id.gift_img);
        mSaleOutView = view.findViewById(R.id.product_state);
        ImageView add_load_img = view.findViewById(R.id.add_load_img);
        mAddLoadLayout = view.findViewById(R.id.add_img_layout);
        View mActionCart = view.findViewById(R.id.basket_bottom);
        mActionService = view.findViewById(R.id.action_service);
        mDetailTopLayout = view.findViewById(R.id.detail_top_layout);
        part_product_detials_shop_license = view.findViewById(R.id.part_product_detials_shop_license);
        mProductCount = view.findViewById(R.id.product_count);
        mUnivalence = view.findViewById(R.id.univalence_tv);
        mSuspendBasketButton = view.findViewById(R.id.action_basket);
        mAddToBasketButton = view.findViewById(R.id.action_add);
        mAddToBasketTv = view.findViewById(R.id.action_add_tv);
        mSkuScrollView = view.findViewById(R.id.sku_scroll_view);
        RecyclerView mSkuList = view.findViewById(R.id.sku_list);
        mShareBtn = view.findViewById(R.id.share_btn);
        /*invite view*/
        ImageView load_more_img = view.findViewById(R.id.load_more_img);
        mInviteView = view.findViewById(R.id.invite_view);
        mInviteImg = view.findViewById(R.id.invite_img);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, load_more_img);

        // The SKU chips flow in rows and wrap onto new lines when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mSkuList.setLayoutManager(flexboxLayoutManager);
        mSkuList.setAdapter(mSkuAdapter);
        /* size*/
        WindowManager wm = getActivity().getWindowManager();
        // The license view goes through the same onClick dispatcher as every other view.
        part_product_detials_shop_license.setOnClickListener(this::onClick);
        setupViews();
        /*convert height*/
        Display mDisplay = wm.getDefaultDisplay();

        mDisplayHeight = mDisplay.getHeight();
        // For example, a 2000 px display gives mHeight 800, so the top bar is fully opaque after
        // 800 px of scroll.
        mHeight = mDisplayHeight * 2 / 5;

        /*bottom bar*/
        mSuspendBasketButton.setVisibility(View.VISIBLE);
        mActionCart.setVisibility(View.VISIBLE);
        mPoint = ShopContainer.getBottom();
        mWindowH = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, add_load_img);
        view.findViewById(R.id.collection_btn).setOnClickListener(this);
    }


    private ImageView mGiftImg;
    private View mAcrionCutUp;
    private View mActionCutDelete;
    private View mAcrionCutDown;

    /**
     * Makes the banner square by setting its height to the display width, and lays out the
     * try-more list horizontally.
     */
    private void setupViews() {
        int displayWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams mParams = mBannerPager.getLayoutParams();
        mParams.height = displayWidth;
        mBannerPager.setLayoutParams(mParams);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTryMoreList.setLayoutManager(mLayoutManager);
        mTryMoreList.setAdapter(mAdapter);

    }

    /**
     * Spins the gift image a full turn about its own center on the Y axis; a repeat count of 1
     * makes it play twice, 1200 ms each. It runs every time the product LiveData emits.
     */
    private void ShareAnimation() {
        final float centerX = mGiftImg.getWidth() / 2.0f;
        final float centerY = mGiftImg.getHeight() / 2.0f;
        Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(0.0f, 360 * 1.0f, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true);
        rotate3dAnimation.setRepeatCount(1);//设置重复次数
        rotate3dAnimation.setDuration(600 * 2);
        mGiftImg.startAnimation(rotate3dAnimation);

    }

    private void attachListeners() {
        mTopActionShare.setOnClickListener(this);
        mActionClose.setOnClickListener(this);
        mConfirmBackground.setOnClickListener(this);
        mConfirmCloseBtn.setOnClickListener(this);
        mActionConfirmBtn.setOnClickListener(this);
        mSaleOutView.setOnClickListener(this);
        mConfirmLayoutAddBasketBtn.setOnClickListener(this);
        mTryMoreLayoutBackground.setOnClickListener(this);
        mTryMoreLayout.setOnClickListener(this);
        mBannerPager.addOnPageChangeListener(this);
        mTopActionReview.setOnClickListener(this);
        mTopActionDetail.setOnClickListener(this);
        mTopActionProduct.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mInviteImg.setOnClickListener(this);

        // Drives three things from one scroll value: the top bar fade, lazy loading of description
        // pictures, and the highlighted tab.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!mIsScrolling) {
                mIsScrolling = true;
            }
            if (scrollY <= 0) {//如果scrollY小于 0 代表不滑动的时候透明度是0
                //设定导航栏的透明度
                mBackgroundTest.setAlpha(0);
            } else if (scrollY > 0 && scrollY <= mHeight) {//如果scrollY小于等于指定高度 透明度在渐变
                // Only checked inside the fade zone: when scrollY comes within 30 px of the shop
                // container bottom minus the window height, the description pictures are loaded.
                if (scrollY >= mPoint - mWindowH - 30) {
                    loadMorePicture();
                }
                // For example, mHeight 800 and scrollY 200 give scale 0.25 and alpha 63.75, so the
                // background color alpha is 63 and the view alpha is 0.25.
                float scale = (float) scrollY / mHeight;
                float alpha = 255 * scale;
                mBackgroundTest.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                mBackgroundTest.setAlpha(alpha / 255);
            } else {//如果 scrollY 大于指定高度 透明度为1
                mBackgroundTest.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                mBackgroundTest.setAlpha(1);
            }
            /*detail tab*/
            if (scrollY < mReviewTopHeight) {
                TopBtnSelectChange(1, false);
            }
            if (scrollY >= mReviewTopHeight && scrollY < mDetailTopHeight) {
                TopBtnSelectChange(2, false);
            }
            if (scrollY >= mDetailTopHeight) {
                TopBtnSelectChange(3, false);
            }

        });
        mGoBackButton.setOnClickListener(this);

        ShopContainer.setOnClickListener(this);
        mAcrionCutDown.setOnClickListener(this);
        mAcrionCutUp.setOnClickListener(this);
        mShareButton.setOnClickListener(this);
        ShopImage.setOnClickListener(this);
        mEnterButton.setOnClickListener(this);
        mAddToBasketButton.setOnClickListener(this);
        mSuspendBasketButton.setOnClickListener(this);
        mActionService.setOnClickListener(this);
        // The loading overlay is hidden and the gift animation is played even when the emitted
        // product is null.
        shopProductViewModel.mProduct.observe(getViewLifecycleOwner(), product -> {
            mAddLoadLayout.setVisibility(View.GONE);
            ShareAnimation();
            if (product != null) {
                mProduct = product;
                setCollectionImg(mProduct.isFavor);
                mConfirmSkuNumTv.setText("库存：" + mProduct.num);
                if (product.descriptionPicture != null) {
                    pictureList = product.descriptionPicture.split(",");
                    // When the shop container bottom is already within the first screen, the
                    // scroll trigger might never fire, so the pictures load right away.
                    if (mPoint < mWindowH) {
                        loadMorePicture();
                    }
                }
                // With several SKUs the price is shown as a range from the first to the last SKU's
                // price; with exactly one, that SKU is selected automatically.
                if (mProduct.skus != null && mProduct.skus.items.size() > 0) {
                    mSkuList.clear();
                    mSkuList.addAll(product.skus.items);
                    if (mSkuList.size() > 1) {
                        mPrice.setText("¥" + FromatStringUtils.getPriceString(mSkuList.get(0).price) + " - " + FromatStringUtils.getPriceString(mSkuList.get(mSkuList.size() - 1).price));
                        mConfirmPrice.setText("¥" + FromatStringUtils.getPriceString(mSkuList.get(0).price) + " - " + FromatStringUtils.getPriceString(mSkuList.get(mSkuList.size() - 1).price));
                    } else {
                        mPrice.setText("¥" + FromatStringUtils.getPriceString(mSkuList.get(0).price));
                        mConfirmPrice.setText("¥" + FromatStringUtils.getPriceString(mSkuList.get(0).price));
                        selectSkuByIndex(0);
                    }
                    mSkuAdapter.notifyDataSetChanged();
                }
                if (mProduct != null) {
                    mShop = mProduct.shop;
                    if (ObjectUtils.isEmpty(mShop) || ObjectUtils.isEmpty(mShop.license)) {
                        //营业执照隐藏
                        part_product_detials_shop_license.setVisibility(View.GONE);
                    } else {
                        part_product_detials_shop_license.setVisibility(View.VISIBLE);
                    }
                    //无货猜你喜欢
                    if (!mProduct.state && mProduct != null) {
                        mTryMoreLayout.setVisibility(View.VISIBLE);
                        mAddToBasketTv.setAlpha(0.7f);
                        shopProductViewModel.getTryMoreProducts(mProductID, mList.size());
                    } else {
                        mTryMoreLayout.setVisibility(View.GONE);
                        mAddToBasketTv.setAlpha(1f);
                    }
                }
                updateViews();
            }
        });
        // The invite banner becomes visible only when the settings carry a non-empty share title
        // picture.
        shopProductViewModel.sysSet.observe(getViewLifecycleOwner(), sysSet -> {
            if (sysSet != null && !TextUtils.isEmpty(sysSet.shareTitlePicture)) {
                ImageHelper.loadRectangle(getContext(), sysSet.shareTitlePicture, mInviteImg);
                mInviteView.setVisibility(View.VISIBLE);
            }
        });
        // A non-empty page is appended and the panel slides up with an offer to see other
        // products; an empty page leaves only the sold-out text, hides the close button and
        // disables taps on the sold-out bar.
        shopProductViewModel.productList.observe(getViewLifecycleOwner(), productList -> {
            if (productList.items.size() > 0) {
                mSaleOutView.setText("您要的商品卖光了~要不要试试别的");
                mList.addAll(productList.items);
                mSaleOutView.setEnabled(true);
                mAdapter.notifyDataSetChanged();
                showOrHideTryMoreLayout(false);
            } else {
                mSaleOutView.setText("您要的商品卖光了~");
                mActionClose.setVisibility(View.GONE);
                mSaleOutView.setEnabled(false);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Updates the collection icon and shows a 120x84 dp image toast whose picture matches the
        // new favor state.
        shopProductViewModel.favorData.observe(getViewLifecycleOwner(), new Observer<ShopFavorEntity>() {
            @Override
            public void onChanged(ShopFavorEntity shopFavorEntity) {
                setCollectionImg(shopFavorEntity.isFavor);
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(120), SizeUtils.dp2px(84)));
                if (shopFavorEntity.isFavor) {
                    image.setImageResource(R.drawable.shop_toast_shop_product_collection_favor_true);
                } else {
                    image.setImageResource(R.drawable.shop_toast_shop_collection_favor_false);
                }
                ToastUtil.showCustomShort(image);
            }
        });
    }

    /**
     * The basket count can change on other screens, so the badge is recomputed each time the
     * fragment comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateSuspend();
        if (mMyPagerAdapter != null) {
            mMyPagerAdapter.setOnResume();
        }
    }

    public void setCollectionImg(boolean isFavor) {
        this.isFavor = isFavor;
        if (isFavor) {
            collection_btn_img.setImageResource(R.drawable.shop_fragment_shop_product_collection_press);
        } else {
            collection_btn_img.setImageResource(R.drawable.shop_fragment_shop_product_collection);
        }
    }

    /**
     * The badge shows BasketHelper's total count and is hidden when that count is 0 or less.
     */
    private void updateSuspend() {
        int count = BasketHelper.getTotalCount();
        if (count > 0) {
            mProductCount.setText(count + "");
            mProductCount.setVisibility(View.VISIBLE);
        } else {
            mProductCount.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one full-width image view per description URL; adjustViewBounds with a wrap-content
     * height keeps each picture's aspect ratio. The isLoad guard makes later calls from the scroll
     * listener return at once.
     */
    private void loadMorePicture() {
        if (pictureList.length == 0) {
            return;
        }
        if (isLoad) {
            return;
        }
        for (String img : pictureList) {
            if (getContext() != null) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setLayoutParams(new ViewGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageHelper.loadBig(getContext(), img, image);
                mPictureShowLayout.addView(image);
            }
        }
        isLoad = true;
    }

    /**
     * tabNo 1, 2 and 3 are the product, review and detail tabs; each case selects its tab, shows
     * only its underline, and scrolls to its section only when isClick is true. Any other value
     * does nothing.
     */
    private void TopBtnSelectChange(int tabNo, boolean isClick) {
        switch (tabNo) {
            case 1:
                if (isClick) {
                    mScrollView.scrollTo(0, 0);
                }
                mTopActionReview.setSelected(false);
                mTopActionDetail.setSelected(false);
                mTopActionProduct.setSelected(true);
                mTopIndex1.setVisibility(View.VISIBLE);
                mTopIndex2.setVisibility(View.INVISIBLE);
                mTopIndex3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (isClick) {
                    mScrollView.scrollTo(0, mReviewTopHeight);
                }
                mTopActionProduct.setSelected(false);
                mTopActionDetail.setSelected(false);
                mTopActionReview.setSelected(true);
                mTopIndex1.setVisibility(View.INVISIBLE);
                mTopIndex2.setVisibility(View.VISIBLE);
                mTopIndex3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                if (isClick) {
                    mScrollView.scrollTo(0, mDetailTopHeight);
                }
                mTopActionProduct.setSelected(false);
                mTopActionReview.setSelected(false);
                mTopActionDetail.setSelected(true);
                mTopIndex1.setVisibility(View.INVISIBLE);
                mTopIndex2.setVisibility(View.INVISIBLE);
                mTopIndex3.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * The overlay shown here is hidden again by the product observer when data arrives.
     */
    private void getData() {
        mAddLoadLayout.setVisibility(View.VISIBLE);
        shopProductViewModel.getData(getContext(), mProductID);
    }

    /**
     * Fills the header text, prices, banner images and shop block from mProduct, and returns early
     * when no product has been loaded.
     */
    private void updateViews() {
        /*preLoad*/
        if (mProduct == null) {
            return;
        }
        mName.setText(mProduct.name);
        mProductNum.setText(mProduct.sellNum + "人付款");
        if (mProduct.description != null) {
            mDescription.setText(mProduct.description);
            mDescription.setVisibility(View.VISIBLE);
        } else {
            mDescription.setVisibility(View.GONE);
        }
        // A struck-through original price is shown only when it is above 0; otherwise the text is
        // cleared.
        if (mProduct.originalPrice > 0) {
            mOriginPrice.setText("¥" + FromatStringUtils.getPriceString(mProduct.originalPrice));
            mOriginPrice.setPaintFlags(mOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mOriginPrice.setText("");
        }
        if(mProduct.unitPrice!=null){
            mUnivalence.setText(mProduct.unitPrice);
            mUnivalence.setVisibility(View.VISIBLE);
        }else {
            mUnivalence.setVisibility(View.GONE);
        }
        // The list is rebuilt from scratch: the main picture (also shown in the confirm panel)
        // first, then the gallery pictures.
        mImageUrls.clear();
        String img = mProduct.mainPicture;
        if (img != null) {
            mImageUrls.add(img);
            ImageHelper.loadSquare(getContext(), img, mConfirmProductImg);
        }
        ArrayList<String> temp = ImgUtil.getPictures(mProduct.pictureList);
        if (temp != null && temp != null && temp.size() > 0) {
            mImageUrls.addAll(temp);
        }
        updateImages(mImageUrls);

        /* shop*/
        if (mShop != null) {
            String logoUrl = null;
            if (mShop.logo != null) {
                // The suffix is appended to the logo URL as it is; without a logo the gray
                // placeholder drawable is loaded instead.
                logoUrl = mShop.logo + "@!small";
            }
            if (logoUrl != null) {
                if (getContext() != null) {
                    ImageHelper.loadSquare(getContext(), logoUrl, ShopImage);
                }
            } else {
                if (getContext() != null) {
                    ImageHelper.loadSquare(getContext(), R.drawable.logo_gray, ShopImage);
                }
            }
            ShopName.setText(mShop.name);
            // Draws star filled icons and then 5 - star empty ones, each with a 2 dp left margin;
            // star 3 gives 3 filled and 2 empty icons.
            for (int i = 0; i < mShop.star; i++) {
                ImageView starImg = new ImageView(getActivity()); // 新建一个ImageView
                starImg.setBackgroundResource(R.drawable.ic_shop_star);
                LinearLayout.LayoutParams linearlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearlayoutparams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
                starImg.setLayoutParams(linearlayoutparams);
                mShopStarView.addView(starImg);
            }
            for (int i = 0; i < (5 - mShop.star); i++) {
                ImageView starImg = new ImageView(getActivity()); // 新建一个ImageView
                starImg.setBackgroundResource(R.drawable.ic_shop_unstar);
                LinearLayout.LayoutParams linearlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearlayoutparams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
                starImg.setLayoutParams(linearlayoutparams);
                mShopStarView.addView(starImg);
            }
        }
    }

    /**
     * Lets the pager adapter release its resources along with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMyPagerAdapter != null)
            mMyPagerAdapter.onDestroy();
    }

    /**
     * Builds a new pager adapter each time, hands it the product video, and resets the counter to
     * "1/N", where N is the number of image URLs.
     */
    private void updateImages(List<String> mImageUrls) {

        if (getContext() == null) {
            return;
        }
        mMyPagerAdapter = new ShopProduct1Adapter(getActivity(), mImageUrls, mBannerPager, shop_fragment_shop_product_top_imges_title);
        mMyPagerAdapter.setVideo(mProduct.video);
        mBannerPager.setAdapter(mMyPagerAdapter);
        shop_fragment_shop_product_top_imges_title.setText("1/" + mImageUrls.size());

    }


    /**
     * isHide false closes the panel: it slides down by two thirds of the display over 500 ms and
     * the parent is hidden when it ends, while the background fades out. The background stays
     * disabled during the fade, so taps cannot start the animation again. isHide true slides the
     * panel up over 400 ms, fades the background in, and scrolls the SKU list back to the top.
     */
    private void showOrHide(boolean isHide) {
        if (!isHide) {
            mConfirmBackground.setEnabled(false);
            /*动画*/
            int h = mConfirmLayout.getHeight();
            AnimationSet animation = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, mDisplayHeight * 2 / 3);
            translateAnimation.setDuration(500);
            animation.addAnimation(translateAnimation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mConfirmLayoutParent.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mConfirmLayout.startAnimation(animation);
            AnimationSet animationHide = new AnimationSet(true);
            mAlphaHide = new AlphaAnimation(1, 0.0f);
            mAlphaHide.setDuration(500);
            animationHide.addAnimation(mAlphaHide);
            mConfirmBackground.startAnimation(animationHide);
            mAlphaHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mConfirmBackground.setVisibility(View.GONE);
                    mConfirmBackground.setEnabled(true);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            mConfirmBackground.setVisibility(View.VISIBLE);
            /*动画*/
            AnimationSet animation = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, mDisplayHeight * 2 / 3, 0);
            translateAnimation.setDuration(400);
            animation.addAnimation(translateAnimation);
            mConfirmLayout.startAnimation(animation);
            /*显示*/
            mConfirmLayoutParent.setVisibility(View.VISIBLE);
            mConfirmBackground.setVisibility(View.VISIBLE);
            AnimationSet animationShow = new AnimationSet(true);
            mAlphaShow = new AlphaAnimation(0, 1.0f);
            mAlphaShow.setDuration(400);
            animationShow.addAnimation(mAlphaShow);
            mConfirmBackground.startAnimation(animationShow);/* 显示*/
            mSkuScrollView.scrollTo(0, 0);
        }
    }

    /**
     * The slide distance keeps the sold-out bar on screen by using the panel height minus the bar
     * height, for example 900 - 120 = 780 px; 400 px is used when the panel is not taller than the
     * bar, such as before layout.
     */
    private void showOrHideTryMoreLayout(boolean isHide) {
        int h;
        if (mTryMoreLayout.getHeight() > mSaleOutView.getHeight()) {
            h = mTryMoreLayout.getHeight() - mSaleOutView.getHeight();
        } else {
            h = 400;
        }
        if (isHide) {
            mIsShow = false;
            ObjectAnimator translationY1 = ObjectAnimator.ofFloat(mTryMoreLayout, "translationY", 0, h);
            translationY1.setDuration(500);
            translationY1.start();
            mTryMoreLayoutBackground.setVisibility(View.GONE);
            mActionClose.setVisibility(View.GONE);
            mTryMoreLayoutBackground.setVisibility(View.GONE);
            /*动画*/
            AnimationSet animationHide = new AnimationSet(true);
            mAlphaHide = new AlphaAnimation(1, 0.0f);
            mAlphaHide.setDuration(500);
            animationHide.addAnimation(mAlphaHide);

            mTryMoreLayoutBackground.startAnimation(animationHide);
        } else {
            mIsShow = true;
            /*动画*/
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mTryMoreLayout, "translationY", h, 0);
            translationY.setDuration(500);
            translationY.start();
            /*显示*/
            mActionClose.setVisibility(View.VISIBLE);
            mTryMoreLayoutBackground.setVisibility(View.VISIBLE);


            AnimationSet animationShow = new AnimationSet(true);
            mAlphaShow = new AlphaAnimation(0, 1.0f);
            mAlphaShow.setDuration(400);
            animationShow.addAnimation(mAlphaShow);
            mTryMoreLayoutBackground.startAnimation(animationShow);/* 显示*/

        }
    }

    private void setProductNum() {
        mProductNumTv.setText("" + mCurrentProductNum);
    }

    /**
     * Most branches do not return, so one click is checked against every later condition; only the
     * collection and license branches stop early.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.collection_btn) {
            shopProductViewModel.postProductFavor(getContext(), mProductID, !isFavor);
            return;
        }
        if (v == part_product_detials_shop_license) {
            if (ObjectUtils.isNotEmpty(mShop) && ObjectUtils.isNotEmpty(mShop.license)) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(mShop.license);
                PhotoViewer.with(getActivity()).show(urls, 0);
            }
            return;
        }
        // The quantity never goes below 1; when it reaches 1, the minus button is swapped for the
        // delete icon.
        if (v == mAcrionCutDown) {
            if (mCurrentProductNum <= 1) {
                return;
            }
            mCurrentProductNum--;
            if (mCurrentProductNum <= 1) {
                mAcrionCutDown.setVisibility(View.GONE);
                mActionCutDelete.setVisibility(View.VISIBLE);
            }
            setProductNum();

        }
        if (v == mTopActionProduct) {
            TopBtnSelectChange(1, true);
        }
        if (v == mTopActionReview) {
            TopBtnSelectChange(2, true);
        }
        if (v == mTopActionDetail) {
            TopBtnSelectChange(3, true);
        }
        // Sharing requires a loaded, available product and a logged-in user; the dialog's two
        // buttons call share(true) for time_line_bt and share(false) for session_bt.
        if (v == mShareBtn) {
            if (mProduct == null) {
                return;
            }
            if (mProduct.state == false) {
                ToastUtil.showLong(getContext(), "该商品已下架!");
                return;
            }
            if (!AppState.isLoggedIn) {
                new LoginDialog().show(TransitionHelper.getFragment(), "");
                return;
            }

            final ShareDialog dialog = new ShareDialog(getActivity(), "分享至");
            dialog.SetOnClickListener(view -> {
                if (view.getId() == R.id.time_line_bt) {
                    share(true);
                    dialog.dismiss();
                }
                if (view.getId() == R.id.session_bt) {
                    share(false);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        // All three invite entry points need a login, then open a web page whose address carries
        // the current token.
        if (v == mTopActionShare || v == mShareButton || v == mInviteImg) {
            if (!AppState.isLoggedIn) {
                new LoginDialog().show(TransitionHelper.getFragment(), "");
                return;
            }
            IntentBean bean = new IntentBean("push_app_product_web");
            Bundle bundle = new Bundle();
            bundle.putString("href", "https://web.shop.example/#/invite?token=" + AppState.Token);
            bean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(bean);

        }
        // With a SKU chosen, the new total (quantity plus what the basket already holds) is
        // checked against stock and against the limit when the limit is above 0. For example, with
        // stock 5 and an empty basket, 4 can still be raised to 5, but 5 cannot be raised. With no
        // SKU chosen there is no bound.
        if (v == mAcrionCutUp) {
            if (mSku != null) {
                int count = BasketHelper.getCount(mProduct);
                if (mCurrentProductNum + count >= mSku.num) {
                    ToastUtil.showLong(getContext(), "数量超出库存~");
                    return;
                }
                if (mProduct.limit > 0 && mCurrentProductNum + count >= mProduct.limit) {
                    ToastUtil.showLong(getContext(), "数量超出限购~");
                    return;
                }
            }
            mCurrentProductNum++;
            mAcrionCutDown.setVisibility(View.VISIBLE);
            mActionCutDelete.setVisibility(View.GONE);
            setProductNum();
        }
        if (v.getId() == R.id.back_btn) {
            TransitionHelper.onDownBack();
        }
        if (v == mConfirmBackground || v == mConfirmCloseBtn) {
            showOrHide(false);
        }
        if (v == mActionService) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));
        }
        // Matched by id rather than by reference, so any view sharing that id also opens the
        // basket.
        if (v.getId() == mSuspendBasketButton.getId()) {
            if (!AppState.isLoggedIn) {
                new LoginDialog().show(TransitionHelper.getFragment(), "");
                return;
            }
            LiveBusHelper.postFragmentIntent(new IntentBean("push_basket"));
        }
        if (v == mSaleOutView) {
            showOrHideTryMoreLayout(mIsShow);
        }
        if (v == mTryMoreLayoutBackground || v == mActionClose) {
            showOrHideTryMoreLayout(true);
        }
        // Opens the confirm panel only for a logged-in user and a loaded, available product.
        if (v.getId() == mAddToBasketButton.getId() || v == mActionConfirmBtn) {

            if (!AppState.isLoggedIn) {
                new LoginDialog().show(TransitionHelper.getFragment(), "");
                return;
            }
            if (mProduct == null) {
                return;
            }
            if (mProduct.state == false) {
                ToastUtil.showLong(getContext(), "该商品已下架!");
                return;
            }
            showOrHide(true);
        }
        // Here the quantity may equal the stock or the limit, using > rather than >=; for example,
        // stock 10 with 3 in the basket rejects 8 because 11 > 10. When the fragment has no
        // activity, the quantity is clamped instead of showing a toast.
        if (v == mConfirmLayoutAddBasketBtn) {
            if (mSku == null) {
                new Toast(getContext()).cancel();
                Toast toast = Toast.makeText(getContext(), "请先选择规格", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            mProduct.sku = mSku;
            int count = BasketHelper.getCount(mProduct);
            if (mCurrentProductNum + count > mSku.num) {
                if (getActivity() != null) {
                    ToastUtil.showLong(getContext(), "购买数量不能大于商品库存");
                } else {
                    mCurrentProductNum = mSku.num;
                }
            } else if (mProduct.limit > 0 && mCurrentProductNum + count > mProduct.limit) {
                if (getActivity() != null) {
                    ToastUtil.showLong(getContext(), "此商品限购" + mProduct.limit + "份");
                } else {
                    mCurrentProductNum = mProduct.limit;
                }
            } else {
                // The basket receives a fresh SKU holding only price, apiID and name, copied from
                // the selected SKU.
                mProduct.sku = new ProductSku();
                mProduct.sku.price = mSku.price;
                mProduct.sku.apiID = mSku.apiID;
                mProduct.sku.name = mSku.name;
                mProduct.isSelect = true;
                BasketHelper.add(mProduct, mCurrentProductNum);
                updateSuspend();
                // After adding, the badge is refreshed locally and a refresh event is broadcast
                // for other screens.
                updateTabbar();
                ToastUtil.showLong(getContext(), "抢鲜一步，已成功加入购物车~");
                showOrHide(false);
            }
        }

        // The shop card and the enter button both open the shop page with the shop's apiId.
        if (v.getId() == ShopContainer.getId()) {
            if (mShop != null) {
                IntentBean intentBean = new IntentBean("push_shop");
                Bundle bundle2 = new Bundle();
                bundle2.putString("ShopID", mShop.apiId);
                intentBean.setBundle(bundle2);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
        if (v.getId() == R.id.action_enter) {
            if (mShop != null) {
                IntentBean intentBean = new IntentBean("push_shop");
                Bundle bundle2 = new Bundle();
                bundle2.putString("ShopID", mShop.apiId);
                intentBean.setBundle(bundle2);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
    }

    /**
     * Posts an empty refresh event so that listeners elsewhere reload the cart.
     */
    private void updateTabbar() {
        RefreshCartBean refreshCartBean = new RefreshCartBean();
        LiveBusHelper.postRefreshCart(refreshCartBean);
    }

    /**
     * Clears the selection on every SKU, marks the one at pos, and writes its price, name and
     * stock into both the page and the confirm panel. The quantity is lowered to the stock when it
     * exceeds it; for example, stock 2 with quantity 5 gives 2.
     */
    private void selectSkuByIndex(int pos) {

        for (ProductSku sku : mSkuList) {
            sku.isSelect = false;
        }
        mSku = mSkuList.get(pos);
        mProduct.sku = mSku;
        mSkuList.get(pos).isSelect = true;
        mSkuAdapter.notifyDataSetChanged();

        mPrice.setText("¥" + FromatStringUtils.getPriceString(mSku.price));
        mConfirmPrice.setText("¥" + FromatStringUtils.getPriceString(mSku.price));
        mSkuTv.setText("已选：" + mSku.name);
        mConfirmSkuTv.setText("已选：" + mSku.name);
        mConfirmSkuNumTv.setText("库存：" + mSku.num);
        if (mSku.num < mCurrentProductNum) {
            mCurrentProductNum = mSku.num;
            setProductNum();
        }
    }

    /**
     * SKU chips select that SKU; recommended product cards open a new product page for that
     * product's id.
     */
    @Override
    public void onItemClick(View v, int pos) {
        if (v.getId() == R.id.sku_item) {
            selectSkuByIndex(pos);
        }
        if (v.getId() == R.id.product_item) {
            Product product = mList.get(pos);
            IntentBean intentBean = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            bundle.putString("ProductID", product.id);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
    }


    /**
     * Only acts on the last image. Dragging more than 30% past it arms canJump and rotates the
     * arrow from 0 to 180 with the release hint; pulling back to between 0 and 30% disarms it and
     * rotates the arrow back.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //加个判断，滑动到最后一张的时候再进行跳转相关逻辑
        if (position == (mImageUrls.size() - 1)) {
            if (positionOffset > 0.3) {
                // 标记松手后可跳转到图文详情
                canJump = true;
                if (mMyPagerAdapter.mArrowImage != null && mMyPagerAdapter.mSlideText != null) {
                    if (isObjAnmatitor) {
                        isObjAnmatitor = false;//不能再次执行箭头动画
                        ObjectAnimator rotationY1 = ObjectAnimator.ofFloat(mMyPagerAdapter.mArrowImage, "rotation", 0f, 180f);
                        rotationY1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mMyPagerAdapter.mSlideText.setText("释放查看图文详情");
                                isObjAnmatitor2 = true;
                            }
                        });
                        rotationY1.setDuration(500).start();
                    }
                }


            } else if (positionOffset <= 0.3 && positionOffset > 0) {// 实现还原动画
                canJump = false;
                if (mMyPagerAdapter != null) {
                    if (mMyPagerAdapter.mArrowImage != null && mMyPagerAdapter.mSlideText != null) {
                        if (isObjAnmatitor2) {
                            isObjAnmatitor2 = false;
                            ObjectAnimator rotationY2 = ObjectAnimator.ofFloat(mMyPagerAdapter.mArrowImage, "rotation", 180f, 360f);
                            rotationY2.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    mMyPagerAdapter.mSlideText.setText("滑动查看图文详情");
                                    isObjAnmatitor = true;
                                }
                            });//结束后可再次执行箭头动画
                            rotationY2.setDuration(500).start();
                        }
                    }
                }


            }
            // canLeft false, together with currPosition, tells onPageScrollStateChanged that a
            // release happened at the end of the gallery.
            canLeft = false;//不能向左边滚动
        } else {
            canLeft = true;//可以向左边滚动
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The counter shows the 1-based position over the adapter count minus one.
        currPosition = position;
        shop_fragment_shop_product_top_imges_title.setText((position + 1) + "/" + (mMyPagerAdapter.getCount() - 1));
        shop_fragment_shop_product_top_imges_title.setVisibility(View.VISIBLE);
    }

    /**
     * When a drag past the last image is released, the page scrolls to the detail section if
     * canJump was armed, using a fresh measurement. The pager is then sent back to the last image
     * in a posted runnable, so this runs after the current settle callback.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (currPosition == (mImageUrls.size() - 1) && !canLeft && state == ViewPager.SCROLL_STATE_SETTLING) {
            if (canJump) {
                mDetailTopHeight = mDetailTopLayout.getHeight();
                mScrollView.scrollTo(0, mDetailTopHeight - mBackgroundTest.getHeight());
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mBannerPager.setCurrentItem(mImageUrls.size() - 1);
                }
            });
        }
    }

    /**
     * Posts a share action carrying the product id, the share target flag, name, description and
     * the first banner URL; it relies on the pager adapter, which exists once a product has been
     * shown.
     */
    private void share(boolean isTimeLine) {
        IntentBean bean = new IntentBean("action_wx_share");
        Bundle bundle = new Bundle();
        bundle.putString("mProductID", mProductID);
        bundle.putBoolean("isTimeLine", isTimeLine);
        bundle.putString("name", mProduct.name);
        bundle.putString("des", mProduct.description);
        bundle.putString("url", mMyPagerAdapter.getShowFistUrl());
        bean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(bean);
    }
}
