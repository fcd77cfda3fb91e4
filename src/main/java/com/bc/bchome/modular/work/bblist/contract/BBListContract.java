package com.bc.bchome.modular.work.bblist.contract;

import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

/**
 * Each presenter call reports success through its matching view callback. In the presenter, a
 * list failure goes to listError and the other failures go to defaultError.
 */
public class BBListContract {
    public interface BBListView extends BaseView {
        void listSucess(BbdjListBean response);

        void listError(String msg);

        void deleteSucess();

        void resetLinkSucess();
    }

    public interface BBListPresenter {
        void getList(HashMap<String, Object> params);

        void delete(HashMap<String, Object> params);

        void resetLink(HashMap<String, Object> params);
    }
}
