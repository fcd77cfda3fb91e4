/*
 * Shows a paged, pull-to-refresh list of registrations, each row tinted by its state and leading
 * to a detail screen, a completion screen, or a search screen. initView wires the adapter and
 * listeners, initData loads the first page, and getList sends the current page through
 * SDBBPresenter, whose answer comes back in listSucess or defaultError. Refresh, load more and the
 * result handlers share the page counter: refresh resets it, and a non-empty page advances it.
 * Other screens trigger a reload by posting the SDBB_REFRESH string on EventBus.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.paytype.view.AddPayTypeActivity;
import com.bc.bchome.modular.work.xzbb.contract.SDBBContract;
import com.bc.bchome.modular.work.xzbb.presenter.SDBBPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BBBQXXActivity extends BaseMvpActivity implements SDBBContract.SDBBView {
    @InjectPresenter
    SDBBPresenter sdbbPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBbdj)
    ImageView ivBbdj;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder> listAdapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and goes up by one after
     * each non-empty result, so load more asks for the page after the last one received.
     */
    private int page = 1;
    /**
     * Holds the first page's response, kept for its role id; later pages do not replace it, and
     * item clicks read it.
     */
    private BaobanlistBean listData;

    /**
     * Event string other screens post to make this list reload; refreshData matches it with
     * equals.
     */
    public static final String SDBB_REFRESH = "refresh";

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_paytype_list;
    }

    @Override
    public void initView() {
        // Registers here so refreshData receives SDBB_REFRESH while the screen exists.
        EventBus.getDefault().register(this);

        setTitle("报班及补全信息");

        setShowRight(R.mipmap.ic_search);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row binder: fills the text fields, hides cd2 on every row, and decides the look and
        // visibility of the 补全信息 card cd3.
        listAdapter = new BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder>(R.layout.item_xzbbdj_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BaobanlistBean.ListBean item) {
                baseViewHolder.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvQQ, String.format("QQ: %s", item.getQq()))
                        .setText(R.id.tvPhone, String.format("电话: %s", item.getPhone()))
                        .setText(R.id.tvKeType, StatusTypeUtils.kcTypeName.get(item.getCourse_type()))
                        .setVisible(R.id.llStatus, true)
                        .setText(R.id.tvStatus1, StringUtils.removeNull(item.getPlatform_text()))
                        .setText(R.id.tvStatus2, String.format("成交额：%s", item.getPayable()))
                        .setText(R.id.tvStatus3, String.format("下单额：%s", item.getOrder_money()))
                        .setText(R.id.tvKeName, item.getCourse())
                        .setText(R.id.tvTime, item.getOrder_time())
                        .setGone(R.id.cd2, true)
                        .setText(R.id.tv3, "补全信息")
                        .setGone(R.id.cd3, false);

                CardView cd = baseViewHolder.getView(R.id.cd3);
                // an_state 0 gives a blue card with white text, and any other value gives gray
                // with black. Both branches set both colors because recycled rows would otherwise
                // keep a previous row's look.
                if (item.getAn_state() == 0) {
                    cd.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                    baseViewHolder.setTextColor(R.id.tv3, getResources().getColor(R.color.white));
                } else {
                    cd.setCardBackgroundColor(getResources().getColor(R.color.button_gray_color));
                    baseViewHolder.setTextColor(R.id.tv3, getResources().getColor(R.color.black));
                }

                // Visibility is set in both branches for the same reason. This overrides the
                // setGone(cd3, false) above, so cd3 shows only when is_perfect is 2.
                if (item.getIs_perfect() == 2) {
                    cd.setVisibility(View.VISIBLE);
                } else {
                    cd.setVisibility(View.GONE);
                }
            }
        };

        // Taps on these ids go to the child click listener instead of the item click. With cd2
        // hidden on every row, only cd3 can actually be tapped.
        listAdapter.addChildClickViewIds(R.id.cd2, R.id.cd3);

        recyclerView.setAdapter(listAdapter);

        //新增报班登记
        ivBbdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(BBBQXXActivity.this, AddPayTypeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more leaves page as it is, because listSucess has already moved it past the
                // last page received.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to 1 so listSucess replaces the rows and stores the new response in
                // listData.
                page = 1;
                getList();
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through the refresh layout, so the same onRefresh path resets page
                // and reloads.
                refresh.autoRefresh();
            }
        });

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // ListBean implements Serializable, so the row goes into the bundle as it is.
                bundle.putSerializable("data", listAdapter.getData().get(position));
                // The role id comes from the first page's response, not from the row, so it is the
                // same for every row.
                bundle.putInt("role", listData.getType_roleid());
                ActivityManager.goActivity(BBBQXXActivity.this, BBBQXXDetailActivity.class, bundle);
            }
        });

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens XXBQActivity with the row only; unlike the detail screen, no role is
                // passed.
                bundle.putSerializable("data", listAdapter.getData().get(position));

                ActivityManager.goActivity(BBBQXXActivity.this, XXBQActivity.class, bundle);
            }
        });


        iToolbar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ActivityManager.goActivity(BBBQXXActivity.this, SearchBBBQXXActivity.class);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String data) {
        // Any other string posted on the bus is ignored. autoRefresh fires onRefresh, which resets
        // page before loading.
        if (data != null && data.equals(SDBB_REFRESH)) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void initData() {
        // The loading status stays until listSucess or defaultError replaces it.
        multipleStatusView.showLoading();
        getList();
    }

    private void getList() {
        // Common parameters from ParamsUtils plus the current page.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("page", page);
        sdbbPresenter.getSDBBList(params);
    }

    @Override
    public void listSucess(BaobanlistBean data) {
        // Page 1 replaces the rows and later pages append. For example, page 1 returns 10 rows and
        // page becomes 2; load more appends page 2's rows and page becomes 3; an empty page 3 ends
        // loading with no more data and leaves page at 3.
        if (page == 1) {
            listData = data;
            listAdapter.replaceData(data.getList());
            if (listAdapter.getData().size() == 0) {
                // An empty first page shows the empty status and also marks no more data, so load
                // more stops.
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
        // Page advances only when rows came back, so a repeated request after an empty page asks
        // for the same page again.
        if (data.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void defaultError(String message) {
        // The error status replaces the list only on the first page; on later pages the loaded
        // rows stay and only the toast appears.
        if (page == 1) {
            multipleStatusView.showError();
        }
        // Both are finished because the failed call may have come from either refresh or load
        // more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(message);
        dismissDialogLoading();
    }
}
