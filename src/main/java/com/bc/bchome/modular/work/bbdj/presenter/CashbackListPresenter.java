/*
 * Loads the cashback list by calling the service's get_refund_list endpoint. It hands the parsed
 * CashbackListBean to the view, or only the failure message to errorMessage.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.CashbackListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class CashbackListPresenter extends BasePresenter<CashbackListContract.CashBackListView> implements CashbackListContract.CashbackPresenter {
    @Override
    public void getCashbackList(HashMap<String, Object> map) {
        // The endpoint is get_refund_list, while RefundListPresenter uses get_weikuan_list. A
        // change to either screen's data source must follow these calls, not the class names.
        RetrofitClient.getInstance().getService().get_refund_list(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<CashbackListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(CashbackListBean bean) {
                        super.onNext(bean);
                        getView().getCashbackList(bean);
                    }
                });
    }
}
