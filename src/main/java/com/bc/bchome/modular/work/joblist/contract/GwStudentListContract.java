/*
 * Pairs a list view with a presenter that loads, deletes and updates entries from parameter maps.
 * Each success has its own callback, while delete and update failures share errorMessage.
 */
package com.bc.bchome.modular.work.joblist.contract;

import com.bc.lib.bean.work.GwStudentListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class GwStudentListContract {

    public interface GwStudentListView extends BaseView {

        void listSucess(GwStudentListBean listBean);

        void deleteSucess();

        void errorMessage(String msg);

        void updateSucess(String msg);
    }

    public interface GwStudentListPresenter {

        void getList(HashMap<String, Object> map);

        void delete(HashMap<String, Object> map);

        void update(HashMap<String, Object> map);
    }

}
