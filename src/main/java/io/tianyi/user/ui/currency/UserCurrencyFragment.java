/*
 * Shows a grid of recharge options and the user's current balance. The option list is fetched once
 * in onCreate and appended to the list the adapter was given. The balance is fetched again on
 * every resume. The submit button passes the chosen option's apiID to a payment dialog, and the
 * detail button posts a navigation intent to the detail screen.
 */
package io.tianyi.user.ui.currency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity1.Recharge;
import io.tianyi.common.entity1.RechargeList;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserCurrencyAdapter;
import io.tianyi.user.dialog.BasketSelectPayDialog;

import java.util.ArrayList;

/**
 * 充值界面
 */
public class UserCurrencyFragment extends Base2Fragment implements View.OnClickListener {
    public static final String TAG = "UserCurrencyFragment";
    /**
     * Filled only by getData. Its positions match the adapter's selected index postiontype.
     */
    private ArrayList<Recharge> mList;
    private UserCurrencyAdapter mAdapter;
    private View mDetailBtn;
    private TextView mCoinCount;

    /**
     * Read from the arguments in onCreate and false when no arguments were passed.
     */
    boolean basket_bill ;

    public static UserCurrencyFragment newInstance(Bundle bundle) {
        UserCurrencyFragment fragment = new UserCurrencyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ArrayList<Recharge>();
        // The adapter is built in onCreate, before any view exists, so a getData response arriving
        // early can still notify it.
        mAdapter = new UserCurrencyAdapter(getActivity(), mList);
        // The check skips reading when there are no arguments, so basket_bill keeps its default of
        // false.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            basket_bill = getArguments().getBoolean("basket_bill",false);
        }
        // Called in onCreate rather than onCreateView, so recreating the view does not fetch and
        // append the options a second time.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.user_fragment_user_cuttency, container, false);
        View state = contentView.findViewById(R.id.common_fragment_bar_state);
        setState(state, R.color.commen_white);
        bindView(contentView);
        bindListener();
        return contentView;
    }

    // view
    private void bindView(View contentView) {
        RecyclerView recharge_list = contentView.findViewById(R.id.recharge_list);
        // Lays the options out three per row.
        RecyclerViewUtils.setGridLayout(recharge_list, 3);
        recharge_list.setAdapter(mAdapter);
        mDetailBtn = contentView.findViewById(R.id.detail_btn);
        mCoinCount = contentView.findViewById(R.id.qmb_count_tv);
        contentView.findViewById(R.id.include_head_return).setOnClickListener((v -> TransitionHelper.onDownBack()));
        contentView.findViewById(R.id.user_fragment_user_cuttency_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 999 is the adapter's marker for "nothing chosen". Any other value is used
                // directly as an index into mList.
                if (mAdapter.postiontype == 999) {
                    ToastUtil.showLong("请选择充值金额");
                } else {
                    // Only the selected option's apiID goes to the dialog, which is attached to
                    // this fragment's child fragment manager.
                    BasketSelectPayDialog basketSelectPayDialog = new BasketSelectPayDialog(mList.get(mAdapter.postiontype).apiID);
                    basketSelectPayDialog.show(getChildFragmentManager(), "");
                }
            }
        });
    }

    // listener
    private void bindListener() {
        mDetailBtn.setOnClickListener(this);
    }

    // data
    private void getData() {
        AppServerImp.getRechargeList(new RxAsynNetListener<RechargeList>() {
            @Override
            public void rxSuccess(RechargeList o) {
                // A response with null items changes nothing. Otherwise the items are appended,
                // not replacing what the list already holds.
                if (o.items != null) {
                    mList.addAll(o.items);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void rxError(String err) {

            }
        });
    }

    private void getUser() {
        UserServerImp.getUserFull(new RxAsynNetListener<User>() {
            @Override
            public void rxSuccess(User o) {
                // The remaining balance is converted with Double.valueOf and formatted by
                // getPriceString before it is shown.
                mCoinCount.setText(FromatStringUtils.getPriceString(Double.valueOf(o.remain)));
            }

            @Override
            public void rxError(String err) {

            }
        });
    }

    @Override
    public void onResume() {
        // Called on every resume, so the balance shown is refreshed after returning from the
        // payment or detail screens.
        getUser();
        super.onResume();
    }

    // listener click
    @Override
    public void onClick(View view) {
        if (view == mDetailBtn) {
            // Navigation goes through a LiveBus event keyed by this string, not through a direct
            // fragment transaction.
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_cureency_detail"));
        }
    }
}
