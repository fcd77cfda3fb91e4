/*
 * Search screen for list records, filtered by a status string and a role read from the launching
 * intent. Entering text and pressing the keyboard search action resets to page 1 and asks the
 * presenter for a page. The presenter answers through bbdjListSucess or error, which fill the
 * adapter, move page forward and set the refresh and status views. An EventBus subscription,
 * registered in initView and removed in onDestroy, reloads the list when a matching RefreshBean is
 * posted. Tapping a row opens its detail screen. The buttons inside a row branch on the status to
 * edit, delete, cashback, refund or balance-payment screens, and a confirmed delete reloads from
 * page 1.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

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
import com.bc.bchome.bean.RefreshBean;
import com.bc.bchome.modular.work.bbdj.adapter.BbdjListAdapter;
import com.bc.bchome.modular.work.bbdj.contract.BbdjListContract;
import com.bc.bchome.modular.work.bbdj.presenter.BbdjListPresenter;
import com.bc.bchome.modular.work.bbdj.view.fragment.BbdjFragment;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBbdjActivity extends BaseMvpActivity implements View.OnClickListener, TextView.OnEditorActionListener, XEditText.OnXTextChangeListener, BbdjListContract.BbdjListView {

    /**
     * Receives list and delete requests; its results come back through the BbdjListView callbacks
     * further down.
     */
    @InjectPresenter
    BbdjListPresenter bbdjListPresenter;

    private BaseQuickAdapter<BbdjListBean.ListBean,BaseViewHolder> adapter;

    @BindView(R.id.editText)
    XEditText editText;

    @BindView(R.id.tvClose)
    TextView tvClose;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;



    /**
     * Next page to request; refresh and a new search reset it to 1, and it only advances after a
     * non-empty page arrives.
     */
    private int page = 1;

    private TextRemindDialog deleteDialog;

    /**
     * Both come from the intent extras and go with every list request; state also decides what the
     * row buttons do and which refresh events this screen reacts to.
     */
    private String state,typeRole;


    @Override
    public int getContentLayoyt() {
        return R.layout.activity_search_bbdj;
    }


    @Override
    public void initData() {

        getList();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BbdjListAdapter(new ArrayList<>(),state,this);
        // Only these three row buttons reach the child-click listener, and what each one does
        // depends on state.
        adapter.addChildClickViewIds(R.id.tv2,R.id.tv3,R.id.tv1);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                BbdjListBean.ListBean data = ((BbdjListBean.ListBean) adapter.getData().get(position));
                // The detail screen gets a form built from the row and state, plus the type and
                // the row id as separate extras.
                bundle.putSerializable("data", (Serializable) ParamsUtils.getBbdjDetail(data,state));
                bundle.putString("type",state);
                bundle.putString("id",data.getId());
                ActivityManager.goActivity(SearchBbdjActivity.this,BbdjDetailActivity.class,bundle);
            }
        });

        adapter.setOnItemChildClickListener(new RecyclerViewItemChildClickListener());

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen loader is shown only for a first-page retry, so a failed
                // load-more keeps the rows on screen.
                if (page == 1){
                    multipleStatusView.showLoading();
                }
                getList();
            }
        });


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshBean bean){
         // Only events whose refreshParam equals this screen's state trigger a refresh, which runs
         // onRefresh and so restarts at page 1.
         if (bean.refreshParam.equals(state)){
             smartRefreshLayout.autoRefresh();
         }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Read here because state and typeRole are parameters of every list request.
        state = getIntent().getExtras().getString("state");
        typeRole = getIntent().getExtras().getString("typeRole");
        tvClose.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier empty
                // page.
                smartRefreshLayout.resetNoMoreData();
                page = 1;
                getList();
            }
        });
    }



    /**
     * Asks for confirmation before deleting the record with this id; the result comes back in
     * deleteSucess or deleteError.
     */
    private void showDeleteDialig(String id){
        deleteDialog = new TextRemindDialog.Builder(this)
                .setContextTitle("确认删除该申请")
                .setCancleText("取消")
                .setConfiredText("确认")
                .setCancleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                })
                .setConfiredListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogLoading();
                        // The delete request is the shared base parameters plus the record id.
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", id);
                        bbdjListPresenter.getDeleteBbdj(params);
                        deleteDialog.dismiss();
                        showDialogLoading();
                    }
                }).build();
        deleteDialog.show();
    }

    private void getList(){
        // With an empty search box no request is sent, so the initial load, retries and load-more
        // do nothing until text is entered; only the loading view and the indicators are ended.
        if (TextUtils.isEmpty(editText.getTextEx())){
            multipleStatusView.showContent();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // Each request adds state, the current page, the search text and the role to the shared
        // base parameters.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("state",state);
        params.put("page",page);
        params.put("search",editText.getTextEx());
        params.put("type_role",typeRole);
        bbdjListPresenter.getBbdjList(params);
    }


    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.tvClose:
               finish();
               break;
       }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            // A new search starts over: show the loader, go back to page 1, then send the request.
            multipleStatusView.showLoading();
            page = 1;
            getList();
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
         // Clearing the box empties the list at once; no request follows, because getList skips
         // empty text.
         if (TextUtils.isEmpty(s)){
            adapter.replaceData(new ArrayList<>());
         }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void bbdjListSucess(BbdjListBean responseBean) {
        // Page 1 replaces the list; an empty first page shows the empty view and turns off
        // load-more.
        if (page == 1){
            adapter.replaceData(responseBean.getList());
            if (adapter.getData().size() == 0){
                smartRefreshLayout.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            }else {
                multipleStatusView.showContent();
                smartRefreshLayout.finishRefresh();
            }
        }else {
            // Later pages are appended, and an empty page marks the end of the data.
            adapter.addData(responseBean.getList());
            if (responseBean.getList().size() == 0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                smartRefreshLayout.finishLoadMore();
            }
        }

        // Example: page 1 returns 10 rows, so page becomes 2; if page 2 then returns 0 rows, page
        // stays 2 and load-more is turned off.
        if (responseBean.getList().size() != 0){
            page++;
        }
    }

    @Override
    public void error(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The error view only replaces an empty list; rows that are already shown stay visible.
        if (adapter.getData().size() == 0){
            multipleStatusView.showError();
        }

    }



    /**
     * Handles the three row buttons. The screen's state is first mapped to a number, and that
     * number picks the button actions.
     */
    public class RecyclerViewItemChildClickListener implements OnItemChildClickListener
    {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Taps that FastClickUtil reports as too quick are dropped before any screen is
            // opened.
            if (FastClickUtil.isFastClick()){
                return;
            }
            BbdjListBean.ListBean listBean = (BbdjListBean.ListBean) adapter.getData().get(position);
            // A state that matches none of the three fragment constants leaves stateNo at -1, so
            // no button does anything.
            int stateNo = -1;
            switch (state){
                case BbdjFragment.DSH:
                    stateNo = 1;
                    break;
                case BbdjFragment.YRZ:
                    stateNo = 2;
                    break;
                case BbdjFragment.YBH:
                    stateNo = 3;
                    break;
            }
            switch (stateNo){
                case 1:
                    switch (view.getId()){
                        case R.id.tv3:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",listBean);
                            // The edit screen gets position 0 from this branch; the rejected
                            // branch below sends 2.
                            bundle.putInt("position",0);
                            ActivityManager.goActivity(SearchBbdjActivity.this,BbdjDshEditActivity.class,bundle);
                            break;
                        case R.id.tv2:
                            showDeleteDialig(listBean.getId());
                            break;
                    }
                    break;
                case 2:
                    switch (view.getId()){
                        case R.id.tv1:
                            //推广员返佣
                            if (!TextUtils.isEmpty(listBean.getWk_money()) && !listBean.getWk_money().equals("2")){

                                // Cashback opens only when wk_money is not empty and not "2"; the
                                // id and the fx amount, account and name go as params0 to params3.
                                Bundle b = new Bundle();
                                b.putString("params0",listBean.getId());
                                b.putString("params1",listBean.getFx_money());
                                b.putString("params2",listBean.getFx_account());
                                b.putString("params3",listBean.getFx_name());

                                ActivityManager.goActivity(SearchBbdjActivity.this, CashbackActivity.class,b);
                            }
                            break;
                        case R.id.tv3:
                            //退款审核
                            String text = ((TextView)view).getText().toString();
                            // The refund screen opens only when the button's text differs from the
                            // refund-review label.
                            if (!text.equals("退款审核")){
                                // isAdd examples: is_pay 1 gives true; is_pay -3 gives false;
                                // is_pay 0 with refund status -1 gives false; is_pay 0 with refund
                                // status 0 gives true.
                                Bundle b = new Bundle();
                                b.putString("id",listBean.getId());
                                // 与 BbdjFragment 相同：被驳回的（is_pay -3 或退款状态 -1）编辑，其余新增
                                b.putBoolean("isAdd",listBean.getIs_pay() == 1 || (listBean.getIs_pay() != -3 && listBean.getStudent_refund_status() != -1));
                                ActivityManager.goActivity(SearchBbdjActivity.this, RefundMoneyActivity.class,b);
                            }
                            break;
                        case R.id.tv2:
                            //尾款支付
                            if (TextUtils.isEmpty(listBean.getWeikuan_is_pay()) || !listBean.getWeikuan_is_pay().equals("0")){
                                // Balance payment opens unless weikuan_is_pay is exactly "0", and
                                // an empty value still opens it; isAdd is false only when
                                // weikuan_pay is 1.
                                Bundle b = new Bundle();
                                b.putString("id",listBean.getId());
                                // 与 BbdjFragment 相同：weikuan_pay 1 编辑被驳回的尾款，其余新增
                                b.putBoolean("isAdd",listBean.getWeikuan_pay() != 1);
                                ActivityManager.goActivity(SearchBbdjActivity.this, BalancePaymentActivity.class,b);
                            }
                            break;
                    }

                    break;
                case 3:
                    switch (view.getId()){
                        case R.id.tv3:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",listBean);
                            bundle.putInt("position",2);
                            ActivityManager.goActivity(SearchBbdjActivity.this,BbdjDshEditActivity.class,bundle);
                            break;
                    }
                    break;
            }
        }
    }


    @Override
    public void deleteSucess() {
        dismissDialogLoading();
        // After a delete the list reloads from page 1 with load-more turned on again.
        smartRefreshLayout.resetNoMoreData();
        smartRefreshLayout.autoRefresh();
        ToastCommon.getInstance().showToast("删除成功");
    }

    @Override
    public void deleteError(String errorMsg) {
        dismissDialogLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initView, so refresh events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
