/*
 * Declares a detail fetch and a save request for one refund record. The view callbacks cover the
 * detail bean, a submit success with no data, and a failure message shared by both requests.
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.bean.work.RefundMoneyDetailBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class RefundMoneyContract {

    public interface RefundMoneyPresenter {

        void getRefundMoneyDetail(HashMap<String, Object> map);

        void refundAddOrEdit(HashMap<String, Object> map);

    }

    public interface RefundMoneyView extends BaseView {

        void refundDetailSucess(RefundMoneyDetailBean bean);

        void refundSubmitSucess();

        void errorMessage(String message);
    }


}
