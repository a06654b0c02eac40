/*
 * Binds product entities into rows through BaseQuickAdapter, showing image, name, shop name, price
 * with unit and a sold-out state. The library calls convert for each row. The cart icon is
 * registered as a child click view, so taps on it go to the adapter's child-click listener instead
 * of the item listener.
 */
package io.tianyi.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.user.R;

public class UserSpecialAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public UserSpecialAdapter() {
        super(R.layout.user_adapter_user_special);
        // Only this cart view id is registered, so it is the only child view whose taps reach an
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.user_adapter_user_special_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductEntity entity) {
        ImageView view = holder.getView(R.id.user_adapter_user_special_img);
        ImageHelper.loadSquare(view.getContext(), entity.getMainPicture(), view);
        holder.setText(R.id.user_adapter_user_special_title, entity.getName());
        holder.setText(R.id.user_adapter_user_special_postion,  entity.getShop().name);

        // Price and unit are formatted together in a single getMonyString call.
        holder.setText(R.id.user_adapter_user_special_mony, FromatStringUtils.getMonyString(entity.getPrice(),entity.getUnit()));
        // A num of 0 shows the sold-out overlay and a grey cart; any other value, negatives
        // included, hides it and shows a green cart.
        if(entity.getNum()==0){//售完
            holder.setVisible(R.id.user_adapter_user_special_img1,true );
            holder.setImageResource(R.id.user_adapter_user_special_shop,R.drawable.common_ui_adapter_product_cart_grey);
        }else {//不是售完
            holder.setVisible(R.id.user_adapter_user_special_img1,false );
            holder.setImageResource(R.id.user_adapter_user_special_shop,R.drawable.common_ui_adapter_product_cart_green);
        }
    }


}
