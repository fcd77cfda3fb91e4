/*
 * Exercises MainActivity's bottom tabs, its grid of work tiles and its back-key handling under
 * Robolectric. start builds a fresh activity for each test. clickTab checks a tab's title before
 * clicking it, then drains the main looper so the fragment change runs; shownFragment then finds
 * the single visible fragment. Tile clicks are read back through the intents they start, and the
 * back test moves the looper's clock forward before pressing.
 */
package com.bc.bchome.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.modular.mine.view.MineFragment;
import com.bc.bchome.modular.work.bblist.view.BBListActivity;
import com.bc.bchome.modular.work.fragment.WorkFragment;
import com.bc.bchome.modular.work.joblist.view.ZwbActivity;
import com.bc.bchome.modular.work.officialwebsite.view.OfficialwebsitePayTypeActivity;
import com.bc.bchome.modular.work.orderpricechange.view.OrderPriceChangeListActivity;
import com.bc.bchome.modular.work.paytype.view.PayTypeListActivity;
import com.bc.bchome.modular.work.refundrecord.view.RefundRecordListActivity;
import com.bc.bchome.modular.work.xzbb.view.BBBQXXActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsSwitchFragments() {
        // WorkFragment is the fragment shown at launch, before any tab is clicked.
        assertEquals(WorkFragment.class, shownFragment());
        clickTab(1, "我的");
        assertEquals(MineFragment.class, shownFragment());
        clickTab(0, "工作台");
        assertEquals(WorkFragment.class, shownFragment());
    }

    @Test
    public void sevenTilesOpenTheirScreens() {
        // The array order is the adapter order: the tile at position i must start screens[i].
        Class<?>[] screens = {ZwbActivity.class, PayTypeListActivity.class, OfficialwebsitePayTypeActivity.class,
                BBBQXXActivity.class, BBListActivity.class, OrderPriceChangeListActivity.class, RefundRecordListActivity.class};
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        // Checking the count first makes a missing or extra tile fail before any click is made.
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // findViewHolderForAdapterPosition returns null for positions not laid out, so all
            // seven tiles must be laid out. Each getNextStartedActivity consumes its intent, so
            // every pass reads only the screen its own tile started.
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void firstBackPressAsksForASecond() {
        // The app reads System.currentTimeMillis(), which is Robolectric's clock starting near 0; a
        // phone's clock is far past the 2 s window, so move past it. A second press would exit.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The prompt is a custom toast whose text sits in toast_content, like the login checks.
        assertTrue(ShadowToast.showedCustomToast("再点一次退出程序", R.id.toast_content));
        assertFalse(main.isFinishing());
    }

    private void clickTab(int index, String title) {
        assertEquals(title, main.commonTabLayout.getTitleView(index).getText().toString());
        ((ViewGroup) main.commonTabLayout.getChildAt(0)).getChildAt(index).performClick();
        // Fragment transactions commit asynchronously on the main looper; idle runs them before
        // shownFragment looks.
        shadowOf(getMainLooper()).idle();
    }

    /** The one fragment on screen. */
    private Class<?> shownFragment() {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // A second visible fragment fails the test here, so a tab switch must hide the
                // previous fragment, not just show the new one over it.
                assertNull(shown);
                shown = fragment.getClass();
            }
        }
        // Null when no fragment is visible.
        return shown;
    }
}
