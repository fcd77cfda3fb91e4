/*
 * Sends a delete request through the shared Retrofit service and reports to the attached view.
 * Success calls deleteSucess; failure passes the server message to defaultError and drops the
 * code.
 */
package com.bc.bchome.modular.work.xzbb.presenter;

import com.bc.bchome.modular.work.xzbb.contract.BBBQXXDetailContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.basebean.BaseResult;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class BBBQXXDetailPresenter extends BasePresenter<BBBQXXDetailContract.BBBQXXDetailView> implements BBBQXXDetailContract.BBBQXXDetailPresenter {
    @Override
    public void delete(HashMap<String, Object> params) {
        // params go out exactly as the caller built them; the detail screen puts the id and state
        // in.
        RetrofitClient.getInstance().getService().delete_enlist_class_link(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().defaultError(message);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        super.onNext(baseResult);
                        // The response body is not read; its arrival alone counts as success.
                        getView().deleteSucess();
                    }
                });
    }
}
