/*
 * Searches the same orders by a typed query and offers the same row actions as the list screen,
 * reusing its presenter contract and paging rules. Nothing loads when the screen opens. Pressing
 * the search key with non-blank text sets the page back to 1 and calls getList, which adds the
 * trimmed query to the request. Pull-to-refresh and load-more send requests only while the field
 * holds text, and clearing the field empties the list. A successful delete or link regeneration
 * reloads through autoRefresh with the current query.
 */
package com.bc.bchome.modular.work.paytype.view;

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
import com.bc.bchome.modular.work.paytype.contract.PayTypeListContract;
import com.bc.bchome.modular.work.paytype.presenter.PayTypeListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchPayTpyeActivity extends BaseMvpActivity implements PayTypeListContract.PayTypeListView, View.OnClickListener, TextView.OnEditorActionListener, XEditText.OnXTextChangeListener {

    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectPresenter
    PayTypeListPresenter payTypeListPresenter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refresh;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder> listAdapter;

    /**
     * Follows the same rules as on the list screen: it is set back to 1 by a new search or a
     * refresh, and raised only after a page that held rows.
     */
    private int page = 1;

    @Override
    public boolean defaultLayout() {
        return false;
    }

    /**
     * Left empty, so no request is sent before the user searches; results come only from
     * onEditorAction or a refresh.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvClose.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound as on the list screen: the action buttons appear only for unpaid orders,
        // and the second button's label follows link_state.
        listAdapter = new BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder>(R.layout.item_xzbbdj_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaobanlistBean.ListBean item) {
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvQQ, String.format("QQ: %s", item.getQq()))
                        .setText(R.id.tvPhone, String.format("电话: %s", item.getPhone()))
                        .setText(R.id.tvKeType, StatusTypeUtils.kcTypeName.get(item.getCourse_type()))
                        .setVisible(R.id.llStatus, true)
                        .setText(R.id.tvStatus1, String.format("成交额：%s", item.getPayable()))
                        .setText(R.id.tvStatus2, String.format("下单额：%s", item.getOrder_money()))
                        .setText(R.id.tvKeName, item.getCourse())
                        .setText(R.id.tvTime, item.getOrder_time());
                if (item.getIs_pay() == 0) {
                    helper.setText(R.id.tvStatus3, "未支付");
                    helper.setVisible(R.id.cd2, true).setVisible(R.id.cd3, true);
                } else {
                    helper.setText(R.id.tvStatus3, "已付款");
                    helper.setGone(R.id.cd2, true).setGone(R.id.cd3, true);
                }
                if (item.getLink_state() == 0) {
                    helper.setText(R.id.tv3, "复制");
                } else {
                    helper.setText(R.id.tv3, "重新生成");
                }
            }
        };
        // Child clicks are only reported for the ids registered here.
        listAdapter.addChildClickViewIds(R.id.cd2, R.id.cd3);
        recyclerView.setAdapter(listAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With an empty field there is nothing to search, so the load-more spinner is
                // stopped and no request is sent.
                if (TextUtils.isEmpty(editText.getTextEx())) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh uses the same guard. When the field holds text, page 1 is
                // requested again with the current query.
                if (TextUtils.isEmpty(editText.getTextEx())) {
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                getList();
            }

        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cd2:
                        showDialogLoading();
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        // The row id at the clicked position is sent for deletion; deleteSucess or
                        // defaultError closes the loading dialog.
                        params.put("id", listAdapter.getData().get(position).getId());
                        payTypeListPresenter.delete(params);
                        break;
                    case R.id.cd3:
                        // link_state 0 copies a link built from the row id, with no request; any
                        // other value asks the presenter to regenerate the link.
                        if (listAdapter.getData().get(position).getLink_state() == 0) {
                            ClipboardUtils.copyText("https://bc.example//admin/External/payLink?id=" + listAdapter.getData().get(position).getId() + "&type=course");
                            ToastCommon.getInstance().showToast("复制成功");
                        } else {
                            showDialogLoading();
                            HashMap<String, Object> linkParams = ParamsUtils.getParams();
                            linkParams.put("id", listAdapter.getData().get(position).getId());
                            payTypeListPresenter.refresh(linkParams);
                        }
                        break;
                }
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through autoRefresh, which sends a request only while the field holds
                // text.
                refresh.autoRefresh();
            }
        });
    }

    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        // Sends the current page value in the request map that ParamsUtils supplies.
        params.put("page", page);
        // The query is trimmed before sending. The search key starts no search on text of only
        // spaces; a refresh with such text goes out as an empty search value.
        if (!TextUtils.isEmpty(editText.getTextEx())) {
            params.put("search", editText.getTextEx().trim());
        }
        payTypeListPresenter.getList(params);

    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_search_bbdj;
    }

    @Override
    public void onClick(View v) {
        // tvClose is the only view given this listener, and a click on it closes the screen.
        switch (v.getId()) {
            case R.id.tvClose:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An empty or all-space query is ignored; otherwise the search starts again from page 1 and
        // the keyboard is hidden.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(editText.getTextEx().trim())) {
                return false;
            }
            multipleStatusView.showLoading();
            page = 1;
            getList();
            KeyboardUtils.hideSoftInput(this);
        }
        // false is returned on every path, so the editor action is never reported as handled.
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the text becomes empty the rows are cleared at once. The page counter is left as it
        // is; the next search sets it back in onEditorAction.
        if (TextUtils.isEmpty(s)) {
            listAdapter.replaceData(new ArrayList<>());
        }
    }

    @Override
    public void listSucess(BaobanlistBean bean) {
        // The merge rules match the list screen: page 1 replaces the rows and picks the empty or
        // content view, while later pages are appended and stop load-more once a page is empty.
        if (page == 1) {
            listAdapter.replaceData(bean.getList());
            if (listAdapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        } else {
            listAdapter.addData(bean.getList());
            if (bean.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        // The page moves on only after a non-empty page, so an empty page is asked for again on
        // the next load-more.
        if (bean.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void deleteSucess(String msg) {
        // autoRefresh reloads page 1 with the current query, which drops the deleted row.
        refresh.autoRefresh();
        dismissDialogLoading();
    }

    @Override
    public void refreshSucess(String msg) {
        refresh.autoRefresh();
        dismissDialogLoading();
    }

    @Override
    public void defaultError(String msg) {
        // 删除、重新生成失败：提示并关闭加载框
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void listError(String msg) {
        // Only a failed first page shows the error view. Both spinners are stopped because the
        // pending request could have been either kind.
        if (page == 1) {
            multipleStatusView.showError();
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }
}
