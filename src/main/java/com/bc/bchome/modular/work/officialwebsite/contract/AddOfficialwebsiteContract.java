/*
 * Declares the view and presenter pair for submitting the form: the presenter takes a parameter
 * map, and the view is told once the request succeeded.
 */
package com.bc.bchome.modular.work.officialwebsite.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class AddOfficialwebsiteContract {

    /**
     * V层
     */
    public interface AddOfficialwebsiteView extends BaseView {
        /**
         * 提交成功
         */
        void addSucess();

    }

    /**
     * P层
     */
    public interface AddOfficialwebsitePresenter {
        /**
         * 提交订单
         */
        void addCommit(HashMap<String, Object> params);

    }
}
