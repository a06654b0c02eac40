/*
 * Helpers that set up RecyclerViews: layout managers, item decorations and a shared recycled-view
 * pool for product lists. Each helper acts on the RecyclerView it receives. The pool is a single
 * static instance, so every RecyclerView passed to addShopProductPool draws holders from the same
 * cache.
 */
package io.tianyi.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.util.SizeUtils;

public class RecyclerViewUtils {

    /**
     * View type whose limit in the shared pool is raised in the static block below.
     */
    public static final int COMMON_PRODUCT = 100;

    private static final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    static {
        // Holds up to 80 recycled holders of type COMMON_PRODUCT. Other view types keep the pool's
        // default limit.
        viewPool.setMaxRecycledViews(COMMON_PRODUCT, 80);
    }

    /*
     * 商品列表共用同一个回收池
     */
    public static void addShopProductPool(RecyclerView rv) {
        // Because the pool is static, holders cached by one list can be reused by another list for
        // the same view type.
        rv.setRecycledViewPool(viewPool);
    }

    /*
     * 网格间距：边缘为完整间距，item之间为一半间距，第一行加上顶部间距
     */
    public static void addGridItemDecoration(RecyclerView rv, int spacingCount, int paddingLeftRight) {
        // Half of the spacing is used between items and the full spacing at the edges.
        int dp1_8 = paddingLeftRight / 2;
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = paddingLeftRight;
                outRect.left = dp1_8;
                outRect.right = dp1_8;
                // Only positions in the first row, those below spacingCount, get a top offset.
                // Example with spacingCount 2 and spacing 16: position 0 gets top 16, left 16,
                // right 8 and bottom 16. Position 1 gets left 8 and right 16. Position 2 gets no
                // top and left 16.
                if (parent.getChildAdapterPosition(view) < spacingCount) {
                    outRect.top = paddingLeftRight;
                }
                if (parent.getChildAdapterPosition(view) % spacingCount == 0) {
                    outRect.left = paddingLeftRight;
                } else if (parent.getChildAdapterPosition(view) % spacingCount == 1) {
                    outRect.right = paddingLeftRight;
                }
            }
        });
    }

    /*
     * 每行5个50dp的item，剩余宽度均分为右侧间距
     */
    public static void addGridItemCenterDecoration(RecyclerView rv) {
        // The width is read once, when this method runs. Example: width 1080 with 50dp as 150 px
        // gives (1080 - 750) / 4 = 82 px.
        int rightSpace = (rv.getWidth() - SizeUtils.dp2px(50) * 5) / 4;
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Items in columns 1 through 4 of every five get the right offset, and column 0
                // gets none.
                if (parent.getChildAdapterPosition(view) % 5 != 0) {
                    outRect.right = rightSpace;
                }
            }
        });
    }

    /*
     * 设置item之间的分割线
     */
    public static void addRecyclerItemDecoration(RecyclerView rv, int resId) {
        DividerItemDecoration decoration = new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(rv.getContext(), resId));
        rv.addItemDecoration(decoration);
    }

    /*
     * 设置RecyclerView的GridLayout
     */
    public static void setGridLayout(RecyclerView rv, int count) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rv.getContext(), count);
        rv.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter content changes do not change its own size. The two
        // list helpers below set the same flag.
        rv.setHasFixedSize(true);
    }

    /*
     * 普通的水平列表
     */
    public static void setRvHLayout(RecyclerView rv) {
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(rv.getContext());
        linerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linerLayoutManager);
        rv.setHasFixedSize(true);
    }

    /*
     * 普通的垂直列表
     */
    public static void setRvVLayout(RecyclerView rv) {
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(rv.getContext());
        linerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linerLayoutManager);
        rv.setHasFixedSize(true);
    }

}
