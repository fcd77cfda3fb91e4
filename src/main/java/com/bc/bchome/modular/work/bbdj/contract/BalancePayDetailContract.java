/*
 * Declares the four requests a presenter takes and the view callbacks that carry their results
 * back. BalancePayDetailPresenter implements the first interface and calls the second through
 * getView().
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.bean.work.BalancePaymentDetailBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;
import java.util.Map;

public class BalancePayDetailContract {


    public interface BalancePayDetailPresenter {

        void getDetail(Map<String, Object> map);

        void addOrEdit(Map<String, Object> map);

        void getPayType(HashMap<String, Object> map);

        void fileUpLoad(String path);


    }

    public interface BalancePayDetailView extends BaseView {

        void getDetail(BalancePaymentDetailBean bean);

        /**
         * Takes no argument, so the view learns only that the save succeeded, not what was stored.
         */
        void addOrEdit();

        void payTypeSucess(PayTypeListBean bean);

        /**
         * One failure callback is shared by all four requests, and it receives only the message
         * text.
         */
        void errorMessage(String message);

        void fileUpLoadSucess(UpLoadImageBean bean);
    }
}
