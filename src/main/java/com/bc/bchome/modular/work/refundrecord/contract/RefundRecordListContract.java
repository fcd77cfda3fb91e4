/*
 * Declares the pair of presenter and view interfaces for the refund record list. The presenter
 * takes parameter maps for listing and status updates, and the view receives the list result, a
 * status-update success or an error message.
 */
package com.bc.bchome.modular.work.refundrecord.contract;

import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class RefundRecordListContract {
    public interface RefundRecordListPresenter {
        void refundReordList(HashMap<String, Object> params);

        void updateRecordStatus(HashMap<String, Object> params);
    }

    public interface RefundRecordListView extends BaseView {
        void refundRecordListSucess(CashbackListBean bean);

        void updataRefundStatusSucess();

        void error(String message);
    }
}
