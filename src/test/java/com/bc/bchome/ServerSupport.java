package com.bc.bchome;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.view.MainActivity;
import com.bc.bchome.view.SplashActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import es.dmoral.prefs.Prefs;
import stubserver.StubServer;

/** The stand-in server for the tests, at the address the app reads (bc.server), and a signed-in start. */
public final class ServerSupport {
    private static StubServer server;

    private ServerSupport() {
    }

    /** The server, started once and put back to its seed data. */
    public static StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(URI.create(System.getProperty("bc.server")).getPort());
        }
        server.reset();
        return server;
    }

    /** A session of this staff member saved as LoginActivity saves it, so the app starts signed in. */
    public static void signIn(String userId) throws IOException {
        JsonObject user = server().store.get("users", userId);
        String token = "t" + userId + System.nanoTime();
        server.sessions.put(token, userId);
        JsonObject member = user.deepCopy();
        member.remove("password");
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.add("member", member);
        Prefs.with(RuntimeEnvironment.getApplication()).write("useInfo", bean.toString());
    }

    /** Signed in as this staff member, the app from its splash (which restores the session) to MainActivity. */
    public static MainActivity startSignedIn(String userId) throws IOException {
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Signed in as this staff member, the app from its splash to the workbench; taps the tile: the intent it starts. */
    public static Intent openTile(String userId, int position) throws IOException {
        MainActivity main = startSignedIn(userId);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds: answers arrive on RxJava's io thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(20);
        }
    }

    /** The text of the last toast (ToastCommon shows its own view), "" when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.toast_content)).getText().toString();
    }
}
