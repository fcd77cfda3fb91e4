/*
 * Deletes a registration. delete hands the caller's params map to delete_enlist_class_link,
 * composes it with RetrofitClient.transformer() and reports the outcome to the attached view.
 */
package com.bc.bchome.modular.work.bblist.presenter;

import com.bc.bchome.modular.work.bblist.contract.BBDetailContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class BBDetailPresenter extends BasePresenter<BBDetailContract.BBDetailView> implements BBDetailContract.BBDetailPresenter {


    @Override
    public void delete(HashMap<String, Object> params) {
        RetrofitClient.getInstance().getService()
                .delete_enlist_class_link(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String error_code, String msg) {
                        // error_code is dropped, so only the message reaches defaultError.
                        getView().defaultError(msg);
                    }

                    @Override
                    public void onNext(Object response) {
                        // The base subscriber's onNext runs first; deleteBBSucess carries no
                        // response data.
                        super.onNext(response);
                        getView().deleteBBSucess();
                    }
                });
    }
}
