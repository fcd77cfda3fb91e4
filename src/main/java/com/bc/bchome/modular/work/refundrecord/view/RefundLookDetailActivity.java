/*
 * Displays a single refund record read-only. The record comes from the "data" extra and fills a
 * list of title and text rows through ParamsUtils.getRefundListLookDetail. It also selects a
 * refund-time radio button by index and ticks up to three checkboxes from a comma-separated flag
 * string. All of this happens in initView, and initData does nothing. The RefundMoneyContract view
 * callbacks only end the refresh, reveal nestedScrollView and hide the loading dialog.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.contract.RefundMoneyContract;
import com.bc.bchome.modular.work.bbdj.presenter.RefundMoneyPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.bean.work.RefundMoneyDetailBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * 退款详情查看
 */
public class RefundLookDetailActivity extends BaseMvpActivity implements RefundMoneyContract.RefundMoneyView {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMust1)
    TextView tvMust1;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.cbKF1)
    CheckBox cbKF1;
    @BindView(R.id.cbKF2)
    CheckBox cbKF2;
    @BindView(R.id.cbKF3)
    CheckBox cbKF3;
    @BindView(R.id.rgKF)
    LinearLayout rgKF;
    @BindView(R.id.tvMust2)
    TextView tvMust2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.rbTime1)
    RadioButton rbTime1;
    @BindView(R.id.rgRefundTime)
    RadioGroup rgRefundTime;
    private BaseQuickAdapter<BalancePaymentBean, BaseViewHolder> adapter;
    private CashbackListBean.ListBean data;
    @InjectPresenter
    RefundMoneyPresenter refundMoneyPresenter;

    @Override
    public void initView() {
        // Every step below dereferences data, so it is read first. A missing extras bundle throws
        // here, and a missing "data" entry fails at the first data access further down.
        data = (CashbackListBean.ListBean) getIntent().getExtras().getSerializable("data");
        setLoadMoreEnable(false);
        setRefreshEnable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and is filled just after through replaceData.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<BalancePaymentBean, BaseViewHolder>(R.layout.item_type_blacktext, new ArrayList<BalancePaymentBean>()) {

            @Override
            protected void convert(BaseViewHolder holder, BalancePaymentBean bean) {
                holder.setText(R.id.tvName, StringUtils.removeNull(bean.title))
                        .setText(R.id.edText, StringUtils.removeNull(bean.text));

            }
        });

        adapter.replaceData(ParamsUtils.getRefundListLookDetail(data));

        if (!TextUtils.isEmpty(data.getRefund_date())) {
            // refund_date is used as a child index into rgRefundTime, so "1" checks the second
            // child. A non-numeric value throws NumberFormatException. An index past the last
            // child makes getChildAt return null, and setChecked then throws.
            RadioButton radioButton = (RadioButton) rgRefundTime.getChildAt(Integer.parseInt(data.getRefund_date()));
            radioButton.setChecked(true);
        }

        String manage = data.getManage();
        if (!TextUtils.isEmpty(manage)) {
            // manage holds one flag per checkbox, in order, and only an exact "1" checks a box.
            // For example, "1,0,1" checks cbKF1, unchecks cbKF2 and checks cbKF3. Entries beyond
            // the third are ignored, and a box with no entry keeps its layout state.
            String[] split = manage.split(",");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    cbKF1.setChecked(split[i].equals("1"));
                } else if (i == 1) {
                    cbKF2.setChecked(split[i].equals("1"));
                } else if (i == 2) {
                    cbKF3.setChecked(split[i].equals("1"));
                }
            }
        }
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_refund_lookdetail;
    }

    @Override
    public void initData() {


    }

    @Override
    public void refundDetailSucess(RefundMoneyDetailBean bean) {
        // The refresh is finished only if one is running. The bean itself is never read.
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        nestedScrollView.setVisibility(View.VISIBLE);
        dismissDialogLoading();
    }

    @Override
    public void errorMessage(String message) {
        dismissDialogLoading();
    }

    @Override
    public void refundSubmitSucess() {

    }
}
