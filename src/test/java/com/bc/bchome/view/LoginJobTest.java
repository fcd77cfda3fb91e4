/*
 * Runs the whole login job against the server from ServerSupport. typeIn builds LoginActivity,
 * fills in the account and password, ticks the agreement box and taps login, and each test then
 * waits on the outcome. A good login must start MainActivity and store the answer under the
 * useInfo preference, which SplashActivity later reads to restore Constant.token and
 * Constant.useId. A bad one must leave the screen open, with the server's message as a toast. The
 * agreement links are checked by building MyWebViewActivity from the intent they start.
 */
package com.bc.bchome.view;

import static android.os.Looper.getMainLooper;
import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import es.dmoral.prefs.Prefs;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private LoginActivity typeIn(String account, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edAccdount)).setText(account);
        ((TextView) login.findViewById(R.id.edPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // The box is ticked before the tap; without it the click ends at the agreement toast and
        // nothing is sent.
        tap(login.findViewById(R.id.tvLogin));
        return login;
    }

    @Test
    public void logsInAndSavesTheSession() throws Exception {
        StubServer server = ServerSupport.server();
        LoginActivity login = typeIn("zhangsan", "123456");
        // Peeking leaves the intent in place, so the getNextStartedActivity on the next line still
        // returns it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // useInfo holds the login answer as JSON, so reading it back shows that the member and
        // token were persisted, not just kept in memory.
        LoginSucessBean saved = JsonUtils.stringToBean(LoginSucessBean.class,
                Prefs.with(RuntimeEnvironment.getApplication()).read("useInfo", ""));
        assertEquals("张三", saved.getMember().getNickname());
        // 保存的 token 是服务端的有效会话
        assertEquals("1", server.sessions.get(saved.getToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        ServerSupport.server();
        LoginActivity login = typeIn("zhangsan", "wrong");
        waitFor(() -> "账号或密码错误".equals(ServerSupport.toast()));
        // With no screen started and the activity not finishing, a rejected login keeps the user
        // on the login screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void nextStartRestoresTheSession() throws Exception {
        StubServer server = ServerSupport.server();
        LoginActivity login = typeIn("lisi", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        String token = Constant.token;
        // 新进程：内存里没有 token，只有 useInfo
        Constant.token = null;
        Constant.useId = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits about 2 s before choosing its next screen, so the main looper's clock
        // is advanced by 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(token, Constant.token);
        // lisi is member 2 on the server, so the restored useId and the owner of the restored
        // token must both be "2".
        assertEquals("2", Constant.useId);
        assertEquals("2", server.sessions.get(Constant.token));
    }

    @Test
    public void agreementsOpenTheirPages() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_useragree).performClick();
        assertWebPage(shadowOf(login).getNextStartedActivity(), "用户协议", "http://www.portal.example/news/article/external_detail?id=10");
        // Each link is checked by the title and address its own page shows, not only by which
        // activity its intent starts.
        tap(login.findViewById(R.id.tv_yinshizhengce));
        assertWebPage(shadowOf(login).getNextStartedActivity(), "隐私协议", "http://www.portal.example/news/article/external_detail?id=11");
    }

    /** Opens the page the intent names and checks its title and address. */
    public static void assertWebPage(Intent intent, String title, String url) {
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the page from the very same intent checks that the intent carries everything
        // the page needs for its title and address.
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
