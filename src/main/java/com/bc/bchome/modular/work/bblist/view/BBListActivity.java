/*
 * Shows a paged list of records for the selected role filter, loading pages through the presenter
 * into a pull-to-refresh RecyclerView that sits under a loading, empty or error status view.
 * initView wires refresh, load-more, the role popup and the search button, and initData builds the
 * adapter and sends the first request. The `page` counter is shared between the request builder
 * and listSucess: a refresh or a role change resets it to 1, and each non-empty response advances
 * it. Row buttons open follow-up screens, copy a payment link, or ask the presenter to delete or
 * regenerate a link, and success on those two triggers a full refresh.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.animation.ObjectAnimator;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.view.activity.BalancePaymentActivity;
import com.bc.bchome.modular.work.bblist.adapter.BBListAdapter;
import com.bc.bchome.modular.work.bblist.contract.BBListContract;
import com.bc.bchome.modular.work.bblist.presenter.BBListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.widget.CustomChoicePopup;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.WorkItemBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BBListActivity extends BaseMvpActivity implements View.OnClickListener, BBListContract.BBListView {

    private BBListAdapter listAdapter;
    /**
     * Next page to request; it does not move after an empty response, so a later load-more asks
     * for the same page again.
     */
    private int page = 1;
    private BasePopupView basePopupView;
    /**
     * Sent as type_role and handed on to the search screen; set from the chosen popup item's
     * resId, which is 1 or 2 for the two items built in initTypeRolePopup.
     */
    private int typeRole = 1;
    /**
     * Tracks whether the arrow is in its open position; popUp flips it on every call, so each open
     * needs exactly one more popUp call on close to stay in step.
     */
    boolean showPop = false;
    private RotateDrawable drawable;
    /**
     * Kept as a field so onDestroy can dismiss a delete confirmation that is still on screen.
     */
    private TextRemindDialog deleteDialog;
    /**
     * String that, posted on EventBus, makes this screen reload from page 1.
     */
    public static final String REFRESH = "BBListActivity";
    @InjectPresenter
    BBListPresenter bbListPresenter;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Latest list response; item clicks read its role id, and rows only appear after listSucess
     * has set it.
     */
    private BbdjListBean listData;

    @Override
    public int getContentLayoyt() {
        return R.layout.fragment_bbdj;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; in between, refresh(String) receives
        // every String event posted to the default bus.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.bblist));
        setShowRight(R.mipmap.ic_search);
        setLoadMoreEnable(true);
        setRefreshEnable(true);
        initTypeRolePopup();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that an empty page set, otherwise load-more would
                // stay off after the list refills.
                refresh.resetNoMoreData();
                page = 1;
                getList();
            }
        });
        // mutate gives this drawable its own state, so animating its level does not change other
        // uses of the same resource.
        drawable = (RotateDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.rotatedrawable, null);
        drawable.mutate();
        iToolbar.getTvRight2().setText("自己");
        iToolbar.getTvRight2().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        iToolbar.getTvRight2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUp();
            }
        });
        iToolbar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("typeRole", typeRole);
                ActivityManager.goActivity(BBListActivity.this, SearchBBListActivity.class, bundle);
            }
        });
    }

    /**
     * Runs on the main thread for any posted String; only REFRESH acts, and autoRefresh goes
     * through the onRefresh path above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String s) {
        if (s.equals(REFRESH)) {
            refresh.autoRefresh();
        }
    }

    /**
     * Builds the request from the shared params plus the current role and page; the page is
     * advanced in listSucess, not here.
     */
    private void getList() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("type_role", typeRole);
        params.put("page", page);
        bbListPresenter.getList(params);
    }

    @Override
    public void initData() {
        // The first request goes out here; later reloads go through onRefresh.
        multipleStatusView.showLoading();
        getList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BBListAdapter(this, new ArrayList<>());
        // Only these three child ids reach RecyclerViewItemChildClickListener.
        listAdapter.addChildClickViewIds(R.id.tv2, R.id.tv3, R.id.tv1);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                BbdjListBean.ListBean data = (BbdjListBean.ListBean) adapter.getData().get(position);
                bundle.putSerializable("data", data);
                bundle.putString("id", data.getId());
                // The role comes from the last list response rather than from typeRole.
                bundle.putInt("role", listData.getType_roleid());
                ActivityManager.goActivity(BBListActivity.this, BBDetailActivity.class, bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new RecyclerViewItemChildClickListener());
    }

    private void initTypeRolePopup() {
        ArrayList<WorkItemBean> workItemBeans = new ArrayList<>();
        workItemBeans.add(new WorkItemBean("自己", 1));
        workItemBeans.add(new WorkItemBean("七天内", 2));

        // isDestroyOnDismiss(false) keeps one popup instance that popUp shows again each time.
        basePopupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .atView(iToolbar.getTvRight2())
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                        // A tap outside only turns the arrow back, keeping showPop in step with
                        // the closed popup.
                        popUp();
                    }
                })
                .asCustom(new CustomChoicePopup(this, workItemBeans, 0, new CustomChoicePopup.CallBackListener() {
                    @Override
                    public void callBack(WorkItemBean bean) {
                        // Choosing an item dismisses the popup, turns the arrow back and reloads
                        // from page 1 with the new role under the full loading state.
                        iToolbar.getTvRight2().setText(bean.getName());
                        typeRole = bean.getResId();
                        basePopupView.dismiss();
                        popUp();
                        multipleStatusView.showLoading();
                        refresh.resetNoMoreData();
                        page = 1;
                        getList();
                    }
                }).setArrowWidth(XPopupUtils.dp2px(this, 5)).setArrowHeight(XPopupUtils.dp2px(this, 6)).setArrowRadius(XPopupUtils.dp2px(this, 3)));

    }

    /**
     * Animates the arrow drawable's level between 0 and 5000 over 200 ms; from closed it also
     * shows the popup, from open it only turns the arrow back and leaves dismissal to the caller.
     */
    private void popUp() {
        if (showPop) {
            ObjectAnimator.ofInt(drawable, "level", 5000, 0).setDuration(200).start();
        } else {
            ObjectAnimator.ofInt(drawable, "level", 0, 5000).setDuration(200).start();
            basePopupView.show();
        }
        showPop = !showPop;
    }

    @Override
    public void listSucess(BbdjListBean listData) {
        this.listData = listData;
        dismissDialogLoading();
        // page == 1 means the answer is for a refresh or role change, so rows are replaced;
        // otherwise it is a load-more and rows are appended. Example: after two pages of 10 rows
        // page is 3; an empty third page appends nothing, ends load-more with no more data and
        // leaves page at 3.
        if (page == 1) {
            // The adapter gets the role id before replaceData binds the rows.
            listAdapter.setRoleId(listData.getType_roleid());
            listAdapter.replaceData(listData.getList());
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
        // Only a non-empty page advances the counter.
        if (listData.getList().size() != 0)
            page++;
    }

    @Override
    public void listError(String error) {
        dismissDialogLoading();
        // Both are finished because the failed request may have come from either gesture.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // When rows are already shown they stay visible instead of being replaced by the error
        // view.
        if (listAdapter.getData().size() == 0) {
            multipleStatusView.showError();
        } else {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void deleteSucess() {
        // autoRefresh runs onRefresh, so the list reloads from page 1 without the deleted link.
        refresh.autoRefresh();
    }

    @Override
    public void resetLinkSucess() {
        // Same full reload as after a delete, so the row shows the regenerated link state.
        refresh.autoRefresh();
    }

    @Override
    public void defaultError(String error) {
        ToastCommon.getInstance().showToast(error);
        dismissDialogLoading();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles taps on tv1, tv2 and tv3 of a row, ignoring a tap that follows the previous one too
     * quickly; tv2 and tv3 pick their action by the text the adapter put on the tapped view.
     */
    public class RecyclerViewItemChildClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Taken before the dialog opens; the confirm listener uses this row object.
            BbdjListBean.ListBean bean = (BbdjListBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv1:
                    deleteDialog = new TextRemindDialog
                            .Builder(BBListActivity.this)
                            .setConfiredText("确认")
                            .setCancleText("取消")
                            .setContextTitle("确认删除该尾款链接")
                            .setCancleListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteDialog.dismiss();
                                }
                            })
                            .setConfiredListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The confirm button has its own repeated-tap guard, and it
                                    // deletes the link of the row tapped, even if a refresh has
                                    // moved it since.
                                    if (FastClickUtil.isFastClick()) {
                                        return;
                                    }
                                    deleteDialog.dismiss();
                                    showDialogLoading();
                                    HashMap<String, Object> params = ParamsUtils.getParams();
                                    params.put("id", bean.getWeikuan_id1());
                                    bbListPresenter.delete(params);
                                }
                            }).build();
                    deleteDialog.show();
                    break;
                case R.id.tv2:
                    // The action follows the label text; a label matching none of the three
                    // strings does nothing.
                    String tv2Label = ((TextView) adapter.getViewByPosition(position, R.id.tv2)).getText().toString();
                    if (tv2Label.equals("发起尾款")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", listAdapter.getData().get(position));
                        ActivityManager.goActivity(BBListActivity.this, ApplyBalanceActivity.class, bundle);
                    } else if (tv2Label.equals("重新生成")) {
                        showDialogLoading();
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        // Sends the row's weikuan_id1; success refreshes the whole list through
                        // resetLinkSucess.
                        params.put("id", listAdapter.getData().get(position).getWeikuan_id1());
                        bbListPresenter.resetLink(params);
                    } else if (tv2Label.equals("复制")) {
                        ToastCommon.getInstance().showToast("复制成功");
                        // The copied link carries the row's weikuan_id1 as its id query parameter.
                        ClipboardUtils.copyText("https://shop.example//admin/External/payLink?id=" + listAdapter.getData().get(position).getWeikuan_id1() + "&type=weikuan");
                    }
                    break;
                case R.id.tv3:
                    String tv3Label = ((TextView) adapter.getViewByPosition(position, R.id.tv3)).getText().toString();
                    // Both labels open the same screen with the row id; isAdd is true for the
                    // first label and false for the second.
                    if (tv3Label.equals("尾款")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        bundle.putBoolean("isAdd", true);
                        ActivityManager.goActivity(BBListActivity.this, BalancePaymentActivity.class, bundle);
                    } else if (tv3Label.equals("尾款驳回")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        bundle.putBoolean("isAdd", false);
                        ActivityManager.goActivity(BBListActivity.this, BalancePaymentActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }

        }
    }

}
