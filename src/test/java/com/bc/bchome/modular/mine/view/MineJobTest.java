/*
 * Drives the signed-in main screen with Robolectric: it clicks the second bottom tab, finds the
 * MineFragment among the attached fragments and checks the member's name. It then follows the head
 * image to the user centre and the first row to the settings screen. Each step depends on the one
 * before, since the fragment's view only exists after the tab click and a looper run.
 */
package com.bc.bchome.modular.mine.view;

import static android.os.Looper.getMainLooper;
import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    @Test
    public void mineTabShowsTheMemberAndOpensHisScreens() throws Exception {
        MainActivity main = ServerSupport.startSignedIn("1");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.commonTabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Running the main looper lets the tab switch commit the fragment; without it the loop
        // below can leave mine null.
        shadowOf(getMainLooper()).idle();
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The conditional keeps the last MineFragment view seen, so other fragments later in
            // the list don't reset it.
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        assertEquals("张三", text(mine, R.id.tvName));

        mine.findViewById(R.id.iv_headimg).performClick();
        UseCenterActivity center = next(main, UseCenterActivity.class);
        String[] shown = {"张三", "13800000001", "销售部", "课程顾问"};
        // Rows 1 to 4 are compared with shown[0] to shown[3], so row 0 of the user centre is not
        // checked.
        for (int i = 1; i <= 4; i++) {
            assertEquals(shown[i - 1], text(center, i, R.id.tvSubTitle));
        }

        assertEquals("设置", text(mine, 0, R.id.tvTitle));
        row(mine, 0).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
