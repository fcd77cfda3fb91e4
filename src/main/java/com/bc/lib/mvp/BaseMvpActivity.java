/*
 * Adds presenter handling and loading UI on top of BaseActivity. Once the base onCreate has built
 * the layout, it creates the loading dialog, creates and binds the presenter through
 * ActivityMvpProxyImpl, binds ButterKnife views, then calls initView and initData in that order.
 * onDestroy dismisses the dialog, unbinds through the proxy and detaches the presenter. The
 * page-state helpers forward to mLayoutStatusView, which subclasses must assign themselves; while
 * it is null they do nothing.
 */
package com.bc.lib.mvp;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bc.lib.mvp.proxy.ActivityMvpProxy;
import com.bc.lib.mvp.proxy.ActivityMvpProxyImpl;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.MyLoadDialog;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    /*****************************************************含mvp*********************************************************/
    private ActivityMvpProxy mMvpProxy;
    private P mPresenter;
    //加载进度框
    private MyLoadDialog loadingDialog;
    /**
     * Not set by this class; a subclass assigns it after its views exist.
     */
    public MultipleStatusView mLayoutStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new MyLoadDialog(this);
        mMvpProxy = createMvpProxy();
        // Unchecked cast; the presenter is created before initView and initData, so both can use
        // getPresenter().
        mPresenter = (P) mMvpProxy.bindAndCreatePresenter();
        // Binding must follow super.onCreate because that is where the content view is set.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private ActivityMvpProxy createMvpProxy() {
        // Creates the proxy once and reuses it on later calls.
        if (mMvpProxy == null) {
            mMvpProxy = new ActivityMvpProxyImpl<>(this);
        }
        return mMvpProxy;
    }

    /**
     * 显示对话框加载
     */
    public void showDialogLoading() {
        loadingDialog.show();
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialogLoading() {
        loadingDialog.dismiss();
    }

    /**
     * 显示加载中
     */
    public void showLoad() {
        if (mLayoutStatusView != null) {
            mLayoutStatusView.showLoading();
        }
    }

    /**
     * 显示断网
     */
    public void showNoNetwork() {
        // Shows the same error view as showError(); there is no separate offline state.
        if (mLayoutStatusView != null) {
            mLayoutStatusView.showError();
        }
    }

    /**
     * 显示出现错误
     */
    public void showError() {
        if (mLayoutStatusView != null) {
            mLayoutStatusView.showError();
        }
    }

    /**
     * 显示内容
     */
    public void showContent() {
        if (mLayoutStatusView != null) {
            mLayoutStatusView.showContent();
        }
    }

    /**
     * 显示内容为空
     */
    public void showEmpty() {
        if (mLayoutStatusView != null) {
            mLayoutStatusView.showEmpty();
        }
    }

    /**
     * Same effect as showLoad().
     */
    public void dialogLoad() {
        if (mLayoutStatusView != null) {
            mLayoutStatusView.showLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity window.
        loadingDialog.dismiss();
        mMvpProxy.unbindPresenter();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    /**
     * 获取Presenter
     *
     * @return 泛型P
     */
    public P getPresenter() {
        return mPresenter;
    }

    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();
}
