/*
 * Declares a single list request and its view callbacks. The view's success method shares the name
 * getCashbackList with the presenter method but receives the parsed CashbackListBean.
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class CashbackListContract {

    public interface CashbackPresenter {

        void getCashbackList(HashMap<String, Object> map);

    }

    public interface CashBackListView extends BaseView {

        void getCashbackList(CashbackListBean bean);

        void errorMessage(String message);
    }
}
