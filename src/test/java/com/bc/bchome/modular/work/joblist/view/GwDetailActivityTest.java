package com.bc.bchome.modular.work.joblist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GwDetailActivityTest {

    @Test
    public void handWovenClickPassesOnceAndDropsTheRepeat() throws Exception {
        // no live session (a former test's is dropped): the detail does not load
        ServerSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GwDetailActivity.class)
                .putExtra("position_job_id", "1");
        GwDetailActivity detail = Robolectric.buildActivity(GwDetailActivity.class, intent).setup().get();
        // @ClickBehavior keeps the last click process-wide, in real time: start past its 300 ms.
        Thread.sleep(350);
        // With no detail loaded, a click that reaches onClickBody shows 请刷新数据.
        detail.tvConfired.performClick();
        detail.tvConfired.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedCustomToast("请刷新数据", R.id.toast_content));
    }
}
