/*
 * Issues the two order price-change requests through the shared RetrofitClient service and routes
 * each outcome to the attached view. Both requests pass through RetrofitClient.transformer before
 * subscription. Failures reach the view as a message only; the code argument is dropped.
 */
package com.bc.bchome.modular.work.orderpricechange.presenter;

import com.bc.bchome.modular.work.orderpricechange.contract.OrderPriceChangeContract;
import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.work.OrderPriceChangeBean;
import com.bc.lib.mvp.BasePresenter;
import com.bc.lib.retrofit.RetrofitClient;

import java.util.HashMap;

public class OrderPriceChangePresenter extends BasePresenter<OrderPriceChangeContract.OrderPriceChangeView> implements OrderPriceChangeContract.OrderPriceChangePresenter {
    @Override
    public void getList(HashMap<String, Object> params) {
        // Sends the caller's parameter map unchanged to the course_order endpoint.
        RetrofitClient.getInstance()
                .getService()
                .course_order(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<OrderPriceChangeBean>() {
                    @Override
                    protected void onError(String code, String message) {
                        // List failures go to listError rather than defaultError, so the view
                        // chooses its own failure display.
                        getView().listError(message);
                    }

                    @Override
                    public void onNext(OrderPriceChangeBean data) {
                        // The base onNext runs first, and the bean is then handed to listSucess.
                        super.onNext(data);
                        getView().listSucess(data);
                    }
                });
    }

    @Override
    public void priceChange(HashMap<String, Object> params) {
        // The response body of order_price_update is typed as Object and never read; only success
        // or failure matters.
        RetrofitClient.getInstance()
                .getService()
                .order_price_update(params)
                .compose(RetrofitClient.transformer())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        // Price-change failures use the view's generic defaultError from BaseView.
                        getView().defaultError(message);
                    }

                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        getView().priceChangeSucess();
                    }
                });
    }
}
