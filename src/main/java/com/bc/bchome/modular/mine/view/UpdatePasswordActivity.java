/*
 * Password-change screen: initView sets the title, turns off refresh and load-more, and sends taps
 * on the confirm view to onClick. onClick checks the two fields, shows a toast and stops at the
 * first failed check, then sends both encrypted values to the presenter behind a loading dialog.
 * The presenter answers through updataSucess, which opens the login screen and finishes this one,
 * or through errorMessage, which only closes the dialog.
 */
package com.bc.bchome.modular.mine.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.modular.mine.contract.UpdatePasswordContract;
import com.bc.bchome.modular.mine.presenter.UpdatePasswordPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.PasswordEntryUtils;
import com.bc.bchome.view.LoginActivity;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.ToastCommon;
import com.xw.repo.XEditText;

import java.util.HashMap;

public class UpdatePasswordActivity extends BaseMvpActivity implements UpdatePasswordContract.UpdatePasswordView, View.OnClickListener {
    @InjectPresenter
    UpdatePasswordPresenter updatePasswordPresenter;
    @BindView(R.id.ed1)
    XEditText ed1;
    @BindView(R.id.ed2)
    XEditText ed2;
    @BindView(R.id.tv_confired)
    TextView tvConfired;

    @Override
    public void initView() {
        setTitle(getString(R.string.string_update_password));
        setLoadMoreEnable(false);
        setRefreshEnable(false);
        // Without this listener onClick never runs, since the activity itself is the handler.
        tvConfired.setOnClickListener(this);
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initData() {

    }

    @ClickBehavior
    @Override
    public void onClick(View v) {
        // Checks run in a fixed order and only the first failure shows a toast: empty new
        // password, new password under 3 characters, empty confirmation, then short or mismatched
        // confirmation.
        if (TextUtils.isEmpty(ed1.getTextEx())) {
            ToastCommon.getInstance().showToast("请输入新密码");
            return;
        } else if (ed1.getTextEx().length() < 3) {
            ToastCommon.getInstance().showToast("密码不符合要求");
            return;
        } else if (TextUtils.isEmpty(ed2.getTextEx())) {
            ToastCommon.getInstance().showToast("请确认新密码");
            return;
        } else if (ed2.getTextEx().length() < 3 || !ed1.getTextEx().equals(ed2.getTextEx())) {
            ToastCommon.getInstance().showToast("2次密码不一致");
            return;
        }
        // The throttle comes after validation, so repeated taps still show error toasts, but a
        // quick repeat of a valid tap sends no second request.
        if (FastClickUtil.isFastClick())
            return;
        showDialogLoading();
        // Base params from ParamsUtils, to which both entries are added only after passing through
        // PasswordEntryUtils.rsaPs.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("password", PasswordEntryUtils.rsaPs(ed1.getTextEx()));
        params.put("password2", PasswordEntryUtils.rsaPs(ed2.getTextEx()));
        updatePasswordPresenter.updatePassword(params);

    }

    @Override
    public void updataSucess() {
        dismissDialogLoading();
        ActivityManager.goActivity(this, LoginActivity.class);
        // Finishing removes this screen, so the user continues from the login screen.
        finish();
    }

    @Override
    public void errorMessage(String message) {
        // Only the dialog is closed here; the fields keep their text so the user can try again.
        dismissDialogLoading();
    }
}
