/*
 * Reads the row list, type and id from the intent extras in initData and shows each row as a title
 * and a value. When type equals BbdjFragment.YRZ, rows 15 and 17 are drawn in blue. Tapping the
 * value in those rows opens RefundListActivity or CashBackListActivity, and both receive the same
 * id.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.view.fragment.BbdjFragment;
import com.bc.lib.bean.work.BbdjDetailBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Lists the BbdjDetailBean rows passed in the intent; for type "2", rows 15 and 17 link to the
 * balance-payment (尾款) and refund (退款) lists.
 */
public class BbdjDetailActivity extends BaseMvpActivity {
    private static final String TAG = "BbdjDetailActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<BbdjDetailBean, BaseViewHolder> adapter;
    private List<BbdjDetailBean> data;
    /**
     * Declared as Object but holds the String from the extras, so equals compares the text values.
     */
    private Object type;
    private String id;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_bbdj_detail;
    }

    @Override
    public void initView() {
        setTitle("报班登记");
        setRefreshEnable(false);
        setLoadMoreEnable(false);

    }

    @Override
    public void initData() {
        // Requires the extras "data" (a List<BbdjDetailBean>), "type" and "id"; type is compared
        // with equals below, so "type" must be present.
        data = (List<BbdjDetailBean>) getIntent().getExtras().get("data");
        type = getIntent().getExtras().getString("type");
        id = getIntent().getExtras().getString("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter uses the list from the intent directly, so row positions follow the order
        // the caller put it in.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<BbdjDetailBean, BaseViewHolder>(R.layout.item_bbdj_detail, data) {
            @Override
            protected void convert(BaseViewHolder helper, BbdjDetailBean item) {
                // Null or empty titles and values are shown as "" rather than left out.
                helper.setText(R.id.tvNameTitle, TextUtils.isEmpty(item.getNameTitle()) ? "" : item.getNameTitle())
                        .setText(R.id.tvName, !TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                if (type.equals(BbdjFragment.YRZ)) {
                    // Every other row is set back to black, so a recycled view that was used for
                    // row 15 or 17 does not stay blue.
                    if (helper.getLayoutPosition() == 15 || helper.getLayoutPosition() == 17) {
                        helper.setTextColor(R.id.tvName, getResources().getColor(R.color.main_blue_color));
                    } else {
                        helper.setTextColor(R.id.tvName, getResources().getColor(R.color.colorBlack));
                    }
                }

            }
        });
        // Only taps on tvName are reported to the child-click listener.
        adapter.addChildClickViewIds(R.id.tvName);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that the helper reports as too quick, using the 150 interval, is dropped,
                // so repeated taps do not open the screen twice.
                if (FastClickUtil.isFastClickTime(150)) {
                    return;
                }
                if (type.equals(BbdjFragment.YRZ)) {//已入账
                    if (position == 15) {//尾款列表
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        ActivityManager.goActivity(BbdjDetailActivity.this, RefundListActivity.class, bundle);
                    } else if (position == 17) {//退款列表
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        ActivityManager.goActivity(BbdjDetailActivity.this, CashBackListActivity.class, bundle);
                    }
                }

            }
        });

    }
}
