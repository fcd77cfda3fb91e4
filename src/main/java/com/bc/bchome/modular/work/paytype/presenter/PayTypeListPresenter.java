/*
 * Loads, deletes and refreshes entries for the list screen, each by passing the caller's map to
 * one service endpoint through RetrofitClient's transformer. A successful load hands the whole
 * bean to listSucess, while delete and refresh hand on only the message from their BaseResult.
 * Errors are split: a failed load goes to listError, apart from the defaultError used by delete
 * and refresh. The error code is passed on in no case.
 */
package com.bc.bchome.modular.work.paytype.presenter;

import com.bc.bchome.modular.work.paytype.contract.PayTypeListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.basebean.BaseResult;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class PayTypeListPresenter extends BasePresenter<PayTypeListContract.PayTypeListView> implements PayTypeListContract.PayTypeListPresenter {

    @Override
    public void getList(HashMap<String, Object> map) {
        RetrofitClient.getInstance().getService().baoban_list(map).compose(RetrofitClient.transformer()).subscribe(new BaseSubscriber<BaobanlistBean>() {
            @Override
            protected void onError(String code, String desc) {
                getView().listError(desc);
            }

            @Override
            public void onNext(BaobanlistBean bean) {
                super.onNext(bean);
                getView().listSucess(bean);
            }
        });
    }

    @Override
    public void delete(HashMap<String, Object> map) {
        RetrofitClient.getInstance().getService().delete_enlist_class_link(map).compose(RetrofitClient.transformer()).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            protected void onError(String code, String desc) {
                getView().defaultError(desc);
            }

            @Override
            public void onNext(BaseResult bean) {
                super.onNext(bean);
                // The message is read from the result, so the view shows the response's own text
                // rather than a fixed one.
                getView().deleteSucess(bean.getMsg());
            }
        });
    }

    @Override
    public void refresh(HashMap<String, Object> map) {
        // refresh calls update_link and not the list endpoint; reloading the list itself takes a
        // separate getList call.
        RetrofitClient.getInstance().getService().update_link(map).compose(RetrofitClient.transformer()).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            protected void onError(String code, String desc) {
                getView().defaultError(desc);
            }

            @Override
            public void onNext(BaseResult bean) {
                super.onNext(bean);
                getView().refreshSucess(bean.getMsg());
            }
        });
    }
}
