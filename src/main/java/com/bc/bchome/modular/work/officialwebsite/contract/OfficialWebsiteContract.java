/*
 * Declares the view and presenter pair for the paged order list: the presenter takes request
 * parameters, such as the page number, and the view gets back one page as an OfficialwebsiteBean.
 */
package com.bc.bchome.modular.work.officialwebsite.contract;

import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class OfficialWebsiteContract {

    /**
     * V层
     */
    public interface OfficialWebsiteView extends BaseView {

        /**
         * 列表数据
         */
        void listSucess(OfficialwebsiteBean data);

    }

    /**
     * P层
     */
    public interface OfficialWebsitePresenter {
        /**
         * 列表数据
         */
        void getListDatas(HashMap<String, Object> params);

    }
}
