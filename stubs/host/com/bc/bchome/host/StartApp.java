// Stand-in for the phone that hosts the app: Robolectric creates MApplication and starts the
// manifest's launcher activity, lets the splash screen's 2 s pass and prints the screen it lands on.
// The stand-in server (stubs/server) is started beside it, at the address the app reads (bc.server).
package com.bc.bchome.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(URI.create(System.getProperty("bc.server")).getPort());
        System.out.println("Stand-in server: " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Activity screen = launch(appIcon(app));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Follow the screens each one starts until one stays.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            screen = launch(next);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    /** The launcher entry under the app's own name: the icon a user taps (others have labels of their own). */
    private static Intent appIcon(Application app) {
        PackageManager pm = app.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String appName = app.getApplicationInfo().loadLabel(pm).toString();
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            if (info.loadLabel(pm).toString().equals(appName)) {
                return main.setClassName(app, info.activityInfo.name);
            }
        }
        throw new IllegalStateException("no launcher entry named " + appName);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the visible TextViews, in tree order; an empty field shows its hint in [ ]. */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                System.out.println("  " + textView.getText());
            } else if (textView.getHint() != null) {
                System.out.println("  [" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
