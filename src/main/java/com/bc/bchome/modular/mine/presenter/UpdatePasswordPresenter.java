/*
 * Submits the password change map to the service's updateUserinfo call with RetrofitClient's
 * transformer applied, then reports to the attached view. Each emitted item triggers updataSucess,
 * and a failure passes only the error message to the view.
 */
package com.bc.bchome.modular.mine.presenter;

import com.bc.bchome.modular.mine.contract.UpdatePasswordContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.UpdatePasswordView> implements UpdatePasswordContract.UpdatePasswordPresenter {
    @Override
    public void updatePassword(HashMap<String, Object> map) {
        RetrofitClient.getInstance().getService()
                .updateUserinfo(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {

                    @Override
                    protected void onError(String code, String message) {
                        // The error code is dropped and only the message text reaches the view.
                        getView().errorMessage(message);
                    }
                    // This has no @Override, but its signature matches the onNext overridden in
                    // SettingPresenter's BaseSubscriber, so it takes the same role.
                    public void onNext(Object data) {
                        super.onNext(data);
                        getView().updataSucess();
                    }
                });
    }
}
