/*
 * Drives the enrolment list screen end to end under Robolectric, against a StubServer whose store
 * the tests both read and change in the middle of a test. Each test begins with open, which takes
 * the server from ServerSupport, opens workbench tile 4 as the given user and waits for that
 * user's first page. The tests then tap rows and buttons, follow each started activity with next,
 * and check the views against the server's weikuan, enlist and images tables. sevenDays and editOf
 * are shared navigation steps that act on list, so they need open to have run first. Server
 * changes made by one step, such as deleted records or cleared sessions, carry into the later
 * steps of the same test.
 */
package com.bc.bchome.modular.work.bblist.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.modular.work.bblist.adapter.BBListAdapter;
import com.bc.bchome.modular.work.bbdj.view.activity.BalancePaymentActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.CashBackListActivity;
import com.bc.bchome.modular.work.bbdj.view.activity.RefundListActivity;
import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 报班列表: the list from the workbench, its balance links and payments, the detail and the edit. */
@RunWith(RobolectricTestRunner.class)
public class BBListJobTest {
    /**
     * Set by open. Tests read and edit its store to check results and to change records mid-test,
     * and clear its sessions to make requests fail.
     */
    private StubServer server;
    /**
     * The list screen from open, used by sevenDays and editOf. The failure test later points it at
     * a newly built activity.
     */
    private BBListActivity list;

    /** Signed in as this staff member, the tile 报班列表 and its first page. */
    private void open(String userId, int rows) throws Exception {
        // Both fields are reassigned on every call, so a test can call open a second time (the
        // detail test does, as user "2") and carry on with the new objects.
        server = ServerSupport.server();
        list = ServerSupport.openTile(userId, 4, BBListActivity.class);
        // Waits for an exact count, so the count also checks that user's first page: 10 rows for
        // user "1", 4 for user "2".
        until(() -> count(list) == rows);
    }

    @Test
    public void listsByStateAndRolePagesFiltersAndSearches() throws Exception {
        open("1", 10);
        assertEquals("王小明", text(list, 0, R.id.tvName));
        // Row 0 has no balance link yet, so tv2 offers "发起尾款" and cardView1 stays hidden. Row 1's
        // rejected link turns tv2 into "复制" with "删除" next to it.
        assertEquals("发起尾款", text(list, 0, R.id.tv2));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.cardView1).getVisibility());
        assertEquals("尾款", text(list, 0, R.id.tv3));
        assertEquals("复制", text(list, 1, R.id.tv2));
        assertEquals("删除", text(list, 1, R.id.tv1));
        assertEquals("尾款驳回", text(list, 1, R.id.tv3));
        assertEquals("尾款状态:已驳回", text(list, 1, R.id.tvStatus1));
        // A link that is waiting to be regenerated shows "重新生成". This row's link is weikuan "3",
        // which the later tests regenerate.
        assertEquals("重新生成", text(list, 2, R.id.tv2));
        assertEquals("尾款审核", text(list, 2, R.id.tv3));
        assertEquals("退款状态:已驳回", text(list, 3, R.id.tvStatus2));
        // 非记账报备的报班没有操作按钮
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.cd2).getVisibility());
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.cd3).getVisibility());

        // Loading more adds the second page of 4 rows, so 10 + 4 = 14, with 罗琳 last.
        list.refresh.autoLoadMore();
        until(() -> count(list) == 14);
        assertEquals("罗琳", text(list, 13, R.id.tvName));
        // Removing weikuan "1", row 1's link, on the server makes row 1 read "发起尾款" after the
        // refresh below.
        server.store.delete("weikuan", "1");
        // Lets the load-more settle first, so the refresh starts from an idle layout.
        until(() -> list.refresh.getState() == RefreshState.None);
        list.refresh.autoRefresh();
        // The refresh goes back to a single page, from 14 rows to 10.
        until(() -> count(list) == 10 && "发起尾款".equals(text(list, 1, R.id.tv2)));

        // 七天内：也有别人的报班，普通员工看不到它的按钮
        sevenDays();
        // The chosen filter's name replaces the toolbar's right-hand text.
        assertEquals("七天内", list.iToolbar.getTvRight2().getText().toString());
        assertEquals("孙悦", text(list, 0, R.id.tvName));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.cd2).getVisibility());

        // 搜索图标打开搜索
        assertEquals(View.VISIBLE, list.iToolbar.getRightImageView().getVisibility());
        tap(list.iToolbar.getRightImageView());
        SearchBBListActivity search = next(list, SearchBBListActivity.class);
        // Search runs in its own activity. "李华" gives a single row, and its phone number is
        // checked.
        search(search, "李华");
        until(() -> count(search) == 1 && "电话: 13900000002".equals(text(search, 0, R.id.tvPhone)));
        // For "罗琳" the search screen shows status_empty_view instead of rows.
        search(search, "罗琳");
        until(() -> search.findViewById(R.id.status_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedLoadStopsTheSpinnersAndKeepsTheRows() throws Exception {
        open("1", 10);
        // 重新生成成功，随后的刷新失败（登录已失效）：加载框关掉
        tap(row(list, 2).findViewById(R.id.tv2));
        // Polls the store for about 5 s at most (500 × 10 ms) until link_state is 0. Sessions are
        // cleared only after that, so it is the refresh that fails and not the regenerate itself.
        for (int k = 0; k < 500 && server.store.get("weikuan", "3").get("link_state").getAsInt() != 0; k++) {
            Thread.sleep(10);
        }
        server.sessions.clear();
        // The regenerate's dialog must close, and the refresh layout must return to None, even
        // though the refresh that follows was refused.
        until(() -> !ShadowDialog.getLatestDialog().isShowing() && list.refresh.getState() == RefreshState.None);
        // A refused load-more keeps the 10 rows already shown.
        list.refresh.autoLoadMore();
        until(() -> !list.refresh.isLoading());
        assertEquals(10, count(list));
        // 换筛选后加载失败：仍是原来的行，不停在加载页
        list.iToolbar.getTvRight2().performClick();
        popupItem(1);
        until(() -> list.findViewById(R.id.status_loading_view).getVisibility() == View.GONE
                && list.recyclerView.getVisibility() == View.VISIBLE);
        list.finish();
        // A new list screen with no valid session has no rows to keep, so it shows
        // status_error_view instead.
        list = Robolectric.buildActivity(BBListActivity.class, new Intent(list, BBListActivity.class)).setup().get();
        until(() -> list.findViewById(R.id.status_error_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void requestsCopiesRegeneratesAndDeletesBalanceLinks() throws Exception {
        open("1", 10);
        // Row 0 (王小明, no link) opens ApplyBalanceActivity, which shows the enrolment's name in its
        // first row.
        tap(row(list, 0).findViewById(R.id.tv2));
        ApplyBalanceActivity apply = next(list, ApplyBalanceActivity.class);
        assertEquals("王小明", text(apply, 0, R.id.tv));
        says(apply.tvConfired, "请输入尾款");
        // The amount goes into form row 6. The new weikuan record's es_id and wk_money are then
        // checked against enrolment "1" and 450.
        fill(apply, 6, "450");
        tap(apply.tvConfired);
        until(apply::isFinishing);
        JsonObject link = newest("weikuan");
        assertEquals("1", link.get("es_id").getAsString());
        assertEquals("450", link.get("wk_money").getAsString());
        // After the form closes the list reloads, and row 0 now offers copy and delete.
        until(() -> "复制".equals(text(list, 0, R.id.tv2)) && "删除".equals(text(list, 0, R.id.tv1)));

        tap(row(list, 0).findViewById(R.id.tv2));
        assertEquals("复制成功", toast());
        // The copied pay link ends with the new record's id. For id 7, for example, it ends
        // "payLink?id=7&type=weikuan".
        assertTrue(ClipboardUtils.getText().toString().endsWith("payLink?id=" + link.get("id").getAsString() + "&type=weikuan"));
        tap(row(list, 2).findViewById(R.id.tv2));
        until(() -> "复制".equals(text(list, 2, R.id.tv2)));
        assertEquals(0, server.store.get("weikuan", "3").get("link_state").getAsInt());

        // Row 1's "删除" opens a confirmation dialog and does not delete anything yet.
        tap(row(list, 1).findViewById(R.id.tv1));
        assertEquals("确认删除该尾款链接", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_context)).getText().toString());
        // 确认框开着时列表刷新，上面一条已被删掉：删的仍是所点那行的链接
        server.store.delete("enlist", "1");
        EventBus.getDefault().post(BBListActivity.REFRESH);
        until(() -> "李华".equals(text(list, 0, R.id.tvName)));
        // Confirming must remove weikuan "1", the link of the row that was tapped. It must not
        // touch weikuan "3", whose row now sits at position 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confired));
        until(() -> "发起尾款".equals(text(list, 0, R.id.tv2)));
        assertFalse(server.store.find("weikuan", "1").isPresent());
        assertTrue(server.store.find("weikuan", "3").isPresent());
    }

    @Test
    public void fromSearchRegenerateAndCopyActOnTheBalanceLink() throws Exception {
        open("1", 10);
        tap(list.iToolbar.getRightImageView());
        SearchBBListActivity search = next(list, SearchBBListActivity.class);
        search(search, "赵敏");
        // Search results carry the same buttons as the list, and "重新生成" there regenerates weikuan
        // "3" in the same way.
        until(() -> "重新生成".equals(text(search, 0, R.id.tv2)));
        tap(row(search, 0).findViewById(R.id.tv2));
        until(() -> server.store.get("weikuan", "3").get("link_state").getAsInt() == 0);
        until(() -> "复制".equals(text(search, 0, R.id.tv2)));
        search(search, "李华");
        until(() -> "复制".equals(text(search, 0, R.id.tv2)) && "李华".equals(text(search, 0, R.id.tvName)));
        tap(row(search, 0).findViewById(R.id.tv2));
        // 李华's link is weikuan "1", so the copied text ends with id=1.
        assertTrue(ClipboardUtils.getText().toString().endsWith("payLink?id=1&type=weikuan"));
        // 上一次搜索已翻到底，新的搜索仍能翻页
        search.refresh.autoLoadMore();
        until(() -> search.refresh.getState() == RefreshState.None);
        // A new search for "139" must page again, 10 then 14 rows, so the previous search's
        // end-of-data state must not carry over.
        search(search, "139");
        until(() -> count(search) == 10);
        search.refresh.autoLoadMore();
        until(() -> count(search) == 14);
    }

    @Test
    public void recordsABalancePaymentAndEditsARejectedOne() throws Exception {
        open("1", 10);
        // Row 0's tv3 "尾款" opens BalancePaymentActivity for a new payment.
        tap(row(list, 0).findViewById(R.id.tv3));
        BalancePaymentActivity pay = next(list, BalancePaymentActivity.class);
        // The form's rows come from the server: row 1 holds the name, row 2 the department and
        // channel.
        until(() -> "王小明".equals(text(pay.findViewById(R.id.rv), 1, R.id.edText)));
        assertEquals("网络部 抖音", text(pay.findViewById(R.id.rv), 2, R.id.edText));
        View ok = pay.findViewById(R.id.tv_confired);
        // Each missing field is refused in turn: first the amount, then the pay type, then the
        // proof.
        says(ok, "请输入尾款额");
        TextView money = pay.findViewById(R.id.inBalanceNum).findViewById(R.id.edInput);
        money.setText("900");
        says(ok, "请选择支付方式");
        tap(pay.findViewById(R.id.in_payType).findViewById(R.id.edText));
        pick("微信");
        says(ok, "请上传凭证");
        // The image count is taken before the upload, so exactly one new image can be checked.
        int images = server.store.table("images").size();
        tap(row(pay, 0).findViewById(R.id.iv_feedback_image));
        // Choosing the album option and passing photo() to the picker's result listener uploads
        // one image, and the grid grows to 2 cells.
        ShadowDialog.getLatestDialog().findViewById(R.id.to_phone_card).performClick();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo()));
        until(() -> count(pay) == 2);
        assertEquals(images + 1, server.store.table("images").size());
        int records = server.store.table("weikuan").size();
        tap(ok);
        until(pay::isFinishing);
        JsonObject paid = newest("weikuan");
        assertEquals(records + 1, server.store.table("weikuan").size());
        assertEquals("1", paid.get("es_id").getAsString());
        assertEquals("900", paid.get("wk_money").getAsString());
        // "微信" is stored as pay_type "2". proof holds the id of the newest image.
        assertEquals("2", paid.get("pay_type").getAsString());
        assertEquals(newest("images").get("id").getAsString(), paid.get("proof").getAsString());
        until(() -> "尾款审核".equals(text(list, 0, R.id.tv3)));

        // 尾款驳回：带出原记录，改后提交的是同一条
        tap(row(list, 1).findViewById(R.id.tv3));
        BalancePaymentActivity edit = next(list, BalancePaymentActivity.class);
        TextView amount = edit.findViewById(R.id.inBalanceNum).findViewById(R.id.edInput);
        until(() -> "800".equals(amount.getText().toString()));
        assertEquals("支付宝", ((TextView) edit.findViewById(R.id.in_payType).findViewById(R.id.edText)).getText().toString());
        assertEquals(2, count(edit));
        amount.setText("850");
        tap(edit.findViewById(R.id.tv_confired));
        until(edit::isFinishing);
        // Resubmitting updates weikuan "2" in place. The table size stays the same, wk_money
        // becomes 850 and weikuan_pay goes back to 0.
        assertEquals(records + 1, server.store.table("weikuan").size());
        JsonObject again = server.store.get("weikuan", "2");
        assertEquals("850", again.get("wk_money").getAsString());
        assertEquals(0, again.get("weikuan_pay").getAsInt());
        until(() -> "尾款审核".equals(text(list, 1, R.id.tv3)));

        // 下拉刷新失败（报班已不在）：不再转圈
        tap(row(list, 3).findViewById(R.id.tv3));
        BalancePaymentActivity gone = next(list, BalancePaymentActivity.class);
        until(() -> "陈刚".equals(text(gone.findViewById(R.id.rv), 1, R.id.edText)));
        server.store.delete("enlist", "4");
        gone.refresh.autoRefresh();
        until(() -> gone.refresh.getState() == RefreshState.None);
    }

    @Test
    public void detailOpensTheListsAndTheRoleThatMayDeletesIt() throws Exception {
        open("1", 10);
        // Row 3 (陈刚) opens the detail screen.
        tap(row(list, 3));
        BBDetailActivity detail = next(list, BBDetailActivity.class);
        assertEquals("陈刚", text(detail, 1, R.id.tv));
        // Rows 20 and 22 show the balance and refund states. For user "1", row 29's button (删除报班)
        // is hidden and row 30's (编辑信息) is shown.
        assertEquals("已通过", text(detail, 20, R.id.tv));
        assertEquals("已驳回", text(detail, 22, R.id.tv));
        assertEquals(View.GONE, row(detail, 29).findViewById(R.id.cd).getVisibility());
        assertEquals(View.VISIBLE, row(detail, 30).findViewById(R.id.cd).getVisibility());

        // Row 19's button opens a list with one entry: 1200, paid by bank transfer, with two proof
        // images.
        tap(row(detail, 19).findViewById(R.id.cd));
        RefundListActivity balances = next(detail, RefundListActivity.class);
        until(() -> count(balances) == 1);
        assertEquals("1200", text(balances, 0, R.id.tvMoney));
        assertEquals("银行转账", text(balances, 0, R.id.tvPayType));
        assertEquals(2, count(row(balances, 0).findViewById(R.id.recyclerView)));
        // 凭证图的第一列与以后各行一样靠左
        assertEquals(0, row(row(balances, 0).findViewById(R.id.recyclerView), 0).getLeft());
        // Row 21's button opens the cashback list, which holds one rejected entry of 2000.
        tap(row(detail, 21).findViewById(R.id.cd));
        CashBackListActivity refunds = next(detail, CashBackListActivity.class);
        until(() -> count(refunds) == 1);
        assertEquals("2000", text(refunds, 0, R.id.tvCashbackMoney));
        assertEquals("已驳回", text(refunds, 0, R.id.tvCashbackStatus));

        // 可删除的角色：别人的报班也有按钮和 删除报班，但没有 编辑信息
        open("2", 4);
        sevenDays();
        assertEquals("王小明", text(list, 1, R.id.tvName));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.cd2).getVisibility());
        tap(row(list, 0));
        BBDetailActivity other = next(list, BBDetailActivity.class);
        assertEquals("孙悦", text(other, 1, R.id.tv));
        assertEquals(View.VISIBLE, row(other, 29).findViewById(R.id.cd).getVisibility());
        // Deleting 孙悦's enrolment (enlist "20") closes the detail, and the filtered list refreshes
        // from 8 rows to 7.
        tap(row(other, 29).findViewById(R.id.cd));
        until(other::isFinishing);
        assertFalse(server.store.find("enlist", "20").isPresent());
        until(() -> count(list) == 7 && "王小明".equals(text(list, 0, R.id.tvName)));
        // 已被删掉的报班：提示原因并关掉加载框
        tap(row(list, 0));
        BBDetailActivity stale = next(list, BBDetailActivity.class);
        assertEquals(View.GONE, row(stale, 30).findViewById(R.id.cd).getVisibility());
        // enlist "1" is removed while its detail is open, so the delete fails with "记录不存在" and the
        // loading dialog must close.
        server.store.delete("enlist", "1");
        tap(row(stale, 29).findViewById(R.id.cd));
        until(() -> "记录不存在".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editsTheStudyDataOfASpecialEnrolment() throws Exception {
        open("1", 10);
        // Row 3 is enlist "4", which the saved-record checks below read.
        BBEditActivity edit = editOf(3);
        assertEquals("天河区", edit.edXXDQ3Text.getText().toString());
        edit.edBKGWInput.setText("");
        says(edit.tvConfired, "请填写“报考岗位”");
        tap(edit.edXXDQ1Text);
        // Picking a new province clears the city, so confirming now fails on the study area.
        pick("北京市");
        assertEquals("", edit.edXXDQ2Text.getText().toString());
        says(edit.tvConfired, "请填写“学习地区”");
        tap(edit.edXXDQ2Text);
        pick("北京城区");
        tap(edit.edXXDQ3Text);
        pick("朝阳区");
        tap(edit.edXXQSText);
        pick("5");
        edit.edBKGWInput.setText("行政执法岗");
        edit.edZKRSInput.setText("");
        says(edit.tvConfired, "请填写“招考人数”");
        edit.edZKRSInput.setText("8");
        tap(edit.tvConfired);
        until(edit::isFinishing);
        JsonObject saved = server.store.get("enlist", "4");
        // The chosen district is saved as xxb_district_id "110105", alongside the period count and
        // the post.
        assertEquals("110105", saved.get("xxb_district_id").getAsString());
        assertEquals("5", saved.get("number_periods").getAsString());
        assertEquals("行政执法岗", saved.get("posts").getAsString());
        // 详情随之关闭，列表刷新后再进来看到的是新数据
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits until the adapter's row 3 holds the new posts, so the next editOf opens with
        // refreshed data.
        until(() -> "行政执法岗".equals(((BBListAdapter) rows.getAdapter()).getData().get(3).getPosts()));
        BBEditActivity again = editOf(3);
        assertEquals("朝阳区", again.edXXDQ3Text.getText().toString());
        assertEquals("行政执法岗", again.edBKGWInput.getText().toString());

        // 已预约（yuyue 1）的只能看：没有输入行，确认不提交
        BBEditActivity locked = editOf(4);
        assertEquals(View.GONE, locked.clXXDQ1.getVisibility());
        tap(locked.tvConfired);
        assertFalse(locked.isFinishing());

        // 取地区失败：提示原因并关掉加载框
        server.sessions.clear();
        tap(again.edXXDQ1Text);
        until(() -> "登录已失效，请重新登录".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The filter 七天内 from the toolbar's popup: this week's enrolments of all staff. */
    private void sevenDays() throws InterruptedException {
        // Picks popup item 1, then waits for the 8 rows this filter returns for both users.
        list.iToolbar.getTvRight2().performClick();
        popupItem(1);
        until(() -> count(list) == 8);
    }

    /** Row tap → detail → 编辑信息. */
    private BBEditActivity editOf(int position) throws Exception {
        // Detail row 30 holds 编辑信息. The edit screen it starts is returned.
        tap(row(list, position));
        BBDetailActivity detail = next(list, BBDetailActivity.class);
        tap(row(detail, 30).findViewById(R.id.cd));
        return next(detail, BBEditActivity.class);
    }
}
