/*
 * A ViewPager that shows one image page per URL and sizes its own height from its measured width
 * by a ratio plus a fixed extra. setUrls stores the list and installs a fresh adapter, so
 * setAspectRatio should be called before it for new pages to copy the ratio. Every page forwards
 * its clicks to the pager, which reports the current page index to the listener.
 */
package io.tianyi.category.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.tianyi.api.ImageHelper;
import io.tianyi.category.R;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.widget.SquareImageView;

import java.util.List;

public class DiscoveryAdPager extends ViewPager implements View.OnClickListener {

    private List<String> mUrls;
    /**
     * Width and height parts of the ratio; mAspectRatioX must be non-zero or onMeasure divides by
     * zero.
     */
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private int mExtra = 0;
    private OnAdapterItemClickListener mItemClickListener;

    public DiscoveryAdPager(Context context) {
        super(context);
    }

    public DiscoveryAdPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int x, int y, int extra) {
        mAspectRatioX = x;
        mAspectRatioY = y;
        mExtra = extra;
    }

    public void setItemClickListener(OnAdapterItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
        // A new adapter each time makes the pager rebuild every page from the new list.
        setAdapter(new MyAdapter());
        setCurrentItem(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, width 1080 with ratio 16:9 and extra 0 gives (int)(1080*9.0)=9720, then
        // 9720/16=607 by integer division.
        int height = (int) ((double) width * mAspectRatioY) / mAspectRatioX + mExtra;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onClick(View view) {
        if (null != mItemClickListener) {
            // Reports the pager's current index rather than anything taken from the clicked view,
            // which works because only the visible page can be tapped.
            mItemClickListener.onItemClick(this, this.getCurrentItem());
        }
    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null or empty list still yields one page, which shows the placeholder image.
            return (null == mUrls || 0 == mUrls.size()) ? 1 : mUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are never reused; each one is removed here and rebuilt by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SquareImageView imageView = new SquareImageView(container.getContext());
            imageView.setOnClickListener(DiscoveryAdPager.this);
            imageView.setAspectRatio(mAspectRatioX, mAspectRatioY, mExtra);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (null == mUrls || 0 == mUrls.size()) {
                imageView.setImageResource(R.drawable.img_product_dft);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                // Position maps straight into mUrls because getCount equals the list size in this
                // branch.
                String url = mUrls.get(position);
                ImageHelper.loadRectangle(getContext(), url, imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }
    }
}
