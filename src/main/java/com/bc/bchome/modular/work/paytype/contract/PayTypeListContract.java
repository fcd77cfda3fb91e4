package com.bc.bchome.modular.work.paytype.contract;

import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

/**
 * List screen contract. getList failures go to listError, while delete and refresh failures go
 * to the view's defaultError.
 */
public class PayTypeListContract {

    public interface PayTypeListPresenter {

        void getList(HashMap<String, Object> map);

        void delete(HashMap<String, Object> map);

        void refresh(HashMap<String, Object> map);

    }

    public interface PayTypeListView extends BaseView {

        void listSucess(BaobanlistBean bean);

        void deleteSucess(String msg);

        void refreshSucess(String msg);

        void listError(String s);
    }

}
