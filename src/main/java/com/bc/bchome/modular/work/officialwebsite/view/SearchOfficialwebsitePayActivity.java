/*
 * A search screen for paid orders: the user types a phone number or course name and presses the
 * search key, and the activity asks the presenter for page 1 of matching orders. Results come back
 * through listSucess, which replaces the list for page 1 or appends later pages and then advances
 * the shared page counter. Pull-to-refresh resets the counter, and load-more requests the next
 * page. Tapping cd2 or cd3 in a row opens AddOfficialwebsitePayActivity with that order. An
 * EventBus string event re-runs the refresh.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.officialwebsite.contract.OfficialWebsiteContract;
import com.bc.bchome.modular.work.officialwebsite.presenter.OfficialWebsitePresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchOfficialwebsitePayActivity extends BaseMvpActivity implements OfficialWebsiteContract.OfficialWebsiteView, View.OnClickListener, TextView.OnEditorActionListener, XEditText.OnXTextChangeListener {
    @InjectPresenter
    OfficialWebsitePresenter officialWebsitePresenter;

    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refresh;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * The next page to request. It is reset to 1 by a new search or refresh, and listSucess
     * increments it only after a non-empty page, so an empty response leaves it on the same page.
     */
    private int page = 1;
    private BaseQuickAdapter<OfficialwebsiteBean.ListBean, BaseViewHolder> listAdapter;
    /**
     * The last successful response. Child clicks are ignored until one has arrived, and its
     * getType_roleid value gates which rows can be opened.
     */
    private OfficialwebsiteBean data;

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_search_bbdj;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; without that pairing the bus
        // would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        tvClose.setOnClickListener(this);
        editText.setHint("输入电话或课程名");
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts empty and is filled by listSucess. StringUtils.removeNull wraps the
        // fields that may come back null before they are shown.
        listAdapter = new BaseQuickAdapter<OfficialwebsiteBean.ListBean, BaseViewHolder>(R.layout.item_officialwebsite_paytype, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, OfficialwebsiteBean.ListBean item) {
                helper.setText(R.id.tvName, item.getNickname())
                        .setText(R.id.tvPhone, String.format("电话: %s", StringUtils.removeNull(item.getMobile())))
                        .setText(R.id.tvKeType, StatusTypeUtils.kcTypeName.get(item.getType()))
                        .setText(R.id.tvStatus1, String.format("下单额：%s", item.getReal_money()))
                        .setText(R.id.tvStatus2, StringUtils.removeNull(item.getOut_trade_no()))
                        .setText(R.id.tvKeName, StringUtils.removeNull(item.getTitle()))
                        .setText(R.id.tvTime, StringUtils.removeNull(item.getAdd_time()));
                CardView cd3 = helper.getView(R.id.cd3);
                // A gq_state of 0 shows cd3 blue with white text, and any other value shows it
                // gray with black text.
                if (item.getGq_state() == 0) {
                    cd3.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                    helper.setTextColor(R.id.tv, getResources().getColor(R.color.white));
                }else {
                    cd3.setCardBackgroundColor(getResources().getColor(R.color.button_gray_color));
                    helper.setTextColor(R.id.tv, getResources().getColor(R.color.black));
                }

                // cd3 is visible only when is_baoban is 0, so its click can only fire for those
                // rows.
                if (item.getIs_baoban() == 0){
                    cd3.setVisibility(View.VISIBLE);
                }else {
                    cd3.setVisibility(View.GONE);
                }
            }
        };
        // Only cd2 and cd3 raise child-click events. They are registered before the adapter is
        // attached.
        listAdapter.addChildClickViewIds(R.id.cd2,R.id.cd3);
        recyclerView.setAdapter(listAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no search text there is nothing to page, so the footer is closed at once
                // without a request; otherwise the spinner would never finish.
                if (TextUtils.isEmpty(editText.getTextEx())) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(editText.getTextEx())) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // Resetting to 1 makes listSucess replace the list instead of appending to it.
                page = 1;
                getList();
            }
        });

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FastClickUtil.isFastClick()) return;
                if (data == null)return;
                // A row with gq_state 1 is not opened when the last response's type_roleid is 0.
                // Otherwise the row's bean is passed as the serializable "data" extra.
                if (listAdapter.getData().get(position).getGq_state() == 1 && data.getType_roleid() == 0)return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listAdapter.getData().get(position));
                ActivityManager.goActivity(SearchOfficialwebsitePayActivity.this, AddOfficialwebsitePayActivity.class, bundle);
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh runs onRefresh, so a retry from the error or empty view repeats page
                // 1 when search text is present.
                refresh.autoRefresh();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * @param event
     * @description 接收eventbus刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        // Only the REFRESH constant of OfficialwebsitePayTypeActivity reloads the list; any other
        // string posted on the bus is ignored.
        if (TextUtils.isEmpty(event))
            return;
        if (event.equals(OfficialwebsitePayTypeActivity.REFRESH)) {
            refresh.autoRefresh();
        }
    }

    /**
     * @description 调取列表
     */
    private void getList() {
        // The base parameters come from ParamsUtils, and the current page is added. search is
        // added only when text is present.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("page",page);
        if (!TextUtils.isEmpty(editText.getTextEx()))
            params.put("search",editText.getTextEx());
        officialWebsitePresenter.getListDatas(params);
    }

    @Override
    public void listSucess(OfficialwebsiteBean data) {
        this.data = data;
        // Page 1 replaces the list: an empty result shows the empty view and disables load-more.
        // Later pages append, and an empty page marks the end.
        if (page == 1) {
            listAdapter.replaceData(data.getList());
            if (listAdapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        } else {
            listAdapter.addData(data.getList());
            if (data.getList().size() == 0)
                refresh.finishLoadMoreWithNoMoreData();
            else
                refresh.finishLoadMore();
        }

        // For example, if page 1 returns 10 rows, page becomes 2 and the next load-more asks for
        // page 2. If that returns 0 rows, page stays at 2.
        if (data.getList().size() != 0)
            page++;
    }

    @Override
    public void defaultError(String msg) {
        //请求失败 第一页显示错误页 关闭刷新
        if (page == 1) {
            // Here page is 1 only when no page has loaded successfully since the last reset, so
            // later load-more failures keep the current rows on screen.
            multipleStatusView.showError();
        }
        // Both indicators are finished because this callback does not know whether a refresh or a
        // load-more was in progress.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a request, and empty text sends nothing. Every path
        // returns false, so the editor still handles the action itself.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(editText.getTextEx())) {
                return false;
            }
            //搜索
            multipleStatusView.showLoading();
            page = 1;
            getList();

            KeyboardUtils.hideSoftInput(this);
        }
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
        // Clearing the field empties the list, but page, the status view and the refresh state are
        // left unchanged.
        if (TextUtils.isEmpty(s))
            listAdapter.replaceData(new ArrayList<>());
    }

    @Override
    public void onClick(View v) {
        // tvClose is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.tvClose:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
