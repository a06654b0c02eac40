/*
 * Bottom navigation bar with four tabs, built from a view binding. It forwards the clicked tab's
 * view id to an OnBottomTabBarListener, shows a basket count badge, and can switch a tab to its
 * highlighted icon and colour. After clearListener, clicks show a toast instead of reaching the
 * listener, and no shown method turns forwarding back on.
 */
package io.tianyi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.tianyi.common.ui.R;
import io.tianyi.common.ui.databinding.CommonUiWidgetBottomTabBarViewBinding;
import io.tianyi.common.util.ColorUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.ui.face.OnBottomTabBarListener;

/*
 * 主菜单的TabBar
 */
public class BottomTabBarView extends LinearLayout implements View.OnClickListener {

    private OnBottomTabBarListener listener;
    /**
     * Set only by clearListener. While it is true, every tab click is swallowed in onClick.
     */
    private boolean isClearClick = false;
    private CommonUiWidgetBottomTabBarViewBinding binding;

    public BottomTabBarView(Context context) {
        this(context, null);
    }

    public BottomTabBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates the tab layout straight into this vertical LinearLayout and wires all four tabs
        // to onClick.
        binding = CommonUiWidgetBottomTabBarViewBinding.inflate(inflater, this);
        binding.commonTabBarHome.setOnClickListener(this);
        binding.commonTabBarCategory.setOnClickListener(this);
        binding.commonTabBarCategoryBasket.setOnClickListener(this);
        binding.commonTabBarCategoryPerseon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isClearClick) {
            ToastUtil.showLong(getContext(), ("请先选择市场"));
            return;
        }
        // The listener receives the tab's view id, so callers match it against the binding's tab
        // ids. setTabBarListener has to be called before the first unblocked click.
        listener.onBarClick(v.getId());
    }

    public void setBasketCount(int count) {
        // A count of zero hides the badge. Any other value, negative included, is shown as text.
        if (count == 0) {
            binding.commonTabBarCategoryBasketCount.setVisibility(GONE);
        } else {
            binding.commonTabBarCategoryBasketCount.setText(count + "");
            // Visibility is changed only when the badge is currently hidden.
            if (binding.commonTabBarCategoryBasketCount.getVisibility() == GONE) {
                binding.commonTabBarCategoryBasketCount.setVisibility(VISIBLE);
            }
        }
    }

    public void setTabBarListener(OnBottomTabBarListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        isClearClick = true;
    }

    public View getBasketContent() {
        return binding.basketContent;
    }

    /**
     * Applies only the highlighted icon and the system colour to one tab: 0 is home, 1 category, 2
     * basket and 3 personal. Other tabs are not reset, and any other position changes nothing.
     */
    public void setTab(int position) {
        switch (position) {
            case 0:
                binding.commonTabBarHomeImg.setImageResource(R.drawable.common_ui_tab_market_hl);
                binding.commonTabBarHomeText.setTextColor(ColorUtils.getColor(getContext(), R.color.system_color));
                break;
            case 1:
                binding.commonTabBarCategoryImg.setImageResource(R.drawable.common_ui_tab_category_hl);
                binding.commonTabBarCategoryText.setTextColor(ColorUtils.getColor(getContext(), R.color.system_color));
                break;
            case 3:
                binding.commonTabBarCategoryPerseonImg.setImageResource(R.drawable.common_ui_tab_personal_hl);
                binding.commonTabBarCategoryPerseonText.setTextColor(ColorUtils.getColor(getContext(), R.color.system_color));
                break;
            case 2:
                binding.commonTabBarCategoryBasketImg.setImageResource(R.drawable.common_ui_tab_basket_h1);
                binding.commonTabBarCategoryBasketText.setTextColor(ColorUtils.getColor(getContext(), R.color.system_color));
                break;
        }
    }
}
