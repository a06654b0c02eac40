/*
 * Shows one shop's page: a header with name, logo, order count, a star row and a favourite button,
 * above a two-column grid of the shop's products with keyword search. initData reads the shop ID
 * from the "ShopID" argument and asks ShopViewModel for the shop. The three LiveData streams all
 * feed the one onChanged callback, which branches on the value's type. Product pages are requested
 * when the adapter calls onLoadMore or when Enter is pressed with a keyword. Taps on products,
 * add-to-cart buttons and the customer button leave as LiveBusHelper events rather than direct
 * navigation.
 */
package io.tianyi.shop.ui.shop;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.shop.R;
import io.tianyi.shop.adapter.ShopAdapter;
import io.tianyi.shop.databinding.ShopFragmentShopBinding;
import io.tianyi.shop.widget.PhotoViewer;
import io.tianyi.ui.adapter.BaseProductAdapter;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.util.ArrayList;

public class ShopFragment extends BaseFragment<ShopViewModel, ShopFragmentShopBinding>
        implements View.OnClickListener, OnAdapteProductrListener, Observer, View.OnKeyListener {
    /**
     * Declared as the base adapter but built as a ShopAdapter in initView; it is null until then,
     * and initEvent and initData both dereference it.
     */
    private BaseProductAdapter shopAdapter;
    /**
     * Read from the "ShopID" argument in initData; used for adapter tags, product searches and
     * favourite requests.
     */
    private String mShopID;

    /**
     * Null until the shop LiveData delivers a value; the logo click does nothing while it is
     * empty.
     */
    private ShopEntity shop;

    /**
     * Last favourite state shown on the button; a click on the favourite button sends its
     * negation, so a click before the shop has loaded asks to favourite.
     */
    private boolean isFavor = false;

    public static ShopFragment newInstance(Bundle arg) {
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //预留状态栏位置
        setState(mViewBinding.commonFragmentBarState, 0);//状态栏
        // Two-column grid with 10dp gaps between items.
        RecyclerViewUtils.setGridLayout(mViewBinding.shopFragmentShopRv, 2);
        RecyclerViewUtils.addShopProductPool(mViewBinding.shopFragmentShopRv);
        RecyclerViewUtils.addGridItemDecoration(mViewBinding.shopFragmentShopRv, 2, SizeUtils.dp2px(10));
        shopAdapter = new ShopAdapter(getContext());
        mViewBinding.shopFragmentShopRv.setAdapter(shopAdapter);
    }

    @Override
    protected void initEvent() {
        //搜索事件
        mViewBinding.searchLayout.setEditTextView(mViewBinding.homeFragmentSearchEt);
        mViewBinding.shopFragmentShopTitleCustomer.setOnClickListener(this);
        mViewBinding.shopFragmentShopLogo.setOnClickListener(this);
        // Routes the adapter's item clicks, child clicks and load-more requests back to this
        // fragment's listener methods.
        shopAdapter.setOnListener(this, true);
        //返回
        mViewBinding.shopFragmentShopTitleReturn.setOnClickListener(this);
        //收藏
        mViewBinding.shopFragmentShopTitleCollection.setOnClickListener(this);
        //获取商店信息
        mViewModel.shopData.observe(this, this);
        //获取商店产品列表
        mViewModel.productData.observe(this, this);
        //收藏
        mViewModel.favorData.observe(this,this);
        //回车搜索
        mViewBinding.homeFragmentSearchEt.setOnKeyListener(this);
        //监听输入框编辑
        mViewBinding.homeFragmentSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The layout is visible only while the field is empty, so it toggles each time the
                // user types into or clears the text.
                if (ObjectUtils.isEmpty(editable)) {
                    mViewBinding.homeFragmentSearchEtLayout.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.homeFragmentSearchEtLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        //获取商店ID
        mShopID = getArguments().getString("ShopID");
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // such as the one newInstance takes; a missing "ShopID" key leaves mShopID null, and it is
        // passed on unchecked.
        shopAdapter.updateProductTag(mShopID);

        //获取商店信息
        mViewModel.getShop(mShopID);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shop_fragment_shop_title_customer) {//咨询
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));
        } else if (id == R.id.shop_fragment_shop_logo) {//店铺
            // Opens the logo in the photo viewer as a one-image list starting at index 0; skipped
            // until shop data has arrived.
            if (ObjectUtils.isNotEmpty(shop)) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(shop.logo);
                PhotoViewer.with(getActivity()).show(paths, 0);
            }
        // 顶部
        } else if (id == R.id.shop_fragment_shop_title_return) {
            TransitionHelper.onDownBack();//返回
        } else if (id == R.id.shop_fragment_shop_title_collection) {
            //收藏
            mViewModel.postShopFavor(getContext(), mShopID, !isFavor);
        }
    }

    @Override
    public void onItemChildClick(View view, ProductEntity item, int position) {
        // Passes the tapped view along with the product; the third constructor argument is left
        // null.
        AddCartBean bean = new AddCartBean(item, view, null);
        LiveBusHelper.postAddCart(bean);
    }

    @Override
    public void onItemClick(View view, ProductEntity item) {
        // Opens the product page through the bus, with the product's ID and isShop set to false.
        IntentBean intent = new IntentBean("push_shop_product");
        Bundle bundle = new Bundle();
        bundle.putString("ProductID", item.getId());
        bundle.putBoolean("isShop", false);
        intent.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(intent);
    }

    /**
     * The adapter supplies the post value, page and page size; the keyword here is always empty,
     * so paging ignores any typed search.
     */
    @Override
    public void onLoadMore(BaseProductAdapter bean, String mPost, int mPage, int mPageSize) {
        //获取商店下商品
        mViewModel.getShopProduct(mPost, mPage, mPageSize, "");
    }


    @Override
    public void onChanged(Object obj) {
        // The no-product view is shown when the adapter's data is empty after the new items are
        // set, for example after a search with no matches.
        if (obj instanceof ProductListEntity) {
            ProductListEntity p = (ProductListEntity) obj;
            //填充产品
            shopAdapter.setData(p.getItems());
            //处理无产品情况
            if (ObjectUtils.isEmpty(shopAdapter.getData())) {
                mViewBinding.shopFragmentShopNoProduct.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.shopFragmentShopNoProduct.setVisibility(View.GONE);
            }
        } else if (obj instanceof ShopEntity) {
            ShopEntity s = (ShopEntity) obj;
            shop = s;
            // shop is assigned before the null check, so a null value also clears the stored shop
            // and disables the logo viewer.
            if (shop == null) {
                return;
            }
            //是否喜欢
            setCollectionImg(s.isFavor);

            //名称
            mViewBinding.shopFragmentShopName.setText(s.name);
            //头像
            ImageHelper.loadSmall(getContext(), s.logo, mViewBinding.shopFragmentShopLogo);
            //订单数量
            mViewBinding.shopFragmentShopCount.setText("订单数：" + s.orderCount);
            //星级
            for (int i = 0; i < shop.star; i++) {
                // Builds the filled part of the star row, one icon per star with a 2dp left
                // margin; for example, star = 3 adds three filled icons.
                ImageView imageView = new ImageView(getActivity());
                imageView.setBackgroundResource(R.drawable.ic_shop_star);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 2dp margin is converted with the system display metrics rather than the
                // fragment's context.
                params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
                imageView.setLayoutParams(params);
                mViewBinding.shopFragmentShopStartView.addView(imageView);
            }
            // Pads the row to five slots with empty icons; star = 3 adds two, and a star of 5 or
            // more adds none.
            for (int i = 0; i < 5 - shop.star; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setBackgroundResource(R.drawable.ic_shop_unstar);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
                imageView.setLayoutParams(params);
                mViewBinding.shopFragmentShopStartView.addView(imageView);
            }

        } else if (obj instanceof ShopFavorEntity) {
            ShopFavorEntity entity = (ShopFavorEntity) obj;
            //是否喜欢
            setCollectionImg(entity.isFavor);

            // Shows a 120x84dp image toast whose picture matches the state carried in the
            // favourite entity.
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(120), SizeUtils.dp2px(84)));
            if (entity.isFavor) {
                imageView.setImageResource(R.drawable.shop_toast_shop_collection_favor_true);
            } else {
                imageView.setImageResource(R.drawable.shop_toast_shop_collection_favor_false);
            }
            ToastUtil.showCustomShort(imageView);
        }
    }

    /**
     * Keeps isFavor in step with the icon, so every path that changes the icon also changes what
     * the next click requests.
     */
    public void setCollectionImg(boolean isFavor) {
        this.isFavor = isFavor;
        if (isFavor) {
            mViewBinding.shopFragmentShopTitleCollection.setImageResource(R.drawable.shop_fragment_shop_collection_ok);
        } else {
            mViewBinding.shopFragmentShopTitleCollection.setImageResource(R.drawable.shop_fragment_shop_collection_cancle);
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on Enter key-down; the key-up of the same press and all other keys return
        // false and pass through.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                KeyboardUtil.hideKeyboard(getActivity());//隐藏
                //获得搜索框的值
                String keyword = mViewBinding.homeFragmentSearchEt.getText().toString();
                // An empty keyword only resets the adapter tag and fetches nothing; a non-empty
                // one switches the tag and requests page 0 with 20 items for that keyword.
                if (ObjectUtils.isEmpty(keyword)) {
                    shopAdapter.updateProductTag(mShopID);
                } else {
                    shopAdapter.updateProductTag1(mShopID);
                    mViewModel.getShopProduct(mShopID, 0, 20, keyword);
                }
            } catch (Exception e) {
                // Any exception in the steps above leaves the key event unhandled.
                return false;
            }
            // Returning true consumes Enter, so the field does not handle it as well.
            return true;
        }
        return false;
    }
}
