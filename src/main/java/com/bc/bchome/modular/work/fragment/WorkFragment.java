/*
 * Shows a grid of workbench shortcuts and opens a screen for the tapped one. initView sets the
 * toolbar title "工作台" with no back button, turns off refresh and load-more, and styles the status
 * bar. initData fills itemBeans with seven entries and binds them to a four-column grid through a
 * BaseQuickAdapter that loads each icon with Glide. A click listener then maps the clicked
 * position to an activity. The click mapping relies on the order in which items are added, so the
 * two must be changed together.
 */
package com.bc.bchome.modular.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bblist.view.BBListActivity;
import com.bc.bchome.modular.work.joblist.view.ZwbActivity;
import com.bc.bchome.modular.work.officialwebsite.view.OfficialwebsitePayTypeActivity;
import com.bc.bchome.modular.work.orderpricechange.view.OrderPriceChangeListActivity;
import com.bc.bchome.modular.work.paytype.view.PayTypeListActivity;
import com.bc.bchome.modular.work.refundrecord.view.RefundRecordListActivity;
import com.bc.bchome.modular.work.xzbb.view.BBBQXXActivity;
import com.bc.lib.bean.work.WorkItemBean;
import com.bc.lib.mvp.BaseMvpFragment;
import com.bc.lib.utils.ActivityManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseMvpFragment {

    private static final String TAG = "WorkFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter in initData; its order defines the positions the click
     * listener switches on.
     */
    private List<WorkItemBean> itemBeans = new ArrayList<>();
    /**
     * Assigned inside the setAdapter call in initData, before the click listener is attached to
     * it.
     */
    BaseQuickAdapter<WorkItemBean, BaseViewHolder> adapter;

    /**
     * Builds a fresh fragment with no arguments; nothing is read from a Bundle here.
     */
    public static WorkFragment getInstance() {
        return new WorkFragment();
    }

    @Override
    public boolean defaultLayout() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initView() {
        // The grid shows a fixed local list, so pull-to-refresh and load-more are turned off.
        setShowBack(false);
        setiToolBarTitle("工作台");
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        // White status bar with dark icons so they stay visible; fitsSystemWindows keeps the
        // layout below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show transactions do not rerun initView, so the status bar style is reapplied each
        // time the fragment becomes visible again.
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.colorWhite)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init();
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Index 0 to 6 in this order matches the branches in the click listener; the "\n" in the
        // fourth label splits it over two lines inside its cell.
        itemBeans.add(new WorkItemBean("职位表", R.mipmap.iv_zwb));
        itemBeans.add(new WorkItemBean("支付宝微信付款", R.mipmap.iv_paytype));
        itemBeans.add(new WorkItemBean("APP官网付款", R.mipmap.iv_gwfk));
        itemBeans.add(new WorkItemBean("报班及\n补全信息", R.mipmap.iv_bbbqxx));
        itemBeans.add(new WorkItemBean("报班列表", R.mipmap.iv_bblb));
        itemBeans.add(new WorkItemBean("订单改价", R.mipmap.iv_ddgj));
        itemBeans.add(new WorkItemBean("退费记录", R.mipmap.iv_tfdj));


        // Four columns, so the seven items fill one row of four and a second row of three.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<WorkItemBean, BaseViewHolder>(R.layout.item_work_item, itemBeans) {
            @Override
            protected void convert(BaseViewHolder holder, WorkItemBean bean) {

                // Glide loads the mipmap resource id into the cell's image view; the name goes
                // into tvName.
                Glide.with(mActivity).load(bean.getResId()).into((ImageView)holder.getView(R.id.imageView));
                holder.setText(R.id.tvName, bean.getName());

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions 0 to 5 each have their own branch, and the final else covers position
                // 6 and any later one. For example, tapping the fifth cell gives position 4, which
                // opens BBListActivity.
                if (position == 0) {
                    ActivityManager.goActivity(mActivity, ZwbActivity.class);
                } else if (position == 1) {
                    ActivityManager.goActivity(mActivity, PayTypeListActivity.class);
                } else if (position == 2) {
                    ActivityManager.goActivity(mActivity, OfficialwebsitePayTypeActivity.class);
                } else if (position == 3) {
                    ActivityManager.goActivity(mActivity, BBBQXXActivity.class);
                } else if (position == 4) {
                    ActivityManager.goActivity(mActivity, BBListActivity.class);
                } else if (position == 5) {
                    ActivityManager.goActivity(mActivity, OrderPriceChangeListActivity.class);
                } else {
                    ActivityManager.goActivity(mActivity, RefundRecordListActivity.class);
                }
            }
        });
    }

}
