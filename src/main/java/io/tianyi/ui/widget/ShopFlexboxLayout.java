/*
 * Lays out text labels in wrapping rows up to a maximum row count, and swaps the last label for an
 * arrow image when more rows would be needed. addView measures each label as it arrives and keeps
 * the current row width, the row index and the total height. onMeasure reports that stored height,
 * and onLayout places children using the same maxWidth wrap rule. removeAllViews resets this state
 * and moves shown labels into a reuse list that getTextView draws from, so each setData call
 * starts from an empty layout. Clicks on labels and on the arrow go to the optional listener.
 */
package io.tianyi.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.ui.R;
import io.tianyi.common.util.DeviceUtils;
import io.tianyi.common.util.SizeUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ShopFlexboxLayout extends ViewGroup implements View.OnClickListener {

    /**
     * Last label added in the current fill. setViewMax acts only while this is non-null and then
     * clears it, so the arrow is placed at most once per fill.
     */
    private View lastView;

    private OnClickListener listener;

    /**
     * The wrap width is the app screen width minus 16dp rather than this view's own width, and it
     * is fixed when the view is created.
     */
    private final int maxWidth = DeviceUtils.getAppScreenWidth() - SizeUtils.dp2px(16F);
    /**
     * One shared params object with 5dp margins on every side is given to every new label and to
     * the arrow, so a change to it affects all of them.
     */
    private final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    private final int topPaddingPx = SizeUtils.dp2px(2F);
    private final int leftPaddingPx = SizeUtils.dp2px(10F);
    /**
     * width is the used width of the current row, line the zero-based row index, and layoutHeight
     * the sum of row heights. All three are kept by addView.
     */
    private int width = 0;
    private int line = 0;
    /**
     * Stored zero-based. The default allows row indexes 0 through 99999.
     */
    private int maxLine = 99999;
    private int layoutHeight = 0;

    private final LinkedList<TextView> showViewList = new LinkedList<>();
    /**
     * Labels taken out by removeAllViews, which getTextView hands out again from the end of the
     * list.
     */
    private final LinkedList<TextView> removeViewList = new LinkedList<>();

    public ShopFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 边距
        int maDxPx = SizeUtils.dp2px(5F);
        params.setMargins(maDxPx, maDxPx, maDxPx, maDxPx);
    }

    /**
     * 生成MarginLayoutParams
     *
     * @param attrs 属性集合
     * @return MarginLayoutParams
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured in addView rather than here. The height is replaced with the
        // stored layoutHeight, and the width is taken from the spec as given.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), layoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int curL = 0;
        int curT = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            // Wraps when this child plus its horizontal margins would pass maxWidth. The next row
            // starts lower by this child's height and vertical margins.
            if (curL + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + child.getMeasuredWidth() > maxWidth) {
                curT = curT + marginLayoutParams.topMargin + child.getMeasuredHeight() + marginLayoutParams.bottomMargin;
                curL = 0;
            }
            int start = curL + marginLayoutParams.leftMargin;
            int top = curT + marginLayoutParams.topMargin;
            int right = start + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();
            child.layout(start, top, right, bottom);
            curL = right + marginLayoutParams.rightMargin;
        }
    }

    public void setMaxLine(int max) {
        // Takes a row count and stores it zero-based to match line. For example, 2 stores 1, so
        // rows 0 and 1 are shown. It only limits labels added after the call.
        this.maxLine = max - 1;
    }

    public void setData(List<MarketSearchHotEntity.ItemsBean> stringList) {
        // Clearing first restarts the row counting at zero and makes the old labels available for
        // reuse.
        removeAllViews();
        // 刷新数据
        for (MarketSearchHotEntity.ItemsBean item : stringList) {
            int drawableInt = 0;
            // Type Hot gets the hot icon, Up gets the other icon, and any other type gets no icon.
            if (item.getType().equals("Hot")) {
                drawableInt = R.drawable.common_widget_flexbox_layout_hot;
            } else if (item.getType().equals("Up")) {
                drawableInt = R.drawable.common_widget_flexbox_layout_good;
            }
            addView(getTextView(item.getName(), drawableInt));
        }
    }

    public void setData(Set<String> data) {
        removeAllViews();
        // 刷新数据
        for (String item : data) {
            addView(getTextView(item, 0));
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        layoutHeight = 0;
        width = 0;
        line = 0;
        lastView = null;
        // Shown labels move to the reuse list instead of being dropped.
        removeViewList.addAll(showViewList);
        showViewList.clear();
    }

    public void addView(TextView view) {
        // Once past the last allowed row, each further label only reaches setViewMax, which does
        // nothing after the arrow is in place.
        if (line > maxLine) {
            setViewMax(view);
            return;
        }
        // Measured at most maxWidth wide with unbounded height, so its size is known for the row
        // counting before it is attached.
        measureChild(view, MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        int childWidth = view.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        int childHeight = view.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        // The first label opens row 0, so its height starts layoutHeight.
        if (getChildCount() == 0) {
            layoutHeight += childHeight;
        }
        // Example: with maxWidth 1000 and labels 400, 400 and 300 wide including margins, width
        // runs 400, then 800, then 1100. The third label therefore starts row 1 with width 300 and
        // adds its height.
        width += childWidth;
        if (width > maxWidth) {
            line += 1;
            if (line <= maxLine) {
                layoutHeight = layoutHeight + childHeight;
            }
            width = childWidth;
        }
        // A label that would start a row beyond the limit is not added. Instead, the last shown
        // label gives way to the arrow.
        if (line > maxLine) {
            setViewMax(view);
            return;
        }
        lastView = view;
        showViewList.add(view);
        view.setOnClickListener(this);
        super.addView(view);
    }

    /**
     * 超出最大行数时，用箭头替换最后一个标签
     */
    public void setViewMax(View view) {
        if (lastView != null) {
            lastView = null;
            // The arrow is bounded by the replaced child's layout params. It is added through
            // super.addView, so it bypasses the row counting in addView.
            ViewGroup.LayoutParams layoutParams = getChildAt(getChildCount() - 1).getLayoutParams();
            ImageView moreBtn = new ImageView(view.getContext());
            //使用与标签相同的布局参数
            moreBtn.setLayoutParams(params);
            //箭头图标
            moreBtn.setImageResource(R.drawable.shop_widget_shop_flex_box_arrow);
            measureChild(moreBtn, MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.AT_MOST));
            moreBtn.setOnClickListener(this);
            removeViewAt(getChildCount() - 1);
            super.addView(moreBtn);
        }
    }

    private TextView getTextView(String text, @DrawableRes int drawableInt) {
        TextView innerText;
        // A reused label keeps the text style, padding, background and params it got when it was
        // created. Only its icon and text are set again below.
        if (removeViewList.size() > 0) {
            innerText = removeViewList.removeLast();
        } else {
            innerText = new TextView(getContext());
            innerText.setText(text);
            //文字的颜色
            innerText.setTextColor(0xFF666666);
            //文字大小
            innerText.setTextSize(12);
            //背景
            innerText.setBackgroundResource(R.drawable.shop_widget_shop_flex_box_text_bg);
            //只显示一行
            innerText.setMaxLines(1);
            //文字内容左右上下的padding
            innerText.setPadding(leftPaddingPx, topPaddingPx, leftPaddingPx, topPaddingPx);
            innerText.setEllipsize(TextUtils.TruncateAt.END);
            innerText.setGravity(Gravity.CENTER);
            //布局参数，自适应大小并带边距
            innerText.setLayoutParams(params);
        }
        // Drawable id 0 means no icon, which also removes any icon left over from an earlier use.
        if (drawableInt == 0) {
            // 取消图标
            innerText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            innerText.setCompoundDrawablePadding(0);
        } else {
            //获取图标
            Drawable drawable = ContextCompat.getDrawable(getContext(), drawableInt);
            //图标显示在文字左侧
            innerText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            //文字和图片的间距
            innerText.setCompoundDrawablePadding(SizeUtils.dp2px(2.0F));
        }
        innerText.setText(text);
        return innerText;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both label lists so the layout no longer holds those views for reuse.
        showViewList.clear();
        removeViewList.clear();
    }

    @Override
    public void onClick(View v) {
        // The listener is optional, so clicks are ignored until setListener is called.
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }
}
