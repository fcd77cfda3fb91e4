/*
 * Robolectric tests for the payment-link screens, run against a StubServer: PayTypeListActivity
 * with paging and refresh, SearchPayTpyeActivity, AddPayTypeActivity's checks, and the copy,
 * regenerate and delete actions on each row. Setup opens the tile as user "1" and waits for 10
 * rows. Tests act on row views, wait with until for the asynchronous reload, and check the enlist
 * table for what changed. Some tests edit the store first, so that the server refuses an action
 * and the error path runs.
 */
package com.bc.bchome.modular.work.paytype.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 支付宝微信付款: the payment-link list, its search, adding, copying, regenerating and deleting links. */
@RunWith(RobolectricTestRunner.class)
public class PayTypeJobTest {
    private StubServer server;
    private PayTypeListActivity list;

    @Before
    public void openTile() throws Exception {
        server = ServerSupport.server();
        list = ServerSupport.openTile("1", 1, PayTypeListActivity.class);
        // The first page of links holds 10 rows.
        until(() -> count(list) == 10);
    }

    @Test
    public void listsPagesRefreshesAndSearches() throws Exception {
        assertEquals("冯雪", text(list, 0, R.id.tvName));
        assertEquals("成交额：3280", text(list, 0, R.id.tvStatus1));
        assertEquals("下单额：3280", text(list, 0, R.id.tvStatus2));
        assertEquals("未支付", text(list, 0, R.id.tvStatus3));
        // tv3 reads "复制" when the row's link can be copied and "重新生成" when it must be generated
        // again, as on row 1.
        assertEquals("复制", text(list, 0, R.id.tv3));
        assertEquals("重新生成", text(list, 1, R.id.tv3));
        assertEquals("已付款", text(list, 5, R.id.tvStatus3));
        // A paid row hides cd2, the delete action.
        assertEquals(View.GONE, row(list, 5).findViewById(R.id.cd2).getVisibility());
        assertTrue(list.refresh.autoLoadMore());
        // The second page brings 2 more, 12 in all; waiting for None lets the load-more close
        // first.
        until(() -> count(list) == 12 && list.refresh.getState() == RefreshState.None);
        assertEquals("王芳", text(list, 11, R.id.tvName));
        // 另一处付了款：下拉刷新从第 1 页重新取
        server.store.get("enlist", "111").addProperty("is_pay", 1);
        assertTrue(list.refresh.autoRefresh());
        // The refresh reloads page 1, so the count drops back to 10 and record 111, now paid,
        // shows "已付款".
        until(() -> count(list) == 10 && "已付款".equals(text(list, 0, R.id.tvStatus3)));

        list.iToolbar.getRightImageView().performClick();
        SearchPayTpyeActivity search = next(list, SearchPayTpyeActivity.class);
        search(search, "13900000105");
        // The search matches by phone (1 result) and, below, by course name (2 results).
        until(() -> count(search) == 1 && "赵磊".equals(text(search, 0, R.id.tvName)));
        search(search, "教师资格");
        until(() -> count(search) == 2 && "电话: 13900000102".equals(text(search, 1, R.id.tvPhone)));
    }

    @Test
    public void addsALinkAfterTheChecks() throws Exception {
        tap(list.findViewById(R.id.ivBbdj));
        AddPayTypeActivity add = next(list, AddPayTypeActivity.class);
        // Until a course type is picked, both confirm and the course field answer that a course
        // type is needed.
        says(add.tvConfired, "请选择“课程分类”");
        says(add.edBuyCourse, "请选择“课程分类”");
        add.edCourseType.performClick();
        pick("教师");
        add.edBuyCourse.performClick();
        pick("教师资格证班");
        assertEquals("教师资格证班", add.edBuyCourse.getText().toString());
        says(add.tvConfired, "输入成交额");
        add.edCJ.setText("1980");
        says(add.tvConfired, "输入下单额");
        add.edXD.setText(".");
        // A lone "." is refused as a bad amount format.
        says(add.tvConfired, "金额格式错误");
        add.edXD.setText("2000");
        // 2000 is more than the 1980 deal amount, so it is refused; 1500 is then accepted.
        says(add.tvConfired, "“下单额”不大于“成交额”");
        add.edXD.setText("1500");
        add.tvConfired.performClick();
        until(add::isFinishing);
        JsonObject link = newest("enlist");
        // admin_id is the signed-in user's id; link_state starts at 0.
        assertEquals("1", link.get("admin_id").getAsString());
        assertEquals("1500", link.get("order_money").getAsString());
        assertEquals(0, link.get("link_state").getAsInt());
        // The list reloads and shows the new link first with its order amount.
        until(() -> "教师资格证班".equals(text(list, 0, R.id.tvKeName)) && "下单额：1500".equals(text(list, 0, R.id.tvStatus2)));
    }

    @Test
    public void copiesRegeneratesAndDeletesLinks() throws Exception {
        row(list, 0).findViewById(R.id.cd3).performClick();
        // The copy toast is shown at once, so it is read without polling.
        assertEquals("复制成功", toast());
        // Row 0 is record 111, and the copied link carries its id.
        assertTrue(ClipboardUtils.getText().toString().endsWith("payLink?id=111&type=course"));
        row(list, 1).findViewById(R.id.cd3).performClick();
        // Regenerating row 1, record 110, reloads the list; its label turns to "复制" and its
        // link_state becomes 0.
        until(() -> "复制".equals(text(list, 1, R.id.tv3)) && list.refresh.getState() == RefreshState.None);
        assertEquals(0, server.store.get("enlist", "110").get("link_state").getAsInt());
        row(list, 0).findViewById(R.id.cd2).performClick();
        // Deleting record 111 at row 0 moves the next record up to the top.
        until(() -> "郑涛".equals(text(list, 0, R.id.tvName)));
        assertFalse(server.store.find("enlist", "111").isPresent());
    }

    @Test
    public void aRefusedDeleteOrRegenerateShowsWhyAndClosesTheLoading() throws Exception {
        // 别处已删除或已付款：列表页和搜索页都提示服务器的消息并关掉加载框
        server.store.delete("enlist", "111");
        // Record 111 is already gone from the store, so the delete is refused with the server's
        // "记录不存在".
        row(list, 0).findViewById(R.id.cd2).performClick();
        until(() -> "记录不存在".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        list.iToolbar.getRightImageView().performClick();
        SearchPayTpyeActivity search = next(list, SearchPayTpyeActivity.class);
        search(search, "13900000110");
        until(() -> count(search) == 1);
        // Marking 110 as paid before the tap makes the regenerate on the search page fail with the
        // server's message.
        server.store.get("enlist", "110").addProperty("is_pay", 1);
        row(search, 0).findViewById(R.id.cd3).performClick();
        until(() -> "该订单没有待付款的链接".equals(toast()));
        // The loading dialog is closed on the search page as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
