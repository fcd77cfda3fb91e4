/*
 * Shows a registration form for one record as a RecyclerView of editable rows, lets the user fill
 * choice rows, linked department/source and province/city/district rows, and proof photos, then
 * submits everything as one parameter map through BbdjPresenter. A tap on a row stores the target
 * row position in a field and asks the presenter for options. The matching ...Sucess callback
 * refills a shared backing list and shows an OptionsPickerView, whose select listener writes the
 * chosen title and id back into the stored row. Photos are appended to selectList and uploaded one
 * at a time, with uploadIndex pointing at the next one; each upload result triggers the next until
 * all are done. submit walks the rows in order, stops at the first missing required value with a
 * toast, and otherwise sends the map; on success refresh events are posted and the activity
 * finishes.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.bean.PickChoiceBean;
import com.bc.bchome.bean.RefreshBean;
import com.bc.bchome.modular.work.bbdj.adapter.BbdjDshEditAdapter;
import com.bc.bchome.modular.work.bbdj.contract.BbdjContract;
import com.bc.bchome.modular.work.bbdj.presenter.BbdjPresenter;
import com.bc.bchome.modular.work.bbdj.view.fragment.BbdjFragment;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.utils.image.GlideEngine;
import com.bc.bchome.widget.ChoicePhotoDialog;
import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.BbdjEditBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.KcListBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.RecyclerViewItemBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.ToastCommon;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for the adapter's row, child and image clicks, for the photo dialog and for
 * the confirm button, and as the presenter's view, so every step of the form flows through this
 * one instance and its fields.
 */
public class BbdjDshEditActivity extends BaseMvpActivity implements BbdjDshEditAdapter.RecycerViewItemClickListener, BbdjContract.BbdjView, OnItemChildClickListener, BbdjDshEditAdapter.ImageViewClickListener, ChoicePhotoDialog.CallBackListener, View.OnClickListener {

    /**
     * Record passed in the intent extras under "data"; a non-empty id means an existing record is
     * edited, and its values seed the rows, the pay type text and the proof images.
     */
    private BbdjListBean.ListBean data;
    /**
     * Tab index handed in under "position"; addOrEditSucess uses it to choose which extra list to
     * refresh.
     */
    private int position;
    private BbdjDshEditAdapter bbdjDshEditAdapter;
    /**
     * Adapter position of the linked (area or channel) row last tapped; every area and
     * department/source picker listener writes into getAreaData() of this row.
     */
    private int parentItemPosition;
    private OptionsPickerView<CustomSourceBean.DepartmentBean> departmentPickView;
    /**
     * Backing list for departmentPickView; the listener turns options1 into an entry of this list,
     * so it must hold what was last passed to setPicker.
     */
    private List<CustomSourceBean.DepartmentBean> departmentDatas = new ArrayList<>();
    /**
     * Backing list for sourcePickView, indexed by options1 in the same way.
     */
    private List<CustomSourceBean.SourceSelectBean> sourceDatas = new ArrayList<>();
    private OptionsPickerView<CustomSourceBean.SourceSelectBean> sourcePickView;
    private OptionsPickerView<AreaListBean.ProvinceBean> provincePickView;
    private OptionsPickerView<AreaListBean.CityBean> cityPickView;
    private OptionsPickerView<AreaListBean.District> districtPickView;
    /**
     * Backing lists for the province, city and district pickers, each refilled in getAreaSucess
     * before its picker is shown.
     */
    private List<AreaListBean.ProvinceBean> provinceDatas = new ArrayList<>();
    private List<AreaListBean.CityBean> cityDatas = new ArrayList<>();
    private List<AreaListBean.District> districtDatas = new ArrayList<>();
    private int parentItemType;
    private int childItemType;
    /**
     * Adapter position of the choice row last tapped in onItemChildClick; choicePickView's
     * listener writes its result here.
     */
    private int choiceItemPosition;
    private OptionsPickerView<PickChoiceBean> choicePickView;
    /**
     * Options for choicePickView, shared by course category, course, study period and pay type; it
     * is cleared and refilled before each show, so options1 always indexes the list filled most
     * recently.
     */
    private List<PickChoiceBean> pickChoiceBeans = new ArrayList<>();
    /**
     * Both the preloaded proof images and newly picked media; index-aligned with imageIdList and
     * imageDatas, which is why a delete removes the same index from all three.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> imageIdList = new ArrayList<>();
    private List<BbdjListBean.ListBean.proofImamgBean> imageDatas = new ArrayList<>();
    /**
     * Adapter position of the image grid row; the last upload result and deletes refresh this row.
     */
    private int imageGridPostion;
    private ChoicePhotoDialog choicePhotoDialog;
    /**
     * Index in selectList of the next media to upload, equal to the number already uploaded; it
     * starts at the count of preloaded images.
     */
    private int uploadIndex;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confired)
    TextView tvConfired;

    @InjectPresenter
    BbdjPresenter bbdjPresenter;

    private static final String TAG = "BbdjDshEditActivity";

    @Override
    public void initView() {
        data = (BbdjListBean.ListBean) getIntent().getExtras().get("data");
        position = getIntent().getExtras().getInt("position");
        // A record with a non-empty id is edited ("编辑学员"); otherwise the screen is titled as a new
        // registration.
        if (data != null && !TextUtils.isEmpty(data.getId())) {
            setTitle("编辑学员");
        } else {
            setTitle("新增登记");

        }
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        recyclerView.setHasFixedSize(true);
        tvConfired.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // These collections are static fields reached through ParamsUtils and outlive this
        // activity, so they are emptied before the rows are built to keep values an earlier form
        // left there out of this one.
        ParamsUtils.logisticsDetailAddress.clear();
        ParamsUtils.logisticsPartBbdjBean.clear();
        ParamsUtils.exchangeCourse.clear();
        ParamsUtils.areaAddPartBbdjBean.clear();
        List<BbdjEditBean> bbdjEditBean = ParamsUtils.getBbdjEditBean(0, data);
        // Records with is_special 3 get the special rows inserted at index 5, the same slot
        // choicePickView's listener checks: a row 5 titled "成交额" means the special rows are
        // absent.
        if (data.getIs_special()==3){
            bbdjEditBean.addAll(5,ParamsUtils.addSpecialBbdjBean(0,data));
        }
        this.bbdjDshEditAdapter = new BbdjDshEditAdapter(bbdjEditBean, this, data);
        this.recyclerView.setAdapter(this.bbdjDshEditAdapter);
        this.bbdjDshEditAdapter.addChildClickViewIds(R.id.edText);
        this.bbdjDshEditAdapter.setRecycerViewItemClickListener(this);
        this.bbdjDshEditAdapter.setOnItemChildClickListener(this);
        this.bbdjDshEditAdapter.setImageViewClickListener(this);
        initPickChoiceView();
        initPickerDepartmentView();
        initPickerSourseView();
        initPickProvinceView();
        initPickCityView();
        initPickDistrictView();
        // Existing proof images are loaded into the three parallel lists with their server id and
        // URL, so they display, preview and submit like uploaded ones.
        if (data != null && data.getProof_imgs() != null) {
            for (int i = 0; i < data.getProof_imgs().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setId(Long.parseLong(data.getProof_imgs().get(i).getId()));
                media.setCompressPath(data.getProof_imgs().get(i).getUrl());
                media.setPath(data.getProof_imgs().get(i).getUrl());
                selectList.add(media);
                imageIdList.add(data.getProof_imgs().get(i).getId());
                imageDatas.add(new BbdjListBean.ListBean.proofImamgBean(data.getProof_imgs().get(i).getId(), data.getProof_imgs().get(i).getUrl()));
            }
            // Upload resumes after the preloaded images; for example, with 2 existing images and 1
            // newly picked, selectList has 3 entries and uploadIndex 2, so only the new one is
            // sent.
            uploadIndex = selectList.size();
        }
    }

    @Override
    public void initData() {
        // Mode 0 only fetches pay types to show the name of the record's current pay type in the
        // "支付方式" row; mode 1, used on tap, opens the picker instead.
        this.bbdjPresenter.getPayType(ParamsUtils.getParams(), 0);
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_bbdj_dsh_edit;
    }

    @Override
    public void choiceRecyclerViewItem(RecyclerViewItemBean.RecyclerViewItem item, int parentItemType, int childItemType, int childItemPosition, int parentItemPosition) {
        hideKeyBoard();
        this.parentItemPosition = parentItemPosition;
        this.parentItemType = parentItemType;
        this.childItemType = childItemType;
        HashMap<String, Object> params = ParamsUtils.getParams();
        if (item == null) {
            // The childItemType tells a province tap from a department tap; any other null-item
            // case loads departments.
            if (childItemType == RecyclerViewItemBean.AREA_PROVINCE) {
                this.bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_PROVINCE);
            } else {
                this.bbdjPresenter.getCustomSource(params, RecyclerViewItemBean.CHANNAL_DEPARTMENT);
            }
        } else if (item.type == RecyclerViewItemBean.AREA) {
            if (item.type1 == RecyclerViewItemBean.AREA_CITY) {
                // parentId stays empty until a province is picked, because only the province
                // listener sets it on the city entry.
                if (TextUtils.isEmpty(item.parentId)) {
                    ToastCommon.getInstance().showToast("请先选择关联参数");
                    return;
                }
                params.put("province_id", item.parentId);
                this.bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_CITY);
            } else if (item.type1 == RecyclerViewItemBean.AREA_DISTRICT) {
                if (TextUtils.isEmpty(item.parentId)) {
                    ToastCommon.getInstance().showToast("请先选择关联参数");
                    return;
                }
                // The district query needs both ids: the province id is read from entry 0 of the
                // same row, and the city id comes from parentId, set by the city listener.
                params.put("province_id", this.bbdjDshEditAdapter.getData().get(parentItemPosition).getAreaData().get(0).id);
                params.put("city_id", item.parentId);
                this.bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_DISTRICT);
            }
        } else {
            // Any non-area item is treated as the channel source entry, whose parentId the
            // department listener sets.
            if (TextUtils.isEmpty(item.parentId)) {
                ToastCommon.getInstance().showToast("请先选择关联参数");
                return;
            }
            params.put("department_id", item.parentId);
            this.bbdjPresenter.getCustomSource(params, RecyclerViewItemBean.CHANNAL_SOURCE_SELECT);
        }
    }

    @Override
    public void customSourceSucess(CustomSourceBean bean, int mode) {
        // The mode echoes the one passed to getCustomSource, so departments and sources share one
        // callback.
        if (mode == RecyclerViewItemBean.CHANNAL_DEPARTMENT) {
            this.departmentDatas.clear();
            this.departmentDatas.addAll(bean.getDepartment());
            this.departmentPickView.setPicker(this.departmentDatas);
            this.departmentPickView.show();
            return;
        }
        this.sourceDatas.clear();
        this.sourceDatas.addAll(bean.getSource_select());
        // The picker gets the response list itself while the listener reads sourceDatas; after
        // addAll both hold the same entries in the same order, so options1 maps correctly.
        this.sourcePickView.setPicker(bean.getSource_select());
        this.sourcePickView.show();
    }

    @Override
    public void payTypeSucess(PayTypeListBean bean, int type) {
        int j;
        // Finds the first row titled "支付方式". serchPosition stays 0 when no row matches, and a
        // match at row 0 would also look like no match, so both skip the prefill.
        int serchPosition = 0;
        if (type == 0) {
            int i = 0;
            while (true) {
                if (i >= this.bbdjDshEditAdapter.getData().size()) {
                    break;
                } else if ("支付方式".equals(this.bbdjDshEditAdapter.getData().get(i).getNameTitle())) {
                    serchPosition = i;
                    break;
                } else {
                    i++;
                }
            }
            if (serchPosition != 0) {
                // Only the row's display text is set to the title whose id equals the record's
                // pay_type; the row id is left as it was. If no id matches, nothing changes.
                for (j = 0; j < bean.getList().size(); j++) {
                    if (bean.getList().get(j).getId().equals(this.data.getPay_type())) {
                        this.bbdjDshEditAdapter.getData().get(serchPosition).setText(bean.getList().get(j).getTitle());
                        this.bbdjDshEditAdapter.notifyItemChanged(serchPosition);
                        return;
                    }
                }
                return;
            }
            return;
        }
        // Mode 1: each pay type becomes a choice with its title shown and its id kept for submit.
        this.pickChoiceBeans.clear();
        for (PayTypeListBean.ListBean listBean : bean.getList()) {
            this.pickChoiceBeans.add(new PickChoiceBean(listBean.getTitle(), listBean.getId()));
        }
        this.choicePickView.setPicker(this.pickChoiceBeans);
        this.choicePickView.show();
    }

    @Override
    public void courseListSucess(KcListBean bean) {
        // Course choices also carry is_special, which choicePickView's listener uses to add or
        // remove the special rows.
        this.pickChoiceBeans.clear();
        List<KcListBean.ListBean> list = bean.getList();
        for (int i = 0; i < list.size(); i++) {
            PickChoiceBean pickChoiceBean = new PickChoiceBean(list.get(i).getTitle(), list.get(i).getId());
            pickChoiceBean.is_special = list.get(i).getIs_special();
            this.pickChoiceBeans.add(pickChoiceBean);
        }
        this.choicePickView.setPicker(this.pickChoiceBeans);
        this.choicePickView.show();
    }

    @Override
    public void addOrEditSucess() {
        // A saved record is pending (state "1"), so that tab refreshes; the tab the form was opened
        // from (position 0, 1, 2 = state "1", "2", "3") refreshes too.
        EventBus.getDefault().post(new RefreshBean(BbdjFragment.DSH));
        if (this.position != 0) {
            EventBus.getDefault().post(new RefreshBean(String.valueOf(this.position + 1)));
        }
        finish();
    }

    @Override
    public void getAreaSucess(AreaListBean bean, int areaType, int areaLevel) {
        // areaLevel echoes the level passed to getArea, so one callback serves all three pickers;
        // each response is copied into its backing list before the picker is shown.
        switch (areaLevel) {
            case RecyclerViewItemBean.AREA_PROVINCE:
                this.provinceDatas.clear();
                this.provinceDatas.addAll(bean.getProvince());
                this.provincePickView.setPicker(bean.getProvince());
                this.provincePickView.show();
                return;
            case RecyclerViewItemBean.AREA_CITY:
                this.cityDatas.clear();
                this.cityDatas.addAll(bean.getCity());
                this.cityPickView.setPicker(bean.getCity());
                this.cityPickView.show();
                return;
            case RecyclerViewItemBean.AREA_DISTRICT:
                this.districtDatas.clear();
                this.districtDatas.addAll(bean.getDistrict());
                this.districtPickView.setPicker(bean.getDistrict());
                this.districtPickView.show();
                return;
            default:
                return;
        }
    }

    @Override
    public void fileUpLoadSucess(UpLoadImageBean bean) {
        // Each result records the server id and src, then uploads the next pending media if any
        // remain, so uploads run one after another. Example: selectList size 3 and uploadIndex 2
        // before the result; it becomes 3, which is not below 3, so the grid row is refreshed with
        // all images.
        if (this.selectList.size() <= 0) {
            return;
        }
        this.imageIdList.add(bean.getId());
        this.imageDatas.add(new BbdjListBean.ListBean.proofImamgBean(bean.getId(), bean.getSrc()));
        this.uploadIndex++;
        if (this.uploadIndex < this.selectList.size()) {
            upLoadImage();
            return;
        }
        this.bbdjDshEditAdapter.getData().get(this.imageGridPostion).setImageUrl(this.imageDatas);
        this.bbdjDshEditAdapter.notifyItemChanged(this.imageGridPostion);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int itemPosition) {
        // Only CHOICE_TYPE rows react; the row title decides which option list is built or
        // fetched, and unknown titles leave choiceType at -1 and do nothing.
        int type = adapter.getItemViewType(itemPosition);
        int i = 1;
        if (type == BbdjEditBean.CHOICE_TYPE) {
            hideKeyBoard();
            this.choiceItemPosition = itemPosition;
            String nameTitle = ((BbdjEditBean) adapter.getData().get(itemPosition)).getNameTitle();
            int choiceType = -1;
            switch (nameTitle) {
                case "学习期数":
                    choiceType = 2;
                    break;
                case "支付方式":
                    choiceType = 3;
                    break;
                case "购买课程":
                    choiceType = 1;
                    break;
                case "课程分类":
                    choiceType = 0;
                    break;
                default:
                    break;
            }
            switch (choiceType) {
                // Course categories come from StatusTypeUtils.kcType with the key shown and the
                // value used as id; the order follows the map's key iteration.
                case 0:
                    this.pickChoiceBeans.clear();
                    Map<String, String> kcType = StatusTypeUtils.kcType;
                    for (String key : kcType.keySet()) {
                        this.pickChoiceBeans.add(new PickChoiceBean(key, kcType.get(key)));
                    }
                    this.choicePickView.setPicker(this.pickChoiceBeans);
                    this.choicePickView.show();
                    return;
                // The course row relies on the row directly above it (itemPosition - 1) being the
                // course category, so the category must be chosen first and the two rows must stay
                // adjacent.
                case 1:
                    List<BbdjEditBean> list = this.bbdjDshEditAdapter.getData();
                    String id = list.get(itemPosition - 1).getId();
                    if (TextUtils.isEmpty(id)) {
                        ToastCommon.getInstance().showToast("请先选择关联参数");
                        return;
                    }
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    params.put("course_type", this.bbdjDshEditAdapter.getData().get(itemPosition - 1).getId());
                    this.bbdjPresenter.getCourseList(params);
                    return;
                // Study periods 1 to 10 are built locally, with the same string as title and id.
                case 2:
                    this.pickChoiceBeans.clear();
                    while (i <= 10) {
                        this.pickChoiceBeans.add(new PickChoiceBean(String.valueOf(i), String.valueOf(i)));
                        i++;
                    }
                    this.choicePickView.setPicker(this.pickChoiceBeans);
                    this.choicePickView.show();
                    return;
                // Pay types are fetched again with mode 1 on each tap; payTypeSucess then fills
                // and shows the picker.
                case 3:
                    this.bbdjPresenter.getPayType(ParamsUtils.getParams(), 1);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * One picker serves all choice rows; which row it writes to depends only on choiceItemPosition
     * at the time of selection.
     */
    private void initPickChoiceView() {
        this.choicePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // choiceItemPosition was set in onItemChildClick; this callback writes the chosen
                // title and id into that row.
                BbdjEditBean bean = BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.choiceItemPosition);
                bean.setText(BbdjDshEditActivity.this.pickChoiceBeans.get(options1).title);
                bean.setId(BbdjDshEditActivity.this.pickChoiceBeans.get(options1).id);
                BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.choiceItemPosition);
                // Only course entries get is_special in this class; when it is empty neither
                // branch runs, so choosing a category, period or pay type leaves the special rows
                // alone here.
                String isSpecial = BbdjDshEditActivity.this.pickChoiceBeans.get(options1).is_special;
                if (!TextUtils.isEmpty(isSpecial) && isSpecial.equals("3")) {
                    // Only when row 5 is "成交额", that is when the special rows are not there yet.
                    if (BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(5).getNameTitle().equals("成交额")) {
                        BbdjDshEditActivity.this.bbdjDshEditAdapter.addData(5, ParamsUtils.addSpecialBbdjBean(0, BbdjDshEditActivity.this.data));
                    }
                } else if (!TextUtils.isEmpty(isSpecial) && !isSpecial.equals("3")) {
                    if (!BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(5).getNameTitle().equals("成交额")) {
                        if (BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(5).getConfiredPosition() == 0) {
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().subList(5, 19).clear();
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemRangeRemoved(5, 14);
                        } else {
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().subList(5, 6).clear();
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemRangeRemoved(5, 1);
                        }
                    }
                }
                // Changing the category clears the course row below it, whose old id belonged to
                // the previous category, and drops the special rows, which depended on that
                // course.
                if (bean.getNameTitle().equals("课程分类")) {
                    BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.choiceItemPosition + 1).setText("");
                    BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.choiceItemPosition + 1).setId("");
                    BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.choiceItemPosition + 1);
                    if (!BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(5).getNameTitle().equals("成交额")) {
                        if (BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(5).getConfiredPosition() == 0) {
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().subList(5, 19).clear();
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemRangeRemoved(5, 14);
                        } else {
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().subList(5, 6).clear();
                            BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemRangeRemoved(5, 1);
                        }
                    }
                }
                // Rows above may have been inserted or removed, so the list scrolls back to the
                // row that was edited.
                BbdjDshEditActivity.this.recyclerView.scrollToPosition(BbdjDshEditActivity.this.choiceItemPosition);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true).build();
    }

    private void initPickerDepartmentView() {
        this.departmentPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Department goes into entry 0, and its id becomes entry 1's parentId so the
                // source query can send department_id.
                List<RecyclerViewItemBean.RecyclerViewItem> beans = BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.parentItemPosition).getAreaData();
                beans.get(0).name = BbdjDshEditActivity.this.departmentDatas.get(options1).getTitle();
                beans.get(0).id = BbdjDshEditActivity.this.departmentDatas.get(options1).getId();
                beans.get(1).parentId = BbdjDshEditActivity.this.departmentDatas.get(options1).getId();
                BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.parentItemPosition);
                BbdjDshEditActivity.this.recyclerView.scrollToPosition(BbdjDshEditActivity.this.parentItemPosition);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true).build();
    }

    private void initPickerSourseView() {
        this.sourcePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Source is written into entry 1 of the same linked row.
                List<RecyclerViewItemBean.RecyclerViewItem> beans = BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.parentItemPosition).getAreaData();
                beans.get(1).name = BbdjDshEditActivity.this.sourceDatas.get(options1).getTitle();
                beans.get(1).id = BbdjDshEditActivity.this.sourceDatas.get(options1).getId();
                BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.parentItemPosition);
                BbdjDshEditActivity.this.recyclerView.scrollToPosition(BbdjDshEditActivity.this.parentItemPosition);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true).build();
    }

    private void initPickProvinceView() {
        this.provincePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new province invalidates the city and district, so they are emptied and the
                // city gets the new province as parent; the size checks let rows with fewer than
                // three levels use the same listener.
                List<RecyclerViewItemBean.RecyclerViewItem> beans = BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.parentItemPosition).getAreaData();
                beans.get(0).id = BbdjDshEditActivity.this.provinceDatas.get(options1).getAreaId();
                beans.get(0).name = BbdjDshEditActivity.this.provinceDatas.get(options1).getAreaName();
                if (beans.size() >= 2) {
                    beans.get(1).parentId = BbdjDshEditActivity.this.provinceDatas.get(options1).getAreaId();
                    beans.get(1).name = "";
                    beans.get(1).id = "";
                }
                if (beans.size() >= 3) {
                    beans.get(2).name = "";
                    beans.get(2).id = "";
                }
                BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.parentItemPosition);
                BbdjDshEditActivity.this.recyclerView.scrollToPosition(BbdjDshEditActivity.this.parentItemPosition);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true).build();
    }

    private void initPickCityView() {
        this.cityPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new city is written to entry 1, becomes the district's parent, and the old
                // district is cleared.
                List<RecyclerViewItemBean.RecyclerViewItem> beans = BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.parentItemPosition).getAreaData();
                beans.get(1).id = BbdjDshEditActivity.this.cityDatas.get(options1).getAreaId();
                beans.get(1).name = BbdjDshEditActivity.this.cityDatas.get(options1).getAreaName();
                if (beans.size() >= 3) {
                    beans.get(2).parentId = BbdjDshEditActivity.this.cityDatas.get(options1).getAreaId();
                }
                if (beans.size() >= 3) {
                    beans.get(2).name = "";
                    beans.get(2).id = "";
                }
                BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.parentItemPosition);
                BbdjDshEditActivity.this.recyclerView.scrollToPosition(BbdjDshEditActivity.this.parentItemPosition);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true).build();
    }

    private void initPickDistrictView() {
        this.districtPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // District is the last level, so only entry 2 changes.
                List<RecyclerViewItemBean.RecyclerViewItem> beans = BbdjDshEditActivity.this.bbdjDshEditAdapter.getData().get(BbdjDshEditActivity.this.parentItemPosition).getAreaData();
                beans.get(2).id = BbdjDshEditActivity.this.districtDatas.get(options1).getAreaId();
                beans.get(2).name = BbdjDshEditActivity.this.districtDatas.get(options1).getAreaName();
                BbdjDshEditActivity.this.bbdjDshEditAdapter.notifyItemChanged(BbdjDshEditActivity.this.parentItemPosition);
                BbdjDshEditActivity.this.recyclerView.scrollToPosition(BbdjDshEditActivity.this.parentItemPosition);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true).build();
    }

    @Override
    public void addImageClickListener(int imageGridPostion, List<BbdjListBean.ListBean.proofImamgBean> list) {
        // Rapid repeated taps are ignored by FastClickUtil; the dialog gets the current image
        // count, which comes back as lastImageSize in the photo callbacks.
        if (!FastClickUtil.isFastClick()) {
            this.imageGridPostion = imageGridPostion;
            this.choicePhotoDialog = new ChoicePhotoDialog(this, this, list.size());
            this.choicePhotoDialog.show();
        }
    }

    @Override
    public void deleteClickListener(BbdjDshEditAdapter.GridMyAdapter gridMyAdapter, List<BbdjListBean.ListBean.proofImamgBean> list, int gridPosition, int listItemPosition) {
        // The same index is removed from all three parallel lists, and uploadIndex drops by one so
        // it still equals the uploaded count; for example, 3 uploaded and one deleted leaves
        // uploadIndex 2 with 2 entries.
        if (!FastClickUtil.isFastClickTime(100)) {
            this.uploadIndex--;
            this.selectList.remove(gridPosition);
            this.imageIdList.remove(gridPosition);
            this.imageDatas.remove(gridPosition);
            this.bbdjDshEditAdapter.getData().get(listItemPosition).setImageUrl(this.imageDatas);
            this.bbdjDshEditAdapter.notifyItemChanged(listItemPosition);
        }
    }

    @Override
    public void previewClickListener(BbdjDshEditAdapter.GridMyAdapter gridMyAdapter, List<BbdjListBean.ListBean.proofImamgBean> list, int gridPosition, int listItemPosition) {
        // selectList is in grid order, so gridPosition opens the preview at the tapped image.
        PictureSelector.create(this).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(gridPosition, this.selectList);
    }

    @Override
    public void error(String error) {
    }

    @Override
    public void takePhoto(int lastImageSize) {
        // The camera takes one compressed image (quality 70); the result goes to resultData, and
        // the dialog is dismissed right after the camera is launched.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).isCompress(true).compressQuality(70).maxSelectNum(1).imageSpanCount(4).loadImageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                BbdjDshEditActivity.this.resultData(result);
            }

            @Override
            public void onCancel() {
            }
        });
        this.choicePhotoDialog.dismiss();
    }

    @Override
    public void choicePhoto(int lastImageSize) {
        // Gallery selection is capped so the total stays at 3; with 1 image already present, up to
        // 2 more can be picked.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCompress(true).compressQuality(70).maxSelectNum(3 - lastImageSize).imageSpanCount(4).loadImageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                BbdjDshEditActivity.this.resultData(result);
            }

            @Override
            public void onCancel() {
            }
        });
        this.choicePhotoDialog.dismiss();
    }

    @Override
    public void cancle() {
        this.choicePhotoDialog.dismiss();
    }

    /**
     * New media are appended after the uploaded ones, so the upload chain starts at uploadIndex,
     * the first new entry; an empty result starts nothing.
     */
    private void resultData(List<LocalMedia> result) {
        this.selectList.addAll(result);
        if(result.size()>0){
            upLoadImage();
        }
    }

    private void upLoadImage() {
        if (this.selectList.size() <= 0) {
            return;
        }
        // Sends the compressed file of the entry at uploadIndex; the result arrives in
        // fileUpLoadSucess, which advances the index.
        this.bbdjPresenter.fileUpLoad(this.selectList.get(this.uploadIndex).getCompressPath());
    }

    @Override
    @ClickBehavior
    public void onClick(View v) {
        // Only tvConfired registers this listener, so any click here means submit.
        submit();
    }

    /**
     * Rows are checked in adapter order; the first required row without a value shows a toast and
     * returns, so nothing is sent. For an existing record its id is added so the request edits it.
     */
    private void submit() {
        List<BbdjEditBean> editBeans = this.bbdjDshEditAdapter.getData();
        HashMap<String, Object> params = ParamsUtils.getParams();
        if (this.data != null && !TextUtils.isEmpty(this.data.getId())) {
            params.put("id", this.data.getId());
        }
        int i = 0;
        while (true) {
            if (i >= editBeans.size()) {
                break;
            }
            int sentValue = 1;
            switch (editBeans.get(i).getItemType()) {
                // Text rows send their trimmed-or-raw text under the row's request key after
                // isNull confirms a required value is present.
                case BbdjEditBean.TEXT_TYPE:
                    if (!isNull(editBeans, editBeans.get(i).getNameTitle(), editBeans.get(i).getText(), i)) {
                        params.put(editBeans.get(i).getRequestParams(), StringUtils.removeNull(editBeans.get(i).getText()));
                        break;
                    } else {
                        ToastCommon.getInstance().showToast("请填写“" + editBeans.get(i).getNameTitle() + "”信息");
                        return;
                    }
                // Choice rows are validated and sent by id, not by the displayed text.
                case BbdjEditBean.CHOICE_TYPE:
                    if (!isNull(editBeans, editBeans.get(i).getNameTitle(), editBeans.get(i).getId(), i)) {
                        params.put(editBeans.get(i).getRequestParams(), StringUtils.removeNull(editBeans.get(i).getId()));
                        break;
                    } else {
                        ToastCommon.getInstance().showToast("请填写“" + editBeans.get(i).getNameTitle() + "”信息");
                        return;
                    }
                // Switch rows map the switch position to a value by title. For "要发书籍", "是否转班" and
                // "是否返现", position 0 sends 1 and any other sends 0; "物流渠道" sends the position
                // itself; switches with other titles send nothing.
                case BbdjEditBean.SWITHC_TYPE:
                    if (editBeans.get(i).getNameTitle().equals("要发书籍")) {
                        if (editBeans.get(i).getConfiredPosition() != 0) {
                            sentValue = 0;
                        }
                        params.put(editBeans.get(i).getRequestParams(), sentValue);
                        break;
                    } else if (editBeans.get(i).getNameTitle().equals("物流渠道")) {
                        params.put(editBeans.get(i).getRequestParams(), editBeans.get(i).getConfiredPosition());
                        break;
                    } else if (editBeans.get(i).getNameTitle().equals("是否转班")) {
                        if (editBeans.get(i).getConfiredPosition() != 0) {
                            sentValue = 0;
                        }
                        params.put(editBeans.get(i).getRequestParams(), sentValue);
                        break;
                    } else if (editBeans.get(i).getNameTitle().equals("线下预约")) {
                        if (editBeans.get(i).getConfiredPosition() == 0) {
                            sentValue = 3;
                        }
                        params.put(editBeans.get(i).getRequestParams(), sentValue);
                        break;
                    } else if (editBeans.get(i).getNameTitle().equals("是否返现")) {
                        if (editBeans.get(i).getConfiredPosition() != 0) {
                            sentValue = 0;
                        }
                        params.put(editBeans.get(i).getRequestParams(), sentValue);
                        break;
                    } else if (editBeans.get(i).getNameTitle().equals("性别")) {
                        if (editBeans.get(i).getConfiredPosition() == -1) {
                            ToastCommon.getInstance().showToast("请填写“" + editBeans.get(i).getNameTitle() + "”信息");
                            return;
                        }
                        params.put(editBeans.get(i).getRequestParams(), editBeans.get(i).getConfiredPosition());
                        break;
                    }
                    break;
                // Each entry of a linked row is sent when it is optional or has an id. Its
                // requestParams holds space-separated keys: the first gets the id and any others
                // the name, so "x_id x_name" sends the id under x_id and the name under x_name.
                case BbdjEditBean.RECYCLER_LINEARLAYOUT:
                    List<RecyclerViewItemBean.RecyclerViewItem> list = editBeans.get(i).getAreaData();
                    for (int j = 0; j < list.size(); j++) {
                        if (!list.get(j).isMustRequird || !TextUtils.isEmpty(list.get(j).id)) {
                            String[] split = list.get(j).requestParams.split(" ");
                            for (int k = 0; k < split.length; k++) {
                                if (k == 0) {
                                    params.put(split[k], StringUtils.removeNull(list.get(j).id));
                                } else {
                                    params.put(split[k], StringUtils.removeNull(list.get(j).name));
                                }
                            }
                        } else {
                            // For entries 1 and 2 with no title of their own, the toast falls back
                            // to entry 0's title, which names the whole group.
                            if (j == 1) {
                                ToastCommon.getInstance().showToast("请填写“" + (TextUtils.isEmpty(list.get(j).title) ? list.get(j - 1).title : list.get(j).title) + "”信息");
                            } else if (j == 2) {
                                ToastCommon.getInstance().showToast("请填写“" + (TextUtils.isEmpty(list.get(j).title) ? list.get(j - 2).title : list.get(j).title) + "”信息");
                            } else {
                                ToastCommon.getInstance().showToast("请填写“" + (TextUtils.isEmpty(list.get(j).title) ? list.get(j - 1).title : list.get(j).title) + "”信息");
                            }
                            return;
                        }
                    }
                    break;
                case BbdjEditBean.RECYCLER_GRIDVIEW:
                    // Uploaded image ids are joined with a comma separator under "proof"; at least
                    // one uploaded image is required to submit.
                    String proofImage = StringUtils.listToString(this.imageIdList, ",");
                    if (!TextUtils.isEmpty(proofImage)) {
                        params.put("proof", StringUtils.removeNull(proofImage));
                        break;
                    } else {
                        ToastCommon.getInstance().showToast("请上传凭证");
                        return;
                    }
            }
            i++;
        }
        // Reached only when every row passed; success comes back through addOrEditSucess.
        this.bbdjPresenter.getaAddOrEdit(params);
    }

    /**
     * Returns true only for a required row whose value is empty, whitespace only, or "-1", the
     * value used for nothing chosen; optional rows never fail.
     */
    private boolean isNull(List<BbdjEditBean> editBeans, String title, String text, int i) {
        if (!editBeans.get(i).isMustRequird()) {
            return false;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || text.equals("-1")) {
            return true;
        }
        return false;
    }
}
