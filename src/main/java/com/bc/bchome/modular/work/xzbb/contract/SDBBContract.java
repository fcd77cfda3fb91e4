/*
 * Declares the pair for a paged list: the presenter takes query parameters including the page, and
 * the view receives each page.
 */
package com.bc.bchome.modular.work.xzbb.contract;

import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BaseView;

import java.util.Map;

public class SDBBContract {
    public interface SDBBView extends BaseView {
        void listSucess(BaobanlistBean listData);
    }

    public interface SDBBPresenter {
        void getSDBBList(Map<String, Object> params);
    }
}
