/*
 * Shows the students of one position job in two tabs, each a GwStudentFragment created with type
 * "0" or "1" and the same position_job_id from the intent. The titles in mTitle pair with
 * mFragments by index, so both must keep the same order. Refresh and load-more are turned off, and
 * initData loads nothing itself.
 */
package com.bc.bchome.modular.work.joblist.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.modular.work.joblist.view.fragment.GwStudentFragment;
import com.bc.lib.mvp.BaseMvpActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/*
 * 备案列表 报班列表
 */
public class ViewStudentsActivity extends BaseMvpActivity {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] mTitle = {"备案","报班"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String position_job_id;
    @Override
    public void initView() {
        position_job_id = getIntent().getExtras().getString("position_job_id");
        setTitle("查看学员");
        setLoadFMoreView(false);
        setRefreshEnable(false);
        mFragments.add(GwStudentFragment.getInstance("0",position_job_id));
        mFragments.add(GwStudentFragment.getInstance("1",position_job_id));
        slidingTabLayout.setViewPager(viewPager,mTitle,this,mFragments);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_view_students;
    }
}
