/*
 * Shows the category tab: a row of hot-search keywords and a three-column grid of market
 * categories, both reloaded for the current market each time the fragment resumes. The fragment
 * itself is the one Observer for the view model's two LiveData fields and for the refresh-cart
 * bus, so onChanged tells the results apart by their runtime type. Each user action (tab bar,
 * search title, keyword, category cell) becomes an IntentBean with an action string, plus a Bundle
 * where needed, and is posted on the fragment-intent bus rather than navigating here.
 */
package io.tianyi.category;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.tianyi.category.adapter.CategoryAdapter;
import io.tianyi.category.databinding.CategoryFragmentCategoryBinding;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.face.OnBottomTabBarListener;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.ui.widget.ShopFlexboxLayout;

public class CategoryFragment extends BaseFragment<CateGoryViewModel, CategoryFragmentCategoryBinding> implements Observer, OnBottomTabBarListener,
        View.OnClickListener, OnItemClickListener, ShopFlexboxLayout.OnClickListener {

    private CategoryAdapter categoryAdapter;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setState(mViewBinding.commonFragmentBarState, R.color.system_color);
        mViewBinding.categoryFragmentCategoryTabBar.setTab(1);

        RecyclerViewUtils.setGridLayout(mViewBinding.categoryRecycler, 3);

        categoryAdapter = new CategoryAdapter();
        mViewBinding.categoryRecycler.setAdapter(categoryAdapter);
    }

    @Override
    protected void initEvent() {
        mViewBinding.categoryFragmentCategoryTabBar.setTabBarListener(this);
        mViewBinding.categoryTitleSearch.setOnClickListener(this);
        mViewBinding.categoryFlexBoxLayout.setListener(this);
        // Both LiveData fields share this fragment as observer and are tied to its lifecycle;
        // onChanged decides by type what has arrived.
        mViewModel.marketData.observe(this, this);
        mViewModel.categoryListData.observe(this, this);
        // Relies on categoryAdapter created in initView, so initView has to run before initEvent.
        categoryAdapter.setOnItemClickListener(this);

        // Cart changes posted on the bus arrive here as RefreshCartBean and update the basket
        // badge.
        LiveBusHelper.addRefreshCart(this, this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads on every resume, not only once; both calls read the id from AppState.marketEntity,
     * which must already be set or getId() cannot be reached.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getSearchHot(AppState.marketEntity.getId());
        mViewModel.getCategoryList(AppState.marketEntity.getId());
    }

    /**
     * Dispatch by type; any other type is ignored. The badge count is read from BasketHelper, not
     * from the RefreshCartBean itself.
     */
    @Override
    public void onChanged(Object o) {

        if (o instanceof RefreshCartBean) {
            mViewBinding.categoryFragmentCategoryTabBar.setBasketCount(BasketHelper.getTotalCount());
        } else if (o instanceof MarketSearchHotEntity) {
            MarketSearchHotEntity marketSearchHotEntity = (MarketSearchHotEntity) o;
            mViewBinding.categoryFlexBoxLayout.setData(marketSearchHotEntity.getItems());
        } else if (o instanceof MarketCategoryListEntity) {
            MarketCategoryListEntity entity = (MarketCategoryListEntity) o;
            // setNewInstance replaces the adapter's whole list with the new items.
            categoryAdapter.setNewInstance(entity.getItems());
        }
    }


    /**
     * Maps each tab-bar id to an action string; ids not listed here do nothing.
     */
    @Override
    public void onBarClick(int viewId) {
        if (viewId == R.id.common_tab_bar_home) {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        } else if (viewId == R.id.common_tab_bar_category) {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_category"));
        } else if (viewId == R.id.common_tab_bar_category_basket) {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_basket"));
        } else if (viewId == R.id.common_tab_bar_category_perseon) {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
        }
    }

    /**
     * The search title is matched by id first; any other TextView that reaches this method is
     * taken as a keyword and its text is searched.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.category_title_search) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_shop_search"));
        } else if (v instanceof TextView) {
            TextView textView = (TextView) v;
            // Empty text posts nothing, so no search is opened with an empty Keyword.
            if (ObjectUtils.isNotEmpty(textView.getText().toString())) {
                IntentBean bean = new IntentBean("push_shop_search_details");
                Bundle bundle = new Bundle();
                bundle.putString("Keyword", textView.getText().toString());
                bean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(bean);
            }
        }
    }


    /**
     * The cast assumes the adapter holds ItemsBean, which holds for categoryAdapter; id and name
     * travel under the keys categoryId and categoryName.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MarketCategoryListEntity.ItemsBean itemsBean = (MarketCategoryListEntity.ItemsBean) adapter.getItem(position);
        IntentBean bean = new IntentBean("push_category_details");
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", itemsBean.getId());
        bundle.putString("categoryName", itemsBean.getName());
        bean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(bean);
    }
}
