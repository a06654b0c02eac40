/*
 * Shows the goods search page's recent and hot keywords, and starts a goods search when one is
 * tapped. History is a LinkedHashSet of strings kept in MMKV under the key "search" as a JSON
 * array. initData loads it, onSearch puts the new keyword first, and the dustbin's confirm dialog
 * clears it; each change is redrawn through setSearchData and written back through saveSearchData.
 * Hot keywords arrive asynchronously from the view model's marketData and go straight to the hot
 * list.
 */
package io.tianyi.shop.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.shop.R;
import io.tianyi.shop.databinding.ShopFragmentShopSearchProductBinding;
import io.tianyi.shop.dialog.SearchTipsDialog;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.widget.ShopFlexboxLayout;

import java.util.LinkedHashSet;

public class ShopSearchProductFragment extends BaseFragment<ShopSearchViewModel, ShopFragmentShopSearchProductBinding> implements Observer<MarketSearchHotEntity>, ShopFlexboxLayout.OnClickListener, View.OnClickListener, SearchTipsDialog.OnDialogListenr {

    /**
     * Replaced, not merged, by the stored history in initData, and replaced again on each search.
     */
    private LinkedHashSet linkedHashSet = new LinkedHashSet();


    @Override
    protected void initView(Bundle arguments) {
        // The history list starts folded to three lines; the ImageView branch of onClick lifts
        // this limit.
        mViewBinding.homeFragmentSearchLately.setMaxLine(3);
    }

    @Override
    protected void initEvent() {
        mViewBinding.homeFragmentSearchLately.setListener(this);
        mViewBinding.homeFragmentSearchHot.setListener(this);
        mViewBinding.homeFragmentSearchDustbin.setOnClickListener(this);
        mViewModel.marketData.observe(this, this);
    }

    @Override
    protected void initData() {
        linkedHashSet = GsonUtils.fromJsonArray(MmkvUtils.getInstance(getContext()).decodeString("search"), LinkedHashSet.class, String.class);
        setSearchData();
        // Hot keywords are fetched for the market in AppState.locationMarketEntity; the result
        // comes back through onChanged.
        mViewModel.getSearchHot(AppState.locationMarketEntity.getMarketId());
    }

    @Override
    public void onChanged(MarketSearchHotEntity marketSearchHotEntity) {
        mViewBinding.homeFragmentSearchHot.setData(marketSearchHotEntity.getItems());
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_fragment_search_return) {//返回
            TransitionHelper.onDownBack();
        } else if (v.getId() == R.id.home_fragment_search_dustbin) {
            // Clearing waits for the dialog; only its confirm callback, onConfirm, empties the
            // history.
            new SearchTipsDialog(this).show(TransitionHelper.getFragment(), "");
        } else if (v instanceof ImageView) {
            // An image click expands the history to a line limit no real list reaches and redraws
            // it with the same set.
            mViewBinding.homeFragmentSearchLately.setMaxLine(99999);
            mViewBinding.homeFragmentSearchLately.setData(linkedHashSet);
        } else if (v instanceof TextView) {
            onSearch(((TextView) v).getText().toString());
        }
    }

    @Override
    public void onConfirm() {
        // Cleared, redrawn as hidden, then saved as an empty array so the next load also shows no
        // history.
        linkedHashSet.clear();
        setSearchData();
        saveSearchData();
    }

    private void setSearchData() {
        // The heading layout and the list are hidden together when there is no history, so an
        // empty section never shows.
        if (ObjectUtils.isEmpty(linkedHashSet)) {
            mViewBinding.homeFragmentSearchLatelyLayout.setVisibility(View.GONE);
            mViewBinding.homeFragmentSearchLately.setVisibility(View.GONE);
        } else {
            mViewBinding.homeFragmentSearchLatelyLayout.setVisibility(View.VISIBLE);
            mViewBinding.homeFragmentSearchLately.setVisibility(View.VISIBLE);
            mViewBinding.homeFragmentSearchLately.setData(linkedHashSet);
        }
    }

    private void saveSearchData() {
        MmkvUtils.getInstance(getContext()).encode("search", GsonUtils.toJsonString(linkedHashSet));
    }

    public void onSearch(String keyword) {
        // Empty keywords neither open results nor enter the history.
        if (ObjectUtils.isNotEmpty(keyword)) {
            IntentBean intentBean = new IntentBean("push_shop_search_details");
            Bundle bundle = new Bundle();
            bundle.putString("Keyword", keyword);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);

            // newest keyword first, followed by the previous history
            LinkedHashSet lin = new LinkedHashSet();
            // A LinkedHashSet keeps the first insertion of a value, so a repeated keyword moves to
            // the front without a duplicate: history [a, b, c] followed by a search for b gives
            // [b, a, c]. The history has no size limit.
            lin.add(keyword);
            if (ObjectUtils.isNotEmpty(linkedHashSet)) {
                lin.addAll(linkedHashSet);
            }
            linkedHashSet = lin;
            setSearchData();
            saveSearchData();
        }
    }
}
