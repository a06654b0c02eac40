/*
 * Lists a placed order shop by shop using the BaseQuickAdapter library. Each item row shows the
 * shop name, its remark when there is one, and a nested list of the ordered products. The product
 * rows are not a RecyclerView: convert inflates the bill product layout once per product and adds
 * it to a LinearLayout inside the shop row.
 */
package io.tianyi.takeout.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.basket.R;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ObjectUtils;

public class BasketOrderAdapter extends BaseQuickAdapter<BasketOrderEntity.OrdersBean.ItemsBeanX, BaseViewHolder> {

    public BasketOrderAdapter() {
        super(R.layout.basket_adapter_basket_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketOrderEntity.OrdersBean.ItemsBeanX item) {
        helper.setText(R.id.shop_fragment_shop_name, item.getShop().getName());
        // textView22 is hidden or shown together with the remark. Both branches set visibility,
        // since the row may be reused.
        if (ObjectUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.textView22, true);
            helper.setGone(R.id.basket_adapter_basket_order_remerk, true);
        } else {
            helper.setGone(R.id.textView22, false);
            helper.setGone(R.id.basket_adapter_basket_order_remerk, false);
            helper.setText(R.id.basket_adapter_basket_order_remerk, item.getRemark());
        }
        LinearLayout viewById = helper.getView(R.id.view6);
        // Clearing first matters because a reused row still holds the product views of the shop it
        // showed before; without it, products would pile up.
        viewById.removeAllViews();

        for (BasketOrderEntity.OrdersBean.ItemsBeanX.OrderProductsBean.ItemsBean i : item.getOrderProducts().getItems()) {
            View view = View.inflate(helper.itemView.getContext(), R.layout.basket_adapter_basket_bill_product, null);
            ImageView basket_adapter_basket_bill_product_img = view.findViewById(R.id.basket_adapter_basket_bill_product_img);
            TextView ProductName = view.findViewById(R.id.product_name);
            TextView ProductSkuName = view.findViewById(R.id.sku_name);
            TextView ProductNum = view.findViewById(R.id.product_num);
            TextView ProductPrice = view.findViewById(R.id.product_price);
            ImageHelper.loadSmall(basket_adapter_basket_bill_product_img.getContext(), i.getProduct().getMainPicture(), basket_adapter_basket_bill_product_img);
            ProductName.setText(i.getProduct().getName());
            // Each product view is freshly inflated, so only the missing-sku case needs a
            // visibility change. Here the sku name goes in ASCII parentheses, and the quantity
            // reads like "X3".
            if (i.getSku().getName() != null) {
                ProductSkuName.setText(String.format("(%s)", i.getSku().getName()));
            } else {
                ProductSkuName.setVisibility(View.GONE);
            }
            ProductNum.setText(String.format("X%s", i.getNum()));
            ProductPrice.setText(String.format("¥%s", FromatStringUtils.getPriceString(i.getPrice())));
            viewById.addView(view);
        }

    }


}
