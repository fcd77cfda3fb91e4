/*
 * Runs a paged, text-filtered search over the list for one role type and offers row actions on the
 * results. initView wires the search box, close button and pull-to-refresh. A search or refresh
 * sets page to 1 and calls getList, which sends the query through the presenter. The presenter
 * answers through listSucess or listError, which fill the adapter and move the page counter. Row
 * buttons open other screens or call delete and resetLink, whose success triggers a fresh reload.
 * EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.view.activity.BalancePaymentActivity;
import com.bc.bchome.modular.work.bblist.adapter.BBListAdapter;
import com.bc.bchome.modular.work.bblist.contract.BBListContract;
import com.bc.bchome.modular.work.bblist.presenter.BBListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen for the list: results are paged through the page counter, and an EventBus message
 * of BBListActivity.REFRESH reloads them.
 */
public class SearchBBListActivity extends BaseMvpActivity implements View.OnClickListener, TextView.OnEditorActionListener, XEditText.OnXTextChangeListener, BBListContract.BBListView {

    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @InjectPresenter
    BBListPresenter bbListPresenter;
    /**
     * Sent as type_role on every request; the default 1 is replaced in initView by the "typeRole"
     * intent extra.
     */
    private int typeRole = 1;
    /**
     * Number of the next page to request; set back to 1 by refresh and search, and raised by
     * listSucess only after a page that returned rows.
     */
    private int page = 1;
    private BBListAdapter listAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refresh;
    /**
     * Last response received; the item click reads its role id, and rows only exist after at least
     * one response has been stored here.
     */
    private BbdjListBean listData;
    /**
     * Holds the most recent delete confirmation so its own buttons and onDestroy can dismiss it.
     */
    private TextRemindDialog deleteDialog;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @Override
    public void initView() {
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);
        typeRole = getIntent().getExtras().getInt("typeRole");
        EventBus.getDefault().register(this);
        tvClose.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page value, which listSucess has already moved past the last
                // page that returned rows.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier empty page; without this,
                // load-more would stay blocked after the refresh.
                refresh.resetNoMoreData();
                page = 1;
                getList();
            }
        });
    }

    /**
     * Acts only on the REFRESH string; autoRefresh goes through onRefresh, so the list reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        if (msg.equals(BBListActivity.REFRESH)) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BBListAdapter(this, new ArrayList<>());
        // Taps on these three row views go to the child-click listener instead of the item click.
        listAdapter.addChildClickViewIds(R.id.tv2, R.id.tv3, R.id.tv1);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with the tapped row, its id, and the role id from the
                // last response.
                BbdjListBean.ListBean listBean = (BbdjListBean.ListBean) adapter.getData().get(position);
                bundle.putSerializable("data", listBean);
                bundle.putString("id", listBean.getId());
                bundle.putInt("role", listData.getType_roleid());
                ActivityManager.goActivity(SearchBBListActivity.this, BBDetailActivity.class, bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new RecyclerViewItemChildClickListener());
    }


    /**
     * Example: typeRole 2, page 3 and text "abc" give type_role=2, page=3 and search="abc", added
     * to the base map from ParamsUtils. With an empty box, search is left out and the request is
     * unfiltered.
     */
    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("type_role", typeRole);
        params.put("page", page);
        if (!TextUtils.isEmpty(editText.getTextEx())) {
            params.put("search", editText.getTextEx());
        }
        bbListPresenter.getList(params);
    }

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_search_refundrecord;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reacts only to the keyboard search action with non-empty text, starting again from page 1
     * with a loading view. Returning false leaves the event unconsumed in every case.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(editText.getTextEx())) {
                return false;
            }
            multipleStatusView.showLoading();
            refresh.resetNoMoreData();
            page = 1;
            getList();
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Clearing the box empties the shown rows at once, without a request; page is set back only by
     * the next search or refresh.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            listAdapter.replaceData(new ArrayList<>());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Dismisses a delete dialog that may still be showing so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Example: page 1 with 10 rows replaces the data, shows content and sets page to 2. If page 2
     * then comes back empty, nothing is appended, load-more is marked finished, and page stays 2.
     */
    @Override
    public void listSucess(BbdjListBean listData) {
        this.listData = listData;
        dismissDialogLoading();
        if (page == 1) {
            listAdapter.setRoleId(listData.getType_roleid());
            listAdapter.replaceData(listData.getList());
            // An empty first page shows the empty state and blocks load-more until the next
            // refresh or search.
            if (listAdapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        } else {
            listAdapter.addData(listData.getList());
            if (listData.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        // Page advances only on rows received, so a later load-more asks for the same page again.
        if (listData.getList().size() != 0) {
            page++;
        }
    }

    /**
     * Ends both refresh and load-more because either may be pending. The error view appears only
     * when no rows are shown; otherwise the current rows stay, and page is unchanged, so a retry
     * fetches the same page.
     */
    @Override
    public void listError(String msg) {
        dismissDialogLoading();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (listAdapter.getData().size() == 0) {
            multipleStatusView.showError();
        } else {
            multipleStatusView.showContent();
        }
    }

    /**
     * Reloads from page 1 to show the deletion; the reload's listSucess also hides the loading
     * dialog shown before the request.
     */
    @Override
    public void deleteSucess() {
        refresh.autoRefresh();
    }

    /**
     * Reloads from page 1 so the row shows its new link state, and ends the loading dialog through
     * listSucess.
     */
    @Override
    public void resetLinkSucess() {
        refresh.autoRefresh();
    }

    @Override
    public void defaultError(String msg) {
        // Also hides the loading dialog that delete or reset requests show first.
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    public class RecyclerViewItemChildClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Drops repeated quick taps so one tap cannot open two dialogs or send two requests.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Captured here so the dialog's confirm handler still uses this row after the user
            // decides.
            BbdjListBean.ListBean listBean = (BbdjListBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv1:
                    // Confirmation dialog for the row. Confirm checks for quick taps again, then
                    // closes the dialog, shows loading and requests deletion by the row's
                    // getWeikuan_id1 value.
                    deleteDialog = new TextRemindDialog.Builder(SearchBBListActivity.this)
                            .setConfiredText("确认")
                            .setCancleText("取消")
                            .setContextTitle("确认删除该尾款链接")
                            .setCancleListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    deleteDialog.dismiss();
                                }
                            })

                            .setConfiredListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (FastClickUtil.isFastClick()) {
                                        return;
                                    }
                                    deleteDialog.dismiss();
                                    showDialogLoading();
                                    HashMap<String, Object> params = ParamsUtils.getParams();
                                    params.put("id", listBean.getWeikuan_id1());
                                    bbListPresenter.delete(params);
                                }
                            }).build();
                    deleteDialog.show();
                    break;
                case R.id.tv2:
                    // The action follows the label text the adapter put on this row's view, not a
                    // field of the bean.
                    String tv2Label = ((TextView) adapter.getViewByPosition(position, R.id.tv2)).getText().toString();
                    // This label opens ApplyBalanceActivity with the whole row bean.
                    if (tv2Label.equals("发起尾款")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", listAdapter.getData().get(position));
                        ActivityManager.goActivity(SearchBBListActivity.this, ApplyBalanceActivity.class, bundle);
                    } else if (tv2Label.equals("重新生成")) {
                        showDialogLoading();
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", listAdapter.getData().get(position).getWeikuan_id1());
                        bbListPresenter.resetLink(params);
                    } else if (tv2Label.equals("复制")) {
                        ToastCommon.getInstance().showToast("复制成功");
                        ClipboardUtils.copyText("https://shop.example//admin/External/payLink?id=" + listAdapter.getData().get(position).getWeikuan_id1() + "&type=weikuan");
                    }
                    break;
                case R.id.tv3:
                    // Both labels open BalancePaymentActivity with the row id; isAdd is true for
                    // the first label and false for the second.
                    String tv3Label = ((TextView) adapter.getViewByPosition(position, R.id.tv3)).getText().toString();
                    if (tv3Label.equals("尾款")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBean.getId());
                        bundle.putBoolean("isAdd", true);
                        ActivityManager.goActivity(SearchBBListActivity.this, BalancePaymentActivity.class, bundle);
                    } else if (tv3Label.equals("尾款驳回")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBean.getId());
                        bundle.putBoolean("isAdd", false);
                        ActivityManager.goActivity(SearchBBListActivity.this, BalancePaymentActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
