/*
 * Sends the filled form to the check_course_order service and reports the outcome to the attached
 * view. A failure passes only its message to defaultError. Any successful response triggers
 * addSucess, and the response body is ignored.
 */
package com.bc.bchome.modular.work.officialwebsite.presenter;

import com.bc.bchome.modular.work.officialwebsite.contract.AddOfficialwebsiteContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class AddOfficialwebsitePresenter extends BasePresenter<AddOfficialwebsiteContract.AddOfficialwebsiteView> implements AddOfficialwebsiteContract.AddOfficialwebsitePresenter {

    /**
     * 提交订单
     *
     * @param params
     */
    @Override
    public void addCommit(HashMap<String, Object> params) {
        RetrofitClient.getInstance()
                .getService().check_course_order(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String errCode, String errMessage) {
                        // The error code is dropped here, so the view cannot tell one kind of
                        // failure from another.
                        getView().defaultError(errMessage);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Runs BaseSubscriber's own onNext handling before the view is told the
                        // request succeeded.
                        super.onNext(o);
                        getView().addSucess();
                    }
                });
    }

}
