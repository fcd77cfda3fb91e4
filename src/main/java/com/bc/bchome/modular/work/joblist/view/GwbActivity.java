/*
 * Lists position jobs for one position_id, page by page, with a company-name search, and opens
 * GwDetailActivity for a tapped row. Every load goes through getList, which sends the search text,
 * the current page and position_id. gwbListSucess and gwbListError turn the result into the list,
 * refresh-footer and status-view states. The page field is shared by all of them: a search, a
 * cleared box and pull-to-refresh reset it to 1 before calling getList, load-more and retry use it
 * as it is, and a non-empty result moves it forward.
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
import com.bc.bchome.modular.work.joblist.contract.GwbListContract;
import com.bc.bchome.modular.work.joblist.presenter.GwbListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.GwbListBean;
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

public class GwbActivity extends BaseMvpActivity implements GwbListContract.GwbListView{

    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.iToolbar)
    IToolBar iToolbar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @InjectPresenter
    GwbListPresenter gwbListPresenter;

    /**
     * The next page to request, starting at 1; it grows only after a page that returned rows.
     */
    private int page = 1;
    private BaseQuickAdapter<GwbListBean.ListBean,BaseViewHolder> adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read once from the intent extras and sent with every list request.
     */
    private String position_id;
    @Override
    public void initView() {
        position_id = getIntent().getExtras().getString("position_id");
        iToolbar.setTitleContent(getString(R.string.string_gwb));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key triggers a load, restarting at page 1 with the current text
                // and hiding the keyboard; returning false leaves the key event to the default
                // handling.
                if(actionId ==EditorInfo.IME_ACTION_SEARCH){
                    multipleStatusView.showLoading();
                    page = 1;
                   getList();
                    KeyboardUtils.hideSoftInput(GwbActivity.this);
                }
                return false;
            }
        });
        editText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads page 1 with an empty company_name; typing by itself
                // does not search.
                if(TextUtils.isEmpty(s)){
                    multipleStatusView.showLoading();
                    page = 1;
                   getList();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<GwbListBean.ListBean, BaseViewHolder>(R.layout.item_gwb, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, GwbListBean.ListBean item) {
                holder.setText(R.id.tvContext1, StringUtils.removeNull(item.getCompany_name()))
                        .setText(R.id.tvContext2, StringUtils.removeNull(item.getPosition_name()))
                        .setText(R.id.tvContext3, StringUtils.removeNull(item.getPosition_number()));

                // States 0, 1 and 2 each pick a background for the row container; other values set
                // none.
                switch (item.getState()){
                    case 0:
                        holder.setBackgroundResource(R.id.llContainer,R.drawable.drawable_gwb_wks);
                        break;
                    case 1:
                        holder.setBackgroundResource(R.id.llContainer,R.drawable.drawable_gwb_ym);
                        break;
                    case 2:
                        holder.setBackgroundResource(R.id.llContainer,R.drawable.drawable_gwb_wm);
                        break;
                }

            }
        });
        recyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(10), getResources().getColor(R.color.bg_gray_color)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // FastClickUtil drops rapid taps so that one row opens the detail only once.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                GwbListBean.ListBean item = (GwbListBean.ListBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                // The row id is sent as the string extra position_job_id, which GwDetailActivity
                // reads in initView.
                bundle.putString("position_job_id",String.valueOf(item.getId()));
                ActivityManager.goActivity(GwbActivity.this, GwDetailActivity.class,bundle);
            }
        });


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Load-more asks for the current page, which the last success already moved past
               // the loaded rows.
               getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The no-more-data state left by an earlier empty page is cleared before paging
                // restarts at 1.
                refresh.resetNoMoreData();
                page = 1;
                getList();
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // The full loading view is shown only for page 1; after a failed later page the
                // loaded rows stay on screen, so retry just asks for that page again.
                if(page==1){
                    multipleStatusView.showLoading();
                }
                getList();
            }
        });
    }

    @Override
    public void initData() {
        // The request is sent before the loading view is shown, with page still at 1.
        getList();
        multipleStatusView.showLoading();
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_gwb;
    }

    @Override
    public boolean defaultLayout() {
        return false;
    }
    private void getList(){
        HashMap<String, Object> params = ParamsUtils.getParams();
        // company_name is whatever the search box holds, passed through removeNull.
        params.put("company_name",StringUtils.removeNull(editText.getTextEx()));
        params.put("page",page);
        params.put("position_id",position_id);
        gwbListPresenter.getGwbList(params);

    }
    @Override
    public void gwbListSucess(GwbListBean listBean) {
        // Page 1 replaces the rows, and an empty first page shows the empty view and sets the
        // footer to no more data.
        if(page==1){
            adapter.replaceData(listBean.getList());
            if(adapter.getData().size()==0){
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            }else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        }else {
            // Later pages are appended, and an empty page ends load-more with the no-more-data
            // footer.
            adapter.addData(listBean.getList());
            if(listBean.getList().size()==0){
                refresh.finishLoadMoreWithNoMoreData();
            }else {
                refresh.finishLoadMore();
            }
        }
        // Example: a first page of 10 rows moves page to 2, and load-more then fetches page 2; if
        // page 2 comes back empty, page stays 2 and the footer reports no more data until a
        // refresh resets it.
        if(listBean.getList().size()!=0){
            page++;
        }
    }

    @Override
    public void gwbListError(String errorMsg) {
        // Both refresh and load-more are finished because the failed call may have come from
        // either one.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // The error view shows only when no rows are loaded; otherwise the loaded rows are shown
        // again, in place of the loading view a search or a cleared box put up.
        if(adapter.getData().size()==0){
            multipleStatusView.showError();
        }else {
            multipleStatusView.showContent();
        }
    }
}
