/*
 * Exposes the new-user products of a market and the full user profile as LiveData for observers.
 * Each get method starts a request and sets its LiveData only on success. Errors are ignored, so
 * the last value stays in place.
 */
package io.tianyi.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.RxAsynNetListener;

public class UserViewModel extends ViewModel {

  public final MutableLiveData<ProductListEntity> marketNewUser = new MutableLiveData<>();
  public final MutableLiveData<User> userEntity = new MutableLiveData<>();

  public void getMarketNewUser(String marketId) {
    MarketServerImp.getMarketNewUser(marketId, new RxAsynNetListener<ProductListEntity>() {
      @Override
      public void rxSuccess(ProductListEntity productListEntity) {
          marketNewUser.setValue(productListEntity);
      }

      @Override
      public void rxError(String msg) {
      }
    });
  }

  public void getUserFull() {
    UserServerImp.getUserFull(new RxAsynNetListener<User>() {
      @Override
      public void rxSuccess(User user) {
          userEntity.setValue(user);
      }

      @Override
      public void rxError(String msg) {

      }
    });
  }
}
