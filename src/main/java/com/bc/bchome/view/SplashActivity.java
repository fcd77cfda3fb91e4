/*
 * Shows a splash image and restores a saved login from Prefs into the static Constant fields.
 * After two seconds it opens MainActivity when a token is present and LoginActivity otherwise. The
 * JSON it reads is the one LoginActivity writes under Constant.USEINFO.
 */
package com.bc.bchome.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.bchome.R;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import es.dmoral.prefs.Prefs;

/**
 * describe:闪屏页面
 *
 */

public class SplashActivity extends AppCompatActivity{
    private static final String TAG = "SplashActivity";
    @BindView(R.id.background)
    ImageView background;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        // Must run before the delayed check, because that check reads only Constant.token.
        restoreSession(this);
        background.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If restoreSession found nothing and the token is still null, the login screen
                // opens. Either way the splash finishes, so it does not stay in the back stack.
                if(Constant.token==null){
                    ActivityManager.goActivity(SplashActivity.this,LoginActivity.class);
                    SplashActivity.this.finish();
                }else {
                    ActivityManager.goActivity(SplashActivity.this,MainActivity.class);
                    SplashActivity.this.finish();
                }

            }
        },2000);

    }

    public static void restoreSession(Context context) {
        // An absent key reads as the empty-string default, so nothing is parsed and the Constant
        // fields stay unchanged.
        if(!TextUtils.isEmpty(Prefs.with(context).read(Constant.USEINFO,""))) {
            LoginSucessBean bean = JsonUtils.stringToBean(LoginSucessBean.class, Prefs.with(context).read(Constant.USEINFO, ""));
            Constant.token = bean.getToken();
            Constant.useId = bean.getMember().getId();
        }
    }

    /**
     * Back is ignored while the splash waits.
     */
    @Override
    public void onBackPressed() {
    }
}
