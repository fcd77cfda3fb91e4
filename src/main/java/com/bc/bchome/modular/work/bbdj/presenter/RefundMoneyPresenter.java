/*
 * Loads one refund record through refund_details and saves it through update_refund, both via the
 * shared RetrofitClient service. The two calls are independent and share no state. Both failures
 * land in the same errorMessage callback, so the view can tell a failed load from a failed save
 * only by the message text.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.RefundMoneyContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.RefundMoneyDetailBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class RefundMoneyPresenter extends BasePresenter<RefundMoneyContract.RefundMoneyView> implements RefundMoneyContract.RefundMoneyPresenter {

    @Override
    public void getRefundMoneyDetail(HashMap<String, Object> map) {
        // The detail bean goes straight to refundDetailSucess; no fields are checked or defaulted
        // here.
        RetrofitClient.getInstance().getService().refund_details(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<RefundMoneyDetailBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(RefundMoneyDetailBean bean) {
                        super.onNext(bean);
                        getView().refundDetailSucess(bean);
                    }
                });

    }

    @Override
    public void refundAddOrEdit(HashMap<String, Object> map) {
        // A successful save carries no data: the Object body is ignored and refundSubmitSucess is
        // called once the response arrives.
        RetrofitClient.getInstance().getService().update_refund(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(Object bean) {
                        super.onNext(bean);
                        getView().refundSubmitSucess();
                    }
                });
    }
}
