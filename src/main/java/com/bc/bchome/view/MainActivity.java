/*
 * Hosts a two-tab bottom bar and swaps the matching fragment into the frame layout when a tab is
 * picked. Tab titles, checked icons and unchecked icons sit in three arrays read at the same
 * index. The fragments list is filled in the same order, so a tab position is also a fragment
 * index. The back key needs a second press within two seconds before the process exits.
 */
package com.bc.bchome.view;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.mine.view.MineFragment;
import com.bc.bchome.modular.work.fragment.WorkFragment;
import com.bc.lib.bean.basebean.TabEntity;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.BaseMvpFragment;
import com.bc.lib.widget.ToastCommon;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:主界面
 *
 */

public class MainActivity extends BaseMvpActivity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    private FragmentManager mFragmentManager;
    /**
     * Its length sets the tab count, so checked, unCheck and fragments must each have at least as
     * many entries.
     */
    private String[] mTitles = {
            "工作台", "我的"
    };
    ArrayList<CustomTabEntity> tabEntry = new ArrayList<>();
    ArrayList<BaseMvpFragment> fragments = new ArrayList<>();
    int[] unCheck = {
            R.mipmap.iv_work_uncheck
            , R.mipmap.iv_mine_uncheck
    };

    int[] checked = {
            R.mipmap.iv_work_check
            , R.mipmap.iv_mine_check
    };

    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();

        for (int i = 0; i < mTitles.length; i++) {
            tabEntry.add(new TabEntity(mTitles[i], checked[i], unCheck[i]));
        }
        fragments.add(WorkFragment.getInstance());
        fragments.add(MineFragment.getInstance());
        commonTabLayout.setTabData(tabEntry);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                commonTabLayout.setCurrentTab(position);
                switchFragment(fragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The first tab's fragment is shown at start without waiting for a selection.
        switchFragment(fragments.get(0));
    }

    public void switchFragment(Fragment to) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Every fragment the manager has is hidden first.
        List<Fragment> addedFragments = mFragmentManager.getFragments();
        for (Fragment fragment : addedFragments) {
            transaction.hide(fragment);
        }

        // The target is added to the frame the first time and only shown after that. Each fragment
        // is therefore created once and kept between tab switches.
        if (!addedFragments.contains(to)) {
            transaction.add(R.id.framelayout, to);
        } else {
            transaction.show(to);
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity's
        // state has been saved.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * shows it.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a hint at 10,000 ms, then a press at 11,500 ms, gives a gap of 1,500 <
            // 2,000 and exits. A press at 12,500 ms gives 2,500, so the hint shows again and the
            // time resets.
            if (secondTime - firstTime < 2 * 1000) {
                System.exit(0);
            } else {
                ToastCommon.getInstance().showToast("再点一次退出程序");
                firstTime = System.currentTimeMillis();
            }
            // Returning true consumes the back key, so this key never finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean defaultLayout() {
        return false;
    }
}
