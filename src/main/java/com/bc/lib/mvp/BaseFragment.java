/*
 * Base fragment with an optional shared frame holding a toolbar and refresh layout. onCreateView
 * inflates either that frame or the subclass layout from getLayoutResId(), depending on
 * defaultLayout(). onViewCreated then inflates the subclass layout into the frame's container,
 * picks up the toolbar and refresh views, and binds ButterKnife fields. onAttach casts the host to
 * BaseMvpActivity, so these fragments can only sit in such activities. The toolbar and refresh
 * helpers silently do nothing when those views are absent.
 */
package com.bc.lib.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bc.lib.R;
import com.bc.lib.widget.IToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseFragment extends Fragment{
    private static final String TAG = "BaseFragment";
    /**
     * Set in onAttach and used as the inflation context. A host that is not a BaseMvpActivity
     * fails there with a ClassCastException.
     */
    public BaseMvpActivity mActivity;
    public View mRootView;
    public IToolBar iToolBar;
    public SmartRefreshLayout smartRefreshLayout;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (defaultLayout()) {
            mRootView = inflater.inflate(R.layout.m_base_fragment_base, container, false);
        } else {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (defaultLayout()) {
            // The subclass layout is inflated with the activity as context and attached directly
            // to fragmentContainer.
            ViewGroup fragmentContainer = mRootView.findViewById(R.id.fragmentContainer);
            LayoutInflater.from(mActivity).inflate(getLayoutResId(), fragmentContainer);
            // The ids here, toolbar and fragment_refresh, differ from the ones the activity frame
            // uses.
            iToolBar=mRootView.findViewById(R.id.toolbar);
            smartRefreshLayout=mRootView.findViewById(R.id.fragment_refresh);
            // Binding against fragmentContainer means ButterKnife looks up ids only inside the
            // subclass layout.
            ButterKnife.bind(this, fragmentContainer);
        } else {
            ButterKnife.bind(this, mRootView);
        }
    }
    /***
     * 设置是否允许刷新
     * @param isEnabled
     */
    public void setRefreshEnable(boolean isEnabled){
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(isEnabled);
        }
    }
    /***
     * 设置是否允许加载更多
     * @param isEnabled
     */
    public void setLoadMoreEnable(boolean isEnabled){
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(isEnabled);
        }
    }
    /***
     * 设置显示没有更多数据
     */
    public void setShowNoMoreData(){
        // Marks the list as fully loaded, so the footer stops offering load-more.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * 设置是否显示工具栏
     */
    public void setIsShowToolBar(boolean isShow){
        if (iToolBar == null) {
            return;
        }
        if (isShow) {
            iToolBar.setVisibility(View.VISIBLE);
        }
        else {
            iToolBar.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示返回键
     */
    public void setShowBack(boolean isShowBack){
        if (iToolBar == null) {
            return;
        }
        // Changing the back button also makes the toolbar visible again if it had been hidden.
        showTitle();
        if (isShowBack) {
            iToolBar.getBackImageView().setVisibility(View.VISIBLE);
        } else {
            iToolBar.getBackImageView().setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧 文本
     */

    public void setShowRight(String rightText){
        if (iToolBar == null) {
            return;
        }
        showTitle();
        // The right text view is made visible before its text is set, so calling this once is
        // enough to show it.
        iToolBar.getRightView().setVisibility(View.VISIBLE);
        iToolBar.getRightView().setText(rightText);
    }

    /**
     * 设置右侧图片
     */
    public void setShowRightView(int imageResId){
        if (iToolBar == null) {
            return;
        }
        showTitle();
        iToolBar.getRightImageView().setImageResource(imageResId);
    }

    /**
     * 设置标题
     */
    public void setiToolBarTitle(String title){
        if (iToolBar == null) {
            return;
        }
        // Unlike the activity's setTitle, null or empty titles are passed straight to the toolbar.
        iToolBar.setTitleContent(title);
    }

    /**
     * 确保工具栏可见
     */
    private void showTitle(){
        // The caller must have checked that iToolBar is not null; every current caller returns
        // early when it is.
        if (iToolBar.getVisibility() != View.VISIBLE) {
            iToolBar.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseMvpActivity) context;
    }

    /**
     *  初始化数据
     * @param bundle    上一个界面传递的数据
     */
    protected abstract void initData(Bundle bundle);

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 是否使用默认布局
     *
     * @return true 使用默认布局
     */
    public boolean defaultLayout() {
        // Fragments use their own layout unless a subclass returns true.
        return false;
    }

    /**
     * 获取当前布局
     *
     * @return 获取当前布局ID
     */
    public abstract int getLayoutResId();
}
