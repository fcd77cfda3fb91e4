/*
 * Checks which screen SplashActivity opens after its delay, depending on whether a login answer is
 * saved under useInfo. freshProcess clears Constant.token before each test. screenAfterSplash
 * builds the splash and checks that nothing has started at 1900 ms. It then checks that by 2000 ms
 * the splash is finishing and has started the next screen, and returns that screen's class name.
 */
package com.bc.bchome.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.utils.JsonUtils;

import es.dmoral.prefs.Prefs;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshProcess() {
        // A new process starts without a token; Robolectric keeps statics between tests.
        Constant.token = null;
    }

    @Test
    public void nothingSavedLeadsToLogin() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void savedSessionLeadsToMain() {
        LoginSucessBean.MemberBean member = new LoginSucessBean.MemberBean();
        member.setId("7");
        LoginSucessBean bean = new LoginSucessBean();
        bean.setToken("t-7");
        bean.setMember(member);
        // A minimal saved session, with only the member id and the token set, is enough to send
        // the splash to MainActivity.
        Prefs.with(RuntimeEnvironment.getApplication()).write("useInfo", JsonUtils.toJsonString(bean));

        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }

    private static String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splitting the wait pins the delay: a screen started at or before 1900 ms fails the null
        // check, and one not started by 2000 ms fails the finishing check or the last line.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
