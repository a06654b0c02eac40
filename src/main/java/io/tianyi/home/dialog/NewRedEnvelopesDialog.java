/*
 * Shows a dialog listing red packets, sets its container height from how many there are, and
 * displays the sum of their firstValue. initView builds the list and sizes the container,
 * initEvent wires the two buttons to onClick, and initData fills the total. The two setup steps
 * read only the list handed to the constructor. Built through the no-argument constructor, list
 * stays null and both steps stop before touching the views.
 */
package io.tianyi.home.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.home.R;
import io.tianyi.home.adapter.HomeRedEnvelopesAdapter;
import io.tianyi.home.databinding.HomeDialogNewRedEnvelopesBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseDialogFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;

/**
 * @Description 发现新的红包
 */
public class NewRedEnvelopesDialog extends BaseDialogFragment<HomeDialogNewRedEnvelopesBinding> implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor and not kept in the fragment arguments, so it is
     * null on any instance made without it.
     */
    private RedPacketList list;

    public NewRedEnvelopesDialog() {
    }

    public NewRedEnvelopesDialog(RedPacketList list) {
        this.list = list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RecyclerViewUtils.setRvVLayout(mViewBinding.dialogRedPacketList);
        // Checks list for null before the adapter dereferences it, so a null list returns
        // early.
        if (list == null)
            return;
        HomeRedEnvelopesAdapter adapter = new HomeRedEnvelopesAdapter(list.items);
        mViewBinding.dialogRedPacketList.setAdapter(adapter);
        ViewGroup.LayoutParams layoutParams = mViewBinding.homeDialogNewRedEnvelopesLayout.getLayoutParams();
        // Two or more packets give a 444dp container; one or none give 389 + 10 = 399dp.
        if (list.items.size() > 1)
            layoutParams.height = SizeUtils.dp2px(444);
        else
            layoutParams.height = SizeUtils.dp2px(389 + 10);
        mViewBinding.homeDialogNewRedEnvelopesLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void initEvent() {
        mViewBinding.homeDialogNewRedEnvelopesOk.setOnClickListener(this);
        mViewBinding.homeDialogNewRedEnvelopesCancle.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Sums firstValue over every packet; with an empty items list the shown total is 0.0.
        double num = 0;
        if (list == null)
            return;
        for (RedPacket itemsBean : list.items) {
            num += itemsBean.firstValue;
        }
        mViewBinding.homeDialogNewRedEnvelopesNum.setText(FromatStringUtils.getRedString(num));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_dialog_new_red_envelopes_cancle) {
            dismiss();
        } else if (v.getId() == R.id.home_dialog_new_red_envelopes_ok) {
            // Confirm dismisses first, then posts the navigation intent; cancel only dismisses.
            dismiss();
            //跳转到我的 - 我的红包
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_red_packet"));
        }
    }
}
