package com.bc.bchome.modular.work.refundrecord.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RefundRecordJobTest {
    private StubServer server;
    private RefundRecordListActivity list;
    private RecyclerView rows;

    @Before
    public void openTheTile() throws Exception {
        server = ServerSupport.server();
        list = Robolectric.buildActivity(RefundRecordListActivity.class, ServerSupport.openTile("1", 6)).setup().get();
        rows = list.recyclerView;
        await(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void listsRefundsWithTheirStatusPageByPage() throws Exception {
        assertEquals("QQ:122220", text(rows, 0, R.id.tvQQ));
        assertEquals("公务员笔试班", text(rows, 0, R.id.tvName));
        assertEquals("退款金额:2200", text(rows, 0, R.id.tvRefund));
        assertEquals("2027-01-11 10:00:00", text(rows, 0, R.id.tvTime));
        // newest first, statuses 0, 2, 4, -1, 3, 1, -2
        String[] status = {"待审核", "已退款", "待审核", "已驳回", "已完成", "待审核", "撤销"};
        String[] action = {"撤销", "完成", "撤销", null, null, "撤销", null};
        for (int i = 0; i < status.length; i++) {
            assertEquals("退款状态：" + status[i], text(rows, i, R.id.tvStatus));
            assertEquals(action[i] == null ? View.GONE : View.VISIBLE, row(rows, i).findViewById(R.id.cardView1).getVisibility());
            if (action[i] != null) {
                assertEquals(action[i], text(rows, i, R.id.tv1));
            }
        }
        list.refresh.autoLoadMore();
        await(() -> rows.getAdapter().getItemCount() == 11 && list.refresh.getState() == RefreshState.None);

        server.store.get("refunds", "11").addProperty("refund_money", "2000");
        list.refresh.autoRefresh();
        await(() -> rows.getAdapter().getItemCount() == 10 && "退款金额:2000".equals(text(rows, 0, R.id.tvRefund)));
    }

    @Test
    public void revokesAPendingAndCompletesARefundedApplication() throws Exception {
        row(rows, 0).findViewById(R.id.tv1).performClick();
        confirm("确认撤销该申请");
        await(() -> "退款状态：撤销".equals(text(rows, 0, R.id.tvStatus)));
        JsonObject revoked = server.store.get("refunds", "11");
        assertEquals(-2, revoked.get("status").getAsInt());
        assertEquals("已撤销", Store.s(revoked, "status_text"));
        assertNotEquals("2027-01-11 18:00:00", Store.s(revoked, "update_time"));

        row(rows, 1).findViewById(R.id.tv1).performClick();
        await(() -> "退款状态：已完成".equals(text(rows, 1, R.id.tvStatus)));
        assertEquals(3, server.store.get("refunds", "10").get("status").getAsInt());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.cardView1).getVisibility());
    }

    @Test
    public void searchesAndRevokesThere() throws Exception {
        list.iToolbar.getRightImageView().performClick();
        RefundRecordSearchActivity search = Robolectric.buildActivity(RefundRecordSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        search.editText.setText("公务员面试协议班");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.recyclerView.getAdapter().getItemCount() == 2);

        search.editText.setText("李华");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.recyclerView.getAdapter().getItemCount() == 1
                && "QQ:102222".equals(text(search.recyclerView, 0, R.id.tvQQ)));
        row(search.recyclerView, 0).findViewById(R.id.tv1).performClick();
        confirm("确认撤销该申请");
        await(() -> "退款状态：撤销".equals(text(search.recyclerView, 0, R.id.tvStatus)));
        assertEquals(-2, server.store.get("refunds", "4").get("status").getAsInt());
    }

    @Test
    public void detailsShowTheRecordAsSent() throws Exception {
        row(rows, 0).performClick();
        RefundListDetailActivity detail = Robolectric.buildActivity(RefundListDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> detail.recyclerView.getAdapter().getItemCount() == 9);
        assertEquals("122220", text(detail.recyclerView, 0, R.id.edText));
        assertEquals("最后更新时间：", text(detail.recyclerView, 8, R.id.tvName));
        assertEquals("2027-01-11 18:00:00", text(detail.recyclerView, 8, R.id.edText));

        row(rows, 0).findViewById(R.id.tv2).performClick();
        RefundLookDetailActivity look = Robolectric.buildActivity(RefundLookDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> look.recyclerView.getAdapter().getItemCount() == 16);
        assertEquals("签约金额：", text(look.recyclerView, 2, R.id.tvName));
        assertEquals("5000", text(look.recyclerView, 2, R.id.edText));
        assertEquals("2200", text(look.recyclerView, 15, R.id.edText));
        // manage "1,0,1", refund_date "1"
        assertTrue(((CheckBox) look.findViewById(R.id.cbKF1)).isChecked());
        assertFalse(((CheckBox) look.findViewById(R.id.cbKF2)).isChecked());
        assertTrue(((CheckBox) look.findViewById(R.id.cbKF3)).isChecked());
        RadioGroup refundTime = look.findViewById(R.id.rgRefundTime);
        assertEquals(refundTime.getChildAt(1).getId(), refundTime.getCheckedRadioButtonId());
    }

    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_context)).getText().toString());
        dialog.findViewById(R.id.tv_confired).performClick();
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    /** Waits for the server's answer while the clock moves on: the refresh animations and layout run. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        ServerSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
