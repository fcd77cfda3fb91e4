/*
 * Pairs the logout presenter, which takes request parameters as a map, with the view callbacks it
 * reports to.
 */
package com.bc.bchome.modular.mine.contract;

import com.bc.lib.mvp.BaseView;

import java.util.HashMap;

public class SettingContract {

    /*
    退出登录的presenter
     */
    public  interface SettingLoginPresenter {

        void loginout(HashMap<String, Object> map);
    }
   /*
   退出登录的view
    */
    public interface SettingLoginoutView extends BaseView {
        void loginoutSucess();

        void errorMessage(String message);
    }
}
