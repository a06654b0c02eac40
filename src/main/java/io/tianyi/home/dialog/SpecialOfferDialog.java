/*
 * Shows a promotional image in a dialog whose picture is fetched before the dialog appears.
 * getInsten stores the advert in the arguments. loadImage reads it back and asks
 * ImageHelper.loadOkIma for the picture; its callback keeps the drawable and calls show. initData
 * then loads that drawable into the image view, or the picture address when no drawable is held.
 * Tapping the image posts a navigation intent built from the advert, and any tap dismisses.
 */
package io.tianyi.home.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.home.R;
import io.tianyi.home.databinding.HomeDialogSpecialOfferBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseDialogFragment;

public class SpecialOfferDialog extends BaseDialogFragment<HomeDialogSpecialOfferBinding> implements View.OnClickListener {

    MarketAdvertEntity.ItemsBean item;
    /**
     * Filled only in the loadImage callback; while it is null, initData falls back to the item's
     * picture address.
     */
    private Drawable offerBitmap;

    /**
     * Both loadImage and initData read the item from the arguments, so instances need to come from
     * here.
     */
    public static SpecialOfferDialog getInsten(MarketAdvertEntity.ItemsBean item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", item);
        SpecialOfferDialog specialOfferDialog = new SpecialOfferDialog();
        specialOfferDialog.setArguments(bundle);
        return specialOfferDialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        mViewBinding.homeDialogSpecialOfferCancel.setOnClickListener(this);
        mViewBinding.homeDialogSpecialOfferImg.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A dialog that the system re-created has its item in the arguments, and no picture yet.
        item = getArguments().getParcelable("key");
        ImageHelper.loadImg(getContext(), offerBitmap != null ? offerBitmap : item.getPicture(), mViewBinding.homeDialogSpecialOfferImg);
    }

    /**
     * Call this instead of show: the dialog appears only once the picture arrives, and an empty
     * item returns without showing anything.
     */
    public void loadImage(Context context, FragmentManager fragmentManager) {
        item = getArguments().getParcelable("key");
        if (ObjectUtils.isEmpty(item))
            return;
        ImageHelper.loadOkIma(context, item.getPicture(), new ImageHelper.onGifLister() {
            @Override
            public void bitmap(Drawable bitmap) {
                offerBitmap = bitmap;
                show(fragmentManager, "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_dialog_special_offer_img) {
            if (ObjectUtils.isNotEmpty(item)) {
                // The advert type names the intent, and the same url goes under ProductID, ShopID
                // and href, with InShop set to false.
                IntentBean bean = new IntentBean(item.getAdType());
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", item.getUrl());
                bundle.putBoolean("InShop", false);
                bundle.putString("ShopID", item.getUrl());
                bundle.putString("href", item.getUrl());
                bean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(bean);
            }
        }
        dismiss();
    }
}
