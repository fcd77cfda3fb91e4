package com.bc.bchome.view;

import static com.bc.bchome.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.dmoral.prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private LoginActivity typeIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edAccdount)).setText(account);
        ((TextView) login.findViewById(R.id.edPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    @Test
    public void logsInAndSavesTheSession() throws Exception {
        ServerSupport.server();
        LoginActivity login = typeIn("zhangsan", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Prefs.with(RuntimeEnvironment.getApplication()).read("useInfo", "").isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        ServerSupport.server();
        LoginActivity login = typeIn("zhangsan", "wrong");
        waitFor(() -> "账号或密码错误".equals(ServerSupport.toast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
