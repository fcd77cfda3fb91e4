/*
 * Shows three tabs, each backed by its own BbdjFragment instance (DSH, YRZ, YBH), inside one
 * FrameLayout. Tab selection records the index in postion and swaps fragments with switchFragment,
 * which hides every attached fragment and then adds or shows the chosen one, so each tab keeps its
 * state. Tapping ivBbdj opens BbdjDshEditActivity with an empty ListBean and the current tab
 * index.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.modular.work.bbdj.view.fragment.BbdjFragment;
import com.bc.bchome.view.SplashActivity;
import com.bc.lib.bean.basebean.TabEntity;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.BaseMvpFragment;
import com.bc.lib.utils.ActivityManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BbdjActivity extends BaseMvpActivity implements View.OnClickListener {
    @BindView(R.id.ivBbdj)
    ImageView ivBbdj;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    private FragmentManager mFragmentManager;
    /**
     * mTitles, checked and unCheck are parallel by index; the tab loop runs over mTitles.length,
     * so both icon arrays need at least as many entries.
     */
    private String[] mTitles = {"待审核", "已入账", "已驳回"};
    ArrayList<CustomTabEntity> tabEntry = new ArrayList<>();
    ArrayList<BaseMvpFragment> fragments = new ArrayList<>();
    int[] unCheck = new int[]{R.mipmap.ic_dsh_unchecked, R.mipmap.ic_yrz_unchecked, R.mipmap.ic_ybh_unchecked};
    int[] checked = new int[]{R.mipmap.ic_dsh_checked, R.mipmap.ic_yrz_checked, R.mipmap.ic_ybh_checked};
    /**
     * Index of the selected tab, starting at 0 to match the fragment shown first;
     * startEditActivity reads it when building the bundle.
     */
    int postion = 0;

    @Override
    public boolean defaultLayout() {
        return false;
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_bbdj;
    }

    @Override
    public void initView() {
        // Started from its own launcher entry, this screen comes up without SplashActivity.
        SplashActivity.restoreSession(this);
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        setShowToolBar(false);
        ivBbdj.setOnClickListener(this);

        mFragmentManager = getSupportFragmentManager();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntry.add(new TabEntity(mTitles[i], checked[i], unCheck[i]));
        }
        // Order must match mTitles, because onTabSelect picks the fragment with
        // fragments.get(position).
        fragments.add(BbdjFragment.getInstance(BbdjFragment.DSH));
        fragments.add(BbdjFragment.getInstance(BbdjFragment.YRZ));
        fragments.add(BbdjFragment.getInstance(BbdjFragment.YBH));
        commonTabLayout.setTabData(tabEntry);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                postion = position;
                commonTabLayout.setCurrentTab(position);
                switchFragment(fragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Only the first fragment is attached at start; the others are added on their first
        // selection.
        switchFragment(fragments.get(0));
    }

    /**
     * Hides everything the manager holds, then adds the target on its first use or shows it after
     * that. For example, choosing tab 2 first hides DSH and adds YBH; a later return to tab 0
     * hides both and shows DSH again without recreating it.
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        List<Fragment> fragmentList = mFragmentManager.getFragments();
        for (Fragment f : fragmentList) {
            fragmentTransaction.hide(f);
        }
        if (!fragmentList.contains(fragment)) {
            fragmentTransaction.add(R.id.framelayout, fragment);
        } else {
            fragmentTransaction.show(fragment);
        }
        // commit schedules the transaction, so the change appears once the main thread runs it,
        // not within this call.
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {
    }

    @ClickBehavior
    @Override
    public void onClick(View view) {
        startEditActivity(this, view);
    }

    /**
     * The edit screen always gets a fresh, empty ListBean under "data" and the tab index under
     * "position".
     */
    private static final void startEditActivity(BbdjActivity activity, View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new BbdjListBean.ListBean());
        bundle.putInt("position", activity.postion);
        ActivityManager.goActivity(activity, BbdjDshEditActivity.class, bundle);
    }
}
