/*
 * Implements the detail presenter by sending each request through the shared RetrofitClient
 * service and routing the reply to the attached view. Every method follows one pattern: build the
 * call, apply RetrofitClient.transformer(), then subscribe a BaseSubscriber. On success onNext
 * forwards the result to a matching callback, and on failure onError forwards only the message to
 * errorMessage. The calls keep no state here and nothing orders them, so replies can arrive in any
 * order relative to each other.
 */
package com.bc.bchome.modular.work.bbdj.presenter;

import com.bc.bchome.modular.work.bbdj.contract.BalancePayDetailContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.BalancePaymentDetailBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class BalancePayDetailPresenter extends BasePresenter<BalancePayDetailContract.BalancePayDetailView> implements BalancePayDetailContract.BalancePayDetailPresenter {
    @Override
    public void getDetail(Map<String, Object> map) {
        // Sends the caller's map as is to weikuan_details. This presenter adds no keys, so the
        // view must supply every parameter the server expects.
        RetrofitClient.getInstance().getService().weikuan_details(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<BalancePaymentDetailBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        // The code argument is dropped here, so the view gets only the message
                        // text.
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(BalancePaymentDetailBean bean) {
                        // super.onNext stays ahead of the view callback so that any handling in
                        // BaseSubscriber runs before the view reacts; the same order holds in
                        // every subscriber below.
                        super.onNext(bean);
                        getView().getDetail(bean);
                    }
                });
    }

    @Override
    public void addOrEdit(Map<String, Object> map) {
        // The response body is typed as Object and never read; the arrival of a response alone
        // signals success.
        RetrofitClient.getInstance().getService().update_weikuan(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(Object bean) {
                        super.onNext(bean);
                        getView().addOrEdit();
                    }
                });
    }

    @Override
    public void getPayType(HashMap<String, Object> map) {
        RetrofitClient.getInstance().getService().get_pay_type(map)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<PayTypeListBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        // A failed pay-type lookup reaches the same errorMessage as a failed
                        // detail load or save, so only the message text tells them apart.
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(PayTypeListBean bean) {
                        super.onNext(bean);
                        getView().payTypeSucess(bean);
                    }
                });
    }

    @Override
    public void fileUpLoad(String path) {
        // RetrofitClient.getRequestbody turns the local file path into the upload body before the
        // call is made.
        RetrofitClient.getInstance().getService().upload(RetrofitClient.getRequestbody(path))
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<UpLoadImageBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        getView().errorMessage(message);
                    }

                    @Override
                    public void onNext(UpLoadImageBean bean) {
                        super.onNext(bean);
                        getView().fileUpLoadSucess(bean);
                    }
                });
    }
}
