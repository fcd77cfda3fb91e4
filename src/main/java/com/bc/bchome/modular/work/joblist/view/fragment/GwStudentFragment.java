/*
 * Lists, page by page, the students attached to one position job and filtered by a state value,
 * both taken from the fragment's arguments. Rows whose admin_id equals Constant.useId show delete
 * and edit buttons. These open a confirmation dialog or an AddGwDialog and then call the
 * presenter's delete or update. On success, autoRefresh starts onRefresh, which resets page to 1
 * and reloads. The shared page field follows the same rule as the list callbacks: it advances only
 * after a response with rows.
 */
package com.bc.bchome.modular.work.joblist.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.joblist.contract.GwStudentListContract;
import com.bc.bchome.modular.work.joblist.presenter.GwStudentListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.widget.AddGwDialog;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.GwStudentListBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpFragment;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.RecycleViewDivider;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class GwStudentFragment extends BaseMvpFragment implements GwStudentListContract.GwStudentListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @InjectPresenter
    GwStudentListPresenter gwStudentListPresenter;
    /**
     * Argument keys written by getInstance and read back in initView.
     */
    public static final String TYPE = "type";
    public static final String ID = "position_job_id";
    /**
     * type is sent as the "state" filter and id as "position_job_id" on every list request.
     */
    private String type, id;
    private int page = 1;
    private BaseQuickAdapter<GwStudentListBean.ListBean, BaseViewHolder> listAdapter;
    private TextRemindDialog textRemindDialog;
    private AddGwDialog addGwDialog;

    /**
     * Create the fragment through this method. initView calls getArguments() without a null check,
     * so a fragment built without these arguments fails there.
     */
    public static GwStudentFragment getInstance(String type, String id) {
        GwStudentFragment gwStudentFragment = new GwStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(ID, id);
        gwStudentFragment.setArguments(bundle);
        return gwStudentFragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getString(TYPE);
        id = getArguments().getString(ID);
        // The base toolbar is hidden here, and both pull to refresh and load more are turned on
        // for the base class's smartRefreshLayout.
        iToolBar.setVisibility(View.GONE);
        setRefreshEnable(true);
        setLoadMoreEnable(true);


        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter = new BaseQuickAdapter<GwStudentListBean.ListBean, BaseViewHolder>(R.layout.item_gw_list_student, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GwStudentListBean.ListBean item) {
                // The delete and edit buttons show only when Constant.useId equals the row's
                // admin_id. equals is called on Constant.useId, so a null admin_id leaves them
                // hidden.
                helper.setText(R.id.tvName, StringUtils.removeNull(item.getNickname()))
                        .setText(R.id.tvWx, StringUtils.removeNull(item.getWx()))
                        .setText(R.id.tvQQ, StringUtils.removeNull(item.getQq()))
                        .setText(R.id.tvTeacher, StringUtils.removeNull(item.getPseudonym()))
                        .setText(R.id.tvTime, StringUtils.removeNull(item.getCreate_time()))
                        .setVisible(R.id.cdDelete, Constant.useId.equals(item.getAdmin_id()))
                        .setVisible(R.id.cdUpdate, Constant.useId.equals(item.getAdmin_id()));
            }
        });

        recyclerView.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(10), getResources().getColor(R.color.bg_gray_color)));

        // Child clicks reach the listener below only for the ids registered here.
        listAdapter.addChildClickViewIds(R.id.cdDelete, R.id.cdUpdate);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The row is read when the click happens, and the dialog callbacks keep using that
                // same bean even if the list changes later.
                GwStudentListBean.ListBean bean = listAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.cdDelete:
                        textRemindDialog = new TextRemindDialog.Builder(mActivity)
                                .setContextTitle("确认删除该学员")
                                .setConfiredText("确认")
                                .setCancleText("取消")
                                .setConfiredListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The confirm dialog closes before the loading dialog
                                        // opens. The loading dialog is closed by deleteSucess,
                                        // defaultError or errorMessage.
                                        textRemindDialog.dismiss();
                                        showDialogLoading();
                                        HashMap<String, Object> map = ParamsUtils.getParams();
                                        map.put("id", bean.getId());
                                        gwStudentListPresenter.delete(map);
                                    }
                                })
                                .setCancleListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        textRemindDialog.dismiss();
                                    }
                                })
                                .build();
                        textRemindDialog.show();
                        break;
                    case R.id.cdUpdate:
                        addGwDialog = new AddGwDialog.Builder(mActivity)
                                .setNickName(bean.getNickname())
                                .setQq(bean.getQq())
                                .setWx(bean.getWx())
                                .setChoicePostion(bean.getState()) //待选招/落选
                                .setCancleListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addGwDialog.dismiss();
                                    }
                                })
                                .setConfiredListener(new AddGwDialog.Builder.ConfiredListener() {
                                    @Override
                                    public void messageCallBack(String nickname, String wx, String qq, int state) {
                                        // An empty nickname shows a toast and keeps the dialog
                                        // open. Otherwise the edited fields go to update together
                                        // with the row's own id, position_id and position_job_id,
                                        // and the dialog closes.
                                        if (TextUtils.isEmpty(nickname)) {
                                            ToastCommon.getInstance().showToast("请添加学员昵称");
                                            return;
                                        }
                                        showDialogLoading();
                                        HashMap<String, Object> map = ParamsUtils.getParams();
                                        map.put("nickname", nickname);
                                        map.put("qq", StringUtils.removeNull(qq));
                                        map.put("wx", StringUtils.removeNull(wx));
                                        map.put("position_id", bean.getPosition_id());
                                        map.put("position_job_id", bean.getPosition_job_id());
                                        map.put("state", state);
                                        map.put("id", bean.getId());
                                        gwStudentListPresenter.update(map);
                                        addGwDialog.dismiss();
                                    }
                                })
                                .build();
                        addGwDialog.show();
                        break;
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // As in a fresh load, the no-more-data mark is cleared and paging restarts from
                // page 1.
                smartRefreshLayout.resetNoMoreData();
                page = 1;
                getList();
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog shown here is dismissed in defaultError or in listSucess for
                // page 1.
                showDialogLoading();
                getList();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The first page is requested when the fragment's data loads. No loading view or dialog is
        // shown by this call.
        getList();
    }

    private void getList() {
        HashMap<String, Object> map = ParamsUtils.getParams();
        map.put("position_job_id", id);
        map.put("state", type);
        map.put("page", page);
        gwStudentListPresenter.getList(map);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gw_student;
    }

    @Override
    public void listSucess(GwStudentListBean bean) {
        // The loading dialog is closed only for page 1, which is the page a retry or refresh asks
        // for.
        if (page == 1) {
            dismissDialogLoading();
            listAdapter.replaceData(bean.getList());
            if (listAdapter.getData().size() == 0) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                smartRefreshLayout.finishRefresh();
            }
        } else {
            // A later page is appended, and an empty page marks the layout as having no more data.
            listAdapter.addData(bean.getList());
            if (bean.getList().size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }

        }
        // page moves on only when rows arrived. For example, page 1 with 10 rows gives page 2,
        // while an empty page leaves it unchanged.
        if (bean.getList().size() != 0) {
            page++;
        }
    }

    @Override
    public void deleteSucess() {
        // autoRefresh starts the refresh layout's onRefresh, which reloads page 1 so the deleted
        // row disappears.
        smartRefreshLayout.autoRefresh();
        ToastCommon.getInstance().showToast("删除成功");
        dismissDialogLoading();
    }

    @Override
    public void updateSucess(String message) {
        ToastCommon.getInstance().showToast(StringUtils.removeNull(message));
        // Like a delete, a successful update reloads from page 1 so the edited row shows its new
        // values.
        smartRefreshLayout.autoRefresh();
        dismissDialogLoading();
    }

    @Override
    public void defaultError(String message) {
        // Ends any pending refresh or load more and a retry's loading dialog. The error view is
        // shown only when no rows are displayed.
        dismissDialogLoading();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (listAdapter.getData().size() == 0) {
            multipleStatusView.showError();
        }
    }

    @Override
    public void errorMessage(String message) {
        // Only closes the loading dialog; the list and the status view are left as they are.
        dismissDialogLoading();
    }

    @Override
    public boolean defaultLayout() {
        return true;
    }
}
