/*
 * Shows the screen after a recharge is paid. On view creation it reads OrderID from the arguments,
 * plays the notification sound when one exists, vibrates for 500 ms and asks the shop server for
 * the main order. The order's price is written into the amount text with only a currency unit
 * after it. Its one button posts an "add_person" intent through LiveBusHelper. A failed request is
 * ignored, so the amount keeps its layout text.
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

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.tymarketandroid.R;
import io.tianyi.ui.base.Base2Fragment;

public class AppPayRechargeFragment extends Base2Fragment {
    private TextView OrderPriceTv;
    /**
     * Stays null when no arguments are given; getData sends it to getMainOrder as is.
     */
    private String mOrderID;

    public static AppPayRechargeFragment newInstance(Bundle bundle) {
        AppPayRechargeFragment fragment = new AppPayRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_fragment_app_pay_recharge, container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state), 0);
        view.findViewById(R.id.detail_btn).setOnClickListener(v -> {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
        });
        OrderPriceTv = view.findViewById(R.id.order_price);
        // Read before getData, which needs the order ID.
        if (getArguments() != null) {
            mOrderID = getArguments().getString("OrderID");
        }
        getData();
        return view;
    }

    /**
     * A missing notification URI or ringtone only skips the sound; the order request still runs,
     * so the paid amount is filled in on such devices too.
     */
    private void getData() {
        Uri notification = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (notification != null) {
            Ringtone r = RingtoneManager.getRingtone(getContext(), notification);
            if (r != null) {
                r.play();
            }
        }
        // Unlike the basket screen's successHint, vibration here does not depend on a sound being
        // found.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        ShopServerImp.getMainOrder(mOrderID, new RxAsynNetListener<OrderResult>() {
            @Override
            public void rxSuccess(OrderResult mainOrderEntity) {
                // Shows only the formatted number and unit, with no paid-amount label in front.
                OrderPriceTv.setText(FromatStringUtils.getPriceString(Double.valueOf(mainOrderEntity.price)) + "元");
            }

            @Override
            public void rxError(String message) {

            }
        });
    }
}
