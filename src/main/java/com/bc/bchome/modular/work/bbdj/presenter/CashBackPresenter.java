/*
 * Submits a cashback through update_cashback and tells the view whether it succeeded. The response
 * body is not read, so success means only that a response reached BaseSubscriber.onNext.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.CashbackContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class CashBackPresenter extends BasePresenter<CashbackContract.CashBackView> implements CashbackContract.CashBackPresenter {


    @Override
    public void cashBack(HashMap<String, Object> map) {

        // The map goes to the service unchanged. This presenter adds no keys and checks none, and
        // on failure passes only the message on, dropping the code.
        RetrofitClient.getInstance().getService().update_cashback(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(Object bean) {
                        super.onNext(bean);
                        getView().cashBackSucess();
                    }
                });
    }
}
