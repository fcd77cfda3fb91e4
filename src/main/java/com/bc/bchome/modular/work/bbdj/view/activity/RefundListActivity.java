/*
 * Lists the payment records for the id passed in, loading them through RefundListPresenter with
 * that id sent as es_id. getList puts the status view into its loading state before each request,
 * and it runs from initData and from the retry button. listSucess swaps in the new data and shows
 * either the empty state or the content. errorMessage shows the error state. Each row shows its
 * text fields plus a nested three-column grid of proof images, and tapping an image opens a
 * full-screen preview of every image in that record.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.bbdj.contract.RefundListContract;
import com.bc.bchome.modular.work.bbdj.presenter.RefundListPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.utils.image.GlideEngine;
import com.bc.lib.bean.work.RefundListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.RecycleGridDivider;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefundListActivity extends BaseMvpActivity implements RefundListContract.RefundListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectPresenter RefundListPresenter refundListPresenter;

    private BaseQuickAdapter<RefundListBean.ListBean, BaseViewHolder> adapter;
    private String id;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_refund_list;
    }

    @Override
    public void initView() {
        setTitle("尾款列表");
        // The intent must carry extras with an "id" entry. That value becomes es_id in every
        // request.
        id = getIntent().getExtras().getString("id");
        // The inherited status view is taken from this layout so the show* state calls and the
        // retry listener below have a view to act on.
        mLayoutStatusView = findViewById(R.id.multipleStatusView);
        // Only load-more is turned off. Pull-to-refresh stays enabled, which is why both result
        // callbacks check refresh.isRefreshing().
        setLoadMoreEnable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter =
                new BaseQuickAdapter<RefundListBean.ListBean, BaseViewHolder>(
                        R.layout.item_refund_list, new ArrayList<>()) {
                    @Override
                    protected void convert(
                            BaseViewHolder baseViewHolder, RefundListBean.ListBean listBean) {
                        baseViewHolder.setText(
                                R.id.tvMoney, StringUtils.removeNull(listBean.getWk_money()));
                        baseViewHolder.setText(
                                R.id.tvPayType, StringUtils.removeNull(listBean.getPay_type_text()));
                        baseViewHolder.setText(
                                R.id.tvRemark, StringUtils.removeNull(listBean.getRemark()));
                        baseViewHolder.setText(
                                R.id.tvAddTime, StringUtils.removeNull(listBean.getAdd_time()));
                        baseViewHolder.setText(
                                R.id.tvStatus,
                                StringUtils.removeNull(listBean.getWeikuan_pay_text()));
                        baseViewHolder.setText(
                                R.id.tvReason, StringUtils.removeNull(listBean.getReject_reason()));
                        baseViewHolder.setText(
                                R.id.tvTime, StringUtils.removeNull(listBean.getExamine_time()));

                        // This local recycler is the row's own nested grid and hides the activity
                        // field of the same name.
                        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
                        // Every bind creates a new layout manager and image adapter for the row. A
                        // recycled row therefore shows only the images of the record now bound to
                        // it.
                        GridLayoutManager manager =
                                new GridLayoutManager(
                                        RefundListActivity.this, 3, GridLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(manager);
                        // The list from getProof_imgs is passed straight in as the inner adapter's
                        // data.
                        BaseQuickAdapter<String, BaseViewHolder> adapter =
                                new BaseQuickAdapter<String, BaseViewHolder>(
                                        R.layout.item_imageview, listBean.getProof_imgs()) {
                                    @Override
                                    protected void convert(
                                            BaseViewHolder baseViewHolder, String url) {
                                        Glide.with(RefundListActivity.this)
                                                .load(url)
                                                .into(
                                                        (ImageView)
                                                                baseViewHolder.getView(
                                                                        R.id.iv_feedback_image));
                                    }
                                };
                        recyclerView.setAdapter(adapter);
                        // Recycled rows keep their decoration; add it only once
                        if (recyclerView.getItemDecorationCount() == 0) {
                            recyclerView.addItemDecoration(
                                    new RecycleGridDivider(ConvertUtils.dp2px(10)));
                        }
                        adapter.setOnItemClickListener(
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(
                                            BaseQuickAdapter<?, ?> baseQuickAdapter,
                                            View view,
                                            int position) {
                                        // The tap is ignored when FastClickUtil.isFastClick
                                        // returns true, so a quick double tap does not open two
                                        // previews.
                                        if (FastClickUtil.isFastClick()) {
                                            return;
                                        }
                                        // Every URL in the grid is wrapped as a LocalMedia, so the
                                        // preview can page through all of the record's images. For
                                        // example, with three images, tapping the second opens the
                                        // preview at position 1 of the three-item list.
                                        List<?> data = baseQuickAdapter.getData();
                                        List<LocalMedia> list = new ArrayList<>();
                                        for (int i = 0; i < data.size(); i++) {
                                            LocalMedia media = new LocalMedia();
                                            media.setPath((String) data.get(i));
                                            list.add(media);
                                        }
                                        PictureSelector.create(RefundListActivity.this)
                                                .themeStyle(R.style.picture_default_style)
                                                .loadImageEngine(GlideEngine.createGlideEngine())
                                                .openExternalPreview(position, list);
                                    }
                                });
                    }
                };
        recyclerView.setAdapter(adapter);

        mLayoutStatusView.setOnRetryClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getList();
                    }
                });
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        // The loading state is shown before the request. Only listSucess or errorMessage replaces
        // it.
        showLoad();
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("es_id", id);
        refundListPresenter.getRefundList(params);
    }

    @Override
    public void listSucess(RefundListBean bean) {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        // replaceData runs before the emptiness check, so an empty result also clears the rows
        // from a previous load.
        adapter.replaceData(bean.getList());
        if (bean.getList().size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void errorMessage(String msg) {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        // Rows already shown stay in the adapter, and the error view is displayed over them until
        // the user retries.
        showError();
    }
}
