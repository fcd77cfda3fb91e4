/*
 * Binds each registration row into item_layout_bbdj_dsh: contact and course fields first, then
 * three action cards (cardView1, cd2 and cd3) whose labels, colours and visibility depend on the
 * row's bookkeeping and balance-payment flags and on the stored role, and last three status lines.
 * The role is read from a field on every bind and defaults to 0, so only rows bound after
 * setRoleId(1) get the role-1 visibility.
 */
package com.bc.bchome.modular.work.bblist.adapter;

import android.content.Context;

import androidx.cardview.widget.CardView;

import com.bc.bchome.R;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.BbdjListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BBListAdapter extends BaseQuickAdapter<BbdjListBean.ListBean, BaseViewHolder> {

    /**
     * Read in every convert call; 0 until setRoleId runs, and only the value 1 changes the
     * outcome.
     */
    private int type_roleid=0;//身份ID
    private Context mContext;

    public BBListAdapter(Context context, List<BbdjListBean.ListBean> data) {
        // Every row uses this one layout, so all the views looked up below share a single view
        // type.
        super(R.layout.item_layout_bbdj_dsh, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbdjListBean.ListBean item) {
            // cardView1 and llStatus are shown here first; the role branch below may hide
            // cardView1 again, so its final visibility comes from that branch.
            helper.setText(R.id.tvName, item.getName())
                    .setText(R.id.tvQQ, String.format("QQ: %s", item.getQq()))
                    .setText(R.id.tvPhone, String.format("电话: %s", item.getPhone()))
                    .setText(R.id.tvKeType, item.getCourse_type_name())
                    .setText(R.id.tvKeName, item.getCourse())
                    .setGone(R.id.cardView1,false)
                    .setGone(R.id.llStatus,false)
                    .setText(R.id.tvTime,item.getOrder_time());
        CardView cd2 = helper.getView(R.id.cd2);//发起尾款
        // Set on every bind, before any branch, so a reused holder always starts cd2 from main
        // blue.
        cd2.setCardBackgroundColor(mContext.getResources().getColor(R.color.main_blue_color));
        // Role 1 sees the actions on every 记账报备 row; other roles see them only on their own
        // clients. All other rows hide cardView1, cd2 and cd3.
        if ((type_roleid==1||item.getMy_client()==1) && item.getIs_bookkeeping() == 1) {
            helper.setGone(R.id.cardView1,false)
                    .setGone(R.id.cd2, false)
                    .setGone(R.id.cd3, false);

            if (item.getIs_bookkeeping() == 1) {//是记账报备
                // Trace: weikuan_state1 1 with weikuan_is_pay1 2 shows cardView1 with tv1 "删除",
                // and tv2 reads "重新生成" if link_state1 is 1, else "复制". weikuan_is_pay1 1, or any
                // weikuan_state1 other than 1, hides cardView1 and sets tv2 to "发起尾款". Any other
                // weikuan_is_pay1 with state1 1 sets neither text, so tv1 and tv2 keep what the
                // holder last had.
                if (item.getWeikuan_state1() == 1) {
                    if (item.getWeikuan_is_pay1() == 2) {
                        if (item.getLink_state1() == 1) {
                            helper.setText(R.id.tv2, "重新生成");
                        } else {
                            helper.setText(R.id.tv2, "复制");
                        }
                        helper.setGone(R.id.cardView1, false);
                        helper.setText(R.id.tv1, "删除");//显示删除
                    } else if (item.getWeikuan_is_pay1() == 1) {
                        helper.setText(R.id.tv2, "发起尾款");
                        helper.setGone(R.id.cardView1, true);
                    }
                } else {
                    helper.setText(R.id.tv2, "发起尾款");
                    helper.setGone(R.id.cardView1, true);
                }

                CardView cd3 = helper.getView(R.id.cd3);//尾款审核
                // With weikuan_state 1 the string weikuan_is_pay picks cd3: "0" is gray with black
                // "尾款审核", "-1" is green with white "尾款驳回", "1" is green with white "尾款"; any other
                // string leaves cd3 as it was. Any other weikuan_state gives green "尾款".
                if (item.getWeikuan_state() == 1) {
                    if (item.getWeikuan_is_pay().equals("0")) {//待审核
                        cd3.setCardBackgroundColor(mContext.getResources().getColor(R.color.button_gray_color));
                        helper.setText(R.id.tv3, "尾款审核").setTextColor(R.id.tv3,mContext.getResources().getColor(R.color.black));
                    }
                    if (item.getWeikuan_is_pay().equals("-1")) {//已驳回
                        cd3.setCardBackgroundColor(mContext.getResources().getColor(R.color.button_green_color));
                        helper.setText(R.id.tv3, "尾款驳回").setTextColor(R.id.tv3,mContext.getResources().getColor(R.color.white));
                    }
                    if (item.getWeikuan_is_pay().equals("1")) {//审核通过
                        cd3.setCardBackgroundColor(mContext.getResources().getColor(R.color.button_green_color));
                        helper.setText(R.id.tv3, "尾款").setTextColor(R.id.tv3,mContext.getResources().getColor(R.color.white));
                    }
                } else {
                    cd3.setCardBackgroundColor(mContext.getResources().getColor(R.color.button_green_color));
                    helper.setText(R.id.tv3, "尾款").setTextColor(R.id.tv3,mContext.getResources().getColor(R.color.white));
                }
            }
        } else {
            // Rows that are not bookkeeping rows, or that the role may not act on, lose all three
            // action cards.
            helper.setGone(R.id.cardView1, true)
                    .setGone(R.id.cd2, true)
                    .setGone(R.id.cd3, true);
        }

        // Runs for every row whatever the branch; each status value passes through
        // StringUtils.removeNull before it is joined to its label.
        helper.setText(R.id.tvStatus3, String.format("返现状态:%s", StringUtils.removeNull( item.getIs_cashback_text())))
                .setText(R.id.tvStatus2, String.format("退款状态:%s", StringUtils.removeNull( item.getStatus_text())))
                .setText(R.id.tvStatus1, "尾款状态:"+StringUtils.removeNull( item.getWeikuan_is_pay_text()));
    }

    /**
     * Only stores the value and triggers no redraw, so rows already on screen keep the old
     * visibility until they are bound again.
     */
    public void setRoleId(int type_roleid) {
        this.type_roleid=type_roleid;
    }
}
