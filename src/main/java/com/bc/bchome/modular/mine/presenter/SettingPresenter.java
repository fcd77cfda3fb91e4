/*
 * Sends a logout request through the shared Retrofit service with RetrofitClient's transformer
 * applied, then notifies the attached view. The view gets loginoutSucess whether the request
 * succeeds or fails, so logging out on the client goes ahead even when the server call fails.
 */
package com.bc.bchome.modular.mine.presenter;

import com.bc.bchome.modular.mine.contract.SettingContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class SettingPresenter extends BasePresenter<SettingContract.SettingLoginoutView> implements SettingContract.SettingLoginPresenter {
    @Override
    public void loginout(HashMap<String, Object> map) {
        RetrofitClient.getInstance().getService()
                .logout(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                       getView().loginoutSucess();
                    }

                    @Override
                    public void onNext(Object object) {
                        // The superclass's handling of the item runs before the view is told.
                        super.onNext(object);
                        getView().loginoutSucess();
                    }
                });
    }
}
