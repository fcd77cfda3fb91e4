/*
 * Searches the same order records by phone or course name typed into an XEditText. Matching pages
 * load through OrderPriceChangePresenter and are shown with the same row layout and change-price
 * dialog as the list screen. Nothing loads until the keyboard's search action is pressed with
 * non-empty text, and getList then adds the current text as the search param on every request,
 * whether a new search, a refresh or a load-more. The page counter follows the list screen's
 * rules: a new search or a refresh resets it to 1, and listSucess advances it only after a
 * non-empty page. Clearing the text empties the list, and the close button finishes the activity.
 */
package com.bc.bchome.modular.work.orderpricechange.view;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.orderpricechange.contract.OrderPriceChangeContract;
import com.bc.bchome.modular.work.orderpricechange.presenter.OrderPriceChangePresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.widget.PriceChangeDialog;
import com.bc.lib.bean.work.OrderPriceChangeBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索订单改价记录
 */
public class SearchOrderPriceActivity extends BaseMvpActivity implements View.OnClickListener, TextView.OnEditorActionListener, XEditText.OnXTextChangeListener, OrderPriceChangeContract.OrderPriceChangeView {
    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This activity binds its own refresh layout from the smartRefreshLayout id, and the listener
     * set in initView drives it.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refresh;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @InjectPresenter
    OrderPriceChangePresenter orderPriceChangePresenter;

    private BaseQuickAdapter<OrderPriceChangeBean.ListBean, BaseViewHolder> listAdapter;
    /**
     * Next page to request; a new search or a refresh resets it to 1, and only listSucess advances
     * it.
     */
    private int page = 1;
    private PriceChangeDialog priceChangeDialog;


    @Override
    public void initView() {
        // The activity itself is the click, editor-action and text-change listener for these
        // views.
        tvClose.setOnClickListener(this);
        editText.setHint("输入电话或课程名");
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (listAdapter = new BaseQuickAdapter<OrderPriceChangeBean.ListBean, BaseViewHolder>(R.layout.item_order_price_change, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, OrderPriceChangeBean.ListBean bean) {
                // Row binding matches the list screen; only cd3 is registered for child clicks, so
                // paid rows, which hide it, cannot open the dialog.
                holder.setText(R.id.tvName, bean.getNickname())
                        .setText(R.id.tvPhone, String.format("电话: %s", StringUtils.removeNull(bean.getMobile())))
                        .setText(R.id.tvKeType, String.format("订单价格：%s", bean.getMoney()))
                        .setText(R.id.tvKeName, StringUtils.removeNull(bean.getSubject()))
                        .setText(R.id.tv, "订单改价")
                        .setText(R.id.tvTime, StringUtils.removeNull(bean.getAdd_time()));
                CardView card = holder.getView(R.id.cd3);
                card.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                holder.setTextColor(R.id.tv, getResources().getColor(R.color.white));

                if (bean.getPaid() == 0) {//未支付  才能操作
                    card.setVisibility(View.VISIBLE);
                } else {
                    card.setVisibility(View.GONE);
                }

            }
        }).addChildClickViewIds(R.id.cd3);
        recyclerView.setAdapter(listAdapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current text, so added pages stay within the same search.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 with whatever text the field holds now.
                page = 1;
                getList();
            }
        });

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips the tap when FastClickUtil reports a fast click.
                if (FastClickUtil.isFastClick()) return;
                priceChangeDialog = new PriceChangeDialog(SearchOrderPriceActivity.this, listAdapter.getData().get(position), new PriceChangeDialog.Listener() {
                    @Override
                    public void cancleListener() {
                        priceChangeDialog.dismiss();
                    }

                    @Override
                    public void confireListener(int id, String value) {
                        // Sends the dialog's id and new value with the base params; on success the
                        // presenter's result arrives in priceChangeSucess.
                        HashMap<String, Object> params = ParamsUtils.getParams();
                        params.put("id", id);
                        params.put("value", value);
                        orderPriceChangePresenter.priceChange(params);
                        priceChangeDialog.dismiss();
                    }
                });
                priceChangeDialog.show();
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs a refresh, which resets the page and reloads with the current text.
                refresh.autoRefresh();
            }
        });
    }

    @Override
    public int getContentLayoyt() {
        // This layout must contain every id bound for this activity, including smartRefreshLayout.
        return R.layout.activity_search_refundrecord;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // tvClose is the only view registered with this listener, and it closes the search screen.
        switch (v.getId()) {
            case R.id.tvClose:
                finish();
                break;
        }
    }

    /**
     * With an empty field the search key is left out of the params entirely rather than sent as an
     * empty value.
     */
    private void getList() {
        HashMap<String, Object> param = ParamsUtils.getParams();
        param.put("page", page);
        if (!TextUtils.isEmpty(editText.getTextEx())) {
            param.put("search", editText.getTextEx());
        }
        orderPriceChangePresenter.getList(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the screen is destroyed.
        if (priceChangeDialog != null) {
            priceChangeDialog.dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Example: typing a phone number and pressing search shows the loading view, sets page to
        // 1 and requests page 1 with that text; pressing search on an empty field returns without
        // any request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
            if (TextUtils.isEmpty(editText.getTextEx())) {
                return false;
            }
            // The loading view stays until listSucess or listError switches the status view.
            multipleStatusView.showLoading();
            page = 1;
            getList();
            //隐藏软件盘
            KeyboardUtils.hideSoftInput(this);
        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field empties the list at once without a request, and the status view keeps
        // its current state.
        if (TextUtils.isEmpty(s)) {
            listAdapter.replaceData(new ArrayList<>());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void listSucess(OrderPriceChangeBean result) {
        dismissDialogLoading();
        // Page 1 replaces the data and picks the empty or content state; later pages append and
        // end load-more when they return nothing.
        if (page == 1) {
            listAdapter.replaceData(result.getList());
            if (listAdapter.getData().size() == 0) {
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        } else {
            listAdapter.addData(result.getList());
            if (result.getList().size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        // An empty page leaves the counter unchanged, so the next load-more asks for that same
        // page again.
        if (result.getList().size() != 0) page++;
    }

    @Override
    public void defaultError(String msg) {
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void listError(String msg) {
        dismissDialogLoading();
        // Only a failed first page shows the error view; a failed load-more keeps the rows and
        // shows just the toast.
        if (page == 1) {
            multipleStatusView.showError();
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void priceChangeSucess() {
        ToastCommon.getInstance().showToast("改价成功");
        // Reloads from page 1 with the current text so the changed price appears.
        refresh.autoRefresh();
    }
}
