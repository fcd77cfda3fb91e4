/*
 * Shows a paged, pull-to-refresh list of refund records. From it the user can revoke a pending
 * record, complete a refunded one, or open either detail screen. getList sends the current page to
 * the presenter. refundRecordListSucess replaces the data on page 1, appends it otherwise, and
 * advances page only when records came back. Status changes go through updateRecordStatus with a
 * target status code, and their success calls autoRefresh, which reloads from page 1. The refresh,
 * load-more and retry paths all share the page field.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.refundrecord.contract.RefundRecordListContract;
import com.bc.bchome.modular.work.refundrecord.presenter.RefundRecordListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退款记录
 */
public class RefundRecordListActivity extends BaseMvpActivity implements RefundRecordListContract.RefundRecordListView {

    private static final String TAG = "RefundRecordListActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectPresenter
    RefundRecordListPresenter refundRecordListPresenter;
    private RefundRecordListAdapter refundRecordListAdapter;
    /**
     * This is the next page to request. It starts at 1, resets to 1 on refresh and goes up by one
     * after each response that has records.
     */
    private int page = 1;
    /**
     * The dialog is kept in a field so that its own button listeners can dismiss it.
     */
    private TextRemindDialog deleteDialog;

    @Override
    public void initView() {
        // This view is looked up by hand rather than through @BindView, and the retry listener
        // below is attached to it.
        mLayoutStatusView = findViewById(R.id.multipleStatusView);

        setTitle("退费记录");
        setShowRight(R.mipmap.ic_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundRecordListAdapter = new RefundRecordListAdapter(new ArrayList<CashbackListBean.ListBean>());
        // Registering tv1 and tv2 sends taps on them to the child-click listener below rather than
        // the row's item-click listener.
        refundRecordListAdapter.addChildClickViewIds(R.id.tv1, R.id.tv2);
        recyclerView.setAdapter(refundRecordListAdapter);
        refundRecordListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from refundRecordListAdapter by position, not from the
                // adapter argument.
                CashbackListBean.ListBean listBean = refundRecordListAdapter.getData().get(position);
                if (view.getId() == R.id.tv1) {
                    // Statuses 4, 1 and 0 ask for confirmation and then send status -2. Status 2
                    // sends status 3 at once, with no dialog. Any other status does nothing on a
                    // tv1 tap.
                    if (listBean.getStatus() == 4 || listBean.getStatus() == 1 || listBean.getStatus() == 0) {
                        showDeleteDialig(listBean.getId());
                    } else if (listBean.getStatus() == 2) {
                        //完成,已退款状态
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", listBean.getId());
                        // This moves a status-2 record to status 3, and the adapter then hides
                        // cardView1 for that row.
                        params.put("status", 3);
                        refundRecordListPresenter.updateRecordStatus(params);
                        showDialogLoading();
                    }
                } else if (view.getId() == R.id.tv2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listBean);
                    // tv2 opens RefundLookDetailActivity, while a tap elsewhere on the row opens
                    // RefundListDetailActivity. Both screens receive the record under "data".
                    ActivityManager.goActivity(RefundRecordListActivity.this, RefundLookDetailActivity.class, bundle);
                }
            }
        });

        refundRecordListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CashbackListBean.ListBean listBean = refundRecordListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listBean);
                ActivityManager.goActivity(RefundRecordListActivity.this, RefundListDetailActivity.class, bundle);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page, which the last response with records has already
                // advanced.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any no-more-data flag left by an empty page, so load-more works again
                // after the reload from page 1.
                refreshLayout.resetNoMoreData();
                page = 1;
                getList();
            }
        });

        mLayoutStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry keeps the current page value, so it re-requests the page that failed.
                showLoad();
                getList();
            }
        });

        iToolbar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's right icon, set to the search image above, opens the search
                // screen.
                ActivityManager.goActivity(RefundRecordListActivity.this, RefundRecordSearchActivity.class);
            }
        });

    }

    private void getList() {
        // The request is built from ParamsUtils.getParams() plus page. Its response lands in
        // refundRecordListSucess or error.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("page", page);
        refundRecordListPresenter.refundReordList(params);
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_refundrecord_list;
    }

    //显示删除对话框
    private void showDeleteDialig(String id) {
        // A new dialog is built on every call. Confirming sends status -2 for this id and
        // dismisses the dialog, while cancelling only dismisses it.
        deleteDialog = new TextRemindDialog.Builder(this)
                .setContextTitle("确认撤销该申请")
                .setCancleText("取消")
                .setConfiredText("确认")
                .setCancleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                }).setConfiredListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogLoading();
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", id);
                        params.put("status", -2);
                        refundRecordListPresenter.updateRecordStatus(params);
                        deleteDialog.dismiss();
                        showDialogLoading();
                    }
                }).build();
        deleteDialog.show();
    }

    @Override
    public void initData() {
        // On the first load page is still 1, so the response replaces the adapter's empty list.
        showDialogLoading();
        getList();
    }

    //退费列表
    @Override
    public void refundRecordListSucess(CashbackListBean bean) {
        dismissDialogLoading();
        // Worked case: page 1 returns 10 records, so the data is replaced and page becomes 2. A
        // later load-more that returns 0 records appends nothing, ends load-more with no more data
        // and leaves page at 2.
        if (page == 1) {
            refundRecordListAdapter.replaceData(bean.getList());
            // An empty first page shows the empty state and also marks no more data, so load-more
            // stays off until a refresh resets it.
            if (refundRecordListAdapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                showEmpty();
            } else {
                showContent();
                refresh.finishRefresh();
            }
        } else {
            refundRecordListAdapter.addData(bean.getList());
            if (bean.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        if (bean.getList().size() != 0) {
            page++;
        }
    }

    //更新退费状态成功
    @Override
    public void updataRefundStatusSucess() {
        dismissDialogLoading();
        // A reload from page 1 lets the changed record show its new status and card state.
        refresh.autoRefresh();
    }

    @Override
    public void error(String message) {
        dismissDialogLoading();
        // Both indicators are finished because either a refresh or a load-more may have started
        // the failed request. The message is not shown.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void defaultError(String message) {
        // Status-update failures arrive here from the presenter, and only the loading dialog is
        // hidden.
        dismissDialogLoading();
    }

    /**
     * The row adapter fills in QQ, course, refund amount and apply time. It then sets cardView1's
     * visibility, its colour, the tv1 label and the status text according to the record's status.
     */
    public class RefundRecordListAdapter extends BaseQuickAdapter<CashbackListBean.ListBean, BaseViewHolder> {

        public RefundRecordListAdapter(List<CashbackListBean.ListBean> list) {
            super(R.layout.item_refundrecord, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, CashbackListBean.ListBean bean) {
            holder.setText(R.id.tvQQ, "QQ:" + bean.getQq())
                    .setText(R.id.tvName, StringUtils.removeNull(bean.getCourse()))
                    .setText(R.id.tvRefund, "退款金额:" + StringUtils.removeNull(bean.getRefund_money()))
                    .setText(R.id.tvTime, StringUtils.removeNull(bean.getApply_time()));

            CardView cardView = holder.getView(R.id.cardView1);
            // These branches must stay in step with the tv1 click handler. Statuses 0, 1 and 4
            // show a red card with the revoke label, status 2 shows a blue card with the complete
            // label, and 3, -1 and -2 hide cardView1. A status outside these values leaves
            // cardView1, tv1 and tvStatus as the recycled holder last had them.
            if (bean.getStatus() == 4 || bean.getStatus() == 1 || bean.getStatus() == 0) {
                //已提交退费申请，待审核
                holder.setGone(R.id.cardView1, false)
                        .setText(R.id.tv1, "撤销");
                holder.setText(R.id.tvStatus, "退款状态：待审核");
                cardView.setCardBackgroundColor(getResources().getColor(R.color.red_color));

            } else if (bean.getStatus() == 2) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                holder.setGone(R.id.cardView1, false)
                        .setText(R.id.tvStatus, "退款状态：已退款")
                        .setText(R.id.tv1, "完成");

            } else if (bean.getStatus() == 3) {
                // setGone with true hides cardView1, and the false passed in the branches above
                // shows it.
                holder.setGone(R.id.cardView1, true)
                        .setText(R.id.tvStatus, "退款状态：已完成");
            } else if (bean.getStatus() == -1) {
                //已驳回
                holder.setText(R.id.tvStatus, "退款状态：已驳回");
                holder.setGone(R.id.cardView1, true);

            } else if (bean.getStatus() == -2) {
                //已删除
                holder.setText(R.id.tvStatus, "退款状态：撤销");
                holder.setGone(R.id.cardView1, true);

            }

        }
    }

}
