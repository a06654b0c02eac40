/*
 * Requests an order's delivery status by ID through ShopServerImp and posts each successful result
 * to enclosureData. A failed request posts nothing, so observers keep the previous delivery. Each
 * getData call is an independent request.
 */
package io.tianyi.map.ui.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.entity1.OrderDelivery;
import io.tianyi.common.face.RxAsynNetListener;

public class MapOrderDeliveryViewModel extends ViewModel {

    public final MutableLiveData<OrderDelivery> enclosureData = new MutableLiveData<>();

    public void getData(String orderId) {

        ShopServerImp.getOrderDelivery(orderId, new RxAsynNetListener<OrderDelivery>() {
            @Override
            public void rxSuccess(OrderDelivery enclosureEntity) {
                enclosureData.setValue(enclosureEntity);

            }

            @Override
            public void rxError(String messgae) {
            }
        });
    }
}
