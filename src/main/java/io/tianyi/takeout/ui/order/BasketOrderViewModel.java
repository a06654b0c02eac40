/*
 * Loads one order by ID through UserServerImp and publishes it in orderData, which the fragment
 * observes.
 */
package io.tianyi.takeout.ui.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.face.RxAsynNetListener;

public class BasketOrderViewModel extends ViewModel {
    public final MutableLiveData<BasketOrderEntity> orderData = new MutableLiveData<>();

    public void getBasketOrder(String OrderID) {
        UserServerImp.getBasketOrder(OrderID, new RxAsynNetListener<BasketOrderEntity>() {
            @Override
            public void rxSuccess(BasketOrderEntity basketOrderEntity) {
                // setValue is only allowed on the main thread, so this callback must arrive there.
                orderData.setValue(basketOrderEntity);
            }

            @Override
            public void rxError(String msg) {

            }
        });
    }
}
