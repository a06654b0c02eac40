/*
 * Shows the screen after a basket order is paid. When the view is built, it reads OrderID from the
 * arguments and plays a success sound and vibration. It then asks the shop server for the main
 * order to fill in the paid amount, and loads the current market's hot products into a
 * HotProductView. Buttons and product taps do not navigate directly: they post IntentBean or
 * AddCartBean events through LiveBusHelper, or go back through TransitionHelper. Both network
 * calls ignore errors, so on failure the price text and product list keep whatever the layout
 * shows.
 */
package io.tianyi.tymarketandroid.ui;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.tymarketandroid.R;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.widget.compinent.HotProductView;
import io.tianyi.ui.widget.compinent.ProductListener;

public class AppPayBasketFragment extends Base2Fragment {
    /**
     * Stays null when the fragment has no arguments; getData still passes it to getMainOrder.
     */
    private String mOrderID;
    private TextView OrderPriceTv;
    HotProductView mHotProductView;

    public static AppPayBasketFragment newInstance(Bundle bundle) {
        AppPayBasketFragment fragment = new AppPayBasketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_fragment_app_pay_basket, container, false);
        View statusBar = view.findViewById(R.id.common_fragment_bar_state);
        OrderPriceTv = view.findViewById(R.id.order_price);
        setState(statusBar, R.color.system_color);
        view.findViewById(R.id.include_head_return).setOnClickListener(v -> {
            TransitionHelper.onDownBack();
        });
        // Leaving this screen is done by posting named intents ("add_home", "add_person") that a
        // listener elsewhere on the bus handles.
        view.findViewById(R.id.basket_fragment_baseket_pay_success_home).setOnClickListener(v -> {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        });

        view.findViewById(R.id.basket_fragment_baseket_pay_success_person).setOnClickListener(v -> {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
        });
        mHotProductView = view.findViewById(R.id.hot_product_view);
        // Each product icon is loaded at ImageHelper's small-mid size into the view's image.
        mHotProductView.setLoadImgListener((context, imageView, productIcon) -> ImageHelper.loadSmallMid(context, productIcon, imageView));
        mHotProductView.bindListener(new ProductListener() {

            @Override
            public void goProductDetail(String id) {

                IntentBean intentBean = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", id);
                // InShop false marks this detail as opened from outside a shop; the web product
                // bridge posts the same intent without this flag.
                bundle.putBoolean("InShop", false);

                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }

            @Override
            public void buyProduct(View mImg, Product product) {
                // Passes the status bar view as the bean's view argument; the tapped image mImg is
                // not used.
                LiveBusHelper.postAddCart(new AddCartBean(product, statusBar, null));
            }

        });
        // Must run before getData, which sends mOrderID to the server.
        if (getArguments() != null) {
            mOrderID = getArguments().getString("OrderID");
        }
        getData();
        getHotProduct();
        return view;
    }

    private void getHotProduct() {
        // Needs AppState.locationMarketEntity to be set already; the market ID chooses which hot
        // products come back.
        MarketServerImp.getHotProducts(AppState.locationMarketEntity.getMarketId(), new RxAsynNetListener<ProductList>() {
            @Override
            public void rxSuccess(ProductList productList) {
                mHotProductView.update(productList.items);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    private void getData() {
        // The cue plays before the order request, so it sounds whether or not the price later
        // loads.
        successHint();
        ShopServerImp.getMainOrder(mOrderID, new RxAsynNetListener<OrderResult>() {
            @Override
            public void rxSuccess(OrderResult mainOrderEntity) {
                // The server price goes through Double.valueOf and getPriceString, then gets a
                // paid-amount label before it and the currency unit after it.
                OrderPriceTv.setText("实付金额：¥" + FromatStringUtils.getPriceString(Double.valueOf(mainOrderEntity.price)) + "元");
            }

            @Override
            public void rxError(String message) {

            }
        });
    }


    /**
     * Plays the default notification sound and vibrates for 500 ms; it returns before either
     * happens when the device has no default notification sound or no ringtone for it.
     */
    private void successHint() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (notification == null) {
            return;
        }

        Ringtone r = RingtoneManager.getRingtone(getContext(), notification);
        if (r == null) {
            return;
        }
        r.play();
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);

    }


}
