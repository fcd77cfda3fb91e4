/*
 * Sends the balance-payment request. apply hands the caller's params map to the add_payment_link
 * service call, composes it with RetrofitClient.transformer() and reports the outcome to the
 * attached view.
 */
package com.bc.bchome.modular.work.bblist.presenter;

import com.bc.bchome.modular.work.bblist.contract.ApplyBalanceContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class ApplyBalancePresenter extends BasePresenter<ApplyBalanceContract.ApplyBalanceView> implements ApplyBalanceContract.ApplyBalancePresenter {


    @Override
    public void apply(HashMap<String, Object> params) {
        RetrofitClient.getInstance().getService()
                .add_payment_link(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String error_code, String msg) {
                        // error_code is dropped, so only the message reaches defaultError.
                        getView().defaultError(msg);
                    }

                    @Override
                    public void onNext(Object response) {
                        // The base subscriber's onNext runs before the view hears of success, and
                        // the response body is not passed on.
                        super.onNext(response);
                        getView().applySucess();
                    }
                });
    }
}
