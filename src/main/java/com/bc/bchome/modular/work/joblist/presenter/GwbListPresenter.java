/*
 * Requests one list through the shared RetrofitClient service with the client's shared transformer
 * and forwards the result to the attached GwbListView. On success the view gets the GwbListBean;
 * on failure it gets only the message, and the error code is dropped.
 */
package com.bc.bchome.modular.work.joblist.presenter;

import com.bc.bchome.modular.work.joblist.contract.GwbListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.GwbListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class GwbListPresenter extends BasePresenter<GwbListContract.GwbListView> implements GwbListContract.GwbListPresenter {

    @Override
    public void getGwbList(HashMap<String, Object> map) {
        // Request parameters go to position_job_list unchanged; onNext runs the base subscriber's
        // handling before passing data to the view.
        RetrofitClient.getInstance().getService().position_job_list(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<GwbListBean>() {
                    @Override
                    protected void onError(String code, String msg) {
                        getView().gwbListError(msg);
                    }

                    @Override
                    public void onNext(GwbListBean data) {
                        super.onNext(data);
                        getView().gwbListSucess(data);
                    }
                });
    }
}
