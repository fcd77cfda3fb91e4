/*
 * Shows the password login form, checks the account, password and agreement checkbox, and hands a
 * parameter map to LoginPresenter, which answers through loginSucess or loginError. On success the
 * returned bean is stored as JSON in Prefs under Constant.USEINFO, and its token and member id are
 * copied into the static Constant fields. SplashActivity.restoreSession reads that same key on a
 * later start. The two agreement links open MyWebViewActivity with a title and page address in a
 * Bundle.
 */
package com.bc.bchome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.utils.PasswordEntryUtils;
import com.bc.bchome.view.contract.LoginContract;
import com.bc.bchome.view.presenter.LoginPresenter;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.JsonUtils;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ActivityUtils;
import com.xw.repo.XEditText;

import es.dmoral.prefs.Prefs;

import java.util.HashMap;

/**
 * describe:登录界面
 *
 */

public class LoginActivity extends BaseMvpActivity implements View.OnClickListener,
        LoginContract.LoginView{
    private static final String TAG = "LoginActivity";
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.edAccdount)
    XEditText edAccdount;
    @BindView(R.id.edPassword)
    XEditText edPassword;
    @InjectPresenter
    LoginPresenter loginPresenter;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_useragree)
    TextView tvUseragree;
    @BindView(R.id.tv_yinshizhengce)
    TextView tvYinshizhengce;
    /**
     * Read from the launching intent in initView; stays false when there are no extras or the key
     * is absent.
     */
    private boolean popAllActivity;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    // ClickBehavior: repeated clicks on the same view within the interval are ignored
    @Override @ClickBehavior
    public void onClick(View view) {

        // The login checks run in order and stop at the first failure: empty account, then empty
        // password, then an unchecked agreement box. The loading dialog and the request happen
        // only when all three pass.
        switch (view.getId()){
            case R.id.tvLogin:
                if(TextUtils.isEmpty(edAccdount.getTextEx())){
                    ToastCommon.getInstance().showToast( R.string.string_input_account);
                    return;
                }
                if(TextUtils.isEmpty(edPassword.getTextEx())){
                    ToastCommon.getInstance().showToast( R.string.string_input_password);
                    return;
                }
                if(!cb.isChecked()){
                    ToastCommon.getInstance().showToast("请先同意用户协议和隐私政策");
                    return;
                }
                // The dialog is closed only in loginSucess or loginError.
                showDialogLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("username",edAccdount.getTextEx());
                map.put("login_type","pwd");
                // Only the password goes through PasswordEntryUtils.rsaPs; the account is sent as
                // typed and login_type is fixed to pwd.
                map.put("password",PasswordEntryUtils.rsaPs(edPassword.getTextEx()));
                loginPresenter.toLogin(map);
                break;
            case R.id.tv_useragree:
                Bundle agreementBundle = new Bundle();
                agreementBundle.putString(MyWebViewActivity.TITLE,"用户协议");
                agreementBundle.putString(MyWebViewActivity.URL,"http://www.portal.example/news/article/external_detail?id=10");
                ActivityManager.goActivity(this,MyWebViewActivity.class,agreementBundle);
                break;
            case R.id.tv_yinshizhengce:
                Bundle privacyBundle = new Bundle();
                privacyBundle.putString(MyWebViewActivity.TITLE,"隐私协议");
                privacyBundle.putString(MyWebViewActivity.URL,"http://www.portal.example/news/article/external_detail?id=11");
                ActivityManager.goActivity(this,MyWebViewActivity.class,privacyBundle);
                break;
        }
    }

    @Override
    public void initView() {
        // getExtras() is null when the intent carries no extras, so it is checked before the flag
        // is read.
        if (getIntent().getExtras() != null) {
            popAllActivity = getIntent().getExtras().getBoolean("popAllActivity", false);
        }
        if (popAllActivity) {
            // When the flag is set, every other open activity is closed and only the newest one is
            // left.
            ActivityUtils.finishAllActivitiesExceptNewest();
        }
        tvLogin.setOnClickListener(this);
        tvUseragree.setOnClickListener(this);
        tvYinshizhengce.setOnClickListener(this);
    }

    @Override
    public void loginSucess(LoginSucessBean bean) {
        dismissDialogLoading();
        // The JSON is written before the static fields are set.
        Prefs.with(this).write(Constant.USEINFO, JsonUtils.toJsonString(bean));
        Constant.token = bean.getToken();
        Constant.useId = bean.getMember().getId();
        // If a MainActivity is already open, this screen just finishes and the user returns to it;
        // otherwise a new MainActivity is started first.
        if (!ActivityManager.isExistActivity(this, MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
            LoginActivity.this.finish();
        } else {
            LoginActivity.this.finish();
        }
    }

    @Override
    public void loginError(String error) {
        // The error text is shown as given, and the typed input stays in place for another try.
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(error);
    }

    @Override
    public boolean defaultLayout() {
        return false;
    }
}
