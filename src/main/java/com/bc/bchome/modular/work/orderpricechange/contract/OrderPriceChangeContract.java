/*
 * Pairs the order price-change view callbacks with the presenter requests. getList reports through
 * listSucess or listError, and priceChange reports through priceChangeSucess.
 */
package com.bc.bchome.modular.work.orderpricechange.contract;

import com.bc.lib.bean.work.OrderPriceChangeBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class OrderPriceChangeContract {

    public interface OrderPriceChangeView extends BaseView {

        /**
         * Receives the parsed response of a successful list request.
         */
        void listSucess(OrderPriceChangeBean data);

        void listError(String content);

        void priceChangeSucess();
    }

    public interface OrderPriceChangePresenter {

        void getList(HashMap<String, Object> params);

        void priceChange(HashMap<String, Object> params);
    }
}
