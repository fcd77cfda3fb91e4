/*
 * Loads refund records for the "id" extra one page at a time through CashbackListPresenter, which
 * answers in getCashbackList or errorMessage. Pull-to-refresh resets page to 1, load-more requests
 * the next page, and the retry button reloads the current one. Page 1 replaces the rows and picks
 * the empty or content view; later pages append rows and mark the end of the list when empty.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.contract.CashbackListContract;
import com.bc.bchome.modular.work.bbdj.presenter.CashbackListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages through refund records for one id, with pull-to-refresh, load-more and an empty or
 * error status view.
 */
public class CashBackListActivity extends BaseMvpActivity implements CashbackListContract.CashBackListView {
    @InjectPresenter
    CashbackListPresenter cashbackListPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<CashbackListBean.ListBean, BaseViewHolder> adapter;
    private String id;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 on refresh, and only grows
     * after a non-empty response.
     */
    private int page = 1;


    @Override
    public int getContentLayoyt() {
        return R.layout.activity_cashback_list;
    }

    @Override
    public void initView() {
        // Sent to the server as es_id on every request.
        id = getIntent().getExtras().getString("id");
        // Must be set here, before initData calls showLoad, which uses this status view.
        mLayoutStatusView = findViewById(R.id.multipleStatusView);
        setTitle("退款列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<CashbackListBean.ListBean, BaseViewHolder>(R.layout.item_cashback_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CashbackListBean.ListBean item) {
                helper.setText(R.id.tvMoney, StringUtils.removeNull(item.getContract_money()))
                        .setText(R.id.tvChange, StringUtils.removeNull(item.getOrder_money()))
                        .setText(R.id.tvTotleCourse, StringUtils.removeNull(item.getContract_hours()))
                        .setText(R.id.tvAlreadCourse, StringUtils.removeNull(item.getIn_class()))
                        .setText(R.id.tvTeacherName, StringUtils.removeNull(item.getInstructor()))
                        .setText(R.id.tvCashbackType, StringUtils.removeNull(item.getRefund_type()))
                        .setText(R.id.tvCashbackAccount, StringUtils.removeNull(item.getRefund_account()))
                        .setText(R.id.tvRejectReason, StringUtils.removeNull(item.getReasons_refund()))
                        .setText(R.id.tvReduceMoney, StringUtils.removeNull(item.getDeduct_money()))
                        .setText(R.id.tvCashbackMoney, StringUtils.removeNull(item.getRefund_money()))
                        .setText(R.id.tvCashbackStatus, StringUtils.removeNull(item.getStatus_text()))
                        .setText(R.id.tvManagerAns, StringUtils.removeNull(item.getReview_reply()))
                        .setText(R.id.tvTeachAns, StringUtils.removeNull(item.getJw_reply()))
                        .setText(R.id.tvApplyTime, StringUtils.removeNull(item.getApply_time()));
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears an earlier end-of-list state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
                page = 1;
                getList();
            }
        });
        mLayoutStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refetches whatever page is current; after a failed first load that is page 1.
                showLoad();
                getList();
            }
        });
    }

    @Override
    public void initData() {
        showLoad();
        getList();
    }


    /**
     * Each request starts from ParamsUtils' base map and adds es_id and page; the result comes
     * back through one of the two callbacks below.
     */
    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("es_id", id);
        params.put("page", page);
        cashbackListPresenter.getCashbackList(params);
    }

    @Override
    public void getCashbackList(CashbackListBean bean) {
        // Stops whichever indicator, refresh or load-more, started this request.
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        if (refresh.isLoading()) {
            refresh.finishLoadMore();
        }
        // Page 1 replaces all rows. An empty result turns off further loading and shows the empty
        // view.
        if (page == 1) {
            adapter.replaceData(bean.getList());
            if (adapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                showEmpty();
            } else {
                showContent();
                refresh.finishRefresh();
            }
        } else {
            // Later pages are appended. For example, after pages 1 and 2 return 10 rows each, page
            // is 3; if page 3 returns 0 rows, no more data is marked and page stays 3.
            adapter.addData(bean.getList());
            if (bean.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        // Increments only after rows were received, so an empty page is asked for again on the
        // next refresh or load-more instead of skipped.
        if (bean.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void errorMessage(String message) {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        if (refresh.isLoading()) {
            refresh.finishLoadMore();
        }
        // The error view replaces the screen only for the first page. A failed later page keeps
        // the loaded rows and leaves page unchanged, so the next load-more tries the same page
        // again.
        if (page == 1) {
            showError();
        }

    }
}
