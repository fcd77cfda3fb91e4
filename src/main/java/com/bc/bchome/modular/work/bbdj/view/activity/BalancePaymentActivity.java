/*
 * Runs the screen for adding or editing a balance payment record: it collects an amount, a pay
 * type, an optional remark and up to three proof images, then submits them through
 * BalancePayDetailPresenter. initView wires the views and initData requests the record detail; the
 * presenter answers through the view callbacks getDetail, payTypeSucess, fileUpLoadSucess,
 * addOrEdit and errorMessage. Images move from ChoicePhotoDialog to takePhoto or choicePhoto, then
 * to resultData, and then into an upload chain between upLoadImage and fileUpLoadSucess. The four
 * image lists are parallel, and together with uploadIndex they must stay aligned by position.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.bean.PickChoiceBean;
import com.bc.bchome.modular.work.bbdj.adapter.GridImageViewAdapter;
import com.bc.bchome.modular.work.bbdj.contract.BalancePayDetailContract;
import com.bc.bchome.modular.work.bbdj.presenter.BalancePayDetailPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.utils.image.GlideEngine;
import com.bc.bchome.widget.ChoicePhotoDialog;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.BalancePaymentDetailBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.ToastCommon;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the image-grid listener, the presenter's view, the click handler and the photo-dialog
 * callback, so all user and network events come back into this single instance.
 */
public class BalancePaymentActivity extends BaseMvpActivity implements GridImageViewAdapter.ImageViewClickListener, BalancePayDetailContract.BalancePayDetailView, View.OnClickListener, ChoicePhotoDialog.CallBackListener {

    private static final String TAG = "BalancePaymentActivity";

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_confired)
    TextView tvConfired;
    /**
     * Read-only summary rows built from the detail response by ParamsUtils.getBalanceList.
     */
    private BaseQuickAdapter<BalancePaymentBean, BaseViewHolder> detaliListAdapter;

    @BindView(R.id.tvMust)
    TextView tvMust;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectPresenter
    BalancePayDetailPresenter balancePayDetailPresenter;

    private View inImage;
    private ChoicePhotoDialog choicePhotoDialog;
    /**
     * The same list instance is handed to GridImageViewAdapter, so changing it and calling
     * notifyDataSetChanged updates the grid.
     */
    private List<BbdjListBean.ListBean.proofImamgBean> mImageViewDatas = new ArrayList<>();
    private List<PickChoiceBean> pickChoiceBeans = new ArrayList<>();
    private OptionsPickerView<PickChoiceBean> choicePickView;
    /**
     * Id of the chosen pay type, sent as pay_type; it is set by the picker or, in edit mode, from
     * the loaded detail.
     */
    private String payType;
    private View inBalanceNum;
    private TextView titleName;
    private EditText edBalanceNum;
    private View inBalanceRemark;
    private TextView remarkTitleName;
    private EditText edBalanceRemark;
    private View inPayType;
    private View inPayType1;
    private TextView tvTitlePayType;
    private EditText edPaytype;
    /**
     * Every image in grid order, both existing server images and new local picks; it also feeds
     * the full-screen preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server ids of the uploaded images, joined with commas into the proof parameter on submit.
     */
    private List<String> imageIdList = new ArrayList<>();
    private List<Object> imageUrlList = new ArrayList<>();
    /**
     * Null until the first detail response arrives; submit is refused while it is null.
     */
    private BalancePaymentDetailBean data;
    /**
     * Upload cursor: index in selectList of the next image to upload. Entries below uploadIndex
     * already have a server id in imageIdList.
     */
    private int uploadIndex = 0;
    private String id;
    /**
     * When true the record is new: inputs are not prefilled and no id parameter is sent.
     */
    private boolean isAdd;
    private TextView tvImageTitle;
    private GridImageViewAdapter adapter;


    @Override
    public int getContentLayoyt() {
        return R.layout.activity_balance_payment;
    }

    @Override
    public void initView() {
        // Requires an extras bundle on the launching intent; without one, getExtras() returns null
        // and this line throws.
        id = getIntent().getExtras().getString("id");
        isAdd = getIntent().getExtras().getBoolean("isAdd");
        Log.e(TAG, "initView: " + isAdd);
        setLoadMoreEnable(false);
        setRefreshEnable(true);
        setTitle("添加尾款");
        inBalanceNum = findViewById(R.id.inBalanceNum);
        inBalanceNum.findViewById(R.id.tvMust).setVisibility(View.VISIBLE);
        titleName = inBalanceNum.findViewById(R.id.tvName);
        edBalanceNum = inBalanceNum.findViewById(R.id.edInput);
        View tvMust = inBalanceNum.findViewById(R.id.tvMust);
        tvMust.setVisibility(View.VISIBLE);
        // Number input with the decimal flag, so an amount such as 12.50 can be typed.
        edBalanceNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        titleName.setText("尾款额：");

        inBalanceRemark = findViewById(R.id.inBalanceRemark);
        View tvMust1 = inBalanceRemark.findViewById(R.id.tvMust);
        // The remark is optional, so its required marker is hidden.
        tvMust1.setVisibility(View.GONE);
        remarkTitleName = inBalanceRemark.findViewById(R.id.tvName);
        edBalanceRemark = inBalanceRemark.findViewById(R.id.edInput);
        remarkTitleName.setText("尾款备注：");

        inPayType = findViewById(R.id.in_payType);
        tvTitlePayType = inPayType.findViewById(R.id.tvName);
        // This field is the tap target that opens the pay-type picker, through the R.id.edText
        // case in onClick.
        edPaytype = inPayType.findViewById(R.id.edText);
        tvTitlePayType.setText("支付方式：");

        inImage = findViewById(R.id.inImage);
        tvImageTitle = inImage.findViewById(R.id.tvName);
        tvImageTitle.setText("上传凭证：");
        // The picker is built before any pay types exist; its options are filled later in
        // payTypeSucess.
        initPickChoiceView();
        rv.setLayoutManager(new LinearLayoutManager(this));
        detaliListAdapter = new BaseQuickAdapter<BalancePaymentBean, BaseViewHolder>(R.layout.item_type_blacktext, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, BalancePaymentBean item) {
                helper.setText(R.id.tvName, item.title)
                        .setText(R.id.edText, item.text);
            }
        };
        rv.setAdapter(detaliListAdapter);
        // Three-column grid, which matches the gallery limit of 3 - count in choicePhoto.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageViewAdapter(mImageViewDatas, this);
        recyclerView.setAdapter(adapter);
        adapter.setImageViewClickListener(this);
        edPaytype.setOnClickListener(this);
        tvConfired.setOnClickListener(this);

        // Pull-to-refresh fetches the detail again, and in edit mode getDetail rebuilds all the
        // image state from the response.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDetailData();
            }
        });
    }

    @Override
    public void initData() {
        getDetailData();
        // The loading dialog is closed by getDetail or errorMessage.
        showDialogLoading();
    }

    private void getDetailData() {
        Map params = ParamsUtils.getParams();
        params.put("es_id", id);
        balancePayDetailPresenter.getDetail(params);
    }

    private void initPickChoiceView() {
        choicePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes pickChoiceBeans: the label is shown in the field and the id is
                // kept for submission.
                edPaytype.setText(pickChoiceBeans.get(options1).getPickerViewText());
                payType = pickChoiceBeans.get(options1).id;
            }
        })
                .setItemVisibleCount(8)
                .setOutSideCancelable(true).build();
    }

    @Override
    public void addImageClickListener(GridImageViewAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> mImageViewDatas) {
        // Rapid repeated taps are ignored, so only one dialog opens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The current image count goes to the dialog, which passes it back as count to takePhoto
        // or choicePhoto.
        choicePhotoDialog = new ChoicePhotoDialog(this, this, mImageViewDatas.size());
        choicePhotoDialog.show();
    }

    @Override
    public void deleteClickLitener(GridImageViewAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> mImageViewDatas, int position) {
        if (FastClickUtil.isFastClickTime(100)) {
            return;
        }
        // Removes the same position from all four parallel lists and moves the cursor back one.
        // Example: with three uploaded images, deleting index 1 leaves sizes of 2 and uploadIndex
        // 2.
        uploadIndex--;
        selectList.remove(position);
        imageIdList.remove(position);
        imageUrlList.remove(position);
        mImageViewDatas.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void previewClickListener(GridImageViewAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> mImageViewDatas, int position, ImageView img) {
        // The preview reads selectList, so position lines up only while selectList and the grid
        // list stay parallel.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);
    }

    private void upLoadImage() {
        // Uploads only the item at uploadIndex. fileUpLoadSucess chains the next call, so uploads
        // run one at a time and in order.
        if (selectList.size() > 0) {
            // For images loaded from the server, the compress path holds the URL that getDetail
            // stored.
            balancePayDetailPresenter.fileUpLoad(selectList.get(uploadIndex).getCompressPath());
            showDialogLoading();
        }
    }

    @Override
    public void getDetail(BalancePaymentDetailBean detail) {
        // Serves both the initial load and pull-to-refresh, so it ends both the spinner and the
        // dialog.
        refresh.finishRefresh();
        dismissDialogLoading();
        this.data = detail;
        detaliListAdapter.replaceData(ParamsUtils.getBalanceList(detail));
        // In add mode only the summary is refreshed and the user's inputs are left as they are.
        if (!isAdd) {
            edBalanceNum.setText(StringUtils.removeNull(detail.getDetails().getWk_money()));
            edPaytype.setText(StringUtils.removeNull(detail.getDetails().getPay_type_text()));
            edBalanceRemark.setText(StringUtils.removeNull(detail.getDetails().getRemark()));
            mImageViewDatas.clear();
            // keep the parallel image lists and the upload cursor in step with mImageViewDatas
            // on refresh
            selectList.clear();
            imageIdList.clear();
            imageUrlList.clear();
            uploadIndex = 0;
            payType = String.valueOf(detail.getDetails().getPay_type());
            List<BalancePaymentDetailBean.DetailsBean.ProofImgsBean> proofImgs = detail.getDetails().getProof_imgs();
            if (proofImgs != null) {
                for (int i = 0; i < proofImgs.size(); i++) {
                    mImageViewDatas.add(new BbdjListBean.ListBean.proofImamgBean(proofImgs.get(i).getId(), proofImgs.get(i).getUrl()));
                    LocalMedia localMedia = new LocalMedia();
                    // Long.parseLong throws NumberFormatException if a server image id is not
                    // numeric.
                    localMedia.setId(Long.parseLong(proofImgs.get(i).getId()));
                    localMedia.setCompressPath(proofImgs.get(i).getUrl());
                    localMedia.setPath(proofImgs.get(i).getUrl());
                    selectList.add(localMedia);
                    imageIdList.add(proofImgs.get(i).getId());
                    imageUrlList.add(proofImgs.get(i).getUrl());
                }
                // Existing images count as uploaded. With two of them, uploadIndex is 2, so the
                // next pick is uploaded from index 2.
                uploadIndex = selectList.size();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOrEdit() {
        // Posts the string event "BBListActivity" to the default EventBus before closing this
        // screen.
        EventBus.getDefault().post("BBListActivity");
        dismissDialogLoading();
        finish();
    }

    @Override
    public void payTypeSucess(PayTypeListBean payTypeListBean) {
        // Cleared first so that fetching the pay types again does not duplicate the options.
        pickChoiceBeans.clear();
        for (PayTypeListBean.ListBean listBean : payTypeListBean.getList()) {
            pickChoiceBeans.add(new PickChoiceBean(listBean.getTitle(), listBean.getId()));
        }
        choicePickView.setPicker(pickChoiceBeans);
        // The picker opens only after the list arrives, and each tap on the field fetches the list
        // again.
        choicePickView.show();
        dismissDialogLoading();
    }

    @Override
    public void fileUpLoadSucess(UpLoadImageBean upLoadImageBean) {
        if (selectList.size() > 0) {
            // Results are appended in upload order, so ids, URLs and grid items line up with
            // selectList positions.
            imageIdList.add(upLoadImageBean.getId());
            imageUrlList.add(upLoadImageBean.getSrc());
            mImageViewDatas.add(new BbdjListBean.ListBean.proofImamgBean(
                    upLoadImageBean.getId(), upLoadImageBean.getSrc()));
            // Advance past the image just uploaded. Example: two new picks after one existing
            // image gives uploadIndex going 1→2→3, and the grid refreshes once it reaches 3.
            uploadIndex++;
            if (uploadIndex < selectList.size()) {
                upLoadImage();
            } else {
                adapter.notifyDataSetChanged();
                dismissDialogLoading();
            }
        }
    }

    @Override
    public void errorMessage(String msg) {
        // On a failed upload uploadIndex does not advance, so the next resultData call starts the
        // chain again from the failed image.
        refresh.finishRefresh();
        dismissDialogLoading();
        ToastCommon.getInstance().showToast(msg);
    }

    @ClickBehavior
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edText:
                // Pay types are requested from the server on every tap, never cached.
                balancePayDetailPresenter.getPayType(ParamsUtils.getParams());
                showDialogLoading();
                break;
            case R.id.tv_confired:
                // The edit id comes from the detail, so nothing is submitted before the detail has
                // loaded.
                if (data == null) {
                    ToastCommon.getInstance().showToast("请刷新数据");
                    return;
                }
                // Rejects both empty and whitespace-only input; the trim check alone would cover
                // both cases.
                if (TextUtils.isEmpty(edBalanceNum.getText().toString()) || TextUtils.isEmpty(edBalanceNum.getText().toString().trim())) {
                    ToastCommon.getInstance().showToast("请输入尾款额");
                    return;
                }
                if (TextUtils.isEmpty(edPaytype.getText().toString()) || TextUtils.isEmpty(edPaytype.getText().toString().trim())) {
                    ToastCommon.getInstance().showToast("请选择支付方式");
                    return;
                }
                // An empty imageIdList joins to an empty string, so at least one uploaded proof
                // image is required.
                String proofIds = StringUtils.listToString(imageIdList, ",");
                if (TextUtils.isEmpty(proofIds)) {
                    ToastCommon.getInstance().showToast("请上传凭证");
                    return;
                }
                HashMap params = ParamsUtils.getParams();
                if (!TextUtils.isEmpty(id)) {
                    params.put("es_id", id);
                }
                // The amount is sent exactly as typed, without trimming.
                params.put("wk_money", edBalanceNum.getText().toString());
                params.put("pay_type", payType);//传的id
                params.put("proof", proofIds);
                // id is sent only in edit mode and only when the detail has one, which tells an
                // update apart from a new record.
                if (!TextUtils.isEmpty(data.getDetails().getId()) && !isAdd) {
                    params.put("id", data.getDetails().getId());
                }
                // The remark is trimmed and left out entirely when blank.
                if (!TextUtils.isEmpty(edBalanceRemark.getText().toString()) && !TextUtils.isEmpty(edBalanceRemark.getText().toString().trim())) {
                    params.put("remark", edBalanceRemark.getText().toString().trim());
                }
                Log.e(TAG, "onClick: " + params);
                balancePayDetailPresenter.addOrEdit(params);
                showDialogLoading();
                break;
        }

    }

    @Override
    public void takePhoto(int count) {
        // Opens the camera for a single photo compressed at quality 70; count is not used on this
        // path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .compressQuality(70)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        resultData(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        // The dialog is dismissed right after the picker launches; the result arrives later in the
        // callback.
        choicePhotoDialog.dismiss();
    }

    private void resultData(List<LocalMedia> result) {
        // Picked media is appended before uploading. Because upLoadImage starts at uploadIndex,
        // only the new items are uploaded.
        selectList.addAll(result);
        // An empty result adds nothing and starts no upload.
        if (result.size() > 0) {
            upLoadImage();
        }
    }

    @Override
    public void choicePhoto(int count) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .compressQuality(70)
                .maxSelectNum(3 - count)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        resultData(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        choicePhotoDialog.dismiss();
    }

    @Override
    public void cancle() {
        choicePhotoDialog.dismiss();
    }
}
