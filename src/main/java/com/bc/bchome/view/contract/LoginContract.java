/*
 * Declares the login screen's MVP pair: a presenter that takes a login parameter map, and a view
 * that is told of success or error.
 */
package com.bc.bchome.view.contract;

import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.mvp.BaseView;

import java.util.Map;

public class LoginContract {
    public interface LoginPresenter{
        void toLogin(Map<String, Object> map);
    }

    public interface LoginView extends BaseView {
        void loginSucess(LoginSucessBean loginSucessBean);

        void loginError(String msg);
    }
}
