/*
 * Requests one list through the shared RetrofitClient service with the client's shared transformer
 * and hands the outcome to the attached JobListView. On success the view gets the JobListBean; on
 * failure it gets only the message, and the error code is dropped.
 */
package com.bc.bchome.modular.work.joblist.presenter;

import com.bc.bchome.modular.work.joblist.contract.JobListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.JobListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class JobListPresenter extends BasePresenter<JobListContract.JobListView> implements JobListContract.JobListPresenter{

    @Override
    public void getJobList(HashMap<String, Object> map) {
        // Request parameters go to position_list unchanged; the base subscriber's onNext runs
        // before the view's jobListSucess.
        RetrofitClient.getInstance().getService().position_list(map).compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<JobListBean>() {
                    @Override
                    protected void onError(String code, String msg) {
                        getView().errorMessage(msg);
                    }

                    @Override
                    public void onNext(JobListBean data) {
                        super.onNext(data);
                        getView().jobListSucess(data);
                    }
                });
    }
}
