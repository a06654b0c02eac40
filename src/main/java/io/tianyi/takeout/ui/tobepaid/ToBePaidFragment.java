/*
 * onCreate reads the order id and chosen pay way. onCreateView builds the page, subscribes to the
 * pay state and loads the price, and the first onResume starts the payment. A later pay state
 * counts only while isLoding is true; it is cleared on arrival and then either forwards to the
 * success page or shows unpaid. The pay button, the order page's returned choice and the first
 * resume each set isLoding before a payment goes out. Both static flags last for the whole
 * process, not just one page.
 */
package io.tianyi.takeout.ui.tobepaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.basket.R;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.takeout.dialog.BasketSelectPayDialog;
import io.tianyi.ui.base.Base2Fragment;

/**
 * 待支付页. BasketBillFragment opens it ("push_basket_to_be_paid") once an order with something
 * left to pay is made, with "OrderID" and "mPayType" (0 支付宝, 1 微信). It starts that payment as
 * a basket order (type 2), whose outcome AliPayUtils and WXPayEntryActivity post as the pay state:
 * paid goes on to the success page, not paid leaves the order here to be paid again or opened
 * (BasketOrderFragment, whose pay dialog comes back here with the chosen way in onActivityResult).
 */
public class ToBePaidFragment extends Base2Fragment implements Observer<Boolean>, View.OnClickListener {
    /**
     * Set by BasketOrderFragment when "buy again" put the order's goods back in the basket; this
     * page then has the basket refreshed once it shows again.
     */
    public static boolean isInputOrder = false;
    /**
     * True while a payment started here waits for its outcome; only then is a pay state taken as
     * this order's. BasketOrderFragment clears it when the order is opened.
     */
    public static boolean isLoding = false;

    private String mOrderID;
    private int mPayType;
    /**
     * Keeps the chosen payment from starting again each time the page resumes, for example after
     * returning from another screen.
     */
    private boolean mPayStarted = false;
    private TextView mPriceTv, mStateTv;

    public static ToBePaidFragment newInstance(Bundle bundle) {
        ToBePaidFragment fragment = new ToBePaidFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate; newInstance is the path that sets them.
        mOrderID = getArguments().getString("OrderID");
        // A missing "mPayType" defaults to 0.
        mPayType = getArguments().getInt("mPayType", 0);
        // A payment of an earlier order that never reported back is not this order's.
        isLoding = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basket_fragment_to_be_paid, container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.commen_white);
        view.findViewById(R.id.include_head_return).setOnClickListener(this);
        view.findViewById(R.id.basket_to_be_paid_pay).setOnClickListener(this);
        view.findViewById(R.id.basket_to_be_paid_order).setOnClickListener(this);
        mPriceTv = view.findViewById(R.id.basket_to_be_paid_price);
        mStateTv = view.findViewById(R.id.basket_to_be_paid_state);
        // The pay state is sticky: a value left from an earlier payment arrives as soon as this
        // page starts, before the payment below is under way, and so is ignored.
        LiveBusHelper.addPayState(this, this);
        // The price is fetched once per view creation; a failed fetch leaves the price text as
        // laid out.
        getData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The payment chosen on the bill screen starts once, when the page first shows.
        if (!mPayStarted) {
            mPayStarted = true;
            // Runs after the pay-state subscription made in onCreateView, so the outcome of this
            // payment is observed.
            pay(mPayType);
        }
        if (isInputOrder) {
            isInputOrder = false;
            // The flag is cleared before posting, so the basket refresh goes out only once.
            LiveBusHelper.postRefreshCart(new RefreshCartBean());
        }
        // Shown again on every resume, because isLoding may have changed while the page was away.
        mStateTv.setText(isLoding ? R.string.basket_to_be_paid_paying : R.string.basket_to_be_paid_unpaid);
    }

    private void getData() {
        ShopServerImp.getMainOrder(mOrderID, new RxAsynNetListener<OrderResult>() {
            @Override
            public void rxSuccess(OrderResult orderResult) {
                // Formats the price with FromatStringUtils and puts the yuan sign in front.
                mPriceTv.setText("¥" + FromatStringUtils.getPriceString(orderResult.price));
            }

            @Override
            public void rxError(String message) {
            }
        });
    }

    /**
     * Starts paying this order as a basket order (type 2).
     *
     * @param payType 0 支付宝，1 微信
     */
    private void pay(int payType) {
        // Set before posting, so an outcome that arrives right after is accepted.
        isLoding = true;
        // 1 picks the wx action and any other value picks alipay, so an unexpected 5 is paid the
        // same way as 0.
        IntentBean intentBean = new IntentBean(payType == 1 ? "action_wx_chat" : "action_alipay");
        Bundle bundle = new Bundle();
        bundle.putString("OrderID", mOrderID);
        bundle.putInt("type", 2);
        intentBean.setBundle(bundle);
        // The payment itself is started by whatever handles this action on the bus; this page only
        // waits for the pay state.
        LiveBusHelper.postFragmentIntent(intentBean);
    }

    @Override
    public void onChanged(Boolean paid) {
        // Example: a stale sticky value on start, or one arriving after isLoding was cleared
        // elsewhere, is dropped here.
        if (!isLoding) {
            return;
        }
        // Cleared first, so a second state for the same payment is ignored.
        isLoding = false;
        if (paid) {
            // This page is removed before the success page is pushed, so going back does not
            // return to an order that is already paid.
            TransitionHelper.remove(this);
            IntentBean intentBean = new IntentBean("push_basket_pay_success");
            Bundle bundle = new Bundle();
            bundle.putString("OrderID", mOrderID);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        } else {
            // When the payment fails, isLoding stays false, so a new payment needs the pay button
            // or a choice returned from the order page.
            mStateTv.setText(R.string.basket_to_be_paid_unpaid);
        }
    }

    /**
     * BasketOrderPayDialog, opened on the order page, pops that page and hands the chosen way back
     * here: "type" 0 支付宝, 1 微信.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with extras starts a payment, whatever the requestCode or resultCode.
        if (data != null && data.getExtras() != null) {
            pay(data.getIntExtra("type", 0));
            // pay has already set isLoding; this line only updates the label at once.
            mStateTv.setText(R.string.basket_to_be_paid_paying);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.include_head_return) {
            TransitionHelper.onDownBack();
        } else if (id == R.id.basket_to_be_paid_pay) {
            // The dialog posts the payment itself, as a basket order (type 2).
            isLoding = true;
            mStateTv.setText(R.string.basket_to_be_paid_paying);
            // The order id is passed so that the dialog pays this order.
            new BasketSelectPayDialog(mOrderID).show(getChildFragmentManager(), "");
        } else if (id == R.id.basket_to_be_paid_order) {
            IntentBean intentBean = new IntentBean("push_basket_order");
            Bundle bundle = new Bundle();
            bundle.putString("OrderID", mOrderID);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
    }
}
