/*
 * Shows one paged list of records for a single state code given at creation, lets the user filter
 * it by a role chosen from a toolbar popup, and opens detail, edit, payment, refund, cashback or
 * search screens from rows and the toolbar. Requests go through the injected presenter, which
 * answers through the contract callbacks (bbdjListSucess, error, deleteSucess, deleteError). The
 * fields page, typeRole and state together form every list request, and page advances only after a
 * non-empty result. The EventBus subscription registered in initView and removed in onDestroy lets
 * other screens ask this instance to refresh when their state code matches its own.
 */
package com.bc.bchome.modular.work.bbdj.view.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.bean.RefreshBean;
import com.bc.bchome.modular.work.bbdj.adapter.BbdjListAdapter;
import com.bc.bchome.modular.work.bbdj.contract.BbdjListContract;
import com.bc.bchome.modular.work.bbdj.presenter.BbdjListPresenter;
import com.bc.bchome.modular.work.bbdj.view.activity.BalancePaymentActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.BbdjDetailActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.BbdjDshEditActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.CashbackActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.RefundMoneyActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.SearchBbdjActivity;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.widget.CustomChoicePopup;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.WorkItemBean;
import com.bc.lib.mvp.BaseMvpFragment;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BbdjFragment extends BaseMvpFragment implements BbdjListContract.BbdjListView, View.OnClickListener {

    /**
     * Bundle key under which getInstance stores the state code and initView reads it back.
     */
    private static final String PARAMS = "params";
    private static final String TAG = "BbdjFragment";
    /**
     * State codes this fragment can be created with. Each is sent as the "state" request
     * parameter, matched against RefreshBean events and used to choose row actions.
     */
    public static final String DSH = "1";
    public static final String YRZ = "2";
    public static final String YBH = "3";
    private String state;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectPresenter
    BbdjListPresenter bbdjListPresenter;
    private BaseQuickAdapter<BbdjListBean.ListBean, BaseViewHolder> adapter;
    private TextRemindDialog deleteDialog;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private RotateDrawable drawable;
    /**
     * Filter value sent as "type_role". It is 1 or 2 from the popup items, and the default 1
     * matches the toolbar label set in initView.
     */
    private int typeRole = 1;
    /**
     * Next page to request. It is reset to 1 on refresh or filter change and incremented after
     * each non-empty result.
     */
    private int page = 1;
    /**
     * Tracks whether the filter popup is open so popUp knows which way to rotate the arrow. It
     * stays correct only if popUp runs exactly once per open and once per close.
     */
    boolean showPop = false;
    private BasePopupView basePopupView;

    /**
     * The fragment must be created through here, because initView reads the state code from the
     * arguments this sets.
     */
    public static BbdjFragment getInstance(String state) {
        BbdjFragment bbdjFragment = new BbdjFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BbdjFragment.PARAMS, state);
        bbdjFragment.setArguments(bundle);
        return bbdjFragment;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        state = getArguments().getString(PARAMS);
        setiToolBarTitle(getString(R.string.string_bbdj));
        setShowRightView(R.mipmap.ic_search);
        setLoadMoreEnable(true);
        setRefreshEnable(true);
        // Built before the listeners below because it anchors the popup to the toolbar's second
        // right text view.
        initTypeRolePopup();
        iToolBar.getRightImageView().setOnClickListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more requests the page value left by the last result; after a first page
                // with rows, page is 2.
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag and resetting page makes a pull-to-refresh start
                // over from the first page, even after an earlier empty load-more ended paging.
                smartRefreshLayout.resetNoMoreData();
                page = 1;
                getList();
            }
        });
        multipleStatusView.showLoading();
        // mutate gives this fragment its own drawable state, so the level changes made by popUp do
        // not rotate other users of the same drawable resource.
        drawable = (RotateDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.rotatedrawable, null);
        drawable.mutate();
        iToolBar.getTvRight2().setText("自己");
        iToolBar.getTvRight2().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        iToolBar.getTvRight2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUp();
            }
        });
    }

    @Override
    public boolean defaultLayout() {
        return true;
    }

    /**
     * Runs on the main thread. Only the instance whose state code equals the event's parameter
     * reloads; autoRefresh goes through onRefresh, which resets paging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshBean refreshBean) {
        if (refreshBean.refreshParam.equals(state)) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Rotates the arrow icon to match the popup and flips showPop. The popup is shown only when
     * opening; closing is done by the popup itself, either through its outside-click callback or
     * through the choice callback.
     */
    private void popUp() {
        ObjectAnimator animation;
        if (showPop) {
            // 5000 is half of the 0 to 10000 drawable level range, so opening animates to the
            // midpoint and closing animates back to 0.
            animation = ObjectAnimator.ofInt(drawable, "level", 5000, 0);
            animation.setDuration(200).start();
        } else {
            animation = ObjectAnimator.ofInt(drawable, "level", 0, 5000);
            animation.setDuration(200).start();
            basePopupView.show();
        }
        showPop = !showPop;
    }

    private void initTypeRolePopup() {
        // The second WorkItemBean argument becomes typeRole when chosen, so these items map to
        // filter values 1 and 2.
        ArrayList<WorkItemBean> datas = new ArrayList<>();
        datas.add(new WorkItemBean("自己", 1));
        datas.add(new WorkItemBean("七天内", 2));
        // isDestroyOnDismiss(false) keeps this single popup instance reusable, so popUp can call
        // show() on it again after each dismissal.
        basePopupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .atView(iToolBar.getTvRight2())
                .hasNavigationBar(true).hasStatusBar(true).navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                        // Tapping outside closes the popup, and popUp is called so the arrow
                        // rotates back and showPop returns to false.
                        popUp();
                    }
                })
                .asCustom(new CustomChoicePopup(mActivity, datas, 0, new CustomChoicePopup.CallBackListener() {
                    @Override
                    public void callBack(WorkItemBean workItemBean) {
                        iToolBar.getTvRight2().setText(workItemBean.getName());
                        typeRole = workItemBean.getResId();
                        // Dismissing and then calling popUp closes the popup and resets the arrow
                        // and flag in one step, before the list reloads from page 1 with the new
                        // filter.
                        basePopupView.dismiss();
                        popUp();
                        multipleStatusView.showLoading();
                        smartRefreshLayout.resetNoMoreData();
                        page = 1;
                        getList();
                    }
                }).setArrowWidth(XPopupUtils.dp2px(getContext(), 5))
                        .setArrowHeight(XPopupUtils.dp2px(getContext(), 6))
                        .setArrowRadius(XPopupUtils.dp2px(getContext(), 3)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the first-page request with the default page 1 and typeRole 1.
        getList();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BbdjListAdapter(new ArrayList<>(), state, mActivity);
        // Only views registered here are delivered to the child click listener below.
        adapter.addChildClickViewIds(R.id.tv2, R.id.tv3, R.id.tv1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                BbdjListBean.ListBean listBean = (BbdjListBean.ListBean) adapter.getData().get(position);
                // The detail screen gets a serializable detail object built from the row and the
                // state code, plus the state and the record id.
                bundle.putSerializable("data", (Serializable) ParamsUtils.getBbdjDetail(listBean, state));
                bundle.putString("type", state);
                bundle.putString("id", listBean.getId());
                ActivityManager.goActivity(mActivity, BbdjDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new RecyclerViewItemChildClickListener());
    }

    public class RecyclerViewItemChildClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Repeated taps within the utility's interval are dropped, so one tap does not open a
            // screen or dialog twice.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            Bundle bundle;
            BbdjListBean.ListBean listBean = (BbdjListBean.ListBean) adapter.getData().get(position);
            // Actions depend first on this fragment's state code and then on the tapped view. Any
            // other combination does nothing.
            switch (BbdjFragment.this.state) {
                case DSH:
                    switch (view.getId()) {
                        case R.id.tv2://删除
                            showDeleteDialig(listBean.getId());
                            break;
                        case R.id.tv3://编辑
                            bundle = new Bundle();
                            bundle.putSerializable("data", listBean);
                            // The edit screen gets position 0 from the DSH list and position 2
                            // from the YBH list.
                            bundle.putInt("position", 0);
                            ActivityManager.goActivity(mActivity, BbdjDshEditActivity.class, bundle);
                            break;
                    }
                    break;
                case YRZ:
                    switch (view.getId()) {
                        case R.id.tv1:
                            // No cashback screen opens when wk_money is empty or equals "2";
                            // otherwise the row id and the three fx fields are passed as params0
                            // to params3.
                            if (TextUtils.isEmpty(listBean.getWk_money()) || listBean.getWk_money().equals("2")) {
                                return;
                            }
                            bundle = new Bundle();
                            bundle.putString("params0", listBean.getId());
                            bundle.putString("params1", listBean.getFx_money());
                            bundle.putString("params2", listBean.getFx_account());
                            bundle.putString("params3", listBean.getFx_name());
                            ActivityManager.goActivity(mActivity, CashbackActivity.class, bundle);
                            break;
                        case R.id.tv2://尾款
                            // weikuan_pay 1 opens the payment screen with isAdd false. Value 2
                            // opens it with isAdd true, but only when weikuan_is_pay is neither
                            // empty nor "0". Value 3 opens it with isAdd true, and any other value
                            // does nothing.
                            if (listBean.getWeikuan_pay() == 2) {
                                if (TextUtils.isEmpty(listBean.getWeikuan_is_pay()) || listBean.getWeikuan_is_pay().equals("0")) {
                                    return;
                                }
                                bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putBoolean("isAdd", true);
                                ActivityManager.goActivity(mActivity, BalancePaymentActivity.class, bundle);
                            } else if (listBean.getWeikuan_pay() == 1) {
                                bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putBoolean("isAdd", false);
                                ActivityManager.goActivity(mActivity, BalancePaymentActivity.class, bundle);
                            } else if (listBean.getWeikuan_pay() == 3) {
                                bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putBoolean("isAdd", true);
                                ActivityManager.goActivity(mActivity, BalancePaymentActivity.class, bundle);
                            }
                            break;
                        case R.id.tv3://退费
                            // The checks run in order, so is_pay 1 always opens with isAdd true
                            // even if a refund status would also match. Next, is_pay -3 or refund
                            // status -1 opens with isAdd false, and refund status 3 or -2 opens
                            // with isAdd true.
                            if (listBean.getIs_pay() == 1) {
                                bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putBoolean("isAdd", true);
                                ActivityManager.goActivity(mActivity, RefundMoneyActivity.class, bundle);
                            } else if (listBean.getIs_pay() == -3 || listBean.getStudent_refund_status() == -1) {
                                bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putBoolean("isAdd", false);
                                ActivityManager.goActivity(mActivity, RefundMoneyActivity.class, bundle);
                            } else if (listBean.getStudent_refund_status() == 3 || listBean.getStudent_refund_status() == -2) {
                                bundle = new Bundle();
                                bundle.putString("id", listBean.getId());
                                bundle.putBoolean("isAdd", true);
                                ActivityManager.goActivity(mActivity, RefundMoneyActivity.class, bundle);
                            }
                            break;
                    }


                    break;
                case YBH:
                    switch (view.getId()) {
                        case R.id.tv3:
                            bundle = new Bundle();
                            bundle.putSerializable("data", listBean);
                            bundle.putInt("position", 2);
                            ActivityManager.goActivity(mActivity, BbdjDshEditActivity.class, bundle);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * A new dialog is built on each call and kept in deleteDialog so its button listeners can
     * dismiss it.
     */
    private void showDeleteDialig(final String id) {
        deleteDialog = new TextRemindDialog.Builder(mActivity)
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
                        HashMap<String, Object> hashMap = ParamsUtils.getParams();
                        hashMap.put("id", id);
                        // The request is sent before the loading dialog is shown; deleteSucess and
                        // deleteError both dismiss that loading dialog.
                        bbdjListPresenter.getDeleteBbdj(hashMap);
                        deleteDialog.dismiss();
                        showDialogLoading();
                    }
                }).build();
        deleteDialog.show();
    }

    /**
     * Every list request carries the common parameters plus the current state code, filter and
     * page.
     */
    private void getList() {
        HashMap<String, Object> hashMap = ParamsUtils.getParams();
        hashMap.put("state", state);
        hashMap.put("type_role", typeRole);
        hashMap.put("page", page);
        bbdjListPresenter.getBbdjList(hashMap);
    }

    @Override
    public void bbdjListSucess(BbdjListBean bbdjListBean) {
        // On page 1 the rows replace the list, and an empty result shows the empty view and stops
        // further load-more. Later pages are appended, and an empty page ends paging without
        // touching the rows already shown.
        if (page == 1) {
            adapter.replaceData(bbdjListBean.getList());
            if (adapter.getData().size() == 0) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                smartRefreshLayout.finishRefresh();
            }
        } else {
            adapter.addData(bbdjListBean.getList());
            if (bbdjListBean.getList().size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // Page moves on only when rows arrived. After a first page with rows and an empty second
        // page, page stays 2.
        if (bbdjListBean.getList().size() != 0) {
            page++;
        }
    }

    /**
     * Both refresh and load-more indicators are stopped because the failing request could be
     * either one. The error view appears only when no rows are shown, and page is left unchanged
     * so the next attempt asks for the same page.
     */
    @Override
    public void error(String error) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (adapter.getData().size() == 0) {
            multipleStatusView.showError();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bbdj;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the event bus no longer delivers refresh
        // events here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void deleteSucess() {
        dismissDialogLoading();
        // Paging is reopened and autoRefresh runs onRefresh, which reloads from page 1 so the
        // deleted row disappears.
        smartRefreshLayout.resetNoMoreData();
        smartRefreshLayout.autoRefresh();
        ToastCommon.getInstance().showToast("删除成功");
    }

    @Override
    public void deleteError(String error) {
        dismissDialogLoading();
        ToastCommon.getInstance().showToast("删除失败");
    }


    @Override
    @ClickBehavior
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // The search screen gets the current state code and the filter converted to a
                // string.
                Bundle bundle = new Bundle();
                bundle.putString("state", state);
                bundle.putString("typeRole", String.valueOf(typeRole));
                ActivityManager.goActivity(mActivity, SearchBbdjActivity.class, bundle);
                break;
        }
    }
}
