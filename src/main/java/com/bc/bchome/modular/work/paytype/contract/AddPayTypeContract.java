/*
 * Declares the contract between the add screen's presenter, whose three requests each take a
 * parameter map, and its view, which gets one success callback per request.
 */
package com.bc.bchome.modular.work.paytype.contract;

import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class AddPayTypeContract {

    public interface AddPayTypePresenter {

        void getCourseList(HashMap<String, Object> map);

        void submit(HashMap<String, Object> map);

        void addBaoBan(HashMap<String, Object> map);

    }

    public interface AddPayTypeView extends BaseView {

        void courseListSucess(KcListBean bean);

        void submitSucess();

        void addBaobanSucess();
    }

}
