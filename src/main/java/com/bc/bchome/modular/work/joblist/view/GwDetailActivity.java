/*
 * Shows the detail of one position job and lets the user register a student for it or open its
 * student lists. initView reads position_job_id from the intent extras and wires up the list, the
 * two buttons and pull-to-refresh. initData opens the loading dialog and calls getData, whose
 * result comes back through gwDetailSucess or gwDetailError. The success callback stores the bean
 * in data, which both button handlers read, so until a detail load succeeds a click that gets
 * through only shows a toast. Clicks on both buttons enter onClick, which hands them to
 * onClickAdvice to drop repeats before onClickBody does the work.
 */
package com.bc.bchome.modular.work.joblist.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.aops.aspect.ClickBehaviorAspect;
import com.bc.bchome.modular.work.joblist.contract.GwDetailContract;
import com.bc.bchome.modular.work.joblist.presenter.GwDetailPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.widget.AddGwDialog;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.GwDetailBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class GwDetailActivity extends BaseMvpActivity implements GwDetailContract.GwDetailView,View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvStudent)
    TextView tvStudent;
    @BindView(R.id.tv_confired)
    TextView tvConfired;

    /**
     * Starts empty and is filled only by gwDetailSucess, which replaces all rows at once.
     */
    private BaseQuickAdapter<BalancePaymentBean,BaseViewHolder> detailAdapter;

    @InjectPresenter
    GwDetailPresenter gwDetailPresenter;

    /**
     * Set once in initView from the intent extra, then sent with every detail request and every
     * add-student request.
     */
    String position_job_id;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @Override
    public void initView() {
        // getExtras() is used directly, so the activity must be started with extras; GwbActivity
        // puts position_job_id there from its item click.
        position_job_id = getIntent().getExtras().getString("position_job_id");
        setTitle(getString(R.string.gw_detail));
        setLoadFMoreView(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailAdapter = new BaseQuickAdapter<BalancePaymentBean, BaseViewHolder>(R.layout.item_gw_detail,new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BalancePaymentBean balancePaymentBean) {
                // The title is set as it is, while the text goes through removeNull.
                holder.setText(R.id.tvTitle1, balancePaymentBean.title)
                        .setText(R.id.tvContext1, StringUtils.removeNull(balancePaymentBean.text));

            }
        });

        // Both buttons share this activity as their listener, so both go through the click
        // throttle in onClick.
        tvConfired.setOnClickListener(this);
        // Pull-to-refresh reuses getData without the loading dialog, and gwDetailSucess or
        // gwDetailError finishes the refresh.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        tvStudent.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The dialog opened here is closed by whichever detail callback arrives.
        showDialogLoading();
        getData();
    }
    private void getData(){
        // A fresh map from ParamsUtils.getParams carries the common fields; only position_job_id
        // is added, so every refresh asks for the same job.
        HashMap<String,Object> params = ParamsUtils.getParams();
        params.put("position_job_id",position_job_id);
        gwDetailPresenter.gwDetail(params);
    }
    @Override
    public int getContentLayoyt() {
        return R.layout.activity_gwb_detail;
    }

    @Override
    public void gwDetailSucess(GwDetailBean bean) {
        // data is assigned first so the buttons work as soon as this runs; each success replaces
        // it, and an error leaves it as it was, so an error after a success keeps the older detail
        // usable.
        data = bean;
        dismissDialogLoading();
        refresh.finishRefresh();
        // replaceData swaps in the whole row list built from the bean, so a refresh never appends
        // duplicates.
        detailAdapter.replaceData(ParamsUtils.getGwListDetail(bean));
        // The container is made visible only here; an error leaves its visibility unchanged.
        llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void gwDetailError(String errorMsg) {
        // Both calls are needed because the request may have come from initData, which opened the
        // dialog, or from a pull-to-refresh, which started the refresh animation.
        dismissDialogLoading();
        refresh.finishRefresh();
    }

    @Override
    public void gwAddStudentSucess(String message) {
        // The message is toasted, but the detail is not reloaded here, so the rows stay as they
        // were.
        ToastCommon.getInstance().showToast(StringUtils.removeNull(message));
        dismissDialogLoading();
    }

    @Override
    public void gwAddStudentError(String errorMsg) {
        dismissDialogLoading();
    }
    /**
     * Null until the first gwDetailSucess; onClickBody checks it before calling getList().
     */
    GwDetailBean data;

    /**
     * Kept as a field so the dialog's own cancel and confirm listeners can dismiss it.
     */
    AddGwDialog addGwDialog;


    /**
     * Runs only after onClickAdvice lets the click through; the null check on data guards both
     * branches, since each reads data.getList().
     */
    private static final void onClickBody(GwDetailActivity activity, View view, JoinPoint point) {
        if(activity.data==null){
            ToastCommon.getInstance().showToast("请刷新数据");
            return;
        }
        switch (view.getId()){
            case  R.id.tv_confired:
                activity.addGwDialog = new AddGwDialog.Builder(activity).setCancleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.addGwDialog.dismiss();
                    }
                }).setConfiredListener(new AddGwDialog.Builder.ConfiredListener() {
                    @Override
                    public void messageCallBack(String nickname, String wx, String qq, int state) {
                        // An empty nickname stops here with a toast and leaves the dialog open for
                        // another try; qq and wx may be empty and are sent through removeNull.
                        if(TextUtils.isEmpty(nickname)){
                            ToastCommon.getInstance().showToast("请添加学员昵称");
                            return;
                        }
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("nickname",nickname);
                        params.put("qq", StringUtils.removeNull(qq));
                        params.put("wx", StringUtils.removeNull(wx));
                        // position_id comes from the loaded detail, while position_job_id is the
                        // one this activity was opened with.
                        params.put("position_id",activity.data.getList().getPosition_id());
                        params.put("position_job_id",activity.position_job_id);
                        params.put("state",state);
                        // The request is sent, then the loading dialog is shown and the form is
                        // closed; gwAddStudentSucess or gwAddStudentError closes the loading
                        // dialog.
                        activity.gwDetailPresenter.gwAddStudent(params);
                        activity.showDialogLoading();
                        activity.addGwDialog.dismiss();
                    }
                }).build();
                activity.addGwDialog.show();
                break;
            case R.id.tvStudent:
                Bundle bundle = new Bundle();
                // The student screen gets the id from the loaded detail's list, not the
                // position_job_id field, as a string extra that ViewStudentsActivity reads in
                // initView.
                bundle.putString("position_job_id",String.valueOf(activity.data.getList().getId()));
                ActivityManager.goActivity(activity, ViewStudentsActivity.class,bundle);
                break;
        }
    }

    /**
     * ClickBehavior must stay on this method: onClickAdvice looks it up through the join point
     * signature and calls onClickBody only when it is present.
     */
    @Override
    @ClickBehavior
    public void onClick(View v) {
        // clickJoinPoint is set by the static initializer, so it exists before any click; the join
        // point carries this activity and the clicked view as its argument.
        JoinPoint point = Factory.makeJP(GwDetailActivity.clickJoinPoint, this, this, v);
        onClickAdvice(this, v, point, ClickBehaviorAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Ignores a repeated click on the same view within the ClickBehavior interval
    private static final void onClickAdvice(GwDetailActivity activity, View view, JoinPoint point, ClickBehaviorAspect aspect, ProceedingJoinPoint proceedingPoint) {
        View clickedView = null;

        Object[] args = proceedingPoint.getArgs();
        // The loop keeps the last View among the join point arguments; with no View argument the
        // click is dropped.
        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            if(arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if(clickedView != null) {
            MethodSignature signature = (MethodSignature)proceedingPoint.getSignature();
            Method method = signature.getMethod();
            if(method != null) {
                if(method.isAnnotationPresent(ClickBehavior.class)) {
                    ClickBehavior annotation = method.getAnnotation(ClickBehavior.class);
                    // The time and id of the last accepted click live in the shared aspect
                    // instance and change only when a click passes. Say the interval is 500 ms: a
                    // tap on tv_confired at 0 runs, one at 300 is dropped, and one at 600 runs
                    // because the stored time is still 0. A tap on tvStudent at 300 would run,
                    // since its id differs.
                    long current = Calendar.getInstance().getTimeInMillis();
                    if(current- ClickBehaviorAspect.ajc$inlineAccessFieldGet$com_bc_bchome_aops_aspect_ClickBehaviorAspect$com_bc_bchome_aops_aspect_ClickBehaviorAspect$mLastTime(aspect) < annotation.value() && clickedView.getId() ==ClickBehaviorAspect.ajc$inlineAccessFieldGet$com_bc_bchome_aops_aspect_ClickBehaviorAspect$com_bc_bchome_aops_aspect_ClickBehaviorAspect$mLastId(aspect)) {
                        return;
                    }
                    ClickBehaviorAspect.ajc$inlineAccessFieldSet$com_bc_bchome_aops_aspect_ClickBehaviorAspect$com_bc_bchome_aops_aspect_ClickBehaviorAspect$mLastTime(aspect, current);
                    ClickBehaviorAspect.ajc$inlineAccessFieldSet$com_bc_bchome_aops_aspect_ClickBehaviorAspect$com_bc_bchome_aops_aspect_ClickBehaviorAspect$mLastId(aspect, clickedView.getId());
                    onClickBody(activity, view, proceedingPoint);
                }
            }

        }

    }

    /**
     * Static description of the onClick(View) method execution, used by onClick to build each join
     * point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GwDetailActivity.java", GwDetailActivity.class);
        // The modifier string "1" is the public flag, matching the declaration of onClick.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.bc.bchome.modular.work.joblist.view.GwDetailActivity", "android.view.View", "v", "", "void"), 130);
    }
}
