/*
 * Shows a refund form whose rows come from a detail request and submits it as an add or an edit.
 * initView reads the es id and the add flag from the intent extras, then wires the list,
 * pull-to-refresh and the confirm button. initData loads the details through the presenter, which
 * calls back refundDetailSucess to fill the rows, refund date and the three service checkboxes, or
 * calls errorMessage. On confirm, the required rows and the selections are checked before one
 * parameter map goes to refundAddOrEdit. refundSubmitSucess posts a refresh event and closes the
 * page; the data field blocks submission until a detail load has succeeded.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.bean.RefreshBean;
import com.bc.bchome.modular.work.bbdj.contract.RefundMoneyContract;
import com.bc.bchome.modular.work.bbdj.presenter.RefundMoneyPresenter;
import com.bc.bchome.modular.work.bbdj.view.fragment.BbdjFragment;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.RefundMoneyBean;
import com.bc.lib.bean.work.RefundMoneyDetailBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * "退款"或"编辑退款信息"页
 */
public class RefundMoneyActivity extends BaseMvpActivity implements RefundMoneyContract.RefundMoneyView, View.OnClickListener {
    private static final String TAG = "RefundMoneyActivity";


    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectPresenter
    RefundMoneyPresenter refundMoneyPresenter;

    @BindView(R.id.tvMust1)
    TextView tvMust1;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvMust2)
    TextView tvMust2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tv_confired)
    TextView tv_confired; //确认

    @BindView(R.id.rgRefundTime)
    RadioGroup rgRefundTime; //退款时间
    @BindView(R.id.cbKF1)
    CheckBox cbKF1; //客服1
    @BindView(R.id.cbKF2)
    CheckBox cbKF2; //客服2
    @BindView(R.id.cbKF3)
    CheckBox cbKF3; //客服3


    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Null until the first successful detail load; onClick refuses to submit while it is null and,
     * for edits, reads the record id from it.
     */
    private RefundMoneyDetailBean data; //服务端返回的数据

    /**
     * The es id from the intent extras, sent as es_id both when loading details and when
     * submitting.
     */
    private String id;
    /**
     * Rebuilt on each tap of a choice row, so only the latest picker is held here.
     */
    private TimePickerView datePicker;

    /**
     * When true the form is a new refund: the record id is not sent on submit, and the stored date
     * and service flags are not restored.
     */
    private boolean isAdd;

    @Override
    @ClickBehavior
    public void onClick(View v) {
        // Validation runs in a fixed order (required rows, then service checkboxes, then refund
        // date), and the first failure shows a toast and aborts the submit.
        switch (v.getId()) {
            case R.id.tv_confired://确认
                if (data == null) {
                    ToastCommon.getInstance().showToast("请下拉刷新数据");
                    return;
                }
                // A required row fails when its text is null, empty or only whitespace, so a value
                // of two spaces is rejected; the toast names the row by its title.
                for (int i = 0; i < recyclerViewAdapter.getData().size(); i++) {
                    if (recyclerViewAdapter.getData().get(i).isMust) {
                        String s = recyclerViewAdapter.getData().get(i).text;
                        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim())) {
                            ToastCommon.getInstance().showToast("请填写“" + recyclerViewAdapter.getData().get(i).titleName + "“信息");
                            return;
                        }
                    }
                }
                if (!cbKF1.isChecked() && !cbKF2.isChecked() && !cbKF3.isChecked()) {
                    ToastCommon.getInstance().showToast("请选择“客服部”选项");
                    return;
                }
                if (rgRefundTime.getCheckedRadioButtonId() == View.NO_ID) {
                    ToastCommon.getInstance().showToast("请选择“退款日期”选项");
                    return;
                }

                HashMap<String, Object> params = ParamsUtils.getParams();
                for (int i = 0; i < recyclerViewAdapter.getData().size(); i++) {
                    // Read-only text rows are skipped and empty values are left out, so an input
                    // or choice row adds its requestParams key with its text only when filled.
                    if (recyclerViewAdapter.getData().get(i).getItemType() != RefundMoneyBean.TYPE_TEXT && !TextUtils.isEmpty(recyclerViewAdapter.getData().get(i).text))
                        params.put(recyclerViewAdapter.getData().get(i).requestParams, recyclerViewAdapter.getData().get(i).text);
                }
                if (!TextUtils.isEmpty(id))
                    params.put("es_id", id);
                // For an edit, the record id from the loaded details is sent; for a new refund it
                // is omitted even when the details carry one.
                if (!TextUtils.isEmpty(data.getDetails().getId()) && !isAdd)
                    params.put("id", data.getDetails().getId());

                // Always three entries in checkbox order, 1 for checked and 0 otherwise; with only
                // the second box checked this gives 0, 1, 0 before joining with commas.
                List<String> manage = new ArrayList<>();
                if (cbKF1.isChecked()) manage.add("1");
                else manage.add("0");

                if (cbKF2.isChecked()) manage.add("1");
                else manage.add("0");

                if (cbKF3.isChecked()) manage.add("1");
                else manage.add("0");

                params.put("manage", StringUtils.listToString(manage, ",")); //客服部门，0-否，1-是

                // Any checked button other than rbTime1 maps to 1; the check above guarantees that
                // one is checked.
                if (rgRefundTime.getCheckedRadioButtonId() == R.id.rbTime1)
                    params.put("refund_date", 0); //退款日期
                else
                    params.put("refund_date", 1); //退款日期
                // The loading dialog shown next is closed by refundSubmitSucess or errorMessage.
                refundMoneyPresenter.refundAddOrEdit(params);
                showDialogLoading();
                break;
        }
    }

    @Override
    public void initView() {
        recyclerView.setHasFixedSize(true);
        setRefreshEnable(true);
        setLoadMoreEnable(false);
        // getExtras() must be non-null here; a missing id extra leaves id null, and getDetailData
        // still puts that null into the map.
        id = getIntent().getExtras().getString("id");
        isAdd = getIntent().getExtras().getBoolean("isAdd"); //是否为新增退款
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdapter = new RecyclerViewAdapter(new ArrayList<>());
        recyclerView.setAdapter(recyclerViewAdapter);
        // Registers edText for child clicks; the listener below decides what to do by row type.
        recyclerViewAdapter.addChildClickViewIds(R.id.edText);
        tv_confired.setOnClickListener(this);
        // The edText view exists in both type 1 and type 3 layouts, but only choice rows (type 3)
        // open the picker, which writes the picked date into the tapped row.
        recyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getItemViewType(position) == RefundMoneyBean.TYPE_CHOICE) {
                    KeyboardUtils.hideSoftInput(RefundMoneyActivity.this);
                    datePicker = new TimePickerBuilder(RefundMoneyActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            ((RefundMoneyBean) adapter.getData().get(position)).text = getTime(date);
                            adapter.notifyItemChanged(position);
                        }
                    }).build();
                    datePicker.show();
                }
            }
        });
        // Pull-to-refresh reloads the same details, and refundDetailSucess or errorMessage ends
        // the refresh.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDetailData();
            }
        });
        // Defaults the refund date to the group's second child; for edits, refundDetailSucess may
        // replace it with the stored choice.
        RadioButton rbTime2 = (RadioButton) rgRefundTime.getChildAt(1);
        rbTime2.setChecked(true);
    }

    private String getTime(Date date) {
        // Keeps only the year, month and day with zero padding; the time of day from the picker is
        // dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void initData() {
        // The dialog is shown only for this first load; later refreshes go through getDetailData
        // alone.
        showDialogLoading();
        getDetailData();
    }

    private void getDetailData() {
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("es_id", id);
        refundMoneyPresenter.getRefundMoneyDetail(params);
    }

    @Override
    public void refundDetailSucess(RefundMoneyDetailBean bean) {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        llContainer.setVisibility(View.VISIBLE);
        dismissDialogLoading();
        data = bean;
        // The rows are rebuilt from the response on each load, which replaces any text the user
        // has typed.
        List<RefundMoneyBean> beans = ParamsUtils.getRefundBean(bean, isAdd);
        recyclerViewAdapter.replaceData(beans);
        // The title depends on whether the returned details carry an id, not on isAdd.
        if (TextUtils.isEmpty(bean.getDetails().getId()))
            setTitle(getString(R.string.string_addrefund));
        else
            setTitle(getString(R.string.string_editrefund));

        if (!isAdd) {
            // The stored date is used as a child index of the radio group, so 0 selects the first
            // button and 1 the second; a non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(bean.getDetails().getRefund_date()))
                ((RadioButton) rgRefundTime.getChildAt(Integer.parseInt(bean.getDetails().getRefund_date()))).setChecked(true);

            String manage = bean.getDetails().getManage();
            // All three boxes are cleared first, so a short or empty manage string leaves the rest
            // unchecked; "1,0" checks only the first box, and entries past the third are ignored.
            cbKF1.setChecked(false);
            cbKF2.setChecked(false);
            cbKF3.setChecked(false);
            if (!TextUtils.isEmpty(manage)) {
                String[] split = manage.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        cbKF1.setChecked(split[i].equals("1"));
                    } else if (i == 1) {
                        cbKF2.setChecked(split[i].equals("1"));
                    } else if (i == 2) {
                        cbKF3.setChecked(split[i].equals("1"));
                    }
                }
            }
        }
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_refundmoney;
    }

    @Override
    public void refundSubmitSucess() {
        dismissDialogLoading();
        // Asks listeners to refresh the BbdjFragment.YRZ list before the page closes.
        EventBus.getDefault().post(new RefreshBean(BbdjFragment.YRZ));
        finish();
    }

    @Override
    public void errorMessage(String message) {
        // Ends the loading state and a pull-to-refresh, and shows the message.
        refresh.finishRefresh();
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(message);
    }


    /**
     * Maps each RefundMoneyBean's item type to its own layout: plain text, editable input, or a
     * tappable choice row.
     */
    public static class RecyclerViewAdapter extends BaseMultiItemQuickAdapter<RefundMoneyBean, BaseViewHolder> {

        public RecyclerViewAdapter(List<RefundMoneyBean> data) {
            super(data);
            addItemType(RefundMoneyBean.TYPE_TEXT, R.layout.item_type_blacktext);
            addItemType(RefundMoneyBean.TYPE_INPUT, R.layout.item_type_input);
            addItemType(RefundMoneyBean.TYPE_CHOICE, R.layout.item_type_choice);
        }

        @Override
        protected void convert(BaseViewHolder helper, final RefundMoneyBean item) {
            // Marks the holder as not recyclable while it is bound, so RecyclerView will not hand
            // this view to another item.
            helper.setIsRecyclable(false);
            // The required marker shows only on rows with isMust set.
            helper.setGone(R.id.tvMust, !item.isMust)
                    .setText(R.id.tvName, item.titleName);
            switch (helper.getItemViewType()) {
                case RefundMoneyBean.TYPE_TEXT:
                    helper.setText(R.id.edText, StringUtils.removeNull(item.text));
                    break;
                case RefundMoneyBean.TYPE_INPUT:
                    helper.setText(R.id.edInput, StringUtils.removeNull(item.text));
                    EditText edInput = helper.getView(R.id.edInput);
                    // Numeric rows accept digits with a decimal point; all other rows take plain
                    // text.
                    if (item.getInputType() == Constant.TYPE_NUM) {
                        edInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else {
                        edInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Typing writes straight back into item.text, which onClick reads for
                    // validation and for the parameters; no separate copy of the input is kept.
                    edInput.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            item.text = StringUtils.removeNull(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });
                    break;
                case RefundMoneyBean.TYPE_CHOICE:
                    helper.setText(R.id.edText, StringUtils.removeNull(item.text));
                    break;

            }

        }

    }

}
