/*
 * Declares a list fetch and a delete request together with their view callbacks. The two requests
 * report failure through separate methods, error and deleteError.
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseView;

import java.util.Map;

public class BbdjListContract {


    public interface BbdjListPresenter {


        void getBbdjList(Map<String, Object> map);

        void getDeleteBbdj(Map<String, Object> map);

    }

    public interface BbdjListView extends BaseView {

        void bbdjListSucess(BbdjListBean bean);

        void error(String message);

        /**
         * Carries no data, so the view must refetch if it needs the updated list.
         */
        void deleteSucess();

        void deleteError(String message);
    }
}
