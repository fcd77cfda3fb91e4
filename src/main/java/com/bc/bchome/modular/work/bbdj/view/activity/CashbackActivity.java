/*
 * Shows an add-or-edit form for a cashback entry as a list of input rows, then submits it.
 * initView reads the record id and any existing money, account and name from the intent extras,
 * and seeds the rows through ParamsUtils.getAddCashbackBean. Each row's text listener writes what
 * the user types back into that row's AddCashbackBean, so the adapter data holds the form state.
 * onClick checks that data, builds the request map and hands it to the presenter. The
 * cashBackSucess and errorMessage callbacks end the request by closing the screen or keeping the
 * form open for another try.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.bean.RefreshBean;
import com.bc.bchome.modular.work.bbdj.contract.CashbackContract;
import com.bc.bchome.modular.work.bbdj.presenter.CashBackPresenter;
import com.bc.bchome.modular.work.bbdj.view.fragment.BbdjFragment;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.AddCashbackBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xw.repo.XEditText;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CashbackActivity extends BaseMvpActivity
        implements CashbackContract.CashBackView, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confired)
    TextView tvConfired;

    @InjectPresenter CashBackPresenter cashBackPresenter;

    private BaseQuickAdapter<AddCashbackBean, BaseViewHolder> adapter;
    private String id;
    private String fxMoney;
    private String fxAccount;
    private String fxName;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_cashback;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // params0 is the record id that onClick later sends as es_id.
        id = getIntent().getExtras().getString("params0");
        fxMoney = getIntent().getExtras().getString("params1");
        fxAccount = getIntent().getExtras().getString("params2");
        fxName = getIntent().getExtras().getString("params3");
        tvConfired.setOnClickListener(this);
        // An empty or missing fxMoney means a new entry and gives the add title. Any value gives
        // the edit title.
        if (TextUtils.isEmpty(fxMoney)) {
            setTitle("添加返现");
        } else {
            setTitle("编辑返现");
        }
        setLoadMoreEnable(false);
        setRefreshEnable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter =
                new BaseQuickAdapter<AddCashbackBean, BaseViewHolder>(
                        R.layout.item_type_input,
                        ParamsUtils.getAddCashbackBean(
                                StringUtils.removeNull(fxMoney),
                                StringUtils.removeNull(fxAccount),
                                StringUtils.removeNull(fxName))) {
                    @Override
                    protected void convert(
                            BaseViewHolder baseViewHolder, AddCashbackBean addCashbackBean) {
                        // The required-field marker is hidden for rows whose isMust is false.
                        baseViewHolder.setGone(R.id.tvMust, !addCashbackBean.isMust);
                        baseViewHolder.setText(R.id.tvName, addCashbackBean.titleName);
                        baseViewHolder.setText(R.id.edInput, addCashbackBean.text);
                        XEditText xEditText = baseViewHolder.getView(R.id.edInput);
                        // Numeric rows accept digits and a decimal point but no sign. Every other
                        // row takes plain text.
                        if (addCashbackBean.inputTydpe == Constant.TYPE_NUM) {
                            xEditText.setInputType(
                                    InputType.TYPE_CLASS_NUMBER
                                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        } else {
                            xEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        // Typed text is copied into the bean, not read back from the views.
                        // Validation and submission therefore work even for rows that are scrolled
                        // off screen.
                        xEditText.setOnXTextChangeListener(
                                new XEditText.OnXTextChangeListener() {
                                    @Override
                                    public void beforeTextChanged(
                                            CharSequence s, int start, int count, int after) {}

                                    @Override
                                    public void onTextChanged(
                                            CharSequence s, int start, int before, int count) {
                                        addCashbackBean.text =
                                                StringUtils.removeNull(s.toString());
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {}
                                });
                    }
                };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {}

    @Override
    public void cashBackSucess() {
        // A RefreshBean tagged with BbdjFragment.YRZ goes to EventBus subscribers before the
        // activity finishes.
        EventBus.getDefault().post(new RefreshBean(BbdjFragment.YRZ));
        dismissDialogLoading();
        finish();
    }

    @Override
    public void errorMessage(String msg) {
        // The form is left as it is, so the user can correct the input and tap again.
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(msg);
    }

    @ClickBehavior
    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = ParamsUtils.getParams();
        // The loop stops at the first blank row, shows a toast with that row's title and sends
        // nothing. Text made only of whitespace, such as "  ", counts as blank because of the trim
        // check. Accepted values are put into the map untrimmed, each under its row's requestType.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.isEmpty(adapter.getData().get(i).text)
                    || TextUtils.isEmpty(adapter.getData().get(i).text.trim())) {
                ToastCommon.getInstance()
                        .showToast("请输入”" + adapter.getData().get(i).titleName + "“条件");
                return;
            }
            params.put(adapter.getData().get(i).requestType, adapter.getData().get(i).text);
        }
        // es_id is put after the row values, so it replaces any row whose requestType is also
        // es_id.
        params.put("es_id", id);
        cashBackPresenter.cashBack(params);
        // The loading dialog stays up until cashBackSucess or errorMessage dismisses it.
        showDialogLoading();
    }
}
