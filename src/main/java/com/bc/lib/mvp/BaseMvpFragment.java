/*
 * Adds a presenter and a loading dialog to BaseFragment. After the base onViewCreated has inflated
 * and bound the views, it creates the dialog with the host activity, creates and binds the
 * presenter through FragmentMvpProxyImpl, then calls initView and initData with the fragment
 * arguments. onDestroy dismisses the dialog, unbinds through the proxy and detaches the presenter.
 */
package com.bc.lib.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bc.lib.mvp.proxy.FragmentMvpProxy;
import com.bc.lib.mvp.proxy.FragmentMvpProxyImpl;
import com.bc.lib.widget.MyLoadDialog;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    private FragmentMvpProxy mMvpProxy;
    private P mPresenter;
    public View mRootView;
    protected boolean mIsVisible;
    private boolean mIsPrepare;
    private MyLoadDialog myLoadDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity was set in onAttach, which runs before view creation.
        myLoadDialog = new MyLoadDialog(mActivity);
        mMvpProxy = createMvpProxy();
        mPresenter = (P) mMvpProxy.bindAndCreatePresenter();
        initView();
        // getArguments() is null when the fragment was created without arguments, so initData must
        // handle a null bundle.
        initData(getArguments());
    }

    private FragmentMvpProxy createMvpProxy() {
        if (mMvpProxy == null) {
            mMvpProxy = new FragmentMvpProxyImpl<>(this);
        }
        return mMvpProxy;
    }

    /**
     * 显示对话框加载
     */
    public void showDialogLoading() {
        myLoadDialog.show();
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialogLoading() {
        myLoadDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myLoadDialog.dismiss();
        mMvpProxy.unbindPresenter();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }


}
