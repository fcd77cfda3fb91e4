/*
 * Base activity that builds a standard screen and forwards its lifecycle to pluggable listeners.
 * onCreate locks the screen to portrait, then calls setContentView(), which either wraps the
 * subclass layout from getContentLayoyt() in a shared frame with app bar, toolbar and refresh
 * layout, or uses it directly. After that it notifies each LifeCycleListener, styles the status
 * bar, and sets up the refresh header, the footer and the toolbar back action. Those steps read
 * fields that setContentView() fills, so that call must come first. It also pins the font scale to
 * its default, wraps EasyPermissions requests, and drops repeated launches of the same target
 * within 500 ms.
 */
package com.bc.lib.mvp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bc.lib.R;
import com.bc.lib.interfaces.LifeCycleListener;
import com.bc.lib.interfaces.OnPermissionsGrantedListener;
import com.bc.lib.widget.IToolBar;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Assigned only by the default layout in setContentView(); it stays null when defaultLayout()
     * returns false, which is why every toolbar helper checks it for null.
     */
    public IToolBar iToolbar;
    /**
     * Like iToolbar, set only on the default-layout path, so the refresh helpers do nothing on
     * custom layouts.
     */
    public SmartRefreshLayout refresh;
    private AppBarLayout appbarlayout;
    /**
     * Each listener receives every forwarded lifecycle, result and permission callback in list
     * order. A listener added after setContentView() runs in onCreate misses onCreate.
     */
    public ArrayList<LifeCycleListener> lifeCycleListeners = new ArrayList<>();
    private OnPermissionsGrantedListener onPermissionsGrantedListener;
    /**
     * Always 6555 once startRequest has run, and 0 before.
     */
    private int mRequestCode;
    private AppSettingsDialog appSettingsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces portrait before any layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Fills iToolbar, refresh and appbarlayout, which setRefreshView, setLoadFMoreView and
        // initListener read below.
        setContentView();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onCreate(savedInstanceState, this);
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // Refresh and load-more both start enabled; subclasses turn them off later with
        // setRefreshEnable or setLoadMoreEnable.
        setRefreshView(true);
        setLoadFMoreView(true);
        initListener();
    }

    public void hideKeyBoard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A non-default font scale triggers getResources(), which resets the configuration back to
        // the defaults.
        if (newConfig.fontScale != 1.0f) getResources();
        super.onConfigurationChanged(newConfig);
    }

    @NonNull
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Only fontScale is checked, but the whole configuration is replaced by a fresh defaults
        // object, so text ignores the user's system font size.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Wires the toolbar back button to finish with the exit transition; nothing is wired when
     * there is no toolbar.
     */
    private void initListener() {
        if (iToolbar != null) {
            iToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAfterTransition();
                }
            });
        }
    }

    /**
     * 设置是否显示工具栏
     *
     * @param showToolBar
     */
    public void setShowToolBar(boolean showToolBar) {
        // Shows or hides the whole app bar; it has no effect without the default layout.
        if (!showToolBar) {
            if (appbarlayout != null) {
                appbarlayout.setVisibility(View.GONE);
            }
        } else {
            if (appbarlayout != null) {
                appbarlayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 返回键
     *
     * @param showBack
     */
    public void setShowBack(boolean showBack) {
        // Only removes the navigation icon. Passing true does not restore it.
        if (!showBack) {
            if (iToolbar != null) {
                iToolbar.setNavigationIcon(null);
            }
        }
    }

    /**
     * 设置右边的功能键
     *
     * @param imageResId
     */
    public void setShowRight(int imageResId) {
        if (iToolbar != null) {
            iToolbar.setRightImage(imageResId);
        }
    }


    /**
     * This overloads, rather than overrides, Activity.setTitle(CharSequence), so a String argument
     * lands here and updates the custom toolbar instead of the window title.
     */
    public void setTitle(String title) {
        // A null or empty title is ignored, which leaves the previous title in place.
        if (!TextUtils.isEmpty(title)) {
            if (iToolbar != null) {
                iToolbar.setTitleContent(title);
            }
        }
    }

    /**
     * 是否允许刷新
     *
     * @param enableRefresh
     */
    public void setRefreshEnable(boolean enableRefresh) {
        if (refresh != null) {
            refresh.setEnableRefresh(enableRefresh);
        }
    }

    /**
     * 是否有加载更多
     *
     * @param enableLoadMore
     */
    public void setLoadMoreEnable(boolean enableLoadMore) {
        if (refresh != null) {
            refresh.setEnableLoadMore(enableLoadMore);
        }
    }

    /**
     * 加载更多footerView
     */
    public void setLoadFMoreView(boolean enableLoadMore) {
        // Each call installs a new ClassicsFooter, replacing any earlier one.
        if (refresh != null) {
            refresh.setEnableLoadMore(enableLoadMore);
            refresh.setRefreshFooter(new ClassicsFooter(this));
        }
    }

    /**
     * 刷新headerView
     */
    public void setRefreshView(boolean enableRefresh) {
        // Each call installs a new MaterialHeader as the pull-to-refresh header.
        if (refresh != null) {
            refresh.setEnableRefresh(enableRefresh);
            refresh.setRefreshHeader(new MaterialHeader(this));
        }
    }

    /**
     * 封装的默认布局
     */
    protected void setContentView() {
        // The default path inflates the subclass layout as a child of baseViewContainer, inside
        // the shared frame.
        if (defaultLayout()) {
            setContentView(R.layout.m_base_acitvity_base);
            ViewGroup baseViewContainer = findViewById(R.id.baseViewContainer);
            refresh = findViewById(R.id.refresh);
            iToolbar = findViewById(R.id.iToolbar);
            appbarlayout = findViewById(R.id.appbarlayout);
            LayoutInflater.from(this).inflate(getContentLayoyt(), baseViewContainer);
        } else {
            setContentView(getContentLayoyt());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Listeners see the raw result first. EasyPermissions then turns it into
        // onPermissionsGranted or onPermissionsDenied calls on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onRestart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifeCycleListener listener : lifeCycleListeners) {
            listener.onDestroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * 页面是否已结束或销毁
     *
     * @return
     */
    public static boolean isDestroy(Activity activity) {
        // isDestroyed() exists only from API 17, so on older devices only null and finishing are
        // checked.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * These EasyPermissions callbacks are empty here, so subclasses override them to react to
     * grant, denial or the rationale choice.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * 列表请求权限
     *
     * @param grantedListener
     * @param perms
     */
    public void startRequest(OnPermissionsGrantedListener grantedListener, String[] perms) {
        // Every call uses the same request code and overwrites the stored listener, so only the
        // latest caller's listener is kept.
        mRequestCode = 6555;
        this.onPermissionsGrantedListener = grantedListener;
        appSettingsDialog = new AppSettingsDialog.Builder(this)
                .setTitle(R.string.give_permission)
                .setRationale(R.string.need_permission_touse)
                .build();
        // If every permission is already held, the listener is called at once with the full list.
        // Otherwise the system request is started, showing the rationale dialog first when needed.
        if (EasyPermissions.hasPermissions(this, perms)) {
            grantedListener.onPermissionsGrantedAll(mRequestCode, Arrays.asList(perms));
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, mRequestCode, perms)
                    .setRationale("请授予权限\n 拒绝app将无法使用")
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    /**
     * 时间防止快速点击
     */
    private long mClickTime;
    private String mActivityJumpTag;

    /**
     * Activity.startActivity routes through this method, so plain startActivity calls get the same
     * repeat-launch guard.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 检查是否重复点击
     */
    protected boolean checkDoubleClick(Intent intent) {
        // Launches are keyed by the target class name, or else by the action. An intent with
        // neither is always allowed and is not recorded.
        boolean flag = true;
        String tag;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return flag;
        }
        // Example: a first launch at 1000 ms is recorded, and a second launch of the same target
        // at 1300 ms is blocked because 1000 >= 800.
        if (tag.equals(mActivityJumpTag) && mClickTime >= (SystemClock.uptimeMillis() - 500)) {
            flag = false;
        }
        // The tag and time are updated even when a launch is blocked, so a tap at 1700 ms is
        // checked against 1300 and blocked again; steady tapping keeps extending the window.
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return flag;
    }

    /**
     * 是否使用默认布局
     *
     * @return true 使用默认布局
     */
    public boolean defaultLayout() {
        // Override to return false to use getContentLayoyt() alone; the toolbar and refresh
        // helpers then do nothing.
        return true;
    }

    /**
     * 布局
     *
     * @return 布局
     */
    public abstract int getContentLayoyt();
}
