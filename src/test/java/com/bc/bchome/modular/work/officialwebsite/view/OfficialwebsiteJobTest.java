/*
 * Robolectric tests for OfficialwebsitePayTypeActivity and the screens it opens, run against a
 * StubServer: listing and paging orders, searching them, role-gated opening of an expired order,
 * and enrolling from an order. Before each test a server is fetched and the list is opened as user
 * "1". The tests read rows through the ServerSupport helpers and poll with until, because every
 * load is asynchronous. Where a test needs a server outcome, it edits the server's sessions or
 * store directly, and it reads the store back to check what the screens wrote.
 */
package com.bc.bchome.modular.work.officialwebsite.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.lib.bean.work.OfficialwebsiteBean;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** APP官网付款: the website's course orders, their search, and enrolling from one. */
@RunWith(RobolectricTestRunner.class)
public class OfficialwebsiteJobTest {
    /**
     * Kept so tests can clear sessions and read the site_orders and enlist tables after acting on
     * the screens.
     */
    private StubServer server;
    private OfficialwebsitePayTypeActivity list;

    @Before
    public void openTile() throws Exception {
        server = ServerSupport.server();
        list = open("1");
    }

    /**
     * Opens the tile as the given user and returns only once a full first page is on show, so
     * callers can read rows at once. It is used both in setup and to open a second list as user
     * "2".
     */
    private static OfficialwebsitePayTypeActivity open(String userId) throws Exception {
        OfficialwebsitePayTypeActivity list = ServerSupport.openTile(userId, 2, OfficialwebsitePayTypeActivity.class);
        // Loading is asynchronous, so count is polled; the first page of this list holds 10 rows.
        until(() -> count(list) == 10);
        return list;
    }

    @Test
    public void listsPagesAndSearches() throws Exception {
        assertEquals("初夏", text(list, 0, R.id.tvName));
        assertEquals("电话: 13700000013", text(list, 0, R.id.tvPhone));
        assertEquals("事业单位", text(list, 0, R.id.tvKeType));
        assertEquals("下单额：2980", text(list, 0, R.id.tvStatus1));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cd3).getVisibility());
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.cd3).getVisibility());
        // autoLoadMore returns true when it starts a load; 13 rows afterwards means the second
        // page brought 3.
        assertTrue(list.refresh.autoLoadMore());
        // Waiting for RefreshState.None as well lets the load-more finish closing before row 12 is
        // read.
        until(() -> count(list) == 13 && list.refresh.getState() == RefreshState.None);
        assertEquals("小明", text(list, 12, R.id.tvName));

        list.iToolbar.getRightImageView().performClick();
        SearchOfficialwebsitePayActivity search = next(list, SearchOfficialwebsitePayActivity.class);
        search(search, "教师");
        until(() -> count(search) == 2 && "阿杰".equals(text(search, 1, R.id.tvName)));
        // 会话失效：提示服务器的消息并显示错误页
        server.sessions.clear();
        search(search, "银行");
        until(() -> "登录已失效，请重新登录".equals(toast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.status_error_view).getVisibility());
    }

    @Test
    public void anExpiredOrderOpensOnlyForTheRoleThatMay() throws Exception {
        assertEquals("远山", text(list, 1, R.id.tvName));
        // For user "1", tapping cd3 on the expired order at row 1 starts no activity.
        tap(row(list, 1).findViewById(R.id.cd3));
        assertNull(shadowOf(list).getNextStartedActivity());
        // User "2" opens the same list, and the same tap on that row opens the form.
        OfficialwebsitePayTypeActivity lead = open("2");
        tap(row(lead, 1).findViewById(R.id.cd3));
        Intent form = shadowOf(lead).getNextStartedActivity();
        // The form receives the row's bean as the serializable extra "data"; id "12" ties it to
        // row 1.
        assertEquals("12", ((OfficialwebsiteBean.ListBean) form.getSerializableExtra("data")).getId());
    }

    @Test
    public void enrolsFromAnOrderWithTheRightPhone() throws Exception {
        tap(row(list, 0).findViewById(R.id.cd3));
        AddOfficialwebsitePayActivity add = next(list, AddOfficialwebsitePayActivity.class);
        // says checks the message a tap gives; the form asks, in order, for the confirm phone, the
        // student name and the QQ.
        says(add.tvConfired, "请输入确认电话");
        fill(add, 2, "13700000099");
        says(add.tvConfired, "请输入学员姓名");
        fill(add, 9, "李雷");
        says(add.tvConfired, "请输入学员QQ");
        fill(add, 10, "12345");
        tap(add.tvConfired);
        // 13700000099 differs from the order's phone, so the server refuses: its message is
        // toasted and the loading dialog is closed.
        until(() -> "确认电话与下单电话不一致".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The refused request leaves the order unchanged, with is_baoban still 0.
        assertEquals(0, server.store.get("site_orders", "13").get("is_baoban").getAsInt());
        // 13700000013 is the phone shown on row 0, which is order 13 in the store.
        fill(add, 2, "13700000013");
        tap(add.tvConfired);
        until(add::isFinishing);
        // A successful enrolment sets is_baoban to 1 on the order and finishes the form.
        assertEquals(1, server.store.get("site_orders", "13").get("is_baoban").getAsInt());
        JsonObject enrolled = newest("enlist");
        assertEquals("李雷", enrolled.get("name").getAsString());
        assertEquals("13700000013", enrolled.get("phone").getAsString());
        // The new enlist record has is_perfect 2, its name from the form and its phone taken from
        // the order.
        assertEquals(2, enrolled.get("is_perfect").getAsInt());
        // Once is_baoban is 1 the list hides cd3 on that row, so the order cannot be enrolled
        // twice.
        until(() -> row(list, 0).findViewById(R.id.cd3).getVisibility() == View.GONE);
    }
}
