/*
 * Drives LoginActivity's login button under Robolectric and checks its local input checks and its
 * click throttle. start builds a fresh activity before each test and waits, so that the first
 * click counts. clickLogin taps the button, then checks both the running toast count and the
 * custom toast text shown in toast_content. Callers therefore pass the cumulative count expected
 * so far.
 */
package com.bc.bchome.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bc.bchome.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void start() throws InterruptedException {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // @ClickBehavior keeps the last click process-wide, in real time: start past its 300 ms.
        Thread.sleep(350);
    }

    @Test
    public void checksShowTheirToastAndSendNothing() throws InterruptedException {
        // The checks fail one at a time: empty account, then empty password, then the unticked
        // agreement box, and each failing click adds one toast.
        clickLogin(1, "请输入账号");
        login.edAccdount.setText("13800000000");
        clickLogin(2, "请输入密码");
        login.edPassword.setText("123456");
        clickLogin(3, "请先同意用户协议和隐私政策");
        // No dialog was opened and no screen was started, so a failing check stops the login
        // before anything past it runs.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void repeatedClickWithinIntervalIsDropped() {
        login.tvLogin.performClick();
        // The second click comes within the throttle interval, so only the first click's toast,
        // the empty-account one, is counted.
        login.tvLogin.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private void clickLogin(int toasts, String text) throws InterruptedException {
        tap(login.tvLogin);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(text, ShadowToast.showedCustomToast(text, R.id.toast_content));
    }
}
