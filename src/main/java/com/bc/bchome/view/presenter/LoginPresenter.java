/*
 * Sends the login map through the Retrofit service and applies the client's shared transformer. It
 * then reports the outcome to the attached view: the parsed LoginSucessBean on success, or only
 * the message text on failure.
 */
package com.bc.bchome.view.presenter;

import com.bc.bchome.utils.BaseSubscriber;
import com.bc.bchome.view.contract.LoginContract;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter{
    @Override
    public void toLogin(Map<String, Object> map) {
        RetrofitClient.getInstance();
        RetrofitClient.getService()
                .login(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<LoginSucessBean>() {
                    // BaseSubscriber supplies both a code and a message; the code is dropped and
                    // only the message reaches the view.
                    @Override
                    protected void onError(String code,String message) {
                        LoginPresenter.this.getView().loginError(message);
                    }

                    @Override
                    public void onNext(LoginSucessBean loginSucessBean) {
                        super.onNext(loginSucessBean);
                        LoginPresenter.this.getView().loginSucess(loginSucessBean);
                    }

                });
    }
}
