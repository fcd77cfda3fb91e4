/*
 * Collects a balance-payment amount for one list row and submits it. initView takes the row from
 * the intent extra "data", turns it into display rows with ParamsUtils.getapplyBanlance and shows
 * them in MyAdapter, whose input row writes each edit back into its bean. onClick reads the amount
 * from the last row and sends it with type 1 and the row id through ApplyBalancePresenter. On
 * success it posts BBListActivity.REFRESH and finishes; on failure it shows the message.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.modular.work.bblist.contract.ApplyBalanceContract;
import com.bc.bchome.modular.work.bblist.presenter.ApplyBalancePresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xw.repo.XEditText;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyBalanceActivity extends BaseMvpActivity implements ApplyBalanceContract.ApplyBalanceView, View.OnClickListener {

    @InjectPresenter
    ApplyBalancePresenter applyBalancePresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confired)
    TextView tvConfired;
    private MyAdapter myAdapter;
    /**
     * Set in initView and read in onClick for the id, so a click depends on initView having run.
     */
    private BbdjListBean.ListBean data;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_apply_balance;
    }

    @Override
    public void initView() {
        setTitle("发起尾款");
        // The caller must put the row in the extras under key "data"; it is cast straight to
        // ListBean.
        data = (BbdjListBean.ListBean) getIntent().getExtras().get("data");
        List<BalancePaymentBean> listData = ParamsUtils.getapplyBanlance(data);
        // Refresh and load-more are off; the rows are built once from the intent, and initData
        // loads nothing.
        setLoadMoreEnable(false);
        setRefreshEnable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter(listData);
        recyclerView.setAdapter(myAdapter);
        tvConfired.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @ClickBehavior
    @Override
    public void onClick(View view) {
        // The amount is the last row's text, so the edit row must come last in the list from
        // getapplyBanlance. Null or empty text shows a toast and returns before the loading dialog
        // opens.
        if (TextUtils.isEmpty(myAdapter.getData().get(myAdapter.getData().size() - 1).text)) {
            ToastCommon.getInstance().showToast("请输入尾款");
            return;
        }
        // Both applySucess and defaultError dismiss this dialog, so every response closes it.
        showDialogLoading();
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("type", 1);
        // The typed string, for example "1200.5", is sent as is; nothing here parses or checks it
        // as a number.
        params.put("wk_money", myAdapter.getData().get(myAdapter.getData().size() - 1).text);
        params.put("id", data.getId());
        applyBalancePresenter.apply(params);
    }

    @Override
    public void applySucess() {
        dismissDialogLoading();
        // Posts BBListActivity.REFRESH on the default EventBus before closing. Subscribers
        // match on that string.
        EventBus.getDefault().post(BBListActivity.REFRESH);
        finish();
    }


    @Override
    public void defaultError(String msg) {
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(msg);
    }

    /**
     * Maps each bean type to a layout: TypeText to item_type_text2 (title and read-only text) and
     * TypeEditText to item_type_input (title and editable field).
     */
    private class MyAdapter extends BaseMultiItemQuickAdapter<BalancePaymentBean, BaseViewHolder> {

        public MyAdapter(List<BalancePaymentBean> data) {
            super(data);
            addItemType(BalancePaymentBean.TypeText, R.layout.item_type_text2);
            addItemType(BalancePaymentBean.TypeEditText, R.layout.item_type_input);
        }

        @Override
        protected void convert(BaseViewHolder helper, BalancePaymentBean item) {
            switch (helper.getItemViewType()) {
                case BalancePaymentBean.TypeText:
                    helper.setText(R.id.tvName, item.title).setText(R.id.tv, item.text);
                    break;
                case BalancePaymentBean.TypeEditText:
                    helper.setText(R.id.tvName, item.title);

                    // Earlier text is filled in only when non-empty. The input type allows digits
                    // and a decimal point.
                    if (!TextUtils.isEmpty(item.text)) helper.setText(R.id.edInput, item.text);
                    ((EditText) helper.getView(R.id.edInput)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    ((XEditText) helper.getView(R.id.edInput)).setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Every change stores the field's whole text in the bean at the
                            // holder's current adapter position, which is where onClick later
                            // reads the amount.
                            getData().get(helper.getAdapterPosition()).text = s.toString();
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    break;
            }
        }
    }
}
