/*
 * Robolectric tests for RefundRecordListActivity and the screens it opens, run against a
 * StubServer: the refund rows with status text and actions, paging and refresh, revoking and
 * completing, search with its error path, and the two detail screens. Setup opens the tile as user
 * "1", keeps the list's RecyclerView in rows and waits for 10 rows. Actions reach the server
 * through row buttons and, for revoking, a confirm dialog. The store is read back to check status
 * and text changes.
 */
package com.bc.bchome.modular.work.refundrecord.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RefundRecordJobTest {
    private StubServer server;
    private RefundRecordListActivity list;
    /**
     * The list's RecyclerView, which every test reads with count, text and row.
     */
    private RecyclerView rows;

    @Before
    public void openTheTile() throws Exception {
        server = ServerSupport.server();
        list = ServerSupport.openTile("1", 6, RefundRecordListActivity.class);
        rows = list.recyclerView;
        until(() -> count(rows) == 10);
    }

    @Test
    public void listsRefundsWithTheirStatusPageByPage() throws Exception {
        // Row 0 is refund 11, the newest.
        assertEquals("QQ:122220", text(rows, 0, R.id.tvQQ));
        assertEquals("公务员笔试班", text(rows, 0, R.id.tvName));
        assertEquals("退款金额:2200", text(rows, 0, R.id.tvRefund));
        assertEquals("2027-01-11 10:00:00", text(rows, 0, R.id.tvTime));
        // newest first, statuses 0, 2, 4, -1, 3, 1, -2
        String[] status = {"待审核", "已退款", "待审核", "已驳回", "已完成", "待审核", "撤销"};
        // The action shown on cardView1 for each row, in the same order; null means the card is
        // hidden. For example, row 1 with status 2 reads "已退款" and offers "完成".
        String[] action = {"撤销", "完成", "撤销", null, null, "撤销", null};
        for (int i = 0; i < status.length; i++) {
            assertEquals("退款状态：" + status[i], text(rows, i, R.id.tvStatus));
            assertEquals(action[i] == null ? View.GONE : View.VISIBLE, row(rows, i).findViewById(R.id.cardView1).getVisibility());
            if (action[i] != null) {
                assertEquals(action[i], text(rows, i, R.id.tv1));
            }
        }
        list.refresh.autoLoadMore();
        // The second page adds one refund, 11 in all.
        until(() -> count(rows) == 11 && list.refresh.getState() == RefreshState.None);

        server.store.get("refunds", "11").addProperty("refund_money", "2000");
        list.refresh.autoRefresh();
        // A refresh from page 1 shows the edited refund_money and brings the count back to 10.
        until(() -> count(rows) == 10 && "退款金额:2000".equals(text(rows, 0, R.id.tvRefund)));
    }

    @Test
    public void revokesAPendingAndCompletesARefundedApplication() throws Exception {
        row(rows, 0).findViewById(R.id.tv1).performClick();
        // Revoking asks for confirmation first; confirm checks the question and presses the
        // confirm button.
        confirm("确认撤销该申请");
        // the next row is tapped once the refresh has closed: an autoRefresh while it closes does nothing
        until(() -> "退款状态：撤销".equals(text(rows, 0, R.id.tvStatus)) && list.refresh.getState() == RefreshState.None);
        JsonObject revoked = server.store.get("refunds", "11");
        assertEquals(-2, revoked.get("status").getAsInt());
        assertEquals("已撤销", Store.s(revoked, "status_text"));
        // The revoke also sets update_time, so it no longer holds the seeded value.
        assertNotEquals("2027-01-11 18:00:00", Store.s(revoked, "update_time"));

        // Row 1 (status 2) offers "完成", and no confirm dialog is answered on this path.
        row(rows, 1).findViewById(R.id.tv1).performClick();
        until(() -> "退款状态：已完成".equals(text(rows, 1, R.id.tvStatus)));
        // Completing sets status 3, and the row's action card is then hidden.
        assertEquals(3, server.store.get("refunds", "10").get("status").getAsInt());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.cardView1).getVisibility());
    }

    @Test
    public void searchesAndRevokesThere() throws Exception {
        list.iToolbar.getRightImageView().performClick();
        RefundRecordSearchActivity search = next(list, RefundRecordSearchActivity.class);
        search(search, "公务员面试协议班");
        // The search matches by course name (2 refunds) and by student name (1 refund, refund 4).
        until(() -> count(search) == 2);

        search(search, "李华");
        until(() -> count(search) == 1
                && "QQ:102222".equals(text(search, 0, R.id.tvQQ)));
        row(search, 0).findViewById(R.id.tv1).performClick();
        confirm("确认撤销该申请");
        until(() -> "退款状态：撤销".equals(text(search, 0, R.id.tvStatus)));
        assertEquals(-2, server.store.get("refunds", "4").get("status").getAsInt());
        // a refused search takes the loading view down again: the row stays on show
        server.sessions.clear();
        search(search, "公务员面试协议班");
        // With sessions cleared the search is refused; the loading view is hidden again, and the
        // results layout stays visible.
        until(() -> search.findViewById(R.id.status_loading_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.smartRefreshLayout.getVisibility());
    }

    @Test
    public void detailsShowTheRecordAsSent() throws Exception {
        row(rows, 0).performClick();
        RefundListDetailActivity detail = next(list, RefundListDetailActivity.class);
        // The detail lists 9 rows; row 8 holds the last update time.
        until(() -> count(detail) == 9);
        assertEquals("122220", text(detail, 0, R.id.edText));
        assertEquals("最后更新时间：", text(detail, 8, R.id.tvName));
        assertEquals("2027-01-11 18:00:00", text(detail, 8, R.id.edText));

        row(rows, 0).findViewById(R.id.tv2).performClick();
        // tv2 on a row opens the second detail screen, which lists 16 rows.
        RefundLookDetailActivity look = next(list, RefundLookDetailActivity.class);
        until(() -> count(look) == 16);
        assertEquals("签约金额：", text(look, 2, R.id.tvName));
        assertEquals("5000", text(look, 2, R.id.edText));
        assertEquals("2200", text(look, 15, R.id.edText));
        // manage "1,0,1", refund_date "1"
        assertTrue(((CheckBox) look.findViewById(R.id.cbKF1)).isChecked());
        assertFalse(((CheckBox) look.findViewById(R.id.cbKF2)).isChecked());
        assertTrue(((CheckBox) look.findViewById(R.id.cbKF3)).isChecked());
        RadioGroup refundTime = look.findViewById(R.id.rgRefundTime);
        assertEquals(refundTime.getChildAt(1).getId(), refundTime.getCheckedRadioButtonId());
    }

    /**
     * Takes the latest dialog as the confirmation, asserts its question text and presses confirm;
     * the dialog must already be on show.
     */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_context)).getText().toString());
        dialog.findViewById(R.id.tv_confired).performClick();
    }
}
