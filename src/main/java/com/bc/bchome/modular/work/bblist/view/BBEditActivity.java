/*
 * Shows one record passed in the launching intent's "data" extra and, for records with is_special
 * 3 that are not booked (yuyue not 1), lets the user fill in the study fields and submit them
 * through BbdjPresenter. Read-only rows come from ParamsUtils lists drawn by MyAdapter, and the
 * proof images appear in a three-column grid. The region fields form a chain: a tap asks the
 * presenter for areas, getAreaSucess loads the matching list into its picker, and picking a higher
 * level clears the lower ids. onClick checks the fields in a fixed order and sends them, and
 * addOrEditSucess ends the screen.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.bean.PickChoiceBean;
import com.bc.bchome.modular.work.xzbb.contract.BbdjContract;
import com.bc.bchome.modular.work.xzbb.presenter.BbdjPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.RecyclerViewItemBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.widget.ToastCommon;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, but only error, getAreaSucess and addOrEditSucess do work here;
 * the other callbacks are left empty. It is also the click listener, and it is set only on the
 * confirm button.
 */
public class BBEditActivity extends BaseMvpActivity implements BbdjContract.BbdjView, View.OnClickListener {

    @BindView(R.id.tvTextQD1)
    TextView tvTextQD1;
    @BindView(R.id.tvTextQD2)
    TextView tvTextQD2;

    @BindView(R.id.cdXXDQ1)
    CardView cdXXDQ1;
    @BindView(R.id.tvXXDQ1Name)
    TextView tvXXDQ1Name;
    @BindView(R.id.tvXXDQ1Must)
    TextView tvXXDQ1Must;
    @BindView(R.id.edXXDQ1Text)
    XEditText edXXDQ1Text;
    @BindView(R.id.clTextQD1)
    ConstraintLayout clTextQD1;
    @BindView(R.id.tvTextQD1Name)
    TextView tvTextQD1Name;
    @BindView(R.id.clTextQD2)
    ConstraintLayout clTextQD2;
    @BindView(R.id.tvTextQD2Name)
    TextView tvTextQD2Name;
    @BindView(R.id.clTextXXYY)
    ConstraintLayout clTextXXYY;
    @BindView(R.id.tvTextXXY)
    TextView tvTextXXY;
    @BindView(R.id.tvTextXXYY)
    TextView tvTextXXYY;
    @BindView(R.id.llTextQD1)
    RelativeLayout llTextQD1;
    @BindView(R.id.llTextQD2)
    RelativeLayout llTextQD2;
    @BindView(R.id.llTextXXYY)
    RelativeLayout llTextXXYY;
    @BindView(R.id.cdXXDQ2)
    CardView cdXXDQ2;
    @BindView(R.id.cdXXDQ3)
    CardView cdXXDQ3;
    @BindView(R.id.tvXXDQ2Name)
    TextView tvXXDQ2Name;
    @BindView(R.id.tvXXDQ2Must)
    TextView tvXXDQ2Must;
    @BindView(R.id.edXXDQ2Text)
    XEditText edXXDQ2Text;
    @BindView(R.id.tvXXDQ3Name)
    TextView tvXXDQ3Name;
    @BindView(R.id.tvXXDQ3Must)
    TextView tvXXDQ3Must;
    @BindView(R.id.edXXDQ3Text)
    XEditText edXXDQ3Text;
    @BindView(R.id.cdXXQS)
    CardView cdXXQS;
    @BindView(R.id.tvXXQSName)
    TextView tvXXQSName;
    @BindView(R.id.tvXXQSMust)
    TextView tvXXQSMust;
    @BindView(R.id.edXXQSText)
    XEditText edXXQSText;
    @BindView(R.id.cdBKGW)
    CardView cdBKGW;
    @BindView(R.id.tvBKGWName)
    TextView tvBKGWName;
    @BindView(R.id.tvBKGWMust)
    TextView tvBKGWMust;
    @BindView(R.id.edBKGWInput)
    XEditText edBKGWInput;
    @BindView(R.id.cdJTZW)
    CardView cdJTZW;
    @BindView(R.id.tvJTZWName)
    TextView tvJTZWName;
    @BindView(R.id.tvJTZWMust)
    TextView tvJTZWMust;
    @BindView(R.id.edJTZWInput)
    XEditText edJTZWInput;
    @BindView(R.id.llSex)
    RelativeLayout llSex;
    @BindView(R.id.tvTextSex)
    TextView tvTextSex;
    @BindView(R.id.cdBSCJ)
    CardView cdBSCJ;
    @BindView(R.id.tvBSCJName)
    TextView tvBSCJName;
    @BindView(R.id.tvBSCJMust)
    TextView tvBSCJMust;
    @BindView(R.id.edBSCJInput)
    XEditText edBSCJInput;
    @BindView(R.id.cdPM)
    CardView cdPM;
    @BindView(R.id.tvPMName)
    TextView tvPMName;
    @BindView(R.id.tvPMMust)
    TextView tvPMMust;
    @BindView(R.id.edPMInput)
    XEditText edPMInput;
    @BindView(R.id.cdZKRS)
    CardView cdZKRS;
    @BindView(R.id.clZKRS)
    ConstraintLayout clZKRS;
    @BindView(R.id.tvZKRSName)
    TextView tvZKRSName;
    @BindView(R.id.tvZKRSMust)
    TextView tvZKRSMust;
    @BindView(R.id.edZKRSInput)
    XEditText edZKRSInput;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.cd)
    CardView cd;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.tv_confired)
    TextView tvConfired;
    @BindView(R.id.clPM)
    ConstraintLayout clPM;
    @BindView(R.id.clBSCJ)
    ConstraintLayout clBSCJ;
    @BindView(R.id.clBKGW)
    ConstraintLayout clBKGW;
    @BindView(R.id.clJTZW)
    ConstraintLayout clJTZW;
    @BindView(R.id.clXXDQ1)
    ConstraintLayout clXXDQ1;
    @BindView(R.id.clXXDQ2)
    ConstraintLayout clXXDQ2;
    @BindView(R.id.clXXDQ3)
    ConstraintLayout clXXDQ3;
    @BindView(R.id.clXXQS)
    ConstraintLayout clXXQS;
    @BindView(R.id.clTextSex)
    ConstraintLayout clTextSex;
    @BindView(R.id.llTextSex)
    RelativeLayout llTextSex;
    @BindView(R.id.clSCPZ)
    ConstraintLayout clSCPZ;
    @BindView(R.id.llBKGW)
    RelativeLayout llBKGW;
    @BindView(R.id.llXXDQ1)
    RelativeLayout llXXDQ1;
    @BindView(R.id.llXXDQ2)
    RelativeLayout llXXDQ2;
    @BindView(R.id.llXXDQ3)
    RelativeLayout llXXDQ3;
    @BindView(R.id.llXXQS)
    RelativeLayout llXXQS;
    @BindView(R.id.llJTZW)
    RelativeLayout llJTZW;
    @BindView(R.id.llBSCJ)
    RelativeLayout llBSCJ;
    @BindView(R.id.llPM)
    RelativeLayout llPM;
    @BindView(R.id.llZKRS)
    RelativeLayout llZKRS;
    @BindView(R.id.llSCPZ)
    RelativeLayout llSCPZ;
    @BindView(R.id.tvSCPZName)
    TextView tvSCPZName;
    @BindView(R.id.tvSCPZMust)
    TextView tvSCPZMust;
    @BindView(R.id.llXXYY)
    RelativeLayout llXXYY;
    /**
     * Injected presenter. It serves both the area lookups from the three region fields and the
     * final add-or-edit request.
     */
    @InjectPresenter
    BbdjPresenter bbdjPresenter;

    /**
     * Shared by the learning-periods click handler, which fills it, and choicePickView's select
     * listener, which reads it by the picked index, so both must see the same list.
     */
    private List<PickChoiceBean> pickChoiceBeans = new ArrayList<>();
    /**
     * Built in initPickChoiceView at the end of initView. The learning-periods click handler uses
     * it, so it must exist before that field can be tapped.
     */
    private OptionsPickerView<PickChoiceBean> choicePickView;
    //省
    private OptionsPickerView<AreaListBean.ProvinceBean> provincePickView;
    /**
     * Starts as the record's saved province id and is replaced when a province is picked. onClick
     * requires it to be non-empty, and the city lookup sends it as province_id.
     */
    private String provinceId;
    /**
     * Holds the same items that were last given to provincePickView, so the picker's options1
     * index can be looked up here to get the id and name.
     */
    private List<AreaListBean.ProvinceBean> provinceDatas = new ArrayList<>();
    //所属市
    private OptionsPickerView<AreaListBean.CityBean> cityPickView;
    /**
     * Set to null whenever a new province is picked, because the old city may not belong to it;
     * the district lookup refuses to run while it is null.
     */
    private String cityId;
    private List<AreaListBean.CityBean> cityDatas = new ArrayList<>();
    //所属区
    private OptionsPickerView<AreaListBean.District> districtPickView;
    /**
     * Cleared whenever the province or city changes; onClick requires it, so the user must pick a
     * district again after changing either one.
     */
    private String districtId;
    private List<AreaListBean.District> districtDatas = new ArrayList<>();
    /**
     * The record being completed. Its id is sent as "id" on submit, and its fields fill every row
     * on screen.
     */
    private BbdjListBean.ListBean data;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_bb_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("补全信息");
        setRefreshEnable(false);
        setLoadMoreEnable(false);

        // Assumes the intent carries extras with a "data" entry of this type; without them the
        // call chain fails before any view is set up.
        data = (BbdjListBean.ListBean) getIntent().getExtras().get("data");
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // The first block of read-only rows, laid out in a single column, is the same for every
        // record.
        recyclerView1.setAdapter(new MyAdapter(ParamsUtils.getNotSpecialPart1(data)));

        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The proof images use a three-column grid. Glide loads each URL into the item's image
        // view.
        recyclerView2.setAdapter(new BaseQuickAdapter<BbdjListBean.ListBean.proofImamgBean, BaseViewHolder>(R.layout.item_choose_photo, data.getProof_imgs()) {
            @Override
            protected void convert(BaseViewHolder helper, BbdjListBean.ListBean.proofImamgBean item) {
                Glide.with(BBEditActivity.this).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_feedback_image));
                // setGone(true) hides the delete icon, so these images can only be viewed here.
                helper.setGone(R.id.iv_delete, true);
            }
        });

        tvTextQD1.setText(data.getSource_branch_name());
        tvTextQD2.setText(data.getSource_platform_name());

        // Only records with is_special 3 show the editable study section; any other value takes
        // the read-only branch below.
        if (data.getIs_special() == 3) {
            // 0 shows 否. Every other value, not only 1, shows 是.
            tvTextXXY.setText(data.getYuyue() == 0 ? "否" : "是");

            // A booked record (yuyue 1) has every input section hidden and the confirm button
            // greyed. No click listener is attached, so tapping confirm does nothing.
            if (data.getYuyue() == 1) {
                clXXDQ1.setVisibility(View.GONE);
                clXXDQ2.setVisibility(View.GONE);
                clXXDQ3.setVisibility(View.GONE);
                clXXQS.setVisibility(View.GONE);
                clBKGW.setVisibility(View.GONE);
                clJTZW.setVisibility(View.GONE);
                llSex.setVisibility(View.GONE);
                clBSCJ.setVisibility(View.GONE);
                clPM.setVisibility(View.GONE);
                clZKRS.setVisibility(View.GONE);

                cd.setCardBackgroundColor(getResources().getColor(R.color.button_gray_color));
                tvConfired.setTextColor(getResources().getColor(R.color.black));
            } else {
                // This is the only place the confirm button gets a listener. It happens for
                // special records whose yuyue is anything but 1.
                tvConfired.setOnClickListener(this);
            }

            recyclerView3.setLayoutManager(new LinearLayoutManager(this));
            // The second block of rows comes from the special-record list, unlike the read-only
            // branch, which uses getNotSpecialPart2.
            recyclerView3.setAdapter(new MyAdapter(ParamsUtils.getSpecialPart2(data)));

            edXXDQ1Text.setText(StringUtils.removeNull(data.getXxb_province_name()));
            // Taking the saved ids from the record lets an unchanged region be submitted without
            // opening the pickers again.
            provinceId = data.getXxb_province_id();
            edXXDQ1Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    // The province request carries no parent id. AREA_PROVINCE tells getAreaSucess
                    // which list and picker to fill.
                    bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_PROVINCE);
                }
            });

            edXXDQ2Text.setText(StringUtils.removeNull(data.getXxb_city_name()));
            cityId = data.getXxb_city_id();
            edXXDQ2Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only null blocks the city lookup. After a province pick the id comes from
                    // the chosen area, and before any pick it comes from the record.
                    if (provinceId == null) {
                        ToastCommon.getInstance().showToast("请选择关联参数");
                        return;
                    }
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    params.put("province_id", provinceId);
                    bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_CITY);
                }
            });

            edXXDQ3Text.setText(StringUtils.removeNull(data.getXxb_district_name()));
            districtId = data.getXxb_district_id();
            edXXDQ3Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cityId == null) {
                        ToastCommon.getInstance().showToast("请选择关联参数");
                        return;
                    }
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    // The district request sends both parent ids. The province id is not checked
                    // here, because cityId is only set after a province is known.
                    params.put("province_id", provinceId);
                    params.put("city_id", cityId);
                    bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_DISTRICT);
                }
            });

            edXXQSText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt on every tap with ten entries whose title and value are
                    // both "1" through "10". Clearing first keeps repeated taps from stacking
                    // duplicates.
                    pickChoiceBeans.clear();
                    for (int i = 1; i <= 10; i++) {
                        pickChoiceBeans.add(new PickChoiceBean(String.valueOf(i), String.valueOf(i)));
                    }
                    choicePickView.setPicker(pickChoiceBeans);
                    choicePickView.show();
                }
            });
            edXXQSText.setText(StringUtils.removeNull(data.getNumber_periods()));
            edBKGWInput.setText(StringUtils.removeNull(data.getPosts()));
            edJTZWInput.setText(StringUtils.removeNull(data.getPosition()));

            // -1 stands for no value. For example, "0" gives 男, "1" or any other non-empty string
            // gives 女, and null or "" leaves the text empty.
            int sex = -1;
            if (!TextUtils.isEmpty(data.getSex())) {
                sex = data.getSex().equals("0") ? 0 : 1;
            }

            tvTextSex.setText(sex == 0 ? "男" : sex == 1 ? "女" : "");
            edBSCJInput.setText(StringUtils.removeNull(data.getAchievement()));
            edPMInput.setText(StringUtils.removeNull(data.getRanking()));
            edZKRSInput.setText(StringUtils.removeNull(data.getRecruitment()));
        } else {
            // Non-special records hide the booking row and every input section, and they use the
            // non-special second block. The confirm button is greyed and never gets a listener.
            llXXYY.setVisibility(View.GONE);
            clXXDQ1.setVisibility(View.GONE);
            clXXDQ2.setVisibility(View.GONE);
            clXXDQ3.setVisibility(View.GONE);
            clXXQS.setVisibility(View.GONE);
            clBKGW.setVisibility(View.GONE);
            clJTZW.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            clBSCJ.setVisibility(View.GONE);
            clPM.setVisibility(View.GONE);
            clZKRS.setVisibility(View.GONE);

            recyclerView3.setLayoutManager(new LinearLayoutManager(this));
            recyclerView3.setAdapter(new MyAdapter(ParamsUtils.getNotSpecialPart2(data)));

            cd.setCardBackgroundColor(getResources().getColor(R.color.button_gray_color));
            tvConfired.setTextColor(getResources().getColor(R.color.black));
        }

        // The pickers are built here, after the click handlers are attached. That still comes
        // before any tap can run those handlers, so the pickers always exist when they are used.
        initPickProvinceView();
        initPickCityView();
        initPickDistrictView();
        initPickChoiceView();
    }

    /**
     * Shows one BalancePaymentBean per row as a title and a text value, for both read-only blocks.
     */
    public class MyAdapter extends BaseQuickAdapter<BalancePaymentBean, BaseViewHolder> {

        public MyAdapter(List<BalancePaymentBean> data) {
            super(R.layout.item_type_text1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BalancePaymentBean item) {
            // The required marker is hidden, because these rows are display-only.
            helper.setText(R.id.tvName, item.title)
                    .setGone(R.id.tvMust, true)
                    .setText(R.id.tv, item.text);
        }
    }

    private void initPickProvinceView() {
        provincePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes provinceDatas, which getAreaSucess filled with the same items
                // it gave this picker, so the id and the name match the row the user saw.
                provinceId = provinceDatas.get(options1).getAreaId();
                edXXDQ1Text.setText(provinceDatas.get(options1).getAreaName());

                // Changing the province makes the stored city and district invalid. Both are
                // cleared so onClick will ask for them again, and so the district lookup is
                // blocked until a new city is picked.
                cityId = null;
                districtId = null;
                edXXDQ2Text.setText("");
                edXXDQ3Text.setText("");
            }
        })
                .setItemVisibleCount(8)
                .setOutSideCancelable(true)
                .build();
    }

    private void initPickCityView() {
        cityPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same index mapping as the province picker, this time against cityDatas.
                cityId = cityDatas.get(options1).getAreaId();
                edXXDQ2Text.setText(cityDatas.get(options1).getAreaName());

                // A new city clears only the district. The province stays as it was.
                districtId = null;
                edXXDQ3Text.setText("");
            }
        })
                .setItemVisibleCount(8)
                .setOutSideCancelable(true)
                .build();
    }

    private void initPickDistrictView() {
        districtPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                districtId = districtDatas.get(options1).getAreaId();
                edXXDQ3Text.setText(districtDatas.get(options1).getAreaName());
            }
        })
                .setItemVisibleCount(8)
                .setOutSideCancelable(true)
                .build();
    }

    private void initPickChoiceView() {
        choicePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Shows the picked entry's title. For example, picking the third row writes "3",
                // and onClick later reads this text as number_periods.
                edXXQSText.setText(pickChoiceBeans.get(options1).title);
            }
        })
                .setItemVisibleCount(8)
                .setOutSideCancelable(true)
                .build();
    }

    @Override
    public void error(String msg) {
        // The loading dialog is closed here too, since area requests open it before calling the
        // presenter.
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(msg);
    }

    @Override
    public void customSourceSucess(CustomSourceBean bean, int requestCode) {

    }

    @Override
    public void ptSucess(PayTypeListBean bean) {

    }

    @Override
    public void getAreaSucess(AreaListBean bean, int requestCode, int action) {
        dismissDialogLoading();
        // Only AREA requests are handled. Any other request code just closes the loading dialog,
        // and no picker opens.
        switch (requestCode) {
            case RecyclerViewItemBean.AREA:
                switch (action) {
                    case RecyclerViewItemBean.AREA_PROVINCE:
                        // The backing list is cleared and refilled rather than replaced, so the
                        // select listener indexes the same items the picker shows.
                        provinceDatas.clear();
                        provinceDatas.addAll(bean.getProvince());
                        provincePickView.setPicker(bean.getProvince());
                        provincePickView.show();
                        break;

                    case RecyclerViewItemBean.AREA_CITY:
                        cityDatas.clear();
                        // Same pattern for cities. The list is refreshed on every tap, because the
                        // province may have changed in between.
                        cityDatas.addAll(bean.getCity());
                        cityPickView.setPicker(bean.getCity());
                        cityPickView.show();
                        break;

                    case RecyclerViewItemBean.AREA_DISTRICT:
                        districtDatas.clear();
                        // Same pattern for districts, loaded for the current province and city
                        // pair.
                        districtDatas.addAll(bean.getDistrict());
                        districtPickView.setPicker(bean.getDistrict());
                        districtPickView.show();
                        break;
                }
                break;
        }
    }

    @Override
    public void addOrEditSucess() {
        // Posts BBListActivity.REFRESH on the default EventBus, then closes this screen.
        EventBus.getDefault().post(BBListActivity.REFRESH);
        finish();
    }

    @Override
    public void payTypeSucess(PayTypeListBean bean) {

    }

    @Override
    public void fileUpLoadSucess(UpLoadImageBean bean) {

    }

    /**
     * Wired only to the confirm button of an editable special record, so the clicked view is not
     * inspected.
     */
    @ClickBehavior
    @Override
    public void onClick(View v) {
        // The request map starts from ParamsUtils' shared parameters, and the record id is added
        // before any check.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("id", data.getId());
        // The checks run in screen order, and the first empty required field stops with its own
        // toast. For example, if posts and recruitment are both empty, only the posts message
        // appears and nothing is sent.
        if (TextUtils.isEmpty(provinceId)) {
            ToastCommon.getInstance().showToast("请填写“学习地区”");
            return;
        }
        params.put("province_id", provinceId);

        // A missing city or district shows the same region message as a missing province.
        if (TextUtils.isEmpty(cityId)) {
            ToastCommon.getInstance().showToast("请填写“学习地区”");
            return;
        }
        params.put("city_id", cityId);

        if (TextUtils.isEmpty(districtId)) {
            ToastCommon.getInstance().showToast("请填写“学习地区”");
            return;
        }
        params.put("district_id", districtId);

        // Learning periods comes from the text the picker wrote, or from the value preloaded from
        // the record.
        String value = edXXQSText.getTextEx();
        if (TextUtils.isEmpty(value)) {
            ToastCommon.getInstance().showToast("请填写“学习期数”");
            return;
        }
        params.put("number_periods", value);

        value = edBKGWInput.getTextEx();
        if (TextUtils.isEmpty(value)) {
            ToastCommon.getInstance().showToast("请填写“报考岗位”");
            return;
        }
        params.put("posts", value);

        value = edJTZWInput.getTextEx();
        if (TextUtils.isEmpty(value)) {
            ToastCommon.getInstance().showToast("请填写“具体职位”");
            return;
        }
        params.put("position", value);

        // Achievement and ranking are optional. They are sent only when non-empty, so the request
        // simply leaves out empty ones.
        value = edBSCJInput.getTextEx();
        if (!TextUtils.isEmpty(value)) {
            params.put("achievement", value);
        }

        value = edPMInput.getTextEx();
        if (!TextUtils.isEmpty(value)) {
            params.put("ranking", value);
        }

        // Recruitment is checked last among the inputs and is required, even though it comes after
        // the two optional fields.
        value = edZKRSInput.getTextEx();
        if (TextUtils.isEmpty(value)) {
            ToastCommon.getInstance().showToast("请填写“招考人数”");
            return;
        }
        params.put("recruitment", value);

        // baoban_state is always sent as 1.
        params.put("baoban_state", 1);

        // On success the presenter calls addOrEditSucess, and on failure it calls error; no
        // loading dialog is shown for this request.
        bbdjPresenter.getaAddOrEdit(params);
    }
}
