/*
 * Plays a fly-to-cart animation: a small icon follows a quadratic curve from a start view to an
 * end view inside a root ViewGroup, and a cart-refresh event is posted when it lands. with must
 * run first to set the root and context and to record the root's window position. onDestroy clears
 * both, after which addCart has no root or context to use.
 */
package io.tianyi.middle.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.middle.R;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.RefreshCartBean;

public class CartStyleUtils {

    private static ViewGroup rootView;
    private static Context context;
    /**
     * Fixed 48 by 48 pixel size shared by every icon; its half width and half height centre the
     * icon on each view.
     */
    private static final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(48, 48);
    /**
     * Window position of the root, recorded once in with and subtracted to turn window coordinates
     * into root-relative ones.
     */
    private static final int[] parentLocation = new int[2];

    public static void with(ViewGroup viewGroup, Context context) {
        CartStyleUtils.rootView = viewGroup;
        CartStyleUtils.context = context;
        viewGroup.getLocationInWindow(parentLocation);
    }

    public static void onDestroy() {
        rootView = null;
        context = null;
    }

    public static void addCart(View startView, View endView) {
        ImageView goods = new ImageView(context);
        ImageHelper.loadSquare(context, R.drawable.ic_add_cart, goods);
        // The root is kept in a local so the end listener still removes the icon if onDestroy
        // clears rootView mid-flight.
        ViewGroup root = rootView;
        root.addView(goods, params);

        int[] startLocation = new int[2];
        startView.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);

        // Example: a start view at window x 300 with width 100, in a root at x 0, gives 300 + 50 -
        // 24 = 326, the icon's left edge centred on the view. getWidth() / 2 is integer division,
        // so a width of 101 also adds 50.
        float startX = startLocation[0] - parentLocation[0] + startView.getWidth() / 2 - params.width / 2;
        float startY = startLocation[1] - parentLocation[1] + startView.getHeight() / 2 - params.height / 2;
        float endX = endLocation[0] - parentLocation[0] + endView.getWidth() / 2 - params.width / 2;
        float endY = endLocation[1] - parentLocation[1] + endView.getHeight() / 2 - params.height / 2;

        // 以起点上方为控制点的二次贝塞尔曲线
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits halfway across and 600 px above the start, so the icon rises
        // before it drops onto the end view.
        path.quadTo((startX + endX) * 1.0f / 2f, startY - 600f, endX, endY);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        // This animates the distance along the path, from 0 to its full length, so the linear
        // interpolator moves the icon at a constant speed over the 600 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());

        float[] currentPosition = new float[2];

        animator.addUpdateListener((animation) -> {
            float value = (Float) animation.getAnimatedValue();
            pathMeasure.getPosTan(value, currentPosition, null);
            // Translation is used as the icon's position, which relies on the icon sitting at the
            // root's top-left corner.
            goods.setTranslationX(currentPosition[0]);
            goods.setTranslationY(currentPosition[1]);
        });

        animator.start();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The refresh is posted only when the icon lands, then the temporary icon is
                // removed from the root.
                LiveBusHelper.postRefreshCart(new RefreshCartBean());
                root.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

}
