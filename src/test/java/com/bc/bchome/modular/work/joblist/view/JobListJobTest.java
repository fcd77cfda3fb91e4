/*
 * Walks the job-list flow: postings (ZwbActivity), then a posting's positions (GwbActivity), then
 * a position's detail (GwDetailActivity), then its students (ViewStudentsActivity with two
 * GwStudentFragment tabs). start fetches the server before each test. Screens are reached by
 * opening tile 0 and tapping rows with clickRow, or by openDetail and openStudents, which chain
 * those steps. Assertions read the bean data in the adapters through data and compare it with the
 * store's positions, position_jobs and position_users tables. Failed requests come from clearing
 * server.sessions, and one test saves and restores the sessions to show a retry that succeeds.
 */
package com.bc.bchome.modular.work.joblist.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.modular.work.joblist.view.fragment.GwStudentFragment;
import com.bc.lib.bean.work.BalancePaymentBean;
import com.bc.lib.bean.work.GwStudentListBean;
import com.bc.lib.bean.work.GwbListBean;
import com.bc.lib.bean.work.JobListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** 职位表: postings → positions → detail → the position's students, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JobListJobTest {
    /**
     * Fetched before each test. Its store supplies expected values and takes inserts, and its
     * sessions are cleared to make requests fail.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = ServerSupport.server();
    }

    @Test
    public void postingsPageRefreshAndSearch() throws Exception {
        ZwbActivity zwb = ServerSupport.openTile("1", 0, ZwbActivity.class);
        RecyclerView list = zwb.findViewById(R.id.recyclerView);
        // The first page holds 10 rows. The first loadMore adds 2 (12 in all). The second asks for
        // page 3, which is empty, after which autoLoadMore returns false.
        until(() -> data(list).size() == 10);
        assertEquals("2025年广东省公务员考试职位表", ((JobListBean.ListBean) data(list).get(0)).getTitle());
        loadMore(zwb.refresh);
        assertEquals(12, data(list).size());
        loadMore(zwb.refresh);
        assertFalse("page 3 was empty: no more", zwb.refresh.autoLoadMore());

        // A posting inserted with the current time comes first after a refresh, and the refresh
        // goes back to a single page of 10.
        JsonObject posting = new JsonObject();
        posting.addProperty("title", "2025年银行春季招聘职位表");
        posting.addProperty("create_time", Store.now());
        server.store.insert("positions", posting);
        assertTrue(zwb.refresh.autoRefresh());
        until(() -> "2025年银行春季招聘职位表".equals(((JobListBean.ListBean) data(list).get(0)).getTitle()));
        assertEquals(10, data(list).size());

        // "广州" narrows the list to 2 rows. Clearing the text reloads the full first page without
        // another search.
        search(zwb, "广州");
        until(() -> data(list).size() == 2);
        assertTrue(((JobListBean.ListBean) data(list).get(1)).getTitle().contains("广州"));
        zwb.editText.setText("");
        until(() -> data(list).size() == 10);
        // a refused search takes the loading view down again: the rows stay on show
        server.sessions.clear();
        search(zwb, "广州");
        until(() -> zwb.findViewById(R.id.status_loading_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, zwb.refresh.getVisibility());
    }

    @Test
    public void positionsOfAPosting() throws Exception {
        ZwbActivity zwb = ServerSupport.openTile("1", 0, ZwbActivity.class);
        // clickRow waits for row 0 before tapping it.
        GwbActivity gwb = clickRow(zwb, 0, GwbActivity.class);
        RecyclerView list = gwb.findViewById(R.id.recyclerView);
        until(() -> data(list).size() == 10);
        View first = row(list, 0);
        assertEquals("广州市税务局 综合管理岗 44010001", text(first, R.id.tvContext1) + " " + text(first, R.id.tvContext2)
                + " " + text(first, R.id.tvContext3));
        // seeded 报班 counts make rows 0, 1, 2 未满, 已满, 未开始
        int[] colours = {R.drawable.drawable_gwb_wm, R.drawable.drawable_gwb_ym, R.drawable.drawable_gwb_wks};
        for (int i = 0; i < 3; i++) {
            assertEquals(2 - i, ((GwbListBean.ListBean) data(list).get(i)).getState());
            assertEquals(colours[i], shadowOf(row(list, i).findViewById(R.id.llContainer).getBackground()).getCreatedFromResId());
        }
        // One more page adds 3 rows: 10 + 3 = 13.
        loadMore(gwb.refresh);
        assertEquals(13, data(list).size());

        search(gwb, "深圳");
        // The expected count comes from the store: rows of posting "1" whose company name contains
        // 深圳.
        int shenzhen = server.store.where("position_jobs", r -> Store.s(r, "position_id").equals("1")
                && Store.s(r, "company_name").contains("深圳")).size();
        until(() -> data(list).size() == shenzhen);
        assertEquals("深圳市公安局", ((GwbListBean.ListBean) data(list).get(0)).getCompany_name());
        // a refused search takes the loading view down again: the rows stay on show
        server.sessions.clear();
        search(gwb, "广州");
        until(() -> gwb.findViewById(R.id.status_loading_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, gwb.refresh.getVisibility());
    }

    @Test
    public void positionDetailAndAFailedRefresh() throws Exception {
        GwDetailActivity detail = openDetail();
        // Detail rows 3 to 5, each as its title followed by its text.
        assertEquals("岗位招考人数：5 报班人数：2 报班状态：未满", detailRow(detail, 3) + " " + detailRow(detail, 4) + " " + detailRow(detail, 5));
        // a refused refresh ends the spinner and keeps the rows
        server.sessions.clear();
        // The refused refresh must end in None, and row 0 must still be there.
        assertTrue(detail.refresh.autoRefresh());
        until(() -> detail.refresh.getState() == RefreshState.None);
        assertEquals("单位名称：广州市税务局", detailRow(detail, 0));
    }

    @Test
    public void addsAStudentButNotWithoutANickname() throws Exception {
        GwDetailActivity detail = openDetail();
        // Taken before adding, so the new row sits at index students.
        int students = server.store.table("position_users").size();
        // Confirming with no nickname gives a toast and starts no loading dialog, so the latest
        // dialog is still the form.
        detail.tvConfired.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_confired).performClick();
        assertEquals("请添加学员昵称", ServerSupport.toast());
        assertSame("nothing sent: no loading dialog", form, ShadowDialog.getLatestDialog());
        assertTrue(form.isShowing());

        ((TextView) form.findViewById(R.id.edName)).setText("钟小华");
        ((TextView) form.findViewById(R.id.edWx)).setText("zxh2025");
        ((TextView) form.findViewById(R.id.edQQ)).setText("765432");
        ((RadioButton) form.findViewById(R.id.rb2)).setChecked(true);
        form.findViewById(R.id.tv_confired).performClick();
        // The loading dialog is captured right after confirming, so the test can wait for it to
        // close.
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> "添加成功".equals(ServerSupport.toast()) && !loading.isShowing());
        assertFalse(form.isShowing());
        List<JsonObject> rows = server.store.table("position_users");
        assertEquals(students + 1, rows.size());
        // Compared without id and create_time. rb2 gives state "1", and admin_id "1" with
        // pseudonym "张三" belong to the signed-in user "1".
        assertEquals("{\"position_id\":\"1\",\"position_job_id\":\"1\",\"admin_id\":\"1\",\"pseudonym\":\"张三\",\"nickname\":\"钟小华\","
                + "\"qq\":\"765432\",\"wx\":\"zxh2025\",\"state\":\"1\"}", withoutIdAndTime(rows.get(students)));
    }

    @Test
    public void studentsOfEachStatePagedWithOwnRowsEditable() throws Exception {
        ViewStudentsActivity students = openStudents();
        RecyclerView beian = list(students, 0);
        RecyclerView baoban = list(students, 1);
        // Tab 0 (备案) starts with 10 rows and tab 1 (报班) with 2.
        until(() -> data(beian).size() == 10 && data(baoban).size() == 2);
        // Loading more adds tab 0's last row: 11 in all.
        fragment(students, 0).smartRefreshLayout.autoLoadMore();
        until(() -> data(beian).size() == 11);
        for (Object o : data(beian)) {
            GwStudentListBean.ListBean s = (GwStudentListBean.ListBean) o;
            // Every row on tab 0 has state 0 and belongs to position job 1.
            assertEquals("0 1", s.getState() + " " + s.getPosition_job_id());
        }
        // seeded newest first: 张三's (user 1), then 李四's
        assertEquals("张三 李四", ((GwStudentListBean.ListBean) data(beian).get(0)).getPseudonym() + " "
                + ((GwStudentListBean.ListBean) data(beian).get(1)).getPseudonym());
        // User "1"'s own row shows update and delete. Another user's row hides them as INVISIBLE,
        // not GONE.
        assertEquals(View.VISIBLE, row(beian, 0).findViewById(R.id.cdUpdate).getVisibility());
        assertEquals(View.VISIBLE, row(beian, 0).findViewById(R.id.cdDelete).getVisibility());
        assertEquals(View.INVISIBLE, row(beian, 1).findViewById(R.id.cdUpdate).getVisibility());
        assertEquals(View.INVISIBLE, row(beian, 1).findViewById(R.id.cdDelete).getVisibility());
    }

    @Test
    public void editsAStudentAndMovesItToBaoban() throws Exception {
        ViewStudentsActivity students = openStudents();
        RecyclerView beian = list(students, 0);
        until(() -> data(beian).size() == 10);
        String id = ((GwStudentListBean.ListBean) data(beian).get(0)).getId();
        tap(row(beian, 0).findViewById(R.id.cdUpdate));
        Dialog form = ShadowDialog.getLatestDialog();
        // The form is prefilled with the stored nickname, and rb1 is checked for a record still in
        // 备案.
        assertEquals(Store.s(server.store.get("position_users", id), "nickname"), ((TextView) form.findViewById(R.id.edName)).getText().toString());
        assertTrue(((RadioButton) form.findViewById(R.id.rb1)).isChecked());
        ((TextView) form.findViewById(R.id.edName)).setText("孙磊磊");
        ((RadioButton) form.findViewById(R.id.rb2)).setChecked(true);
        form.findViewById(R.id.tv_confired).performClick();
        // Waits until the edited row has left tab 0, seen as a different id at position 0.
        until(() -> "修改成功".equals(ServerSupport.toast()) && !((GwStudentListBean.ListBean) data(beian).get(0)).getId().equals(id));
        JsonObject row = server.store.get("position_users", id);
        assertEquals("孙磊磊 1", Store.s(row, "nickname") + " " + Store.s(row, "state"));
        RecyclerView baoban = list(students, 1);
        // After a refresh, tab 1 holds 3 rows, one of them the moved student.
        fragment(students, 1).smartRefreshLayout.autoRefresh();
        until(() -> data(baoban).size() == 3);
        assertTrue(data(baoban).stream().anyMatch(s -> id.equals(((GwStudentListBean.ListBean) s).getId())));
    }

    @Test
    public void deletesAStudentForGood() throws Exception {
        ViewStudentsActivity students = openStudents();
        RecyclerView beian = list(students, 0);
        until(() -> data(beian).size() == 10);
        String id = ((GwStudentListBean.ListBean) data(beian).get(0)).getId();
        tap(row(beian, 0).findViewById(R.id.cdDelete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confired).performClick();
        until(() -> "删除成功".equals(ServerSupport.toast()) && !((GwStudentListBean.ListBean) data(beian).get(0)).getId().equals(id));
        assertFalse(server.store.find("position_users", id).isPresent());
        // After the refresh tab 0 still shows 10 of the remaining 10 rows, and none has the
        // deleted id.
        fragment(students, 0).smartRefreshLayout.autoRefresh();
        until(() -> fragment(students, 0).smartRefreshLayout.getState() == RefreshState.None);
        assertEquals(10, data(beian).size());
        assertTrue(data(beian).stream().noneMatch(s -> id.equals(((GwStudentListBean.ListBean) s).getId())));
    }

    @Test
    public void failedStudentLoadShowsTheErrorViewAndRetries() throws Exception {
        // The intent is built while signed in. The sessions are then copied and cleared, so the
        // students screen's first load fails.
        Intent intent = viewStudents(openDetail());
        Map<String, String> sessions = new HashMap<>(server.sessions);
        server.sessions.clear();
        ViewStudentsActivity students = Robolectric.buildActivity(ViewStudentsActivity.class, intent).setup().get();
        View error = fragment(students, 0).getView().findViewById(R.id.status_error_view);
        until(() -> error.getVisibility() == View.VISIBLE);
        // A retry with no session shows a loading dialog that closes, and the error view stays.
        error.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        until(() -> !loading.isShowing());
        assertEquals(View.VISIBLE, error.getVisibility());

        // With the sessions restored, the same retry loads the 10 rows and hides the error view.
        server.sessions.putAll(sessions);
        error.performClick();
        until(() -> data(list(students, 0)).size() == 10 && !loading.isShowing());
        assertEquals(View.GONE, error.getVisibility());
    }

    /** 职位表 → the first posting → its first position: the detail screen, loaded. */
    private GwDetailActivity openDetail() throws Exception {
        ZwbActivity zwb = ServerSupport.openTile("1", 0, ZwbActivity.class);
        GwbActivity gwb = clickRow(zwb, 0, GwbActivity.class);
        GwDetailActivity detail = clickRow(gwb, 0, GwDetailActivity.class);
        // llContainer becoming visible is the sign that the detail has loaded.
        until(() -> detail.llContainer.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** 查看学员 on the detail screen: the intent it starts. */
    private static Intent viewStudents(GwDetailActivity detail) {
        detail.tvStudent.performClick();
        // The intent is read from the shadow instead of being launched, so callers build the
        // activity from it.
        return shadowOf(detail).getNextStartedActivity();
    }

    private ViewStudentsActivity openStudents() throws Exception {
        return Robolectric.buildActivity(ViewStudentsActivity.class, viewStudents(openDetail())).setup().get();
    }

    /** Tab 0 备案 or 1 报班. */
    private static GwStudentFragment fragment(ViewStudentsActivity students, int tab) {
        ViewPager pager = students.findViewById(R.id.viewPager);
        return (GwStudentFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    private static RecyclerView list(ViewStudentsActivity students, int tab) {
        return fragment(students, tab).getView().findViewById(R.id.recyclerView);
    }

    private static String detailRow(GwDetailActivity detail, int i) {
        BalancePaymentBean row = (BalancePaymentBean) data(detail.recyclerView).get(i);
        // Joins title and text, e.g. "单位名称：" and "广州市税务局".
        return row.title + row.text;
    }

    private static String withoutIdAndTime(JsonObject row) {
        // Works on a deepCopy, so the removals leave the store's row unchanged.
        JsonObject copy = row.deepCopy();
        copy.remove("id");
        copy.remove("create_time");
        return copy.toString();
    }

    /** Waits for the screen's list and taps row i: the screen it starts. */
    private static <T extends Activity> T clickRow(Activity screen, int i, Class<T> type) throws InterruptedException {
        // Waits for more than i rows, so that row i exists before it is tapped.
        until(() -> count(screen) > i);
        tap(row(screen, i));
        return next(screen, type);
    }

    private static List<?> data(RecyclerView list) {
        // Every list read here is backed by a BaseQuickAdapter, whose getData is the bean list.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void loadMore(SmartRefreshLayout refresh) throws InterruptedException {
        // Asserts that a load started, then waits until the layout is idle again.
        assertTrue(refresh.autoLoadMore());
        until(() -> refresh.getState() == RefreshState.None);
    }
}
