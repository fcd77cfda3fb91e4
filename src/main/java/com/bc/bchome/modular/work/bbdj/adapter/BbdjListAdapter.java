/*
 * Binds one enrolment record per row into item_layout_bbdj_dsh. The six text fields always come
 * from the item. Which button cards and status lines show, and the button captions, depend on the
 * state string fixed at construction, so every row of one adapter shares the same layout variant.
 */
package com.bc.bchome.modular.work.bbdj.adapter;

import android.content.Context;

import com.bc.bchome.R;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.BbdjListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 报班登记列表。按钮随状态变化，与 BbdjFragment / SearchBbdjActivity 的点击处理对应：
 * 待审核(1) tv2 删除、tv3 编辑；已入账(2) tv1 返现、tv2 尾款、tv3 退款；已驳回(3) tv3 编辑。
 */
public class BbdjListAdapter extends BaseQuickAdapter<BbdjListBean.ListBean, BaseViewHolder> {
    /**
     * Switched on in convert, so it must not be null; "1", "2" and any other value each pick one
     * of three layouts.
     */
    private String state;

    public BbdjListAdapter(List<BbdjListBean.ListBean> data, String state, Context context) {
        super(R.layout.item_layout_bbdj_dsh, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbdjListBean.ListBean item) {
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvQQ, String.format("QQ: %s", item.getQq()))
                .setText(R.id.tvPhone, String.format("电话: %s", item.getPhone()))
                .setText(R.id.tvKeType, item.getCourse_type_name())
                .setText(R.id.tvKeName, item.getCourse())
                .setText(R.id.tvTime, item.getOrder_time());
        switch (state) {
            case "1":
                // setGone(id, true) hides the view. Each branch sets all four visibilities, so a
                // recycled row shows only what this branch chose.
                helper.setGone(R.id.cardView1, true)
                        .setGone(R.id.cd2, false)
                        .setGone(R.id.cd3, false)
                        .setGone(R.id.llStatus, true)
                        .setText(R.id.tv2, "删除")
                        .setText(R.id.tv3, "编辑");
                break;
            case "2":
                // 退款可办理的条件与 BbdjFragment 的 tv3 处理一致，其余情况为审核中；
                // SearchBbdjActivity 以文字 "退款审核" 判断不可点
                boolean refundOpen = item.getIs_pay() == 1 || item.getIs_pay() == -3
                        || item.getStudent_refund_status() == -1 || item.getStudent_refund_status() == 3
                        || item.getStudent_refund_status() == -2;
                // Example: is_pay 0 with student_refund_status 1 passes none of the five tests, so
                // tv3 reads 退款审核; is_pay -3 alone gives 退款. removeNull makes a missing status text
                // show only its label.
                helper.setGone(R.id.cardView1, false)
                        .setGone(R.id.cd2, false)
                        .setGone(R.id.cd3, false)
                        .setGone(R.id.llStatus, false)
                        .setText(R.id.tv1, "返现")
                        .setText(R.id.tv2, "尾款")
                        .setText(R.id.tv3, refundOpen ? "退款" : "退款审核")
                        .setText(R.id.tvStatus1, "尾款状态:" + StringUtils.removeNull(item.getWeikuan_is_pay_text()))
                        .setText(R.id.tvStatus2, "退款状态:" + StringUtils.removeNull(item.getStatus_text()))
                        .setText(R.id.tvStatus3, "返现状态:" + StringUtils.removeNull(item.getIs_cashback_text()));
                break;
            // Any other state, such as "3", hides cardView1, cd2 and the status block, leaving cd3
            // with 编辑.
            default:
                helper.setGone(R.id.cardView1, true)
                        .setGone(R.id.cd2, true)
                        .setGone(R.id.cd3, false)
                        .setGone(R.id.llStatus, true)
                        .setText(R.id.tv3, "编辑");
                break;
        }
    }
}
