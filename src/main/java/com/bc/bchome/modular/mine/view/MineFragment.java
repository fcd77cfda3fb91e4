/*
 * Shows the signed-in member's nickname and a one-row menu on the "mine" tab. It reads the saved
 * login JSON from Prefs to fill the name. Taps go to two places: the head image opens
 * UseCenterActivity, and the single menu row opens SettingActivity. The status-bar setup is
 * applied once in initView and again each time the fragment is shown after being hidden.
 */
package com.bc.bchome.modular.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.basebean.CommonItem;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpFragment;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMvpFragment implements View.OnClickListener {
    @BindView(R.id.iv_headimg)
    RoundedImageView ivHeadimg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initView over the items list, which holds exactly one entry, so every row position
     * maps to the same target.
     */
    BaseQuickAdapter<CommonItem, BaseViewHolder> adapter;
    private List<CommonItem> items = new ArrayList<>();

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the JSON stored under Constant.USEINFO, falling back to an empty string when
        // nothing was saved; the null check skips the name when no bean comes back.
        LoginSucessBean loginSucessBean = JsonUtils.stringToBean(LoginSucessBean.class, Prefs.with(mActivity).read(Constant.USEINFO, ""));
        if (loginSucessBean != null) {
            tvName.setText(StringUtils.removeNull(loginSucessBean.getMember().getNickname()));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, so the status bar is set up anew
        // after another tab was shown.
        if (!hidden) {
            ImmersionBar.with(this).statusBarView(R.id.top_view).fitsSystemWindows(false).init();
        }

    }

    @Override
    protected void initView() {
        // The head image is the only view routed to this fragment's onClick, which is why onClick
        // does not inspect the view.
        ivHeadimg.setOnClickListener(this);
        ImmersionBar.with(this).statusBarView(R.id.top_view).fitsSystemWindows(false).init();
        CommonItem typeText = new CommonItem();
        typeText.title = "设置";
        typeText.titleImageResId = R.mipmap.ic_setting_logo;
        typeText.clickable = true;
        items.add(typeText);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row shows the item's icon, made visible explicitly, next to its title; clickable is
        // set on the item but not read here.
        adapter = new BaseQuickAdapter<CommonItem, BaseViewHolder>(R.layout.item_type_text, items) {
            @Override
            protected void convert(BaseViewHolder helper, CommonItem item) {
                helper.setImageResource(R.id.ivLogo, item.titleImageResId)
                        .setVisible(R.id.ivLogo, true)
                        .setText(R.id.tvTitle, item.title);
            }
        };
        recyclerView.setAdapter(adapter);
        // The position is ignored because the list has just the settings row.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ActivityManager.goActivity(mActivity, SettingActivity.class);
            }
        });
    }

    @Override
    @ClickBehavior
    public void onClick(View view) {
        ActivityManager.goActivity(mActivity, UseCenterActivity.class);
    }
}
