/*
 * Binds flash-sale products to grid cells that show a picture, the title with its unit, the shop
 * name, the sale price, the struck-through original price and a cart icon. The cart icon is
 * registered as a child click view, so taps on it reach the adapter's child click listener
 * separately from item clicks.
 */
package io.tianyi.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.home.R;

public class HomeSeckilAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public HomeSeckilAdapter() {
        super(R.layout.home_adapter_home_seckill);
        addChildClickViewIds(R.id.home_adapter_home_seckill_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductEntity bean) {
        ImageView picture = holder.getView(R.id.home_adapter_home_seckill_iv);
        TextView money1 = holder.getView(R.id.home_adapter_homel_seckill_money2);

        ImageHelper.loadJrms(picture.getContext(), bean.getMainPicture(), picture);
        // Strikes through the original-price text. money1 is the view that is later filled with
        // the original price.
        money1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //标题重量拼接
        holder.setText(R.id.home_adapter_home_seckill_title, bean.getName() + "/" + bean.getUnit());

        // getShop must be non-null for every product bound here.
        holder.setText(R.id.home_adapter_homel_seckill_postion, bean.getShop().name);
        holder.setText(R.id.home_adapter_homel_seckill_money1, FromatStringUtils.getMonyString(bean.getPrice(), null));
        holder.setText(R.id.home_adapter_homel_seckill_money2, "¥" + FromatStringUtils.getPriceString(Double.valueOf(bean.getOriginalPrice())));

        // Zero stock shows the iv1 overlay and a grey cart; otherwise the overlay is hidden and
        // the cart is green. Both branches set both views, so a recycled cell never keeps the
        // previous product's state.
        if (bean.getNum() == 0) {
            holder.setVisible(R.id.home_adapter_home_seckill_iv1, true);
            holder.setImageResource(R.id.home_adapter_home_seckill_shop, R.drawable.common_ui_adapter_product_cart_grey);
        } else {
            holder.setVisible(R.id.home_adapter_home_seckill_iv1, false);
            holder.setImageResource(R.id.home_adapter_home_seckill_shop, R.drawable.common_ui_adapter_product_cart_green);
        }


    }

}
