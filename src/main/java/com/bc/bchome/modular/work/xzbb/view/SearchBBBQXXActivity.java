/*
 * A search screen that lists records matching the phone or course text typed into the box, loaded
 * page by page through the SDBB presenter. A search key press or a pull-to-refresh resets page to
 * 1 and calls getList, while load-more calls getList with the current page. Results come back in
 * listSucess, which replaces or appends the adapter data and moves page on only when a non-empty
 * page arrives, and defaultError settles the refresh and status views. Tapping a row opens the
 * detail screen, and tapping its cd3 card opens XXBQActivity. The activity is registered on
 * EventBus from initView until onDestroy, and reloads when a refresh string is posted.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.xzbb.contract.SDBBContract;
import com.bc.bchome.modular.work.xzbb.presenter.SDBBPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.MultipleStatusView;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBBBQXXActivity extends BaseMvpActivity implements View.OnClickListener, TextView.OnEditorActionListener,
        XEditText.OnXTextChangeListener, SDBBContract.SDBBView{
    @BindView(R.id.editText)
    XEditText editText;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refresh;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @InjectPresenter
    SDBBPresenter sdbbPresenter;

    /**
     * The next page to request. It starts at 1, is reset to 1 before each fresh load, and is
     * raised only in listSucess after a non-empty page.
     */
    private int page = 1;
    private BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder> listAdapter;
    /**
     * Set on every page-1 success. A page-1 success comes before any row exists, so the row click
     * can read type_roleid from it.
     */
    private BaobanlistBean listData;

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_search_bbdj;
    }

    @Override
    public void initView() {
        editText.setHint("输入电话或课程名");

        // This must pair with the unregister in onDestroy, or refreshData never receives posted
        // events.
        EventBus.getDefault().register(this);

        tvClose.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        editText.setOnXTextChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and convert fills every row again each time it is
        // bound.
        listAdapter = new BaseQuickAdapter<BaobanlistBean.ListBean, BaseViewHolder>(R.layout.item_xzbbdj_list, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder holder, BaobanlistBean.ListBean item) {
                holder.setText(R.id.tvName,item.getName())
                        .setText(R.id.tvQQ,String.format("QQ: %s",item.getQq()))
                        .setText(R.id.tvPhone,String.format("电话: %s",item.getPhone()))
                        .setText(R.id.tvKeType,StatusTypeUtils.kcTypeName.get(item.getCourse_type()))
                        .setVisible(R.id.llStatus,true)
                        .setText(R.id.tvStatus1, StringUtils.removeNull(item.getPlatform_text()))
                        .setText(R.id.tvStatus2,String.format("成交额：%s",item.getPayable()))
                        .setText(R.id.tvStatus3,String.format("下单额：%s",item.getOrder_money()))
                        .setText(R.id.tvKeName,item.getCourse())
                        .setText(R.id.tvTime,item.getOrder_time())
                        .setGone(R.id.cd2,true)
                        .setText(R.id.tv3,"补全信息")
                        .setGone(R.id.cd3,false)
                ;
                // The cd3 colour follows an_state: 0 gives a blue card with white text, and any
                // other value gives a grey card with black text. The visibility set in the chain
                // above is then overridden here, so the card shows only when is_perfect is 2.
                CardView cd3 = holder.getView(R.id.cd3);
                if (item.getAn_state()==0){//正常
                    cd3.setCardBackgroundColor(getResources().getColor(R.color.main_blue_color));
                    holder.setTextColor(R.id.tv3,getResources().getColor(R.color.white));
                }else {//标记
                    cd3.setCardBackgroundColor(getResources().getColor(R.color.button_gray_color));
                    holder.setTextColor(R.id.tv3,getResources().getColor(R.color.black));
                }
                if (item.getIs_perfect()== 2){
                    cd3.setVisibility(View.VISIBLE);
                }else {
                    cd3.setVisibility(View.GONE);
                }
            }
        };
        // Taps on cd2 or cd3 go to the child-click listener instead of the row listener. cd2 is
        // hidden in every row, so only cd3 can fire.
        listAdapter.addChildClickViewIds(R.id.cd2,R.id.cd3);
        recyclerView.setAdapter(listAdapter);
        // Load-more requests the current page. Refresh first resets page to 1, so the list is
        // replaced.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh runs onRefresh, which resets page to 1 and calls getList.
                refresh.autoRefresh();
            }
        });
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Repeated quick taps are dropped, so one tap opens only one screen.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                Bundle bundle=new Bundle();
                // The detail screen gets the tapped row under "data" and the role id from the last
                // page-1 response under "role".
                bundle.putSerializable("data",listAdapter.getData().get(position));
                bundle.putInt("role",listData.getType_roleid());
                ActivityManager.goActivity(SearchBBBQXXActivity.this,BBBQXXDetailActivity.class,bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtil.isFastClick()){
                    return;
                }
                Bundle bundle=new Bundle();
                // The completion screen is sent only the tapped row, with no role.
                bundle.putSerializable("data",listAdapter.getData().get(position));
                ActivityManager.goActivity(SearchBBBQXXActivity.this,XXBQActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // Only BBBQXXActivity.SDBB_REFRESH reloads the list. Other String events on the bus are
        // ignored.
        if (msg != null && msg.equals(BBBQXXActivity.SDBB_REFRESH)) {
            // autoRefresh goes through onRefresh, so the reload always starts again from page 1.
            multipleStatusView.showLoading();
            refresh.autoRefresh();
        }
    }

    private void getList(){
        // A trimmed "search" entry is added only when the box is non-empty. Text of only spaces
        // passes this check and sends an empty search string.
        HashMap<String, Object> params = ParamsUtils.getParams();
        params.put("page", page);
        if (!TextUtils.isEmpty(editText.getTextEx())) {
            params.put("search", editText.getTextEx().trim());
        }
        sdbbPresenter.getSDBBList(params);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvClose:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // An empty box, or one of only spaces, skips the search.
                if (TextUtils.isEmpty(editText.getTextEx().trim())) {
                    return false;
                }
                // The loading view is shown and page is reset before the request. The keyboard is
                // hidden after the request is made.
                multipleStatusView.showLoading();
                page=1;
                getList();
                KeyboardUtils.hideSoftInput(this);
                break;
        }
        // Returns false on every path, so the editor action is never reported as handled.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Clearing the box empties the list but leaves page and the status view as they were.
        if (TextUtils.isEmpty(text)) {
            listAdapter.replaceData(new ArrayList<>());
        }
    }

    @Override
    public void afterTextChanged(Editable text) {

    }

    @Override
    public void listSucess(BaobanlistBean listBean) {
        // For example, if page 1 returns 10 rows, they replace the list, the content is shown and
        // page becomes 2. If a later load-more returns 0 rows, nothing is appended, no-more-data
        // is set and page stays at 2.
        if (page==1){
            listData=listBean;
            listAdapter.replaceData(listBean.getList());
            if (listAdapter.getData().size()==0){
                refresh.finishRefreshWithNoMoreData();
                multipleStatusView.showEmpty();
            }else {
                multipleStatusView.showContent();
                refresh.finishRefresh();
            }
        }else {
            listAdapter.addData(listBean.getList());
            if (listBean.getList().size()==0){
                refresh.finishLoadMoreWithNoMoreData();
            }else {
                refresh.finishLoadMore();
            }
        }
        // page advances only after a non-empty page, so an empty result asks for the same page
        // next time.
        if (listBean.getList().size()!=0){
            page++;
        }
    }

    @Override
    public void defaultError(String msg) {
        // The error view replaces the list only for a first-page failure. A later page failure
        // keeps the loaded rows and only shows the toast.
        if (page==1){
            multipleStatusView.showError();
        }
        // Both finish calls run, so whichever refresh or load-more gesture is active stops.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastCommon.getInstance().showToast(msg);
        dismissDialogLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
