package com.bc.bchome.modular.mine.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    /** The text of a view in row i of the list. */
    static String row(View root, int i, int id) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    /** Clicks row i of the activity's list, past FastClickUtil's 200 ms and BaseActivity's 500 ms (uptime). */
    static void clickRow(Activity activity, int i) throws InterruptedException {
        Thread.sleep(250);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    @Test
    public void mineTabShowsTheMemberAndOpensHisScreens() throws Exception {
        MainActivity main = ServerSupport.startSignedIn("1");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.commonTabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        assertEquals("张三", ((TextView) mine.findViewById(R.id.tvName)).getText().toString());

        mine.findViewById(R.id.iv_headimg).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UseCenterActivity.class.getName(), next.getComponent().getClassName());
        UseCenterActivity center = Robolectric.buildActivity(UseCenterActivity.class, next).setup().get();
        View root = center.getWindow().getDecorView();
        String[] shown = {"张三", "13800000001", "销售部", "课程顾问"};
        for (int i = 1; i <= 4; i++) {
            assertEquals(shown[i - 1], row(root, i, R.id.tvSubTitle));
        }

        assertEquals("设置", row(mine, 0, R.id.tvTitle));
        ((RecyclerView) mine.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
