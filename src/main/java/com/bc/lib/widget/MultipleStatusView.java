/*
 * Switches a FrameLayout between its XML content and three status pages: onFinishInflate appends
 * the pages once the content children exist, and each show call walks all children and sets
 * visibility by whether a child is one of the pages.
 */
package com.bc.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bc.lib.R;

/**
 * 列表状态切换：XML 里包住的子 View 是内容，另有加载中、空数据、加载失败三个状态页。
 * 初始显示内容；空数据页和失败页点击都会触发重试监听。
 */
public class MultipleStatusView extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private View errorView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 状态页加在内容之后，先隐藏
        loadingView = addStatusView(R.layout.m_base_status_loading);
        emptyView = addStatusView(R.layout.m_base_status_empty);
        errorView = addStatusView(R.layout.m_base_status_error);
    }

    private View addStatusView(int layoutId) {
        // Inflating with the parent but attachToRoot false gives the page's root this
        // FrameLayout's layout params before it is added.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * status 为 null 时显示内容，否则只显示该状态页
     */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == loadingView || child == emptyView || child == errorView;
            // Example: showEmpty makes only emptyView visible and hides the content and other
            // pages; showContent hides all three pages and shows every other child.
            boolean visible = isStatus ? child == status : status == null;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        // Must be called after inflation finishes, since the pages are created in onFinishInflate.
        emptyView.setOnClickListener(listener);
        errorView.setOnClickListener(listener);
    }
}
