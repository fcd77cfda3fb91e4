/*
 * Shows a searchable, paged list of refund records and lets the user revoke pending records or
 * mark refunded ones as completed. A keyboard search, pull-to-refresh, load-more and the retry
 * button all reach getList, which sends the current page and query to the presenter. The presenter
 * answers through refundRecordListSucess, updataRefundStatusSucess, error or defaultError. The
 * page field is shared between these: it is reset to 1 before a fresh search or refresh, and it
 * moves forward only when a response brings rows. A successful status change ends in autoRefresh,
 * so the list is reloaded from page 1 to show the new status.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.modular.work.refundrecord.contract.RefundRecordListContract;
import com.bc.bchome.modular.work.refundrecord.presenter.RefundRecordListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.widget.MultipleStatusView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefundRecordSearchActivity extends BaseMvpActivity implements TextView.OnEditorActionListener, RefundRecordListContract.RefundRecordListView, View.OnClickListener {
    @InjectPresenter
    RefundRecordListPresenter refundRecordListPresenter;
    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request; starts at 1 and advances only after a non-empty response, so a failed
     * or empty load-more asks for the same page again.
     */
    private int page = 1;
    private SearchAdaper searchAdaper;
    private TextRemindDialog deleteDialog;

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_search_refundrecord;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdaper = new SearchAdaper(new ArrayList<>());
        recyclerView.setAdapter(searchAdaper);
        // Clicks on these two child views go to the child-click listener below, not to the
        // whole-row listener.
        searchAdaper.addChildClickViewIds(R.id.tv1, R.id.tv2);
        editText.setOnEditorActionListener(this);
        tvClose.setOnClickListener(this);
        editText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the query empties the rows without sending a request; page and the
                // status view are left unchanged.
                if (TextUtils.isEmpty(s)) {
                    searchAdaper.replaceData(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchAdaper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on tv1 acts on the record's status; the other registered child, tv2,
                // opens the look-detail screen with the record.
                CashbackListBean.ListBean listBean = searchAdaper.getData().get(position);
                if (view.getId() == R.id.tv1) {
                    // Statuses 0, 1 and 4 are the ones the adapter labels as awaiting review;
                    // revoking them needs a confirmation first.
                    if (listBean.getStatus() == 4 || listBean.getStatus() == 1 || listBean.getStatus() == 0) {
                        //撤销
                        showDeleteDialig(listBean.getId());
                    } else if (listBean.getStatus() == 2) {
                        // Status 2, shown as refunded, is moved straight to 3, shown as completed,
                        // with no confirmation dialog.
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", listBean.getId());
                        params.put("status", 3);
                        refundRecordListPresenter.updateRecordStatus(params);
                        showDialogLoading();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listBean);
                    ActivityManager.goActivity(RefundRecordSearchActivity.this, RefundLookDetailActivity.class, bundle);
                }
            }
        });
        searchAdaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap anywhere on the row outside the registered children opens the list-detail
                // screen instead.
                CashbackListBean.ListBean listBean = searchAdaper.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listBean);
                ActivityManager.goActivity(RefundRecordSearchActivity.this, RefundListDetailActivity.class, bundle);

            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the page number already advanced by the last non-empty
                // response.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier page
                // came back empty.
                refreshLayout.resetNoMoreData();
                page = 1;
                getList();
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multipleStatusView.showLoading();
                getList();
            }
        });
    }

    /**
     * A fresh dialog is built on each call and kept in deleteDialog, so both button listeners can
     * dismiss it.
     */
    private void showDeleteDialig(String id) {
        deleteDialog = new TextRemindDialog.Builder(this)
                .setContextTitle("确认撤销该申请")
                .setCancleText("取消")
                .setConfiredText("确认")
                .setCancleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                })
                .setConfiredListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming sends status -2, which the adapter shows as revoked; the
                        // loading dialog is closed in updataRefundStatusSucess or defaultError.
                        showDialogLoading();
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", id);
                        params.put("status", -2);
                        refundRecordListPresenter.updateRecordStatus(params);
                        deleteDialog.dismiss();
                    }
                })
                .build();
        deleteDialog.show();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A new search always starts again from page 1, with the loading view shown until the
            // presenter replies.
            multipleStatusView.showLoading();
            page = 1;
            getList();
            KeyboardUtils.hideSoftInput(this);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("page", page);
        params.put("search", StringUtils.removeNull(editText.getTextEx()));
        refundRecordListPresenter.refundReordList(params);
    }

    @Override
    public void refundRecordListSucess(CashbackListBean cashbackListBean) {
        // Page 1 replaces the rows and later pages append them. For example, a search returns 10
        // rows, so page becomes 2; a load-more that then returns 0 rows ends with no-more-data,
        // and page stays at 2.
        if (page == 1) {
            searchAdaper.replaceData(cashbackListBean.getList());
            // The size is read after the replacement, so an empty first page shows the empty view
            // and blocks load-more.
            if (searchAdaper.getData().size() == 0) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                smartRefreshLayout.finishRefresh();
            }
        } else {
            searchAdaper.addData(cashbackListBean.getList());
            if (cashbackListBean.getList().size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }

        if (cashbackListBean.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void updataRefundStatusSucess() {
        dismissDialogLoading();
        // autoRefresh triggers onRefresh, which resets page to 1 and reloads the list so the
        // changed status appears.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void error(String message) {
        // Both calls are made because the failing request may have been either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The error view replaces only an empty list; rows already shown stay visible after a
        // failed load-more, and come back in place of the loading view after a failed search.
        if (searchAdaper.getData().size() == 0) {
            multipleStatusView.showError();
        } else {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void defaultError(String message) {
        // Closes the loading dialog; the list and the status views are left as they are.
        dismissDialogLoading();
    }

    /**
     * Binds each record to item_refundrecord and uses its status to pick the status label. The
     * status also sets the action button's text, its card colour and whether the card is shown.
     */
    public class SearchAdaper extends BaseQuickAdapter<CashbackListBean.ListBean, BaseViewHolder> {

        public SearchAdaper(List<CashbackListBean.ListBean> list) {
            super(R.layout.item_refundrecord, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CashbackListBean.ListBean listBean) {
            baseViewHolder.setText(R.id.tvQQ, "QQ:" + listBean.getQq())
                    .setText(R.id.tvName, StringUtils.removeNull(listBean.getCourse()))
                    .setText(R.id.tvRefund, "退款金额:" + StringUtils.removeNull(listBean.getRefund_money()))
                    .setText(R.id.tvTime, StringUtils.removeNull(listBean.getApply_time()));
            CardView cardView = baseViewHolder.getView(R.id.cardView1);
            // Uses the same status groups as the click handler, so the button text set here
            // matches the action tv1 triggers for that status.
            if (listBean.getStatus() == 4 || listBean.getStatus() == 1 || listBean.getStatus() == 0) {
                baseViewHolder.setGone(R.id.cardView1, false)
                        .setText(R.id.tv1, "撤销");
                baseViewHolder.setText(R.id.tvStatus, "退款状态：待审核");
                cardView.setCardBackgroundColor(getResources().getColor(R.color.red_color));
            } else if (listBean.getStatus() == 2) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                baseViewHolder.setGone(R.id.cardView1, false)
                        .setText(R.id.tvStatus, "退款状态：已退款")
                        .setText(R.id.tv1, "完成");
            } else if (listBean.getStatus() == 3) {
                // Statuses 3, -1 and -2 hide the action card, so no further change can be started
                // from the list for them.
                baseViewHolder.setGone(R.id.cardView1, true)
                        .setText(R.id.tvStatus, "退款状态：已完成");
            } else if (listBean.getStatus() == -1) {
                baseViewHolder.setText(R.id.tvStatus, "退款状态：已驳回");
                baseViewHolder.setGone(R.id.cardView1, true);
            } else if (listBean.getStatus() == -2) {
                baseViewHolder.setText(R.id.tvStatus, "退款状态：撤销");
                baseViewHolder.setGone(R.id.cardView1, true);
            }
        }
    }

    @ClickBehavior
    @Override
    public void onClick(View view) {
        finish();
    }
}
