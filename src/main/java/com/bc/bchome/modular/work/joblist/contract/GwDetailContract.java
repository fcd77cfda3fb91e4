/*
 * Pairs a view and a presenter for one fetch and one update: gwDetail and gwAddStudent take
 * request parameters as a map, and the view gets a success or error callback for each.
 */
package com.bc.bchome.modular.work.joblist.contract;

import com.bc.lib.bean.work.GwDetailBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class GwDetailContract {

    public interface GwDetailView extends BaseView {

        void gwDetailSucess(GwDetailBean bean);

        void gwDetailError(String msg);

        void gwAddStudentSucess(String msg);

        void gwAddStudentError(String msg);

    }

    public interface GwDetailPresenter {

        void gwDetail(HashMap<String, Object> map);

        void gwAddStudent(HashMap<String, Object> map);
    }
}
