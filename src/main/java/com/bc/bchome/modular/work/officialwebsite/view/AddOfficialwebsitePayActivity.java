/*
 * Shows a form for one order passed in through the intent and submits it. ParamsUtils turns the
 * order into text rows and input rows, and the adapter writes each edit straight back into its row
 * object. On confirm, every input row must be non-empty, and the filled values plus a fixed type
 * and the order id go to the presenter. On success, the activity posts
 * OfficialwebsitePayTypeActivity.REFRESH on EventBus so the list reloads, and then closes.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.modular.work.officialwebsite.contract.AddOfficialwebsiteContract;
import com.bc.bchome.modular.work.officialwebsite.presenter.AddOfficialwebsitePresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.bc.lib.bean.work.RefundMoneyBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class AddOfficialwebsitePayActivity extends BaseMvpActivity implements AddOfficialwebsiteContract.AddOfficialwebsiteView, View.OnClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confired)
    TextView tvConfired;
    @InjectPresenter
    AddOfficialwebsitePresenter addOfficialwebsitePresenter;

    private RecyclerViewAdapter listAdapter;
    /**
     * The order chosen on the list screen; its id is sent with the submission.
     */
    private OfficialwebsiteBean.ListBean listData;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_add_officialwebsitepay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.setTitle("报班");
        // Arrives as the "data" extra that OfficialwebsitePayTypeActivity puts into its bundle.
        listData = (OfficialwebsiteBean.ListBean) getIntent().getSerializableExtra("data");
        List<RefundMoneyBean> rows = ParamsUtils.addOfficialwebsiteDatas(listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new RecyclerViewAdapter(rows);
        recyclerView.setAdapter(listAdapter);
        tvConfired.setOnClickListener(this);
        // The form is a fixed set of rows, so pull-to-refresh and load-more are turned off.
        setRefreshEnable(false);
        setLoadMoreEnable(false);
    }

    /**
     * Renders two row kinds from RefundMoneyBean: a read-only text row and an editable input row,
     * each with its own layout.
     */
    public static class RecyclerViewAdapter extends BaseMultiItemQuickAdapter<RefundMoneyBean, BaseViewHolder> {

        public RecyclerViewAdapter(List<RefundMoneyBean> data) {
            super(data);
            addItemType(RefundMoneyBean.TYPE_TEXT, R.layout.item_type_blacktext);
            addItemType(RefundMoneyBean.TYPE_INPUT, R.layout.item_type_input);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, RefundMoneyBean item) {
            // Keeps each holder bound to its own row, so the TextWatcher added below keeps writing
            // into the item it was created for and not into a reused row.
            helper.setIsRecyclable(false);
            // The required marker is hidden when the row is optional (isMust false).
            helper.setGone(R.id.tvMust, !item.isMust).setText(R.id.tvName, item.titleName);
            switch (helper.getItemViewType()) {
                case RefundMoneyBean.TYPE_TEXT://数据展示
                    helper.setText(R.id.edText, StringUtils.removeNull(item.text));
                    break;
                case RefundMoneyBean.TYPE_INPUT://输入框
                    helper.setText(R.id.edInput, StringUtils.removeNull(item.text));
                    EditText inputEd = helper.getView(R.id.edInput);
                    // Rows marked Constant.TYPE_NUM get a decimal number keyboard; every other
                    // input row gets plain text.
                    if (item.getInputType() == Constant.TYPE_NUM) {
                        inputEd.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    } else {
                        inputEd.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    inputEd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Copies each change into the row object, so onClick can read the
                            // values from the adapter's data without touching the views.
                            item.text = StringUtils.removeNull(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Validates, then submits. Example: with two input rows where the second is empty, the first
     * value goes into the map, then a toast asks for the second row's title and nothing is sent.
     */
    @Override
    @ClickBehavior
    public void onClick(View v) {
        HashMap<String, Object> map = ParamsUtils.getParams();
        List<RefundMoneyBean> adapterList = listAdapter.getData();
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getItemType() == RefundMoneyBean.TYPE_INPUT) {
                // The check stops at the first empty input row, before the loading dialog opens,
                // so no dialog is left showing.
                if (TextUtils.isEmpty(adapterList.get(i).text)) {
                    ToastCommon.getInstance().showToast("请输入" + adapterList.get(i).titleName);
                    return;
                }
                // Each input row carries its own request key, so the map's keys come from the row
                // data; text rows add nothing to the map.
                map.put(adapterList.get(i).requestParams, adapterList.get(i).text);
            }
        }
        showDialogLoading();
        // These fixed fields go in after the row values, so they overwrite any row that uses the
        // same key.
        map.put("type", 1);
        map.put("id", listData.getId());
        addOfficialwebsitePresenter.addCommit(map);
    }

    @Override
    public void addSucess() {
        dismissDialogLoading();
        // Posts the exact REFRESH string; the list screen reloads only when the event equals that
        // value.
        EventBus.getDefault().post(OfficialwebsitePayTypeActivity.REFRESH);
        finish();
    }

    @Override
    public void defaultError(String msg) {
        ToastCommon.getInstance().showToast(msg);
        // Leaves the activity open with the entered values, so the user can submit again.
        dismissDialogLoading();
    }
}
