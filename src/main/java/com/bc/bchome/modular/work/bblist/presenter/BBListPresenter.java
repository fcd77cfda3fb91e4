/*
 * Backs the registration list screen with three independent requests: enlist_class_list for the
 * list, delete_weikuan for deletion and weikuan_link for the payment link. Each call takes a
 * params map built by the caller, composes it with RetrofitClient.transformer() and subscribes a
 * BaseSubscriber. That subscriber forwards the outcome to the attached view through a callback of
 * its own, so the view can tell the three results apart.
 */
package com.bc.bchome.modular.work.bblist.presenter;

import com.bc.bchome.modular.work.bblist.contract.BBListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class BBListPresenter extends BasePresenter<BBListContract.BBListView> implements BBListContract.BBListPresenter {
    @Override
    public void getList(HashMap<String, Object> params) {
        // A success passes the parsed BbdjListBean to listSucess. Errors go to listError.
        RetrofitClient.getInstance().getService()
                .enlist_class_list(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<BbdjListBean>() {
                    @Override
                    protected void onError(String error_code, String msg) {
                        // error_code is discarded; only msg reaches the view.
                        getView().listError(msg);
                    }

                    @Override
                    public void onNext(BbdjListBean response) {
                        // The base subscriber's onNext runs before the parsed list is handed on.
                        super.onNext(response);
                        getView().listSucess(response);
                    }
                });
    }

    /**
     * Uses delete_weikuan, a different endpoint from the delete_enlist_class_link call in
     * BBDetailPresenter, and reports deleteSucess without any response data.
     */
    @Override
    public void delete(HashMap<String, Object> params) {
        RetrofitClient.getInstance().getService()
                .delete_weikuan(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String error_code, String msg) {
                        // error_code is discarded; only msg reaches defaultError.
                        getView().defaultError(msg);
                    }

                    @Override
                    public void onNext(Object response) {
                        super.onNext(response);
                        getView().deleteSucess();
                    }
                });
    }

    /**
     * Calls weikuan_link; on success the response body is dropped and the view only gets
     * resetLinkSucess.
     */
    @Override
    public void resetLink(HashMap<String, Object> params) {
        RetrofitClient.getInstance().getService()
                .weikuan_link(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String error_code, String msg) {
                        getView().defaultError(msg);
                    }

                    @Override
                    public void onNext(Object response) {
                        // The base subscriber's onNext runs first, then the view is told.
                        super.onNext(response);
                        getView().resetLinkSucess();
                    }
                });
    }
}
