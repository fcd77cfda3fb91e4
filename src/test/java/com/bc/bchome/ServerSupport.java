package com.bc.bchome;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.view.MainActivity;
import com.bc.bchome.view.SplashActivity;
import com.bc.lib.utils.FastClickUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import es.dmoral.prefs.Prefs;
import stubserver.StubServer;

/** The stand-in server for the tests, at the address the app reads (bc.server), a signed-in start, and the steps the job tests take on screen. */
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

    /** Signed in as this staff member, the app from its splash to the workbench; taps the tile: the screen it starts. */
    public static <T extends Activity> T openTile(String userId, int position, Class<T> screen) throws IOException {
        MainActivity main = startSignedIn(userId);
        row(main, position).performClick();
        return next(main, screen);
    }

    /** The screen the last one started, started from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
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

    /** waitFor with the clock moving on 100 ms a round: the refresh animations and layout run. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A tap as a person taps: past FastClickUtil's 200 ms (its stamp reset: an earlier test may leave a later one), @ClickBehavior's 300 ms (real time) and BaseActivity's 500 ms per screen. */
    public static void tap(View view) throws InterruptedException {
        FastClickUtil.isFastClickTime(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(510));
        Thread.sleep(310);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The tap stops with this toast. */
    public static void says(View view, String message) throws InterruptedException {
        tap(view);
        assertEquals(message, toast());
    }

    /** Types the text in the screen's search box (editText) and presses the keyboard's search key. */
    public static void search(Activity screen, String text) {
        TextView box = screen.findViewById(R.id.editText);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks the item so titled in the picker (a list dialog), once it shows. */
    public static void pick(String title) throws InterruptedException {
        until(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && Arrays.asList(shadowOf(d).getItems()).contains(title);
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf(title));
    }

    /** Taps item i of the XPopup list on screen, laid out first (a PopupWindow's content is not). */
    public static void popupItem(int i) {
        RecyclerView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 480, items.getMeasuredHeight());
        items.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** This view, or this screen's window. */
    private static View root(Object in) {
        return in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
    }

    /** The list (recyclerView) of this screen or view, or the view itself when it is a list. */
    private static RecyclerView list(Object in) {
        return root(in) instanceof RecyclerView ? (RecyclerView) in : root(in).findViewById(R.id.recyclerView);
    }

    /** The number of rows of the list of this screen or view. */
    public static int count(Object in) {
        RecyclerView list = list(in);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row i of the list of this screen or view, scrolled into view and laid out. */
    public static View row(Object in, int i) {
        RecyclerView list = list(in);
        // the layout runs on the next frame, a little after a row's data arrives; an answer that
        // lands in that frame can lay the list out again where it was, so the row is asked for again
        int frame = 0;
        do {
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (list.findViewHolderForAdapterPosition(i) == null && ++frame < 10);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of view id in row i of that list, "" while there is no such row. */
    public static String text(Object in, int i, int id) {
        return count(in) <= i ? "" : text(row(in, i), id);
    }

    /** The text of the TextView id in this screen or view. */
    public static String text(Object in, int id) {
        return ((TextView) root(in).findViewById(id)).getText().toString();
    }

    /** Types the text in the input (edInput) of row i. */
    public static void fill(Object in, int i, String text) {
        ((TextView) row(in, i).findViewById(R.id.edInput)).setText(text);
    }

    /** The last row of this table on the server. */
    public static JsonObject newest(String table) {
        List<JsonObject> rows = server.store.table(table);
        return rows.get(rows.size() - 1);
    }

    /** A small real picture, as PictureSelector hands it back (compressed copy included). */
    public static LocalMedia photo() throws IOException {
        File file = File.createTempFile("proof", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 70, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/jpeg");
        return media;
    }
}
