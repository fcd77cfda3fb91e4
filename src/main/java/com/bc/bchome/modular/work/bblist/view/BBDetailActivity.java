/*
 * Shows one registration record as a read-only list of rows, and lets the user edit it, delete it,
 * or open its cash-back or refund lists. initView reads the record and a role from the intent
 * extras and turns the record into rows through ParamsUtils.getBBDetail. It hands those rows to
 * MyQuickAdapter, which shows or hides the action cards by fixed row position. The click listener
 * uses the same positions, so the row order and the position numbers must change together. A
 * successful delete posts BBListActivity.REFRESH on EventBus, which this page also listens for,
 * and then closes the page.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.view.activity.CashBackListActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.RefundListActivity;
import com.bc.bchome.modular.work.bblist.contract.BBDetailContract;
import com.bc.bchome.modular.work.bblist.presenter.BBDetailPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BBDetailActivity extends BaseMvpActivity implements BBDetailContract.BBDetailView {

    @InjectPresenter
    BBDetailPresenter bbDetailPresenter;
    /**
     * Filled by BBDetailActivity_ViewBinding, which requires a view with this id in the layout
     * from getContentLayoyt.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the int extra "role"; getInt gives 0 when the extra is absent, and 0 hides the
     * role-gated card.
     */
    private int role;
    /**
     * The record being shown; the click listener and MyQuickAdapter.convert both read it through
     * the outer instance, so it must be set before the adapter is attached.
     */
    private BbdjListBean.ListBean data;

    /**
     * Runs on the main thread whatever thread posted. Every String event posted app-wide arrives
     * here, and only BBListActivity.REFRESH closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(String event) {
        if (event.equals(BBListActivity.REFRESH))
            finish();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the page receives REFRESH only while
        // it is alive.
        EventBus.getDefault().register(this);
        // Callers must start this page with extras holding the record under "data"; if getExtras()
        // returned null, these two reads would throw.
        data = (BbdjListBean.ListBean) getIntent().getExtras().get("data");
        role = getIntent().getExtras().getInt("role");
        setTitle("报班登记");
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        // The row order produced here fixes the positions that convert and the click listener
        // test: 19, 21 and the last two rows.
        List<BalancePaymentBean> list = ParamsUtils.getBBDetail(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyQuickAdapter adapter = new MyQuickAdapter(list);
        // Only the card with id cd raises child clicks; no other child view is registered.
        adapter.addChildClickViewIds(R.id.cd);
        // Set before setAdapter so that the first binding pass already sees the role.
        adapter.setRole(role);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Cases match absolute adapter positions, not item types. With 31 rows, for
                // example, convert's second-to-last rule lands on 29 and its last-row rule on 30,
                // which are the two positions handled first.
                switch (position) {
                    case 30://修改
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        ActivityManager.goActivity(BBDetailActivity.this, BBEditActivity.class, bundle);
                        break;
                    case 29://删除
                        // The loading dialog stays until deleteBBSucess closes the page or
                        // defaultError dismisses it.
                        showDialogLoading();
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        // The delete is sent as a state change: state 2 and the record id are
                        // added to the map from ParamsUtils.getParams().
                        params.put("state", 2);
                        params.put("id", data.getId());
                        bbDetailPresenter.delete(params);
                        break;
                    case 21:
                        bundle = new Bundle();
                        // The cash-back and refund lists receive only the id string, not the whole
                        // record.
                        bundle.putString("id", data.getId());
                        ActivityManager.goActivity(BBDetailActivity.this, CashBackListActivity.class, bundle);
                        break;
                    case 19:
                        bundle = new Bundle();
                        bundle.putString("id", data.getId());
                        ActivityManager.goActivity(BBDetailActivity.this, RefundListActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void deleteBBSucess() {
        // Tells the list to reload. This page is also subscribed, so finish(String) may run as
        // well; the direct finish() closes the page either way.
        EventBus.getDefault().post(BBListActivity.REFRESH);
        finish();
    }

    @Override
    public void defaultError(String error) {
        // Also hides the dialog that was shown for the delete request.
        ToastCommon.getInstance().showToast(error);
        dismissDialogLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it, EventBus would keep this destroyed
        // page and still call finish on it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentLayoyt() {
        // Whatever layout is returned must contain the view with id recyclerView that the binding
        // requires.
        return R.layout.activity_refundrecord_list;
    }

    /**
     * Chooses item_type_text2 or item_type_button from each bean's item type. Both layouts show
     * the title and text; the button layout also carries the card cd, which is tinted and shown or
     * hidden.
     */
    private class MyQuickAdapter extends BaseMultiItemQuickAdapter<BalancePaymentBean, BaseViewHolder> {

        /**
         * The adapter's own copy of the page role, set through setRole; left at 0, it hides the
         * second-to-last card.
         */
        private int role;

        public MyQuickAdapter(List<BalancePaymentBean> data) {
            super(data);
            addItemType(BalancePaymentBean.TypeText, R.layout.item_type_text2);
            addItemType(BalancePaymentBean.TypeButton, R.layout.item_type_button);
        }

        @Override
        protected void convert(BaseViewHolder holder, BalancePaymentBean item) {

            switch (holder.getItemViewType()) {
                case BalancePaymentBean.TypeText:
                    holder.setText(R.id.tvName, item.title).setText(R.id.tv, item.text);
                    break;
                case BalancePaymentBean.TypeButton:
                    holder.setText(R.id.tvName, item.title).setText(R.id.tv, item.text);
                    CardView cardView = holder.getView(R.id.cd);
                    // item.color is used as a color resource id and resolved through the
                    // activity's resources.
                    cardView.setCardBackgroundColor(getResources().getColor(item.color));
                    // On the second-to-last row the card shows only for role 1; the default role
                    // of 0, for example, hides it.
                    if (holder.getLayoutPosition() == getData().size() - 2) {
                        if (role == 1)
                            cardView.setVisibility(View.VISIBLE);
                        else
                            cardView.setVisibility(View.GONE);
                    }
                    // Row 21 opens the cash-back list; its card needs my_client equal to 1 and a
                    // non-empty refund value.
                    if (holder.getLayoutPosition() == 21) {
                        if (data.getMy_client() == 1 && !TextUtils.isEmpty(data.getRefund()))
                            cardView.setVisibility(View.VISIBLE);
                        else
                            cardView.setVisibility(View.GONE);
                    }

                    // Row 19 opens the refund list; its card shows when either weikuan state field
                    // is 1 and my_client is 1.
                    if (holder.getLayoutPosition() == 19) {
                        if ((data.getWeikuan_state() == 1 || data.getWeikuan_state1() == 1) && data.getMy_client() == 1)
                            cardView.setVisibility(View.VISIBLE);
                        else
                            cardView.setVisibility(View.GONE);
                    }


                    // The last row uses the holder helpers instead of the card reference;
                    // setGone(id, true) hides the card.
                    if (holder.getLayoutPosition() == getData().size() - 1) {
                        if (data.getMy_client() == 1)
                            holder.setVisible(R.id.cd, true);
                        else
                            holder.setGone(R.id.cd, true);
                    }
                    break;
            }
        }

        public void setRole(int role) {
            this.role = role;
        }
    }
}
