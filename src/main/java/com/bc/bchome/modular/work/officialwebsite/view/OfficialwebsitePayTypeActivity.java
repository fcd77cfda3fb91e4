/*
 * Shows a paged, pull-to-refresh list of orders and opens the submission form for one of them.
 * initData and the refresh and load-more callbacks all go through getList, which sends the current
 * page; listSucess fills or extends the adapter and moves page forward only when rows came back. A
 * row's action card opens AddOfficialwebsitePayActivity, which posts REFRESH on EventBus after a
 * successful submit, and refreshData answers that by reloading from page one. The latest response
 * is kept in data, because its role type decides whether expired rows can be opened.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class OfficialwebsitePayTypeActivity extends BaseMvpActivity implements OfficialWebsiteContract.OfficialWebsiteView {
    /**
     * EventBus event string that refreshData listens for; AddOfficialwebsitePayActivity posts it
     * after a successful submit.
     */
    public static final String REFRESH = "OfficialwebsitePayTypeActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBbdj)
    ImageView ivBbdj;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @InjectPresenter
    OfficialWebsitePresenter officialWebsitePresenter;

    private BaseQuickAdapter<OfficialwebsiteBean.ListBean, BaseViewHolder> listAdapter;
    /**
     * The next page to request, starting at 1. It is reset to 1 on pull-to-refresh and increased
     * only after a non-empty response.
     */
    private int page = 1;
    /**
     * The most recent page response. It stays null until the first success, and item clicks do
     * nothing until then.
     */
    private OfficialwebsiteBean data;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_paytype_list;
    }

    @Override
    public void initData() {
        // The full-screen loading state covers the first request; listSucess or defaultError
        // replaces it.
        multipleStatusView.showLoading();
        getList();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; without the register call, refreshData
        // would never get the REFRESH event.
        EventBus.getDefault().register(this);
        this.setTitle("App官网付款");
        this.setShowRight(R.mipmap.ic_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BaseQuickAdapter<OfficialwebsiteBean.ListBean, BaseViewHolder>(R.layout.item_officialwebsite_paytype, new ArrayList<>()) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, OfficialwebsiteBean.ListBean item) {
                // The course type label is a map lookup by type code, so an unknown code gives no
                // label.
                helper.setText(R.id.tvName, item.getNickname())
                        .setText(R.id.tvPhone, String.format("电话: %s", StringUtils.removeNull(item.getMobile())))
                        .setText(R.id.tvKeType, StatusTypeUtils.kcTypeName.get(item.getType()))
                        .setText(R.id.tvStatus1, String.format("下单额：%s", item.getReal_money()))
                        .setText(R.id.tvStatus2, StringUtils.removeNull(item.getOut_trade_no()))
                        .setText(R.id.tvKeName, StringUtils.removeNull(item.getTitle()))
                        .setText(R.id.tvTime, StringUtils.removeNull(item.getAdd_time()));
                CardView cardView = helper.getView(R.id.cd3);
                // gq_state 0 means not expired (blue card, white text); any other value is styled
                // as expired.
                if (item.getGq_state() == 0) {//未过期
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                    helper.setTextColor(R.id.tv, getResources().getColor(R.color.white));
                } else {//已过期
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.button_gray_color));
                    helper.setTextColor(R.id.tv, getResources().getColor(R.color.black));
                }
                // The action card shows only while is_baoban is 0, so already-submitted rows
                // cannot be opened again from the list.
                if (item.getIs_baoban() == 0) {//是否报班 未报班
                    cardView.setVisibility(View.VISIBLE);
                } else {//已报班
                    cardView.setVisibility(View.GONE);
                }
            }
        };
        // Only the action card reports clicks; taps elsewhere on the row do nothing.
        listAdapter.addChildClickViewIds(R.id.cd3);
        recyclerView.setAdapter(listAdapter);
        ivBbdj.setVisibility(View.GONE);//没有报班后面的倍率
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes listSucess replace the list instead of appending to
                // it.
                page = 1;
                getList();
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores taps that come too close together, so the form is not opened twice.
                if (FastClickUtil.isFastClick()) return;
                //有报班权限才能使用
                if (data == null) {
                    // An expired row (gq_state 1) opens only when the response's type_roleid is
                    // non-zero; rows that are not expired always open.
                    return;
                } else if (listAdapter.getData().get(position).getGq_state() == 1 && data.getType_roleid() == 0) {
                    //已过期 且无权限
                    return;
                }
                Bundle bundle = new Bundle();
                // The row object is passed whole, as the "data" extra that the form activity
                // reads.
                bundle.putSerializable("data", listAdapter.getData().get(position));
                ActivityManager.goActivity(OfficialwebsitePayTypeActivity.this, AddOfficialwebsitePayActivity.class, bundle);
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh goes through onRefresh, so a retry also resets page to 1.
                refresh.autoRefresh();
            }
        });
        iToolbar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.goActivity(OfficialwebsitePayTypeActivity.this, SearchOfficialwebsitePayActivity.class);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String code) {
        // Any other string posted on the bus is ignored.
        if (!TextUtils.isEmpty(code) && code.equals(REFRESH)) {//刷新
            refresh.autoRefresh();
        }
    }

    /**
     * 列表数据
     */
    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        // The page number is the only field this screen adds on top of ParamsUtils' common
        // parameters.
        params.put("page", page);
        officialWebsitePresenter.getListDatas(params);
    }

    @Override
    public void listSucess(OfficialwebsiteBean data) {
        this.data = data;
        if (page == 1) {
            listAdapter.replaceData(data.getList());
            // Checks the adapter after the replace, so an empty first page shows the empty state
            // and also stops load-more.
            if (listAdapter.getData().size() == 0) {//没数据
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        } else {
            listAdapter.addData(data.getList());
            if (data.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        //请求成功 有数据再 进行加一操作
        if (data.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void defaultError(String msg) {
        //请求失败恢复上次页数(页数未加一) 非第一页 关闭刷新
        if (page == 1) {
            multipleStatusView.showError();
        }
        // Both finish calls run because this screen cannot tell whether the failed request was a
        // refresh or a load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so this destroyed activity no longer receives bus
        // events.
        EventBus.getDefault().unregister(this);
    }
}
