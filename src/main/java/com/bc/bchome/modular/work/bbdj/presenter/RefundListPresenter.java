/*
 * Loads the refund list through get_weikuan_list. It passes the parsed RefundListBean to
 * listSucess, or only the message text to errorMessage on failure.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.RefundListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.RefundListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class RefundListPresenter extends BasePresenter<RefundListContract.RefundListView> implements RefundListContract.RefundListPresenter {
    @Override
    public void getRefundList(HashMap<String, Object> map) {
        // The caller's map is sent as is; no paging values or defaults are added here, and the
        // failure code is dropped in onError below.
        RetrofitClient.getInstance().getService().get_weikuan_list(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<RefundListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(RefundListBean bean) {
                        super.onNext(bean);
                        getView().listSucess(bean);
                    }
                });
    }
}
