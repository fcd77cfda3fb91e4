/*
 * Implements the refund record presenter. Each parameter map is sent to a RetrofitClient service
 * call, RetrofitClient.transformer() is applied, and the outcome goes to the attached view.
 * Listing uses get_refund_list and reports through refundRecordListSucess or error. Status updates
 * use repeal_refund and report through updataRefundStatusSucess or the view's defaultError. The
 * presenter keeps no fields of its own and passes each params map to the service as given.
 */
package com.bc.bchome.modular.work.refundrecord.presenter;

import com.bc.bchome.modular.work.refundrecord.contract.RefundRecordListContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class RefundRecordListPresenter extends BasePresenter<RefundRecordListContract.RefundRecordListView> implements RefundRecordListContract.RefundRecordListPresenter {


    @Override
    public void refundReordList(HashMap<String, Object> params) {
        RetrofitClient.getInstance().getService()
                .get_refund_list(
                        params
                )
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<CashbackListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().error(message);
                    }

                    @Override
                    public void onNext(CashbackListBean bean) {
                        // The base subscriber's onNext runs first, and then the parsed page goes
                        // to the view.
                        super.onNext(bean);
                        getView().refundRecordListSucess(bean);
                    }
                });
    }

    @Override
    public void updateRecordStatus(HashMap<String, Object> params) {
        RetrofitClient.getInstance().getService()
                .repeal_refund(
                        params
                )
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().defaultError(message);
                    }

                    @Override
                    public void onNext(Object bean) {
                        super.onNext(bean);
                        getView().updataRefundStatusSucess();
                    }
                });
    }
}
