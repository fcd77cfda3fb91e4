/*
 * Pairs the view and presenter for deleting one record: the presenter takes request parameters,
 * and the view is told when the delete succeeds.
 */
package com.bc.bchome.modular.work.xzbb.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class BBBQXXDetailContract {
    public interface BBBQXXDetailView extends BaseView {
        void deleteSucess();
    }

    public interface BBBQXXDetailPresenter {
        void delete(HashMap<String, Object> params);
    }
}
