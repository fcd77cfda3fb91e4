/*
 * Shows one registration as label/value rows built from the record passed in, with a button row
 * for deleting it. Tapping the button asks for confirmation, then sends the delete through
 * BBBQXXDetailPresenter. On success it posts SDBB_REFRESH so the list screen reloads, and then
 * closes. The role passed in decides whether the button on the last row is shown.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.xzbb.contract.BBBQXXDetailContract;
import com.bc.bchome.modular.work.xzbb.presenter.BBBQXXDetailPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BBBQXXDetailActivity extends BaseMvpActivity implements BBBQXXDetailContract.BBBQXXDetailView {
    @InjectPresenter
    BBBQXXDetailPresenter bbbqxxDetailPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Record passed in the "data" extra; its id is what the delete request targets.
     */
    private BaobanlistBean.ListBean data;
    private TextRemindDialog deleteDialog;
    /**
     * Role from the "role" extra; Bundle.getInt returns 0 when the key is absent, which hides the
     * last row's button.
     */
    private int role;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_bbbqxx_detail;
    }

    @Override
    public void initView() {
        // getExtras() is used without a check, so this screen must be started with a bundle
        // holding "data" and "role", as the list screen's item click does.
        data = (BaobanlistBean.ListBean) getIntent().getExtras().get("data");
        role = getIntent().getExtras().getInt("role");

        // Rows are built once from the record and nothing is loaded later, which is why initData
        // is empty.
        List<BalancePaymentBean> list = ParamsUtils.getBBBQXXDetail(data);

        // Refresh and load more are switched off because the list is static.
        setLoadMoreEnable(false);
        setRefreshEnable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter bbdjDetailListAdapter = new MyAdapter(list);
        // Only taps on the cd card reach the listener; the rest of the row does not.
        bbdjDetailListAdapter.addChildClickViewIds(R.id.cd);
        recyclerView.setAdapter(bbdjDetailListAdapter);

        bbdjDetailListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds a new dialog and stores it in deleteDialog so onDestroy can
                // dismiss the latest one. A tap on any row's card leads to the same delete of the
                // whole record.
                deleteDialog = new TextRemindDialog.Builder(BBBQXXDetailActivity.this)
                        .setConfiredText("确认").setCancleText("取消").setContextTitle("确认删除报班")
                        .setCancleListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        })
                        .setConfiredListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The loading dialog stays until deleteSucess or defaultError
                                // dismisses it.
                                showDialogLoading();
                                HashMap<String, Object> params = ParamsUtils.getParams();
                                params.put("id", data.getId());
                                // Only the record id and state 2 are added to the common
                                // parameters.
                                params.put("state", 2);

                                bbbqxxDetailPresenter.delete(params);
                            }
                        })
                        .build();
                deleteDialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void defaultError(String message) {
        // On failure the screen stays open, so the user can confirm again.
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(message);
    }

    @Override
    public void deleteSucess() {
        dismissDialogLoading();
        // BBBQXXActivity.refreshData matches this string and reloads its list from page 1; the
        // post happens before finish, so the list is refreshed by the time it is shown again.
        EventBus.getDefault().post(BBBQXXActivity.SDBB_REFRESH);
        finish();
    }

    /**
     * Picks a layout per row from the bean's item type: TypeText rows show a title and value, and
     * TypeButton rows add a colored card.
     */
    private class MyAdapter extends BaseMultiItemQuickAdapter<BalancePaymentBean, BaseViewHolder> {

        public MyAdapter(List<BalancePaymentBean> data) {
            super(data);
            addItemType(BalancePaymentBean.TypeText, R.layout.item_type_text2);
            addItemType(BalancePaymentBean.TypeButton, R.layout.item_type_button);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BalancePaymentBean item) {
            switch (baseViewHolder.getItemViewType()) {
                case BalancePaymentBean.TypeText:
                    baseViewHolder.setText(R.id.tvName, item.title)
                            .setText(R.id.tv, item.text);
                    break;
                case BalancePaymentBean.TypeButton:
                    baseViewHolder.setText(R.id.tvName, item.title)
                            .setText(R.id.tv, item.text);
                    CardView cd = baseViewHolder.getView(R.id.cd);
                    // item.color is a color resource id, resolved to a color here.
                    cd.setCardBackgroundColor(getResources().getColor(item.color));

                    // role 0 hides the button on the last row
                    if (role == 0 && (baseViewHolder.getLayoutPosition() == getData().size() - 1)) {
                        cd.setVisibility(View.GONE);
                    } else {
                        // The last row is index size minus one, for example position 4 of 5 rows.
                        // Visibility is restored here because a recycled holder may have been
                        // hidden as a last row before.
                        cd.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
