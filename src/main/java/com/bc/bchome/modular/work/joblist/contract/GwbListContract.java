/*
 * Pairs a view and a presenter for one list request: getGwbList takes a parameter map, and the
 * view receives the list bean or an error message.
 */
package com.bc.bchome.modular.work.joblist.contract;

import com.bc.lib.bean.work.GwbListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class GwbListContract {

    public interface GwbListView extends BaseView {

        void gwbListSucess(GwbListBean listBean);

        void gwbListError(String msg);

    }

    public interface GwbListPresenter {

        void getGwbList(HashMap<String, Object> map);

    }

}
