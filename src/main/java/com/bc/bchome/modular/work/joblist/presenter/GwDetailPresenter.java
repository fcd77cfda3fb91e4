/*
 * Sends two requests through the shared RetrofitClient service and routes each outcome to the
 * attached GwDetailView. gwDetail uses the client's shared transformer. gwAddStudent calls
 * update_position_user with explicit schedulers. On error, each subscriber passes only the message
 * to the view and ignores the code.
 */
package com.bc.bchome.modular.work.joblist.presenter;

import com.bc.bchome.modular.work.joblist.contract.GwDetailContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.basebean.Result;
import com.bc.lib.bean.work.GwDetailBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GwDetailPresenter extends BasePresenter<GwDetailContract.GwDetailView> implements GwDetailContract.GwDetailPresenter {

    private static final String TAG = "GwDetailPresenter";

    @Override
    public void gwDetail(HashMap<String, Object> map) {
        // After the base subscriber's onNext runs, the fetched GwDetailBean goes straight to the
        // view's success callback.
        RetrofitClient.getInstance().getService().position_job_details(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<GwDetailBean>() {
                    @Override
                    protected void onError(String code, String msg) {
                        getView().gwDetailError(msg);
                    }

                    @Override
                    public void onNext(GwDetailBean data) {
                        super.onNext(data);
                        getView().gwDetailSucess(data);
                    }
                });
    }

    @Override
    public void gwAddStudent(HashMap<String, Object> map) {
        // Subscribes on the io scheduler and observes on the main thread, so view callbacks run on
        // the UI thread. The subscriber is typed with the whole Result, which keeps its message
        // available for the success callback.
        RetrofitClient.getInstance().getService().update_position_user(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<Object>>() {
                    @Override
                    protected void onError(String code, String msg) {
                        getView().gwAddStudentError(msg);
                    }

                    @Override
                    public void onNext(Result<Object> objectResult) {
                        super.onNext(objectResult);
                        // The view receives the server's message text, not any payload from the
                        // Result.
                        getView().gwAddStudentSucess(objectResult.getMsg());
                    }
                });
    }
}
