/*
 * Builds the checkout screen for the basket's selected products: it lists the goods, fetches the
 * delivery fare, an offered red packet and the user's remain value, and submits the order.
 * getData, called from onCreateView, seeds mPrice and mFinalBd from BasketHelper's selected sum
 * and starts the red packet and user requests. onResume refreshes the remain value and the
 * address, and the address reply starts the fare request. Each async reply writes a shared field
 * (mFare, mRedPacket, mJf) and calls DoCalculate, which rebuilds the final price and the amount
 * due. pay() rebuilds the order from BasketHelper, sends it, and on success clears the ordered
 * products and routes onward through LiveBusHelper.
 */
package io.tianyi.takeout.ui.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.imp.AddressServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.basket.R;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.Fare;
import io.tianyi.common.entity1.Market;
import io.tianyi.common.entity1.NewOrderProduct;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.OrderShop;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductSku;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.entity1.RedPacketCount;
import io.tianyi.common.entity1.Result;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.takeout.dialog.BasketDeliveryTipsDialog;
import io.tianyi.ui.base.Base2Fragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BasketBillFragment extends Base2Fragment implements View.OnClickListener {
    private SharedPreferences sp;
    /**
     * Items from BasketHelper.getAllSelectedList; the adapter is built on this same list in
     * onCreate, so getData refills it in place instead of replacing it.
     */
    private final ArrayList<Object> mList = new ArrayList<>();
    /**
     * JSON strings of red packets; onResume treats the first entry as the applied packet and an
     * empty list as none. The list object itself is handed to the red packet screen.
     */
    private final ArrayList<String> mRedPacketJsonList = new ArrayList<>();
    /**
     * Always two decimals with at least one integer digit: 0 prints "0.00", 12.5 prints "12.50".
     */
    final DecimalFormat df = new DecimalFormat("####0.00");
    private TextView mFareTv, mFareHintTv,mJfMoneyTv,mJfTv;

    /**
     * Working amount: goods sum plus fare minus red packet, clamped to 0 only when a red packet
     * pushes it to 0 or below.
     */
    private double mPrice;
    /**
     * Goods-only sum, fixed in getData; used for the red packet count query and passed to the red
     * packet screen.
     */
    private double mTotalPrice;
    private Fare mFare;  //运费
    /**
     * The user's remain value from getUserFull; stays 0 until a reply arrives.
     */
    private double mJf;
    /**
     * Set in getData before any async reply, so the toggle listener and setJfText always have a
     * value to read; DoCalculate replaces it.
     */
    private BigDecimal mFinalBd;//最终价格
    /**
     * Parsed in onResume from the first JSON entry; null means no packet, and its id is what pay()
     * sends.
     */
    private RedPacket mRedPacket;

    private View mAddressBtn, mAliPayView, mWXPayView,mJfLayout;

    private Address mMyAddress;

    private BasketBillAdapter mAdapter;
    private TextView mPayBtn, mTotalPriceTv, mFinalPriceTv, mSumPrice, mRedPacketNumTv, mRedPacketCountTv;
    private ToggleButton mToggleBtn;
    private View mRedPacketBtn, mActionRecharge;
    /**
     * Starts true so the red packet label reads as unused until the count reply reports none.
     */
    private boolean mUsable = true;

    public View mHaveAddress;
    public View mHaveNoAddress;
    public TextView mPhone;

    private TextView mReceiver, mAddress;
    TextView fare_num_title_tv;


    public static BasketBillFragment newInstance() {
        BasketBillFragment fragment = new BasketBillFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapter is created before any view exists; onCreateView attaches it.
        super.onCreate(savedInstanceState);
        mAdapter = new BasketBillAdapter(this, mList);
        // Private preferences file "TY" holds the chosen pay type under "PayType".
        sp = getActivity().getSharedPreferences("TY", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.basket_fragment_basket_bill, container, false);
        setState(root.findViewById(R.id.common_fragment_bar_state), R.color.commen_white);
        fare_num_title_tv = root.findViewById(R.id.fare_num_title_tv);

        // The back button leaves through TransitionHelper rather than the fragment manager.
        root.findViewById(R.id.include_head_return).setOnClickListener(view -> TransitionHelper.onDownBack());
        root.findViewById(R.id.basket_fragment_basket_bill_freight_img).setOnClickListener(view -> {
            new BasketDeliveryTipsDialog().show(getChildFragmentManager(),"");
        });
        final LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setSmoothScrollbarEnabled(true);
        RecyclerView mRecyclerView = root.findViewById(R.id.basket_list);
        mPayBtn = root.findViewById(R.id.pay_btn);
        mHaveAddress = root.findViewById(R.id.prepay_have_address);
        mHaveNoAddress = root.findViewById(R.id.prepay_haveno_address);
        mReceiver = root.findViewById(R.id.receiver_txt);
        mPhone = root.findViewById(R.id.phone_txt);
        mAddress = root.findViewById(R.id.address_txt);
        mSumPrice = root.findViewById(R.id.sum_price);
        mFareTv = root.findViewById(R.id.fare_num_tv);
        mFareHintTv = root.findViewById(R.id.fare_hint_tv);
        mTotalPriceTv = root.findViewById(R.id.total_price_tv);
        mFinalPriceTv = root.findViewById(R.id.final_price_tv);
        mActionRecharge = root.findViewById(R.id.action_recharge);
        mRedPacketBtn = root.findViewById(R.id.red_packet_layout);
        mRedPacketCountTv = root.findViewById(R.id.can_use_count);
        mRedPacketNumTv = root.findViewById(R.id.red_packet_num_tv);
        mAddressBtn = root.findViewById(R.id.address_btn);
        mAliPayView = root.findViewById(R.id.pay_type_alipay);
        mWXPayView = root.findViewById(R.id.pay_type_wx);
        mToggleBtn = root.findViewById(R.id.toggle_bt);
        mJfLayout = root.findViewById(R.id.jf_layout);
        mJfTv = root.findViewById(R.id.jf_tv);
        mJfMoneyTv = root.findViewById(R.id.jf_money_tv);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setAdapter(mAdapter);

        // Listeners are wired only after every view above has been found, since initListener
        // dereferences them.
        initListener();

        // A stored 1 selects the WeiXin view; any other value, including the default 0, selects
        // Alipay.
        mPayType = sp.getInt("PayType", 0);
        if (mPayType==1){
            mAliPayView.setSelected(false);
            mWXPayView.setSelected(true);
        }else {
            mAliPayView.setSelected(true);
            mWXPayView.setSelected(false);
        }
        // Runs after the views are bound because it writes mTotalPriceTv and the adapter list.
        getData();
        return root;
    }

    private void initListener() {
        mRedPacketBtn.setOnClickListener(this);
        mActionRecharge.setOnClickListener(this);
        // The toggle recomputes the amount due from mFinalBd; when that is 0 or less the amount
        // due is 0.00, since fare and red packet are already in it. A balance larger than
        // the price makes the amount due 0.00 rather than negative.
        mToggleBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            double price = mFinalBd.doubleValue();
            if (price > 0){
                if (b){
                    // Example: price 30 and mJf 12 show 18.00元; price 10 and mJf 12 take the else
                    // branch and show 0.00元.
                    if (price>=mJf){
                        price = price-mJf;
                    }else {
                        mSumPrice.setText(df.format(0) + "元");
                        return;
                    }
                }
                mSumPrice.setText(df.format(price) + "元");
            }else {
                // When the final price is 0 or below, the amount due starts from 0; with the
                // toggle on and mJf above 0 the check fails and 0.00元 is shown.
                double parseDouble = 0;
                if (b){
                    if (parseDouble>=mJf){
                        parseDouble = parseDouble-mJf;
                    }else {
                        mSumPrice.setText(df.format(0) + "元");
                        return;
                    }
                }
                mSumPrice.setText(df.format(parseDouble) + "元");
            }
        });
        mPayBtn.setOnClickListener(this);
        mAddressBtn.setOnClickListener(this);
        mAliPayView.setOnClickListener(this);
        mWXPayView.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        // pay() disables and relabels the button; coming back to this screen restores the enabled
        // state.
        super.onStart();
        if (mPayBtn != null) {
            mPayBtn.setEnabled(true);
            mPayBtn.setText("去支付");
            mPayBtn.setBackgroundResource(R.drawable.bg_common_btn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Remain and address are re-read on every resume so values changed on the recharge or
        // address screens show up; the address reply in turn refreshes the fare.
        getJf();
        upDateAddress();
        // Only the first JSON entry is applied; with none, the label shows unused or none
        // available depending on mUsable from the count reply.
        if (mRedPacketJsonList.size() > 0) {
            mRedPacket = GsonUtils.fromJsonObject(mRedPacketJsonList.get(0), RedPacket.class);
            mRedPacketNumTv.setText("-" + mRedPacket.firstValue + "元");
        } else {
            mRedPacket = null;
            if (mUsable) {
                mRedPacketNumTv.setText("未使用");
            } else {
                mRedPacketNumTv.setText("无可用");
            }
        }
        // Runs last so the price uses the red packet just chosen above.
        DoCalculate();
    }

    private int mPayType;

    /**
     * The deductible amount shown is the smaller of mJf and the current final price: final 20 with
     * mJf 50 shows 20, final 80 with mJf 50 shows 50.
     */
    private void setJfText(String jf, String yu) {
        double price = mFinalBd.doubleValue();
        if (price > mJf){
            mJfTv.setText("可使用余额抵扣");
            mJfMoneyTv.setText(FromatStringUtils.getPriceString(mJf)+"元");
        }else {
            mJfTv.setText("可使用余额抵扣");
            mJfMoneyTv.setText(FromatStringUtils.getPriceString(price)+"元");
        }
    }

    private void DoCalculate() {
        // The goods sum is re-read from BasketHelper on each call, so fare and red packet are
        // applied once per call and never accumulate across calls.
        mPrice = Double.parseDouble(BasketHelper.getAllSelectedSumPrice());
        if (mFare != null) {
            mPrice += mFare.fare;
        }
        if (mRedPacket != null) {
            mPrice -= mRedPacket.firstValue;
            // Example: goods 50, fare 5, red packet 60 gives -5, clamped to 0 and the remain row
            // hidden; red packet 10 gives 45 and the row shows if mJf is above 0.
            if (mPrice <= 0) {
                mPrice = 0;
                mJfLayout.setVisibility(View.GONE);
            }else {
                if (mJf>0){
                    mJfLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mJf>0){
                mJfLayout.setVisibility(View.VISIBLE);
            }
        }
        // new BigDecimal(double) keeps the double's exact binary value; df rounds it only for
        // display.
        mFinalBd = new BigDecimal(mPrice);
        mFinalPriceTv.setText("¥" + df.format(mFinalBd));

        setJfText(String.valueOf(mJf), String.valueOf(mFinalBd.doubleValue() - mJf));
        // Example: final 45 with mJf 20 and the toggle on shows 25.00元; with mJf 60 it shows
        // 0.00元; with the toggle off it shows 45.00元.
        if (mToggleBtn.isChecked()) {
            if (mFinalBd.doubleValue()<mJf){
                mSumPrice.setText(df.format(0) + "元");
            }else {
                mSumPrice.setText(df.format(mFinalBd.doubleValue()-mJf) + "元");
            }
        } else {
            mSumPrice.setText(df.format(mFinalBd.doubleValue()) + "元");
        }
    }


    /**
     * Builds the same order shape as pay() to quote the fare, but a shop with no products is
     * skipped here instead of aborting.
     */
    private void getFareByAddress() {
        Order order = new Order();
        ArrayList<ShopEntity> shops = BasketHelper.getSelectedShops();
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity item = shops.get(i);
            OrderShop orderShop = new OrderShop();
            orderShop.shop = new ShopEntity();
            orderShop.shop.apiId = item.apiId;
            orderShop.remark = item.remark;
            ArrayList<Product> products = BasketHelper.getProductsByShopID(item.apiId);
            if (products == null || products.size() <= 0)
                continue;
            for (int j = 0; j < products.size(); j++) {
                Product product = products.get(j);
                // Only products that are both in a valid state and selected are quoted; shops left
                // with no such product are not added.
                if (product.state && product.isSelect) {
                    NewOrderProduct orderProduct = new NewOrderProduct();
                    orderProduct.product = new Product();
                    orderProduct.product.id = product.OriginalID;
                    orderProduct.productName = product.name;
                    orderProduct.num = BasketHelper.getCount(product);
                    orderProduct.sku = new ProductSku();
                    orderProduct.sku.apiID = product.sku.apiID;
                    orderShop.orderProducts.items.add(orderProduct);
                }
            }
            if (orderShop.orderProducts.items.size() > 0) {
                order.orders.items.add(orderShop);
            }
        }
        // Without an address the request still goes out with an empty address id.
        final String addressId = mMyAddress != null ? mMyAddress.apiID : "";
        AppVolleyClient.with(getContext()).getFareByAddress(AppState.locationMarketEntity.getMarketId(), addressId, order, new AppApiHandler<Fare>() {
            @Override
            public void onSuccess(int i, Fare fare) {
                mFare = fare;
                // A fare of 0 shows the free label; otherwise the raw fare value is shown with 元,
                // without df formatting.
                if (mFare.fare == 0){
                    mFareHintTv.setText("配送费");
                    mFareTv.setText("免邮");
                }else {
                    mFareHintTv.setText("配送费");
                    mFareTv.setText(mFare.fare+"元");
                }

                // The server's info text replaces the fare title only when it is not empty.
                if(ObjectUtils.isNotEmpty(fare.info)){
                    fare_num_title_tv.setText(fare.info);
                }

                // Recompute so the new fare enters the final price.
                DoCalculate();
            }

            // On failure mFare keeps its previous value, and the price keeps using it.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    private void getJf() {
        UserServerImp.getUserFull(new RxAsynNetListener<User>() {
            @Override
            public void rxSuccess(User data) {
                // mJf is updated and the price recomputed only when the remain value is positive
                // and differs from the current one; a remain that drops to 0 leaves mJf as it was.
                if (data.remain>0&&data.remain!=mJf){
                    mJf = data.remain;
                    setJfText(String.valueOf(data.remain), String.valueOf(mPrice - data.remain));
                    mJfLayout.setVisibility(View.VISIBLE);
                    DoCalculate();
                }
                if (data.remain>0){
                    // Any positive remain turns the toggle on; setChecked fires the listener only
                    // if the state actually changes.
                    mToggleBtn.setChecked(true);
                }
            }

            @Override
            public void rxError(String s) {

            }
        });
    }

    //获取商城select 为true的商品
    private void getData() {
        String sumPrice = BasketHelper.getAllSelectedSumPrice();
        // Parsed from BasketHelper's string; a non-numeric value throws NumberFormatException
        // here.
        mPrice = Double.parseDouble(sumPrice);
        mTotalPrice = Double.parseDouble(sumPrice);
        mFinalBd = new BigDecimal(mPrice);
        mTotalPriceTv.setText("¥" + df.format(mTotalPrice));

        // Asks how many red packets apply to the goods total; on a positive count one packet is
        // built from the reply's id and amount and appended as JSON.
        UserServerImp.getPrePayRedPacketCount(mTotalPrice, new RxAsynNetListener<RedPacketCount>() {
            @Override
            public void rxSuccess(RedPacketCount data) {
                if (data.count > 0) {
                    mUsable = true;
                    RedPacket redPacket = new RedPacket();
                    redPacket.id = data.id;
                    redPacket.firstValue = data.amount;
                    mRedPacketJsonList.add(GsonUtils.toJsonString(redPacket));
                    // Calls onResume directly so the new packet is applied and the price
                    // recomputed; this also reruns getJf and upDateAddress.
                    onResume();
                    mRedPacketCountTv.setText(data.count + "张可用");
                    mRedPacketCountTv.setVisibility(View.VISIBLE);
                } else {
                    mUsable = false;
                    mRedPacketCountTv.setVisibility(View.GONE);
                    mRedPacketNumTv.setText("无可用");
                }
            }

            @Override
            public void rxError(String s) {

            }
        });

        UserServerImp.getUserFull(new RxAsynNetListener<User>() {
            @Override
            public void rxSuccess(User data) {
                // Unlike getJf, this reply sets mJf unconditionally, including 0, and hides the
                // remain row when it is not positive.
                mJf = data.remain;
                if (data.remain>0){
                    setJfText("","");
                }else {
                    mJfLayout.setVisibility(View.GONE);
                }
                DoCalculate();
            }

            @Override
            public void rxError(String s) {

            }
        });

        mList.clear();
        mList.addAll(BasketHelper.getAllSelectedList());
        // View types are refreshed from the new list contents before the adapter is told to
        // redraw.
        mAdapter.initViewType();
        mAdapter.notifyDataSetChanged();
    }

    private void upDateAddress() {
        // An id picked through the address button (first entry of addressList) wins over the
        // market entity's stored address id.
        String addressId = AppState.locationMarketEntity.getAddressId();
        if (null!= addressList&&addressList.size()!=0){
            addressId = addressList.get(0);
        }
        // With no id the no-address panel shows, mMyAddress becomes a blank Address and no fare is
        // requested.
        if (TextUtils.isEmpty(addressId)) {
            mHaveAddress.setVisibility(View.GONE);
            mHaveNoAddress.setVisibility(View.VISIBLE);
            mMyAddress= new Address();
            return;
        }
        AddressServerImp.getAddressByID(addressId, new RxAsynNetListener<Address>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void rxSuccess(Address address) {
                mMyAddress = address;
                // The fare is requested as soon as the address arrives, even when the panel checks
                // below fail.
                getFareByAddress();
                // The address panel shows only when receiver, telephone and name are all non-null;
                // otherwise the no-address panel shows.
                if (mMyAddress.receiver != null && mMyAddress.telephone != null && mMyAddress.name != null) {
                    mHaveAddress.setVisibility(View.VISIBLE);
                    mHaveNoAddress.setVisibility(View.GONE);

                    if (address.receiver != null) {
                        mReceiver.setText(address.receiver + "");
                    }
                    if (address.telephone != null) {
                        mPhone.setText(address.telephone + "");
                    }
                    if (address.name != null && address.houseNumber != null) {
                        mAddress.setText(address.name + address.houseNumber);
                    }
                } else {
                    mHaveAddress.setVisibility(View.GONE);
                    mHaveNoAddress.setVisibility(View.VISIBLE);


                }
            }

            @Override
            public void rxError(String s) {

            }
        });
    }

    /**
     * Null until the address button is pressed; then holds the current address id, is passed to
     * the address screen under "list", and upDateAddress reads its first entry.
     */
    private ArrayList<String> addressList;
    @Override
    public void onClick(View v) {
        if (v == mAliPayView) {
            // Tapping the already selected pay type does nothing; a switch stores 0 or 1 under
            // "PayType" and swaps the selected views.
            if (mPayType==0){
                return;
            }
            mPayType=0;
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("PayType",mPayType);
            edit.apply();
            mAliPayView.setSelected(true);
            mWXPayView.setSelected(false);
        }
        if (v == mWXPayView) {
            if (mPayType==1){
                return;
            }
            mPayType=1;
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("PayType",mPayType);
            edit.apply();

            mWXPayView.setSelected(true);
            mAliPayView.setSelected(false);
        }
        // Compared by view id rather than by reference, unlike the pay type and recharge branches.
        if (v.getId() == mPayBtn.getId()) {
            pay();
        }
        if (v.getId() == mAddressBtn.getId()) {
            // A fresh list on each tap, holding the current address id when one is known.
            addressList = new ArrayList<>();
            if (mMyAddress!=null&&mMyAddress.apiID!=null){
                addressList.add(mMyAddress.apiID);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("list",addressList);
            bundle.putBoolean("DefaultEnable",false);
            bundle.putInt("from",2);
            IntentBean intentBean = new IntentBean("push_user_address");
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
        if (v == mActionRecharge) {
            IntentBean intentBean = new IntentBean("push_user_currency");
            Bundle bundle = new Bundle();
            bundle.putBoolean("basket_bill",true);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
        if (v == mRedPacketBtn) {
            IntentBean intentBean = new IntentBean("push_basket_red_packet");
            Bundle bundle = new Bundle();
            bundle.putDouble("Price", mTotalPrice);
            // The red packet screen gets the goods total and this same list object.
            bundle.putStringArrayList("List", mRedPacketJsonList);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
    }

    /**
     * Time of the last accepted pay tap, in milliseconds.
     */
    private long lastDown = 0;
    public void pay() {
        long l = System.currentTimeMillis();
        // Taps within 2000 ms of the last accepted one are dropped: an accepted tap at 1000 ms
        // makes a tap at 2500 ms ignored, and lastDown is not moved by ignored taps.
        if (l - lastDown < 2000) {
            return;
        }
        lastDown = l;
        // An order needs a known address id; otherwise a toast asks the user to pick one.
        if(ObjectUtils.isEmpty(mMyAddress) || mMyAddress.apiID ==null){
            ToastUtil.showLong(getContext(),"请先选择地址");
            return;
        }
        Order order = new Order();
        // Whether to use the remain value follows the toggle's current state.
        order.isUseJf = mToggleBtn.isChecked();
        Address userAddress = new Address();
        userAddress.apiID = mMyAddress.apiID;
        Market market = new Market();
        market.apiID = AppState.locationMarketEntity.getMarketId();
        order.userAddress = userAddress;
        order.market = market;
        if (mRedPacket != null) {
            RedPacket redPacket = new RedPacket();
            redPacket.id = mRedPacket.id;
            order.redBag = redPacket;
        }
        // 0 maps to Alipay and 1 to WeiXin; any other value leaves payType unset.
        switch (mPayType) {
            case 0: order.payType = "Alipay";break;
            case 1: order.payType = "WeiXin";break;
        }
        ArrayList<ShopEntity> shops = BasketHelper.getSelectedShops();
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity item = shops.get(i);
            OrderShop orderShop = new OrderShop();
            orderShop.shop = new ShopEntity();
            orderShop.shop.apiId = item.apiId;
            orderShop.remark = item.remark;
            ArrayList<Product> products = BasketHelper.getProductsByShopID(item.apiId);
            // Here a selected shop with no products aborts the whole order with a toast.
            if (products == null || products.size() <= 0) {
                ToastUtil.showLong(getContext(),"数据异常，请尝试重新生成订单");
                return;
            }
            for (int j = 0; j < products.size(); j++) {
                Product product = products.get(j);
                if (product.state && product.isSelect) {
                    NewOrderProduct orderProduct = new NewOrderProduct();
                    orderProduct.product = new Product();
                    orderProduct.product.id = product.OriginalID;
                    orderProduct.productName = product.name;
                    orderProduct.num = BasketHelper.getCount(product);
                    orderProduct.sku = new ProductSku();
                    orderProduct.sku.apiID = product.sku.apiID;
                    orderShop.orderProducts.items.add(orderProduct);
                }
            }
            if (orderShop.orderProducts.items.size() > 0) {
                order.orders.items.add(orderShop);
            }
        }
        // The button stays disabled during the request; onFailure and onStart are what re-enable
        // it.
        mPayBtn.setEnabled(false);
        mPayBtn.setText("支付中...");
        mPayBtn.setBackgroundResource(R.drawable.basket_fragment_basket_bill_pay_button_press);
        AppVolleyClient.with(getContext()).creatMarketOrder(order, new AppApiHandler<Order>() {
            @Override
            public void onSuccess(int i, Order order) {
                ShopEntity shop;
                // Every product with isSelect set is removed from the basket, and the first shop
                // with a matching apiId is deselected.
                for (int j = 0, length = BasketHelper.getProducts().size(); j < length; j++) {
                    Product product = BasketHelper.getProducts().get(j);
                    if (product.isSelect) {
                        List<ShopEntity> shops = BasketHelper.getShops();
                        for (int k = 0; k < shops.size(); k++) {
                            shop = shops.get(k);
                            if (product.shop.apiId.equals(shop.apiId)) {
                                shop.isSelect = false;
                                break;
                            }
                        }
                        BasketHelper.removeProduct(product);
                        // length shrinks with each removal so the loop stops at the list's new
                        // end.
                        length--;
                        // the removed product's index is taken by the next one
                        j--;
                    }
                }
                LiveBusHelper.postRefreshCart(new RefreshCartBean());
                TransitionHelper.onDownBack();
                // A server price of 0 or below goes straight to the success screen; otherwise the
                // to-be-paid screen gets the order id and the chosen pay type.
                if (order.price <= 0) {
                    IntentBean intentBean = new IntentBean("push_basket_pay_success");
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderID", order.apiID);
                    intentBean.setBundle(bundle);
                    LiveBusHelper.postFragmentIntent(intentBean);
                }else {
                    IntentBean intentBean = new IntentBean("push_basket_to_be_paid");
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderID", order.apiID);
                    bundle.putInt("mPayType", BasketBillFragment.this.mPayType);
                    intentBean.setBundle(bundle);
                    LiveBusHelper.postFragmentIntent(intentBean);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                mPayBtn.setBackgroundResource(R.drawable.bg_common_btn);
                mPayBtn.setText("去支付");
                mPayBtn.setEnabled(true);
                // The failure body is parsed as a Result, and its first model state error is
                // toasted only when that chain is present and the fragment still has a context.
                Result result = GsonUtils.fromJsonObject(s, Result.class);
                if (result!=null&&result.modelState!=null&&result.modelState.error!=null){
                    if (getContext()!=null){
                        Toast.makeText(getContext(), result.modelState.error.get(0).toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
