/*
 * Collects name, QQ, phone, course category, course and two amounts, validates them and sends them
 * through AddPayTypePresenter. The intent's "type" extra sets pageType, which decides whether name
 * and phone are required and which presenter call receives the form. One options picker serves
 * both category and course: onClick sets type and fills pickChoiceBeans, and the picker's select
 * listener reads both to fill the right field and id. Categories come from a local map, courses
 * from a request keyed by the chosen category id. On success a REFRESH event is posted and the
 * screen closes; on failure a toast shows and loading ends.
 */
package com.bc.bchome.modular.work.paytype.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.bean.PickChoiceBean;
import com.bc.bchome.modular.work.paytype.contract.AddPayTypeContract;
import com.bc.bchome.modular.work.paytype.presenter.AddPayTypePresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddPayTypeActivity extends BaseMvpActivity implements View.OnClickListener, AddPayTypeContract.AddPayTypeView {

    private static final String TAG = "AddPayTypeActivity";

    @BindView(R.id.tvNameMust)
    TextView tvNameMust;
    @BindView(R.id.tvPhoneMust)
    TextView tvPhoneMust;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.edName)
    XEditText edName;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.edQQ)
    XEditText edQQ;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.edPhone)
    XEditText edPhone;
    @BindView(R.id.tvCourseTypeMust)
    TextView tvCourseTypeMust;
    @BindView(R.id.tvCourseType)
    TextView tvCourseType;
    @BindView(R.id.rlCourseType)
    RelativeLayout rlCourseType;
    @BindView(R.id.edCourseType)
    XEditText edCourseType;
    @BindView(R.id.tvBuyCourseMust)
    TextView tvBuyCourseMust;
    @BindView(R.id.tvBuyCourse)
    TextView tvBuyCourse;
    @BindView(R.id.rlBuyCourse)
    RelativeLayout rlBuyCourse;
    @BindView(R.id.edBuyCourse)
    XEditText edBuyCourse;
    @BindView(R.id.tvCJMust)
    TextView tvCJMust;
    @BindView(R.id.tvCJ)
    TextView tvCJ;
    @BindView(R.id.rlCJ)
    RelativeLayout rlCJ;
    @BindView(R.id.edCJ)
    XEditText edCJ;
    @BindView(R.id.tvXDMust)
    TextView tvXDMust;
    @BindView(R.id.tvXD)
    TextView tvXD;
    @BindView(R.id.rlXD)
    RelativeLayout rlXD;
    @BindView(R.id.edXD)
    XEditText edXD;
    @BindView(R.id.tv_confired)
    TextView tvConfired;

    @InjectPresenter
    AddPayTypePresenter addPayTypePresenter;

    /**
     * Built once in initView and reused; its rows are whatever pickChoiceBeans held when setPicker
     * was last called.
     */
    private OptionsPickerView<PickChoiceBean> choicePickView;
    /**
     * Shared row list: the select listener indexes into it by position, so it must match the rows
     * last given to the picker.
     */
    private List<PickChoiceBean> pickChoiceBeans = new ArrayList<>();
    private int type = 0;       // 0:courseType     1:course
    /**
     * Both ids stay null until picked; courseTypeId keys the course list request, and both go into
     * the submitted params.
     */
    private String courseTypeId;
    private String courseId;
    private int pageType = 0;       // 0: submit    1: addBaoBan, name and phone required

    @Override
    public void initView() {
        // A missing extra gives 0. Only 1 marks name and phone as required, but any value other
        // than 0 sends the form to addBaoBan.
        pageType = getIntent().getIntExtra("type", 0);
        if (pageType == 1) {
            tvNameMust.setVisibility(View.VISIBLE);
            tvPhoneMust.setVisibility(View.VISIBLE);
        }
        setTitle("报班");
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        edCourseType.setOnClickListener(this);
        edBuyCourse.setOnClickListener(this);
        tvConfired.setOnClickListener(this);
        // The picker is built here together with the click listeners, so it exists by the time
        // onClick can use it.
        initPickChoiceView();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_add_paytype;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edCourseType:
                KeyboardUtils.hideSoftInput(this);
                type = 0;
                pickChoiceBeans.clear();
                // Each key of StatusTypeUtils.kcType becomes a row's shown title and its value the
                // row's id, in the map's own iteration order.
                for (String key : StatusTypeUtils.kcType.keySet()) {
                    pickChoiceBeans.add(new PickChoiceBean(key, StatusTypeUtils.kcType.get(key)));
                }
                choicePickView.setPicker(pickChoiceBeans);
                choicePickView.show();
                break;
            case R.id.edBuyCourse:
                KeyboardUtils.hideSoftInput(this);
                type = 1;
                // Courses depend on the category, so no request goes out until a category is
                // chosen; type is already 1 here, but no picker opens.
                if (TextUtils.isEmpty(edCourseType.getTextEx())) {
                    ToastCommon.getInstance().showToast("请选择“课程分类”");
                    return;
                }
                // The loading dialog is closed in courseListSucess or defaultError, whichever the
                // request reaches.
                showDialogLoading();
                HashMap<String, Object> map = ParamsUtils.getParams();
                map.put("course_type", courseTypeId);
                addPayTypePresenter.getCourseList(map);
                break;
            case R.id.tv_confired:
                // Checks run in screen order and stop at the first failure, so only one toast
                // shows. Phone is checked only for length: 10 characters are refused, 11 or more
                // pass.
                if (pageType == 1) {
                    if (TextUtils.isEmpty(edName.getTextEx())) {
                        ToastCommon.getInstance().showToast("请输入“学员姓名”");
                        return;
                    }
                    if (TextUtils.isEmpty(edPhone.getTextEx())) {
                        ToastCommon.getInstance().showToast("请输入“电话”");
                        return;
                    }
                    if (edPhone.getTextEx().length() < 11) {
                        ToastCommon.getInstance().showToast("“电话”格式错误");
                        return;
                    }
                }
                if (TextUtils.isEmpty(edCourseType.getTextEx())) {
                    ToastCommon.getInstance().showToast("请选择“课程分类”");
                    return;
                }
                if (TextUtils.isEmpty(edBuyCourse.getTextEx())) {
                    ToastCommon.getInstance().showToast("请选择“购买课程”");
                    return;
                }
                if (TextUtils.isEmpty(edCJ.getTextEx())) {
                    ToastCommon.getInstance().showToast("输入成交额");
                    return;
                }
                if (TextUtils.isEmpty(edXD.getTextEx())) {
                    ToastCommon.getInstance().showToast("输入下单额");
                    return;
                }
                // order_money (edXD) may equal payable (edCJ) but not exceed it: 100 against 100
                // passes, 120 against 100 stops here. A decimal field still takes a lone ".", which
                // is no number.
                try {
                    if (Double.parseDouble(edXD.getTextEx()) > Double.parseDouble(edCJ.getTextEx())) {
                        ToastCommon.getInstance().showToast("“下单额”不大于“成交额”");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastCommon.getInstance().showToast("金额格式错误");
                    return;
                }
                // The map carries the amounts as the entered strings, not the doubles parsed for
                // the comparison above.
                showDialogLoading();
                HashMap<String, Object> params = ParamsUtils.getParams();
                params.put("name", StringUtils.removeNull(edName.getText().toString()));
                params.put("qq", StringUtils.removeNull(edQQ.getText().toString()));
                params.put("phone", StringUtils.removeNull(edPhone.getText().toString()));
                params.put("course_type", courseTypeId);
                params.put("course_id", courseId);
                params.put("payable", edCJ.getText().toString());
                params.put("order_money", edXD.getText().toString());
                if (pageType == 0)
                    addPayTypePresenter.submit(params);
                else
                    addPayTypePresenter.addBaoBan(params);
                break;
        }
    }

    @Override
    public void courseListSucess(KcListBean bean) {
        // Replaces the category rows with the returned courses, title shown and id kept, and
        // copies is_special onto each row; an empty list still opens an empty picker.
        dismissDialogLoading();
        pickChoiceBeans.clear();
        List<KcListBean.ListBean> list = bean.getList();
        for (int i = 0; i < list.size(); i++) {
            PickChoiceBean choiceBean = new PickChoiceBean(list.get(i).getTitle(), list.get(i).getId());
            choiceBean.is_special = list.get(i).getIs_special();
            pickChoiceBeans.add(choiceBean);
        }
        choicePickView.setPicker(pickChoiceBeans);
        choicePickView.show();
    }

    @Override
    public void submitSucess() {
        // Both successes post the same REFRESH constant from PayTypeListActivity to the default
        // EventBus and then close the screen.
        EventBus.getDefault().post(PayTypeListActivity.REFRESH);
        finish();
    }

    @Override
    public void addBaobanSucess() {
        EventBus.getDefault().post(PayTypeListActivity.REFRESH);
        finish();
    }

    @Override
    public void defaultError(String desc) {
        ToastCommon.getInstance().showToast(desc);
        dismissDialogLoading();
    }

    private void initPickChoiceView() {
        // type decides which field the chosen row fills. Picking a category also blanks the course
        // field, so submit asks for a course again. Tapping outside closes the picker with no
        // selection, and fields and ids stay as they were.
        choicePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 0) {
                    edCourseType.setText(pickChoiceBeans.get(options1).title);
                    courseTypeId = pickChoiceBeans.get(options1).id;
                    edBuyCourse.setText("");
                } else {
                    edBuyCourse.setText(pickChoiceBeans.get(options1).title);
                    courseId = pickChoiceBeans.get(options1).id;
                }
            }
        }).setItemVisibleCount(8)
                .setOutSideCancelable(true)
                .build();
    }

}
