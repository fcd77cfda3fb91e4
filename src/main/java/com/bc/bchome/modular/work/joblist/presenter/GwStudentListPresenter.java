/*
 * Loads, deletes and updates entries through the shared RetrofitClient service and reports each
 * outcome to the attached GwStudentListView. getList and delete use the client's shared
 * transformer. update uses explicit io and main-thread schedulers and keeps the whole Result. The
 * view decides what to reload after a delete or update; this presenter only forwards the outcome.
 */
package com.bc.bchome.modular.work.joblist.presenter;

import com.bc.bchome.modular.work.joblist.contract.GwStudentListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.basebean.Result;
import com.bc.lib.bean.work.GwStudentListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GwStudentListPresenter extends BasePresenter<GwStudentListContract.GwStudentListView>
        implements GwStudentListContract.GwStudentListPresenter {

    @Override
    public void getList(HashMap<String, Object> map) {
        // The fetched GwStudentListBean reaches listSucess after the base subscriber's onNext
        // runs.
        RetrofitClient.getInstance().getService().position_user_list(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<GwStudentListBean>() {
                    @Override
                    protected void onError(String code, String msg) {
                        // List failures go to the view's defaultError, unlike delete and update
                        // failures, which go to errorMessage.
                        getView().defaultError(msg);
                    }

                    @Override
                    public void onNext(GwStudentListBean data) {
                        super.onNext(data);
                        getView().listSucess(data);
                    }
                });
    }

    @Override
    public void delete(HashMap<String, Object> map) {
        // The response body is typed as Object and never read; arrival of onNext alone signals
        // that the delete succeeded.
        RetrofitClient.getInstance().getService().delete_position_user(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String msg) {
                        getView().errorMessage(msg);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().deleteSucess();
                    }
                });
    }

    @Override
    public void update(HashMap<String, Object> map) {
        // Uses the same update_position_user endpoint as GwDetailPresenter.gwAddStudent, with the
        // same scheduler setup, so view callbacks run on the main thread.
        RetrofitClient.getInstance().getService().update_position_user(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<Object>>() {
                    @Override
                    protected void onError(String code, String msg) {
                        getView().errorMessage(msg);
                    }

                    @Override
                    public void onNext(Result<Object> result) {
                        super.onNext(result);
                        // Only the server message is passed on, so the view can show it as
                        // feedback.
                        getView().updateSucess(result.getMsg());
                    }
                });
    }


}
