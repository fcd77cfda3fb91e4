/*
 * Shows one refund record as a read-only list of title and text rows. The record arrives as the
 * serializable "data" extra that RefundRecordListActivity sets on a row tap.
 * ParamsUtils.getRefundListDetail turns it into BalancePaymentBean rows, and an inline
 * BaseQuickAdapter binds each row's title and text to the item layout.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.CashbackListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 退款详情查看
 */
public class RefundListDetailActivity extends BaseMvpActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CashbackListBean.ListBean data;

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_refundlist_detail;
    }

    @Override
    public void initData() {
        // The extras bundle must hold a CashbackListBean.ListBean under "data". With no extras at
        // all, getExtras() returns null and this line throws.
        data = (CashbackListBean.ListBean) getIntent().getExtras().getSerializable("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<BalancePaymentBean, BaseViewHolder>(R.layout.item_type_blacktext, ParamsUtils.getRefundListDetail(data)) {
            @Override
            protected void convert(BaseViewHolder holder, BalancePaymentBean bean) {
                // Both values go through StringUtils.removeNull before they are shown.
                holder.setText(R.id.tvName, StringUtils.removeNull(bean.title))
                        .setText(R.id.edText, StringUtils.removeNull(bean.text));
            }
        });
    }
}
