/*
 * Shows a paged list of orders whose price can be changed. Pull-to-refresh and load-more fetch
 * pages through OrderPriceChangePresenter, and the results come back through the
 * OrderPriceChangeView callbacks. The page counter is shared state: refresh resets it to 1, and
 * listSucess advances it only when a page brings items, so the next load-more asks for the
 * following page. Tapping the button on an unpaid row opens a PriceChangeDialog whose confirm
 * sends the new value to the presenter, and a successful change triggers a full refresh. The
 * toolbar's right icon opens SearchOrderPriceActivity.
 */
package com.bc.bchome.modular.work.orderpricechange.view;

import android.view.View;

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
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单改价列表
 */
public class OrderPriceChangeListActivity extends BaseMvpActivity implements OrderPriceChangeContract.OrderPriceChangeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.view)
    View view;

    @InjectPresenter
    OrderPriceChangePresenter orderPriceChangePresenter;

    /**
     * Adapter backing the list; its data is replaced for page 1 and appended for later pages.
     */
    private BaseQuickAdapter<OrderPriceChangeBean.ListBean, BaseViewHolder> listAdapter;
    /**
     * Next page to request, starting at 1; it is changed only by onRefresh and listSucess and read
     * by getList and the result callbacks.
     */
    private int page = 1;
    /**
     * Holds the most recently opened price dialog so its listener and onDestroy can dismiss it.
     */
    private PriceChangeDialog priceChangeDialog;

    @Override
    public void initView() {
        // Hides the view bound as view; nothing else in this class shows it again.
        view.setVisibility(View.GONE);
        setTitle("订单改价");
        // Puts the search icon on the toolbar's right; its click handler is set further down.
        setShowRight(R.mipmap.ic_search);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (listAdapter = new BaseQuickAdapter<OrderPriceChangeBean.ListBean, BaseViewHolder>(R.layout.item_order_price_change, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, OrderPriceChangeBean.ListBean bean) {
                // Mobile, subject and add time pass through StringUtils.removeNull, while nickname
                // and money are used as returned.
                holder.setText(R.id.tvName, bean.getNickname())
                        .setText(R.id.tvPhone, String.format("电话: %s", StringUtils.removeNull(bean.getMobile())))
                        .setText(R.id.tvKeType, String.format("订单价格：%s", bean.getMoney()))
                        .setText(R.id.tvKeName, StringUtils.removeNull(bean.getSubject()))
                        .setText(R.id.tv, "订单改价")
                        .setText(R.id.tvTime, StringUtils.removeNull(bean.getAdd_time()));
                // The cd3 card is the change-price button, and it is the only view registered for
                // child clicks, so paid rows (getPaid() != 0) that hide it have no way to open the
                // dialog.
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
                // Load-more requests the current page, which already points past the last page
                // loaded.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching so listSucess replaces the data instead of appending.
                page = 1;
                getList();
            }
        });

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips the tap when FastClickUtil reports a fast click, so a double tap does not
                // build a second dialog.
                if (FastClickUtil.isFastClick()) return;
                // The dialog receives the row's bean by its position in the adapter's current
                // data.
                priceChangeDialog = new PriceChangeDialog(OrderPriceChangeListActivity.this, listAdapter.getData().get(position), new PriceChangeDialog.Listener() {
                    @Override
                    public void cancleListener() {
                        priceChangeDialog.dismiss();
                    }

                    @Override
                    public void confireListener(int id, String value) {
                        if (FastClickUtil.isFastClick()) return;
                        // The loading indicator is cleared by dismissDialogLoading in listSucess,
                        // listError or defaultError.
                        showDialogLoading();
                        // The id and value come from the dialog's confirm callback and are added
                        // to the base params from ParamsUtils.getParams().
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
                // Retry from the status view runs a refresh, which resets the page to 1 through
                // onRefresh.
                refresh.autoRefresh();
            }
        });

        iToolbar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.goActivity(OrderPriceChangeListActivity.this, SearchOrderPriceActivity.class);
            }
        });

        // First load of page 1 when the screen is built.
        getList();
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the current page number to the presenter; the response arrives in listSucess or
     * listError.
     */
    private void getList() {
        HashMap<String, Object> param = ParamsUtils.getParams();
        param.put("page", page);
        orderPriceChangePresenter.getList(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open when the activity is destroyed; null means no dialog was ever
        // opened.
        if (priceChangeDialog != null) {
            priceChangeDialog.dismiss();
        }
    }


    @Override
    public void listSucess(OrderPriceChangeBean result) {
        dismissDialogLoading();
        // Example: page 1 returning 10 items replaces the list, shows content and moves page to 2;
        // a later load-more for page 2 returning 0 items appends nothing, marks no more data and
        // leaves page at 2.
        if (page == 1) {
            listAdapter.replaceData(result.getList());
            // An empty first page shows the empty state and disables load-more.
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
        // The page advances only after a non-empty result, so an empty page is requested again on
        // the next load-more.
        if (result.getList().size() != 0) page++;
    }


    @Override
    public void listError(String msg) {
        dismissDialogLoading();
        // Only a failed first page swaps to the error view; a failed load-more keeps the loaded
        // rows and shows just the toast.
        if (page == 1) {
            multipleStatusView.showError();
        }
        // Both finish calls run because this callback does not distinguish a refresh from a
        // load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void defaultError(String msg) {
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void priceChangeSucess() {
        ToastCommon.getInstance().showToast("改价成功");
        // autoRefresh goes through onRefresh, so the list reloads from page 1 and shows the new
        // price.
        refresh.autoRefresh();
    }

    @Override
    public int getContentLayoyt() {
        // This layout must contain the recyclerView, multipleStatusView and view ids that are
        // bound for this activity.
        return R.layout.activity_refund_list;
    }
}
