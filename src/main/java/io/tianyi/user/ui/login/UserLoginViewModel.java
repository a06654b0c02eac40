/*
 * Requests a verification code for a phone number through one of two server calls and reports
 * success through registerModel. On success each call posts a fresh empty RegisterModel, which the
 * login fragment observes to start its resend countdown. On error the message is toasted and
 * nothing is posted, so no countdown starts.
 */
package io.tianyi.user.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity1.RegisterModel;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ToastUtil;

public class UserLoginViewModel extends ViewModel {
    /**
     * Used only as a signal; a new instance each time makes every success a fresh value.
     */
    public final MutableLiveData<RegisterModel> registerModel = new MutableLiveData<>();

    public void getPhoneCode(String UserName) {
        UserServerImp.getPhoneCode(UserName, new RxAsynNetListener<Object>() {
            @Override
            public void rxSuccess(Object returnModel) {
                registerModel.setValue(new RegisterModel());
            }

            @Override
            public void rxError(String msg) {
                ToastUtil.showLong(msg);
            }
        });
    }

    public void getPhoneNoCode(String UserName) {
        UserServerImp.getPhoneNoCode(UserName, new RxAsynNetListener<Object>() {
            @Override
            public void rxSuccess(Object returnModel) {
                registerModel.setValue(new RegisterModel());
            }

            @Override
            public void rxError(String msg) {
                ToastUtil.showLong(msg);
            }
        });
    }

}
