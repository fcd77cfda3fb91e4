/*
 * Pairs the presenter's delete request with the view callback deleteBBSucess, which reports that
 * it succeeded.
 */
package com.bc.bchome.modular.work.bblist.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class BBDetailContract {
    public interface BBDetailView extends BaseView {
        void deleteBBSucess();
    }

    public interface BBDetailPresenter {
        void delete(HashMap<String, Object> params);
    }
}
