/*
 * Shows one order's details and lets the user pay, cancel with a reason, copy the order number or
 * put its products back into the basket. initData reads the order ID from the arguments and asks
 * the view model to load it. onChanged then fills the views, hands the per-shop items to the
 * adapter and starts a countdown of the pay window. One click handler serves every button,
 * including the four cancel-reason rows, whose chosen text waits in selectPostion until the cancel
 * button submits it. The isAddCard flag lets cancelling skip its basket copy when a rebuy already
 * made one.
 */
package io.tianyi.takeout.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.basket.R;
import io.tianyi.basket.databinding.BasketFragmentBasketOrderBinding;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.entity.OrderCancleEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.takeout.dialog.BasketOrderPayDialog;
import io.tianyi.takeout.ui.tobepaid.ToBePaidFragment;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own observer of the loaded order and as the click listener for the views wired in
 * initEvent.
 */
public class BasketOrderFragment extends BaseFragment<BasketOrderViewModel, BasketFragmentBasketOrderBinding> implements Observer<BasketOrderEntity>, View.OnClickListener {
    private BasketOrderAdapter basketOrderAdapter;
    private BasketOrderEntity basketOrderEntity;
    private String OrderID;//订单ID
    private CountDownTimer countDownTimer;//定时
    /**
     * Written on each tick from the remaining seconds and read by setTextDate, which shows only
     * min and second.
     */
    private int hourse, min, second;//时分秒
    /**
     * Becomes true once the rebuy button has copied the order into the basket; the cancel button
     * then skips its own copy.
     */
    private boolean isAddCard = false; // 是否添加购物车
    /**
     * Buffer reused by forMatString; each call clears it first, so the returned string holds only
     * the one number.
     */
    private final StringBuilder timeBuilder = new StringBuilder();

    /**
     * The bundle must carry the "OrderID" string that initData reads.
     */
    public static BasketOrderFragment newInstance(Bundle bundle) {
        BasketOrderFragment fragment = new BasketOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setState(mViewBinding.basketFragmentBasketOrderState, 0);
        RecyclerViewUtils.setRvVLayout(mViewBinding.recyclerView);
        basketOrderAdapter = new BasketOrderAdapter();
        mViewBinding.recyclerView.setAdapter(basketOrderAdapter);

    }

    @Override
    protected void initEvent() {
        // With the fragment as lifecycle owner, onChanged runs only while the fragment is at least
        // started, and the observer is removed when it is destroyed.
        mViewModel.orderData.observe(this, this);
        mViewBinding.imageView4.setOnClickListener(this); //返回
        mViewBinding.imageView5.setOnClickListener(this); //客服
        mViewBinding.cardView.setOnClickListener(this); //取消订单
        mViewBinding.textView5.setOnClickListener(this); //加入购物车
        mViewBinding.textQzf.setOnClickListener(this); //去支付
        mViewBinding.basketFragmentBasketOrderCard.setOnClickListener(this);//购物车
        mViewBinding.basketFragmentBasketOrderCopy.setOnClickListener(this);//复制

        // The four reason rows share onClick, which records the reason text and leaves only the
        // tapped row selected.
        mViewBinding.basketDialogBasketOrderCancleLayout1.setOnClickListener(this);
        mViewBinding.basketDialogBasketOrderCancleLayout2.setOnClickListener(this);
        mViewBinding.basketDialogBasketOrderCancleLayout3.setOnClickListener(this);
        mViewBinding.basketDialogBasketOrderCancleLayout4.setOnClickListener(this);
        mViewBinding.basketDialogBasketOrderCancleReturn.setOnClickListener(view -> {
            mViewBinding.basketFragmentBasketOrderCancle.setVisibility(View.GONE);
        });
        mViewBinding.basketDialogBasketOrderCancleButton.setOnClickListener(view -> {
            // selectPostion stays null until a reason row is tapped, so pressing the button
            // without a choice only shows the toast; nothing resets it when the panel is closed
            // and reopened.
            if (ObjectUtils.isEmpty(selectPostion)) {
                ToastUtil.showLong("请选择取消原因");
            } else {
                // Sends the cancellation, then copies the order's products to the basket unless a
                // rebuy already did, and posts "add_basket".
                commitCanclerState();
                if (!isAddCard)
                    addCard();
                LiveBusHelper.postFragmentIntent(new IntentBean("add_basket"));//取消订单的加入购物车
            }
        });
    }

    /**
     * Text of the chosen cancel reason, sent as cancelReason by commitCanclerState.
     */
    String selectPostion;

    //点击取消选中
    private void initCheck() {
        // Clears all four rows so that onClick can then select just the one tapped.
        mViewBinding.basketDialogBasketOrderCancleLayout1.setSelected(false);
        mViewBinding.basketDialogBasketOrderCancleLayout2.setSelected(false);
        mViewBinding.basketDialogBasketOrderCancleLayout3.setSelected(false);
        mViewBinding.basketDialogBasketOrderCancleLayout4.setSelected(false);
    }

    //提交取消状态
    private void commitCanclerState() {
        OrderCancleEntity orderCancleEntity = new OrderCancleEntity();
        orderCancleEntity.cancelReason = selectPostion;
        AppVolleyClient.with(getContext()).postOrderCancle(orderCancleEntity, OrderID, null);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Needs arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        OrderID = bundle.getString("OrderID");//订单ID
        // The result comes back through orderData to onChanged.
        mViewModel.getBasketOrder(OrderID);
    }

    @Override
    public void onChanged(BasketOrderEntity entity) {
        this.basketOrderEntity = entity;
        //--------收货人信息--------
        mViewBinding.textView6.setText(entity.getReceiver());
        mViewBinding.textView7.setText(entity.getTelephone());
        mViewBinding.textView8.setText("收货地址:" + entity.getAddress());
        //--------费用信息--------
        mViewBinding.textView10.setText("¥" + FromatStringUtils.getPriceString(Double.valueOf(entity.getTotal())));
        mViewBinding.textView11.setText("¥" + FromatStringUtils.getPriceString(Double.valueOf(entity.getFare())));
        // A zero red-packet amount hides both its label and its value; any other value is shown as
        // a negative amount.
        if (entity.getRedBagPrice() == 0) {
            mViewBinding.textView12.setVisibility(View.GONE);
            mViewBinding.textView14.setVisibility(View.GONE);
        } else {
            mViewBinding.textView12.setVisibility(View.VISIBLE);
            mViewBinding.textView14.setVisibility(View.VISIBLE);
            mViewBinding.textView14.setText("-¥" + FromatStringUtils.getPriceString(Double.valueOf(entity.getRedBagPrice())));
        }
        // getJfMoney follows the same rule: zero hides the row, anything else shows as a
        // deduction.
        if (entity.getJfMoney() == 0) {
            mViewBinding.textView13.setVisibility(View.GONE);
            mViewBinding.textView16.setVisibility(View.GONE);
        } else {
            mViewBinding.textView13.setVisibility(View.VISIBLE);
            mViewBinding.textView16.setVisibility(View.VISIBLE);
            mViewBinding.textView16.setText("-¥" + FromatStringUtils.getPriceString(Double.valueOf(entity.getJfMoney())));
        }

        mViewBinding.textView31.setText("¥" + FromatStringUtils.getPriceString(Double.valueOf(entity.getPrice())));//实付金额
        //--------订单信息----------
        mViewBinding.textView18.setText(entity.getOrderNumber());
        mViewBinding.textView21.setText(entity.getTime());
        //--------支付方式-----------
        mViewBinding.payStateText.setText(entity.getPayType().equals("WeiXin") ? "微信支付" : "支付宝支付");
        //-------订单商品信息--------------
        basketOrderAdapter.setNewInstance(entity.getOrders().getItems());
        // 下单后 5 分钟内可支付，计算剩余秒数
        try {
            // The order time must match this pattern and is read in the device's default time
            // zone; a parse failure skips the countdown and leaves the pay views untouched.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(entity.getTime());
            // Example: placed at 12:00:00 and opened at 12:03:20 gives 300000 − 200000 = 100000
            // ms. Opened after more than five minutes, the result is negative.
            long duration = 1000 * 60 * 5 - (System.currentTimeMillis() - date.getTime());
            // Integer division truncates, so 99999 ms becomes 99 s.
            startTime((int) (duration / 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启倒计时
     */
    private void startTime(int time) {
        // onChanged can run again with a new value, and two live timers would both write the pay
        // button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A non-positive time makes a timer whose onTick is never called: it finishes at once, and
        // the order shows as timed out.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The tick length is truncated to seconds. A last tick under a second reads 0 and
                // switches to the timed-out view; when none comes, onFinish does.
                int time = (int) (l / 1000);
                // Example: 100 s left gives second 40, min 1, hourse 0.
                second = time % 60;
                min = time / 60 % 60;
                hourse = time / 60 / 60;
                setTextDate();
                if (second == 0 && min == 0 && hourse == 0) {
                    // Stops further ticks once zero has been shown.
                    cancel();
                    mViewBinding.textQzf.setVisibility(View.GONE);
                    mViewBinding.textZfcs.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.textQzf.setVisibility(View.VISIBLE);
                    mViewBinding.textZfcs.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFinish() {
                mViewBinding.textQzf.setVisibility(View.GONE);
                mViewBinding.textZfcs.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps the timer from updating views after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 设置时间显示
     */
    private void setTextDate() {
        // Hours are not shown; with at most five minutes left they stay 0. With 100 s left the
        // button reads "去支付01:40".
        mViewBinding.textQzf.setText("去支付" + forMatString(min) + ":" + forMatString(second));
    }

    /**
     * Pads a single character with a leading zero: 7 gives "07" and 40 stays "40". A negative
     * number such as −5 has two characters, so it stays "-5".
     */
    public String forMatString(int num) {
        timeBuilder.setLength(0);
        timeBuilder.append(num);
        if (timeBuilder.length() == 1) {
            timeBuilder.insert(0, 0 + "");
        }
        return timeBuilder.toString();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The reason rows are matched by comparing ids with the bound views; the other buttons are
        // matched against R.id constants.
        if (view.getId() == mViewBinding.basketDialogBasketOrderCancleLayout1.getId()) {
            selectPostion = "操作有误（商品、地址选错了）";
            initCheck();
            view.setSelected(true);
        } else if (view.getId() == mViewBinding.basketDialogBasketOrderCancleLayout2.getId()) {
            selectPostion = "重复下单";
            initCheck();
            view.setSelected(true);

        } else if (view.getId() == mViewBinding.basketDialogBasketOrderCancleLayout3.getId()) {
            selectPostion = "不想买了";
            initCheck();
            view.setSelected(true);

        } else if (view.getId() == mViewBinding.basketDialogBasketOrderCancleLayout4.getId()) {
            selectPostion = "其他原因";
            initCheck();
            view.setSelected(true);
        } else if (id == R.id.imageView4) { //返回
            TransitionHelper.onDownBack();
        } else if (id == R.id.cardView) {//取消订单
            mViewBinding.basketFragmentBasketOrderCancle.setVisibility(View.VISIBLE);
        } else if (id == R.id.text_qzf) {//去支付
            // Opens the pay dialog for this order on the fragment given by TransitionHelper.
            new BasketOrderPayDialog(OrderID).show(TransitionHelper.getFragment(), "");
        } else if (id == R.id.textView5) { //重新购买
            // Sets the static flag on ToBePaidFragment before the products are copied.
            ToBePaidFragment.isInputOrder = true;
            // Each tap adds the order's products again. The flag then lets the cancel path skip
            // its copy, and initCard refreshes the basket badge.
            addCard();
            isAddCard = true;
            initCard();
        } else if (id == R.id.basket_fragment_basket_order_card) { //购物车
            LiveBusHelper.postFragmentIntent(new IntentBean("push_basket"));
        } else if (id == R.id.basket_fragment_basket_order_copy) {//复制
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the order number as shown on screen, not a value taken from the entity.
            ClipData clip = ClipData.newPlainText("Label", mViewBinding.textView18.getText().toString());
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort(getContext(), "已复制到剪切板");
        } else if (id == R.id.imageView5) {//客服
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recounted only if it is already visible. Once an empty count hides it, it
        // stays hidden on resume until a rebuy calls initCard.
        if (mViewBinding.basketFragmentBasketOrderCard.getVisibility() == View.VISIBLE) {
            initCard();
        }
        // Cleared on every resume of this screen.
        ToBePaidFragment.isLoding = false;
    }

    /**
     * Sums BasketHelper counts over every product of each selected shop. For example, 2 + 1 in one
     * shop and 3 in another shows 6; a total of zero hides the badge.
     */
    private void initCard() {
        int num = 0;
        for (ShopEntity shopEntity : BasketHelper.getSelectedShops()) {
            for (Product product : BasketHelper.getProductsByShopID(shopEntity.apiId)) {
                num += BasketHelper.getCount(product);
            }
        }
        if (num > 0) {
            mViewBinding.basketFragmentBasketOrderCard.setVisibility(View.VISIBLE);
            mViewBinding.basketFragmentBasketOrderCardText.setText(String.valueOf(num));
        } else {
            mViewBinding.basketFragmentBasketOrderCard.setVisibility(View.GONE);
        }
    }


    //将订单商品添加到购物车
    private void addCard() {
        // Adds nothing before the order has loaded or when it has no orders object.
        if (ObjectUtils.isNotEmpty(basketOrderEntity) && ObjectUtils.isNotEmpty(basketOrderEntity.getOrders())) {
            for (BasketOrderEntity.OrdersBean.ItemsBeanX itemsBeanX : basketOrderEntity.getOrders().getItems()) {//遍历每个店铺的订单
                BasketOrderEntity.OrdersBean.ItemsBeanX.ShopBean shopBean = itemsBeanX.getShop();
                for (BasketOrderEntity.OrdersBean.ItemsBeanX.OrderProductsBean.ItemsBean itemsBean : itemsBeanX.getOrderProducts().getItems()) {
                    // Passes each ordered product line, together with its shop, to
                    // BasketHelper.add.
                    BasketHelper.add(shopBean, itemsBean);
                }
            }
        }
    }
}
