/*
 * Declares one list request that takes a parameter map. Its view callbacks receive either the
 * parsed RefundListBean or a failure message.
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.bean.work.RefundListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class RefundListContract {

    public interface RefundListPresenter {


        void getRefundList(HashMap<String, Object> map);

    }

    public interface RefundListView extends BaseView {

        void listSucess(RefundListBean bean);

        void errorMessage(String message);
    }

}
