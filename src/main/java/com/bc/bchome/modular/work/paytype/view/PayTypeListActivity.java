/*
 * Shows a paged list of course payment orders, fetched through the injected presenter. From each
 * unpaid row the user can delete the order, copy its payment link, or have the link generated
 * again. getList sends the current page to the presenter, and the reply comes back to listSucess
 * or listError. Those two fill the adapter and settle the refresh layout and the status view. The
 * page counter is the shared state: a pull-to-refresh sets it back to 1, and each non-empty page
 * moves it on by one. A successful delete or link regeneration, or a "refresh" event on the bus,
 * starts a pull-to-refresh so the list reloads from page 1.
 */
package com.bc.bchome.modular.work.paytype.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ClipboardUtils;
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

public class PayTypeListActivity extends BaseMvpActivity implements PayTypeListContract.PayTypeListView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBbdj)
    ImageView ivBbdj;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * The next page to request. It starts at 1 and onRefresh sets it back to 1. listSucess raises
     * it only after a page that held rows, so after an empty page the next load-more asks for the
     * same number again.
     */
    private int page = 1;
    private BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder> listAdapter;

    /**
     * The event text that refreshData reacts to; any other string posted on the bus is ignored
     * here.
     */
    public static final String REFRESH = "refresh";

    @InjectPresenter
    PayTypeListPresenter payTypeListPresenter;

    @Override
    public void initView() {
        // This registration is paired with the unregister in onDestroy; without it refreshData
        // would never receive the reload event.
        EventBus.getDefault().register(this);
        setTitle("支付宝微信付款");
        setShowRight(R.mipmap.ic_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the order fields and a status. The two action buttons are shown only for
        // unpaid orders, and the second button's label follows link_state.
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
                // is_pay 0 means unpaid, so both action buttons are shown. Any other value hides
                // them with setGone, which also frees their space, so a paid row never fires the
                // child clicks below.
                if (item.getIs_pay() == 0) {
                    helper.setText(R.id.tvStatus3, "未支付");
                    helper.setVisible(R.id.cd2, true).setVisible(R.id.cd3, true);
                } else {
                    helper.setText(R.id.tvStatus3, "已付款");
                    helper.setGone(R.id.cd2, true).setGone(R.id.cd3, true);
                }
                // link_state 0 gives the button the copy label; any other value gives it the
                // regenerate label, matching the branch the click handler takes.
                if (item.getLink_state() == 0) {
                    helper.setText(R.id.tv3, "复制");
                } else {
                    helper.setText(R.id.tv3, "重新生成");
                }
            }
        };
        // The adapter only reports child clicks for ids registered here, so any new button in the
        // row layout needs its id listed too.
        listAdapter.addChildClickViewIds(R.id.cd2, R.id.cd3);
        recyclerView.setAdapter(listAdapter);
        ivBbdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when FastClickUtil reports a fast repeat click, so that tap opens
                // no add screen.
                if (FastClickUtil.isFastClick()) return;
                Intent intent = new Intent(PayTypeListActivity.this, AddPayTypeActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so listSucess replaces the rows instead
                // of appending to them.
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
                        // The id comes from the row at the clicked position in the adapter's
                        // current data. The loading dialog stays up until deleteSucess or
                        // defaultError closes it.
                        params.put("id", listAdapter.getData().get(position).getId());
                        payTypeListPresenter.delete(params);
                        break;
                    case R.id.cd3:
                        // With link_state 0 the link is built from the row id and copied locally,
                        // with no request. Otherwise the presenter is asked to regenerate the
                        // link, and the reply arrives in refreshSucess or defaultError.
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
                // Retry goes through autoRefresh, which runs onRefresh and so sets the page back
                // to 1.
                refresh.autoRefresh();
            }
        });

        // The toolbar's right image, given the search icon above, opens the search screen.
        iToolbar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.goActivity(PayTypeListActivity.this, SearchPayTpyeActivity.class);
            }
        });
    }

    /**
     * 刷新界面消息订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // Only the REFRESH text triggers a reload: the loading view is shown and autoRefresh runs
        // onRefresh, which sets the page back to 1. The handler runs on the main thread, so it can
        // touch views directly.
        if (msg != null && msg.equals(REFRESH)) {
            multipleStatusView.showLoading();
            refresh.autoRefresh();
        }

    }

    @Override
    public void initData() {
        // The first load shows the loading view and requests page 1 directly, without the
        // pull-to-refresh animation.
        multipleStatusView.showLoading();
        getList();
    }

    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        // Sends the current page value, added to the request map that ParamsUtils supplies.
        params.put("page", page);
        payTypeListPresenter.getList(params);
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_paytype_list;
    }


    @Override
    public void listSucess(BaobanlistBean bean) {
        // Page 1 replaces the rows. An empty first page shows the empty view and turns off further
        // load-more; otherwise the content view appears.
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
            // Later pages are appended, and an empty page ends load-more with no more data.
            // Example: a first page of 10 rows sets page to 2; if the next page then has 0 rows,
            // page stays at 2 and load-more is turned off.
            listAdapter.addData(bean.getList());
            if (bean.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        // Advancing only after a non-empty page keeps the counter on the first page not yet
        // received.
        if (bean.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void deleteSucess(String msg) {
        // autoRefresh reloads from page 1, so the deleted row disappears. The dialog opened by the
        // click is closed here.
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
        // Only a failed first page replaces the list with the error view; a failed later page
        // keeps the rows already shown.
        if (page == 1) {
            multipleStatusView.showError();
        }
        // Both finish calls run because this path cannot tell whether a refresh or a load-more was
        // pending; each call stops its own spinner.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy means the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
