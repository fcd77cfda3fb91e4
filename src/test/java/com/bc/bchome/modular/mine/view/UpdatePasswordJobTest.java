/*
 * Covers the change-password screen. Each invalid pair of entries yields its own toast, and the
 * stored password stays unchanged. A valid pair updates user 1 on the stub server, finishes the
 * screen and opens login, where the old password is refused and the new one signs in. Two helpers
 * fill two text fields and tap a button; they serve both the password screen and the login screen.
 */
package com.bc.bchome.modular.mine.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.view.LoginActivity;
import com.bc.lib.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordJobTest {

    /** Types the two fields and clicks the button (past @ClickBehavior's 300 ms on the same view). */
    private static void type(Activity screen, int button, int field1, String text1, int field2, String text2) throws InterruptedException {
        ((TextView) screen.findViewById(field1)).setText(text1);
        ((TextView) screen.findViewById(field2)).setText(text2);
        tap(screen.findViewById(button));
    }

    private static void confirm(Activity screen, String password, String again) throws InterruptedException {
        // The first value goes to ed1, the second to ed2, and tv_confired submits them.
        type(screen, R.id.tv_confired, R.id.ed1, password, R.id.ed2, again);
    }

    @Test
    public void checksShowTheirToasts() throws Exception {
        StubServer server = ServerSupport.server();
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        // Each case is {first field, second field, expected toast}, ordered so each one passes the
        // earlier checks: empty, too short at two characters, no repeat, then a repeat one
        // character shorter.
        String[][] cases = {{"", "", "请输入新密码"}, {"12", "", "密码不符合要求"},
                {"654321", "", "请确认新密码"}, {"654321", "65432", "2次密码不一致"}};
        for (String[] c : cases) {
            confirm(screen, c[0], c[1]);
            assertEquals(c[2], ServerSupport.toast());
        }
        // After all four rejections no screen has been started, and the seeded password is still
        // 123456.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("123456", server.store.get("users", "1").get("password").getAsString());
    }

    @Test
    public void newPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        StubServer server = ServerSupport.server();
        // A session for user 1 is needed for the change request; the returned main activity is not
        // used.
        ServerSupport.startSignedIn("1");
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        confirm(screen, "654321", "654321");
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(screen.isFinishing());
        assertEquals("654321", server.store.get("users", "1").get("password").getAsString());

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // The old password 123456 must be refused with a toast before the new one is tried.
        type(login, R.id.tvLogin, R.id.edAccdount, "zhangsan", R.id.edPassword, "123456");
        waitFor(() -> "账号或密码错误".equals(ServerSupport.toast()));
        type(login, R.id.tvLogin, R.id.edAccdount, "zhangsan", R.id.edPassword, "654321");
        // MainActivity is still open under these screens, so the login screen only closes
        waitFor(login::isFinishing);
        // The login stores a new token, and the server maps it to user 1.
        assertEquals("1", server.sessions.get(Constant.token));
    }
}
