/*
 * Exercises the settings screen: its version and link rows, clearing the image disk cache through
 * a confirm dialog and a timed loading dialog, and logging out. Logout ends the server session,
 * clears the stored user info and makes a later cold start go to login. Each test builds
 * SettingActivity directly. The cache and logout tests first prepare files or a signed-in session.
 * The main looper is advanced by fixed durations to step through the dialog's delayed changes.
 */
package com.bc.bchome.modular.mine.view;

import static android.os.Looper.getMainLooper;
import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.view.LoginActivity;
import com.bc.bchome.view.LoginJobTest;
import com.bc.bchome.view.MainActivity;
import com.bc.bchome.view.SplashActivity;
import com.bc.lib.constant.Constant;
import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import es.dmoral.prefs.Prefs;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    @Test
    public void rowsShowTheVersionAndOpenTheirScreens() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本", text(setting, 0, R.id.tvTitle));
        assertEquals("1.0.2", text(setting, 0, R.id.tvSubTitle));
        // Rows 2 and 3 open web pages, checked by the shared helper from the login tests; row 4
        // opens the password screen.
        tap(row(setting, 2));
        LoginJobTest.assertWebPage(shadowOf(setting).getNextStartedActivity(), "用户协议", "http://www.app.example/news/article/external_detail?id=10");
        tap(row(setting, 3));
        LoginJobTest.assertWebPage(shadowOf(setting).getNextStartedActivity(), "隐私协议", "http://www.app.example/news/article/external_detail?id=11");
        tap(row(setting, 4));
        assertEquals(UpdatePasswordActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** Row 1, then 确认 in the dialog; returns the text the loading dialog shows. */
    private static String clearCache(SettingActivity setting) throws InterruptedException {
        tap(row(setting, 1));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认是否清除缓存", ((TextView) ask.findViewById(R.id.tv_context)).getText().toString());
        tap(ask.findViewById(R.id.tv_confired));
        // After the confirm tap the loading dialog is the latest dialog, so its first message is
        // read at once.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_common_loading)).getText().toString();
    }

    @Test
    public void clearsTheImageCache() throws Exception {
        // 新进程的 Glide：磁盘缓存在这个应用的 cache 目录下
        Glide.tearDown();
        // The directory must exist and hold a file before SettingActivity is built, because the
        // size row is checked right after setup.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // One 2048-byte file gives the expected size text: 2048 / 1024 = 2, shown with two
        // decimals as 2.00KB.
        Files.write(new File(cache, "a.0").toPath(), new byte[2048]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2.00KB", text(setting, 1, R.id.tvSubTitle));

        assertEquals("正在清理", clearCache(setting));
        Dialog loading = ShadowDialog.getLatestDialog();
        // 1500 ms of looper time brings the loading dialog to its finished message; a further 200
        // ms lets it close and the size row reset to 0B.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("清理完成", ((TextView) loading.findViewById(R.id.tv_message_common_loading)).getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(loading.isShowing());
        assertEquals("0B", text(setting, 1, R.id.tvSubTitle));
        // The file's removal is awaited separately, so the test does not assume the disk is
        // cleared when the dialog closes.
        waitFor(() -> !new File(cache, "a.0").exists());

        // A second clear on an empty cache shows a different message, and its dialog must be
        // closed within 1000 ms.
        assertEquals("没有缓存需要清理", clearCache(setting));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        StubServer server = ServerSupport.server();
        MainActivity main = ServerSupport.startSignedIn("1");
        // The token is captured before logout so the server's session map can be checked for it
        // afterwards.
        String token = Constant.token;
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvLoginout).performClick();
        // Logout goes through the stub server, so the test polls until an activity start is queued
        // instead of idling once.
        waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        assertFalse(server.sessions.containsKey(token));
        // Reading with default x tells a blanked entry ("") apart from a missing key.
        assertEquals("", Prefs.with(setting).read("useInfo", "x"));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Both the main screen and settings must be finishing, while the new login screen stays
        // open.
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertFalse(login.isFinishing());

        // 重新启动：没有会话，去登录
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen gets 2000 ms of looper time before its next started activity is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
