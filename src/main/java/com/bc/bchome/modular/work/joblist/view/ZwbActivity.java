/*
 * Shows a paged list of job entries from JobListPresenter, filtered by the text in the search box.
 * A keyboard search, clearing the box, pull to refresh and the retry button each call getList, and
 * all but retry first reset page to 1; load more calls it with the current page. Results come back
 * through jobListSucess or errorMessage, which set the status view and end the refresh layout's
 * pending refresh or load more. The shared page field is the next page to ask for, and it only
 * moves on when a response brings rows.
 */
package com.bc.bchome.modular.work.joblist.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.joblist.contract.JobListContract;
import com.bc.bchome.modular.work.joblist.presenter.JobListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.JobListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.IToolBar;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.RecycleViewDivider;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;

public class ZwbActivity extends BaseMvpActivity implements JobListContract.JobListView {

    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.iToolbar)
    IToolBar iToolbar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<JobListBean.ListBean, BaseViewHolder> adapter;
    /**
     * The 1-based page that getList sends next. It is reset to 1 for a new query and raised in
     * jobListSucess only after a non-empty response.
     */
    private int page = 1;
    @InjectPresenter
    JobListPresenter jobListPresenter;

    @Override
    public void initView() {
        iToolbar.setTitleContent(getString(R.string.string_zwb));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action reloads; other editor actions do nothing here, and
                // returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    multipleStatusView.showLoading();
                    page = 1;
                    getList();
                    //隐藏输入法
                    KeyboardUtils.hideSoftInput(ZwbActivity.this);
                }
                return false;
            }
        });
        editText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the box reloads page 1 with the now-empty title filter. Edits that
                // leave text in the box send no request until search is pressed.
                if (TextUtils.isEmpty(s)) {
                    multipleStatusView.showLoading();
                    page = 1;
                    getList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned inside the call so the click listener below and jobListSucess
        // can use it. It starts with an empty list, so the size checks in the callbacks see 0
        // until a page arrives.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<JobListBean.ListBean, BaseViewHolder>(R.layout.item_zwb, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, JobListBean.ListBean item) {
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvTime, item.getCreate_time());
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // A tap that FastClickUtil reports as too quick is ignored, so a double tap opens
                // GwbActivity only once.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                JobListBean.ListBean listBean = (JobListBean.ListBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The row's id is put in the bundle as a string under "position_id" and passed to
                // GwbActivity.
                bundle.putString("position_id", String.valueOf(listBean.getId()));
                ActivityManager.goActivity(ZwbActivity.this, GwbActivity.class, bundle);
            }
        });

        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(2), getResources().getColor(R.color.bg_gray_color)));

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the page left by the last response with rows. For example,
                // after pages 1 and 2 both returned rows, page is 3.
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An earlier empty page marked the layout as having no more data; this clears that
                // mark so load more works again after the refresh.
                refresh.resetNoMoreData();
                page = 1;
                getList();
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The full loading view is shown only when retrying page 1. A retry of a later
                // page keeps the loaded rows on screen.
                if (page == 1) {
                    multipleStatusView.showLoading();
                }
                getList();
            }
        });
    }

    @Override
    public void initData() {
        getList();
        multipleStatusView.showLoading();
    }

    private void getList() {
        HashMap<String, Object> map = ParamsUtils.getParams();
        // The box's current text is read on every request, load more included. If the text was
        // edited without pressing search, the next page uses the new text.
        map.put("title", StringUtils.removeNull(editText.getTextEx()));
        map.put("page", page);
        jobListPresenter.getJobList(map);
    }

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_zwb;
    }

    @Override
    public void jobListSucess(JobListBean bean) {
        // Page 1 replaces all rows. An empty result ends the refresh with no more data and shows
        // the empty view; otherwise it shows the rows.
        if (page == 1) {
            adapter.replaceData(bean.getList());
            if (adapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        } else {
            // Later pages are appended. An empty page ends load more with no more data, so the
            // layout stops offering further pages.
            adapter.addData(bean.getList());
            if (bean.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }

        }
        // For example, page 2 with 10 rows sets page to 3. If page 3 then comes back empty, page
        // stays 3, and a later refresh starts again from 1.
        if (bean.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void errorMessage(String message) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // The error view replaces the list only when no rows are shown; otherwise the rows already
        // loaded are shown again, in place of the loading view a search or a cleared box put up.
        if (adapter.getData().size() == 0) {
            multipleStatusView.showError();
        } else {
            multipleStatusView.showContent();
        }
    }
}
