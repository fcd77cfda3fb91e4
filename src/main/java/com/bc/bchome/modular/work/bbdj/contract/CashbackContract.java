/*
 * Declares one submit request, cashBack, and two view callbacks: one for success, which carries no
 * data, and one for the failure message.
 */
package com.bc.bchome.modular.work.bbdj.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class CashbackContract {

    public interface CashBackView extends BaseView {

        void cashBackSucess();

        void errorMessage(String message);
    }

    public interface CashBackPresenter {

        void cashBack(HashMap<String, Object> map);
    }
}
