/*
 * Pairs the presenter's apply request with the view callback applySucess, which reports that it
 * succeeded.
 */
package com.bc.bchome.modular.work.bblist.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class ApplyBalanceContract {
    public interface ApplyBalanceView extends BaseView {
        void applySucess();
    }

    public interface ApplyBalancePresenter {
        void apply(HashMap<String, Object> params);
    }
}
