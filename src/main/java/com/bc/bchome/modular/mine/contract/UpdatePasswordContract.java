/*
 * Pairs a presenter that takes request fields as a map with a view that is told of success or
 * given an error message.
 */
package com.bc.bchome.modular.mine.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class UpdatePasswordContract {
    public interface UpdatePasswordPresenter {

        void updatePassword(HashMap<String, Object> map);
    }

    public interface UpdatePasswordView extends BaseView {

        void updataSucess();
        void errorMessage(String message);
    }
}
