/*
 * Drives the Bbdj screens end to end against the stub server. It covers the three state tabs with
 * paging, refresh, the date filter and search, and the detail screen with its two lists. It also
 * covers the add/edit form with cascading pickers and rows that appear and disappear, deletion,
 * cashback, refund applications and balance payments. A @Before hook signs user 1 in, and each
 * test then calls open() to launch BbdjActivity from its own launcher entry. Private helpers find
 * tab fragments, form rows by title and cascade levels, and pick items from pop-ups.
 */
package com.bc.bchome.modular.work.bbdj.view.activity;

import static android.os.Looper.getMainLooper;
import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.modular.work.bbdj.adapter.BbdjDshEditAdapter;
import com.bc.lib.bean.work.BbdjEditBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 报班登记: its own launcher entry, the three state tabs, the detail, the form, cashback, refund and balance payment. */
@RunWith(RobolectricTestRunner.class)
public class BbdjJobTest {
    /**
     * Stub server for the current test; tests edit its store directly to seed data or to make a
     * later request fail.
     */
    private StubServer server;
    /**
     * Set by open(); every helper that reads tabs or fragments needs open() to have run first.
     */
    private BbdjActivity bbdj;

    /** Zhangsan logged in once. */
    @Before
    public void signIn() throws Exception {
        // The session is created once per test, before open() clears the in-memory token and user
        // id.
        server = ServerSupport.server();
        ServerSupport.signIn("1");
    }

    /** The app started cold from its 报班登记 entry, with no splash before it. */
    private void open() throws Exception {
        Constant.token = null;
        Constant.useId = null;
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The intent starts as the app's launcher query; the loop then gives it the class of the
        // entry with the matching label.
        Intent entry = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // If no entry carries that label, the intent keeps no class name and is still passed to
        // buildActivity.
        for (ResolveInfo info : pm.queryIntentActivities(entry, 0)) {
            if (info.loadLabel(pm).toString().equals("报班登记")) {
                entry.setClassName(app, info.activityInfo.name);
            }
        }
        bbdj = Robolectric.buildActivity(BbdjActivity.class, entry).setup().get();
        // open() returns only after the first tab shows its 2 seeded rows, so each test starts
        // with loaded data.
        until(() -> count(tab(0)) == 2);
    }

    @Test
    public void tabsListTheirStatesWithTheirButtonsPageFilterAndSearch() throws Exception {
        open();
        View pending = tab(0);
        assertEquals("吴磊", text(pending, 0, R.id.tvName));
        assertEquals("删除", text(pending, 0, R.id.tv2));
        assertEquals("编辑", text(pending, 0, R.id.tv3));
        assertEquals(View.GONE, row(pending, 0).findViewById(R.id.cardView1).getVisibility());
        // 三条更早的已入账报班：第二页
        for (int i = 0; i < 3; i++) {
            // Three copies of record 14 with new names, days_ago 40 to 42 and no insert_time are
            // added. The paid tab's first page still holds 10 rows, and loading more reaches 13,
            // so the copies land on the second page.
            JsonObject e = server.store.get("enlist", "14").deepCopy();
            e.addProperty("name", "学员" + i);
            e.addProperty("days_ago", 40 + i);
            e.remove("insert_time");
            server.store.insert("enlist", e);
        }
        View paid = switchTo(1, 10);
        assertEquals("王小明", text(paid, 0, R.id.tvName));
        assertEquals("返现", text(paid, 0, R.id.tv1));
        assertEquals("尾款", text(paid, 0, R.id.tv2));
        assertEquals("退款审核", text(paid, 0, R.id.tv3));
        assertEquals("退款状态:已退款", text(paid, 0, R.id.tvStatus2));
        assertEquals("退款", text(paid, 4, R.id.tv3));
        assertEquals("尾款状态:已通过", text(paid, 3, R.id.tvStatus1));
        assertEquals("返现状态:已返现", text(paid, 3, R.id.tvStatus3));
        fragment(1).smartRefreshLayout.autoLoadMore();
        // Loading is done only when the count reaches 13 and the refresh layout is back to idle.
        until(() -> count(paid) == 13 && fragment(1).smartRefreshLayout.getState() == RefreshState.None);
        // The copy with the largest days_ago, 42, ends up last at row 12.
        assertEquals("学员2", text(paid, 12, R.id.tvName));
        // The store is edited behind the screen; a refresh must reload a single 10-row page and
        // show the new name in row 1.
        server.store.get("enlist", "2").addProperty("name", "李华华");
        fragment(1).smartRefreshLayout.autoRefresh();
        until(() -> count(paid) == 10 && "李华华".equals(text(paid, 1, R.id.tvName)));
        View rejected = switchTo(2, 2);
        assertEquals("郑爽", text(rejected, 0, R.id.tvName));
        // Rejected rows hide cd2 and offer the edit action in tv3, like pending rows.
        assertEquals(View.GONE, row(rejected, 0).findViewById(R.id.cd2).getVisibility());
        assertEquals("编辑", text(rejected, 0, R.id.tv3));

        // 七天内：别人的报班也在
        switchTo(0, 2);
        // Item 1 of the filter popup changes the toolbar text and reloads the list.
        fragment(0).iToolBar.getTvRight2().performClick();
        popupItem(1);
        assertEquals("七天内", fragment(0).iToolBar.getTvRight2().getText().toString());
        // Both the new first name and the count are awaited, because the count alone is 2 before
        // and after the reload.
        until(() -> "钱多多".equals(text(pending, 0, R.id.tvName)) && count(pending) == 2);

        // 搜索只在本状态内
        tap(fragment(0).iToolBar.getRightImageView());
        SearchBbdjActivity search = next(bbdj, SearchBbdjActivity.class);
        search(search, "吴磊");
        // A pending name is found with its pending buttons, while a name that exists only on the
        // paid tab shows the empty view.
        until(() -> count(search) == 1 && "删除".equals(text(search, 0, R.id.tv2)));
        search(search, "王小明");
        until(() -> search.findViewById(R.id.status_empty_view).getVisibility() == View.VISIBLE);
        // Clearing every session makes the next search fail, which must show the error view.
        server.sessions.clear();
        search(search, "吴");
        until(() -> search.findViewById(R.id.status_error_view).getVisibility() == View.VISIBLE);
        // 空搜索框：搜索和下拉都不发请求，也不一直转圈
        search(search, "");
        until(() -> search.findViewById(R.id.status_loading_view).getVisibility() == View.GONE);
        // autoRefresh returning true only shows that a refresh began; the state must then return
        // to None even though no request is sent.
        assertTrue(search.smartRefreshLayout.autoRefresh());
        until(() -> search.smartRefreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void detailShowsTheRowsOfItsStateAndOpensTheBalanceAndRefundLists() throws Exception {
        open();
        tap(row(tab(0), 0));
        Activity detail = next(bbdj, BbdjDetailActivity.class);
        // A pending record's detail has 16 rows, from the name at row 0 to row 15.
        assertEquals(16, count(detail));
        assertEquals("吴磊", text(detail, 0, R.id.tvName));
        assertEquals("否", text(detail, 15, R.id.tvName));
        tap(row(switchTo(2, 2), 0));
        detail = next(bbdj, BbdjDetailActivity.class);
        // For a rejected record, row 15 shows the rejection reason instead.
        assertEquals("驳回原因", text(detail, 15, R.id.tvNameTitle));
        assertEquals("成交额与凭证不符", text(detail, 15, R.id.tvName));

        tap(row(switchTo(1, 10), 3));
        BbdjDetailActivity paid = next(bbdj, BbdjDetailActivity.class);
        assertEquals("陈刚", text(paid, 0, R.id.tvName));
        // A paid record's detail is longer; in it row 15 opens RefundListActivity and row 17 opens
        // CashBackListActivity.
        assertEquals("已通过", text(paid, 16, R.id.tvName));
        assertEquals("已返现", text(paid, 23, R.id.tvName));
        tap(row(paid, 15).findViewById(R.id.tvName));
        RefundListActivity balances = next(paid, RefundListActivity.class);
        until(() -> count(balances) == 1);
        assertEquals("1200", text(balances, 0, R.id.tvMoney));
        tap(row(paid, 17).findViewById(R.id.tvName));
        CashBackListActivity refunds = next(paid, CashBackListActivity.class);
        until(() -> count(refunds) == 1);
        assertEquals("已驳回", text(refunds, 0, R.id.tvCashbackStatus));
    }

    @Test
    public void addsARegistrationFromAnyTabWithItsChecks() throws Exception {
        open();
        switchTo(2, 2);
        // The add button is used from the rejected tab, yet the saved record gets state 1 and
        // appears on the pending tab.
        tap(bbdj.ivBbdj);
        BbdjDshEditActivity edit = next(bbdj, BbdjDshEditActivity.class);
        View ok = edit.findViewById(R.id.tv_confired);
        assertEquals("新增登记", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        // Each says() call submits the form and expects that toast; fields are checked in form
        // order, so each message appears only once the earlier fields are filled.
        says(ok, "请填写“QQ”信息");
        type(edit, "QQ", "556677");
        type(edit, "学员名称", "新学员");
        // The channel is a two-level cascade: choosing level 0 alone still fails the channel check
        // until level 1 is chosen.
        choose(level(edit, "渠道", 0), "网络部");
        says(ok, "请填写“渠道”信息");
        choose(level(edit, "渠道", 1), "抖音");
        choose(edit, "课程分类", "公务员");
        choose(edit, "购买课程", "公务员面试协议班");
        // This course adds its special rows, taking the form to 32 rows, with the booking row at
        // index 5.
        assertEquals(32, rows(edit).size());
        assertEquals("线下预约", rows(edit).get(5).getNameTitle());
        // 再选一次特殊课程不重复加行；换课程分类清掉所选课程和特殊行（连同选过的性别）
        choose(edit, "购买课程", "公务员面试协议班");
        assertEquals(32, rows(edit).size());
        // Sex is set here only so the check further down can show that the category change cleared
        // it.
        tap(row(edit, at(edit, "性别")).findViewById(R.id.rb1));
        choose(edit, "课程分类", "教师");
        // 32 − 18 = 14 rows are removed with the course.
        assertEquals(18, rows(edit).size());
        says(ok, "请填写“购买课程”信息");
        choose(edit, "课程分类", "公务员");
        choose(edit, "购买课程", "公务员面试协议班");
        // 线下预约 是：收起报班信息行，否：原样放回
        tap(row(edit, at(edit, "线下预约")).findViewById(R.id.rb2));
        // rb2 removes 13 rows (32 → 19), and rb1 restores all 32.
        assertEquals(19, rows(edit).size());
        tap(row(edit, at(edit, "线下预约")).findViewById(R.id.rb1));
        assertEquals(32, rows(edit).size());
        says(ok, "请填写“学习地区”信息");
        choose(level(edit, "学习地区", 0), "广东省");
        choose(level(edit, "学习地区", 1), "深圳市");
        choose(level(edit, "学习地区", 2), "南山区");
        choose(edit, "学习期数", "3");
        type(edit, "报考岗位", "综合岗");
        type(edit, "具体职位", "科员");
        // -1 is RadioGroup's value for no checked button: the earlier choice went with the removed
        // rows.
        assertEquals(-1, ((RadioGroup) row(edit, at(edit, "性别")).findViewById(R.id.rg)).getCheckedRadioButtonId());
        says(ok, "请填写“性别”信息");
        tap(row(edit, at(edit, "性别")).findViewById(R.id.rb1));
        type(edit, "招考人数", "3");
        type(edit, "尾款", "1000");
        type(edit, "是否住宿", "是");
        type(edit, "需要书籍", "教材一套");
        type(edit, "成交额", "5000");
        type(edit, "回款额", "3000");
        choose(edit, "支付方式", "微信");
        says(ok, "请上传凭证");
        // The empty image cell opens a dialog; its to_phone_card option is clicked, and a photo is
        // handed straight to the picture library's static result listener. The grid then grows
        // from 1 to 2 cells.
        tap(row(grid(edit), 0).findViewById(R.id.iv_feedback_image));
        ShadowDialog.getLatestDialog().findViewById(R.id.to_phone_card).performClick();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo()));
        until(() -> count(grid(edit)) == 2);
        type(edit, "手机号", "13911112222");
        says(ok, "请填写“省份”信息");
        choose(level(edit, "省份", 0), "广东省");
        // 不发书籍：地址、书籍备注、物流渠道收起
        tap(row(edit, at(edit, "要发书籍")).findViewById(R.id.rb2));
        // Turning delivery off removes 3 rows (32 → 29), and the saved record has is_deliver_book
        // 0.
        assertEquals(29, rows(edit).size());
        tap(ok);
        until(edit::isFinishing);
        JsonObject saved = newest("enlist");
        assertEquals("新学员", saved.get("name").getAsString());
        assertEquals("1", saved.get("state").getAsString());
        assertEquals("抖音", saved.get("source_platform_name").getAsString());
        assertEquals("102", saved.get("course_id").getAsString());
        assertEquals("440305", saved.get("xxb_district_id").getAsString());
        assertEquals("0", saved.get("sex").getAsString());
        assertEquals("0", saved.get("is_deliver_book").getAsString());
        assertEquals("教材一套", saved.get("need_books").getAsString());
        assertEquals("2", saved.get("pay_type").getAsString());
        // proof must equal the id of the newest stored image, which ties the upload to the saved
        // record.
        assertEquals(newest("images").get("id").getAsString(), saved.get("proof").getAsString());
        assertEquals("广东省", saved.get("province_name").getAsString());
        // The new record is first on the pending tab, which now has 3 rows.
        View pending = switchTo(0, 3);
        assertEquals("新学员", text(pending, 0, R.id.tvName));
    }

    @Test
    public void editsAPendingAndARejectedRegistration() throws Exception {
        // These seeds go in before open() so the edit forms load them: a remark on 6, a logistics
        // channel on 9 and no delivery on 7.
        server.store.get("enlist", "6").addProperty("book_remark", "加急");
        server.store.get("enlist", "9").addProperty("logistics_channel", 1);
        server.store.get("enlist", "7").addProperty("is_deliver_book", "0");
        open();
        // 吴磊的表单：收起书籍行，不保存就回去
        tap(row(tab(0), 0).findViewById(R.id.tv3));
        BbdjDshEditActivity left = next(bbdj, BbdjDshEditActivity.class);
        tap(row(left, at(left, "要发书籍")).findViewById(R.id.rb2));
        // Leaving the first form without saving must not change the second one, which still opens
        // with all 32 rows.
        left.finish();
        tap(row(tab(0), 1).findViewById(R.id.tv3));
        BbdjDshEditActivity edit = next(bbdj, BbdjDshEditActivity.class);
        View ok = edit.findViewById(R.id.tv_confired);
        assertEquals("编辑学员", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        // The form fills in asynchronously; the payment field showing its value marks it as
        // loaded.
        until(() -> "支付宝".equals(text(edit, at(edit, "支付方式"), R.id.edText)));
        // The stored logistics_channel 1 shows as rb2 checked, and it is saved back as 1.
        assertTrue(((RadioButton) row(edit, at(edit, "物流渠道")).findViewById(R.id.rb2)).isChecked());
        assertEquals(32, rows(edit).size());
        // Picking the course the record already has keeps 32 rows.
        choose(edit, "购买课程", "公务员面试协议班");
        assertEquals(32, rows(edit).size());
        // Changing the city leaves the district unset, so submitting fails until a district is
        // chosen.
        choose(level(edit, "学习地区", 1), "深圳市");
        says(ok, "请填写“学习地区”信息");
        choose(level(edit, "学习地区", 2), "南山区");
        type(edit, "成交额", "3950");
        tap(ok);
        until(edit::isFinishing);
        JsonObject saved = server.store.get("enlist", "9");
        assertEquals("3950", saved.get("payable").getAsString());
        assertEquals("440305", saved.get("xxb_district_id").getAsString());
        assertEquals("南山区", saved.get("xxb_district_name").getAsString());
        // No image was uploaded in this form, so proof keeps its stored value.
        assertEquals("91", saved.get("proof").getAsString());
        assertEquals("1", saved.get("logistics_channel").getAsString());

        // 已驳回的改后回到待审核：两页都刷新
        View rejected = switchTo(2, 2);
        tap(row(rejected, 0).findViewById(R.id.tv3));
        BbdjDshEditActivity again = next(bbdj, BbdjDshEditActivity.class);
        type(again, "学员名称", "郑爽爽");
        // 改为发书籍：地址、书籍备注是郑爽自己的
        tap(row(again, at(again, "要发书籍")).findViewById(R.id.rb1));
        assertEquals("广州市天河区体育西路7号", text(again, at(again, "详细地址"), R.id.edInput));
        // The restored address row sits two rows above the delivery toggle, and the remark row
        // starts empty.
        assertEquals(at(again, "要发书籍") - 2, at(again, "详细地址"));
        assertEquals("", text(again, at(again, "书籍备注"), R.id.edInput));
        tap(again.findViewById(R.id.tv_confired));
        until(again::isFinishing);
        // Saving moves record 7 to state 1 and stores its empty remark.
        assertEquals("1", server.store.get("enlist", "7").get("state").getAsString());
        assertEquals("", server.store.get("enlist", "7").get("book_remark").getAsString());
        // The rejected tab drops to 1 row, and the pending tab grows to 3, with the edited name in
        // row 1.
        until(() -> count(rejected) == 1);
        View pending = switchTo(0, 3);
        assertEquals("郑爽爽", text(pending, 1, R.id.tvName));
    }

    @Test
    public void deletesAPendingRegistration() throws Exception {
        open();
        View pending = tab(0);
        tap(row(pending, 0).findViewById(R.id.tv2));
        assertEquals("确认删除该申请", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_context)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confired));
        // Both the toast and the drop to 1 row are awaited, since the list reloads after the
        // delete.
        until(() -> "删除成功".equals(toast()) && count(pending) == 1);
        assertFalse(server.store.find("enlist", "6").isPresent());
        // The remaining row is record 9; removing it from the store first makes the delete request
        // fail.
        server.store.delete("enlist", "9");
        tap(row(pending, 0).findViewById(R.id.tv2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confired));
        until(() -> "删除失败".equals(toast()));
    }

    @Test
    public void savesTheCashbackOfAPaidRegistration() throws Exception {
        open();
        View paid = switchTo(1, 10);
        // wk_money 2：没有返现
        tap(row(paid, 8).findViewById(R.id.tv1));
        // That row opens no screen.
        assertNull(shadowOf(bbdj).getNextStartedActivity());
        tap(row(paid, 3).findViewById(R.id.tv1));
        // A row that already has a cashback opens the form in edit mode with 300 filled in; row 0
        // opens it in add mode.
        CashbackActivity old = next(bbdj, CashbackActivity.class);
        assertEquals("编辑返现", ((TextView) old.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("300", text(old, 0, R.id.edInput));
        tap(row(paid, 0).findViewById(R.id.tv1));
        CashbackActivity cashback = next(bbdj, CashbackActivity.class);
        View ok = cashback.findViewById(R.id.tv_confired);
        assertEquals("添加返现", ((TextView) cashback.findViewById(R.id.toolbar_title)).getText().toString());
        // Missing fields are rejected in order: amount, then account, then name.
        says(ok, "请输入”返现金额“条件");
        fill(cashback, 0, "200");
        says(ok, "请输入”返现账号“条件");
        fill(cashback, 1, "wxm@example.com");
        says(ok, "请输入”返现姓名“条件");
        fill(cashback, 2, "王小明");
        tap(ok);
        until(cashback::isFinishing);
        // Amount and account are stored on record 1, and the paid row's status text updates once
        // the list reloads.
        JsonObject saved = server.store.get("enlist", "1");
        assertEquals("200", saved.get("fx_money").getAsString());
        assertEquals("wxm@example.com", saved.get("fx_account").getAsString());
        until(() -> "返现状态:返现审核中".equals(text(paid, 0, R.id.tvStatus3)));
    }

    @Test
    public void appliesForANewRefundAndEditsARejectedOne() throws Exception {
        open();
        View paid = switchTo(1, 10);
        // The refund count is kept to show that a new application adds exactly one row while
        // editing the rejected one adds none.
        int refunds = server.store.table("refunds").size();
        // 上一次退款已撤销：新的申请，表单空白
        tap(row(paid, 4).findViewById(R.id.tv3));
        RefundMoneyActivity refund = next(bbdj, RefundMoneyActivity.class);
        View ok = refund.findViewById(R.id.tv_confired);
        until(() -> refund.findViewById(R.id.llContainer).getVisibility() == View.VISIBLE);
        // Row 0 is filled from the record, and row 6 starts empty.
        assertEquals("105555", text(refund, 0, R.id.edText));
        assertEquals("", text(refund, 6, R.id.edInput));
        says(ok, "请填写“合同课时“信息");
        fill(refund, 6, "40");
        fill(refund, 7, "10");
        fill(refund, 8, "周老师");
        fill(refund, 13, "300");
        says(ok, "请填写“退款金额“信息");
        fill(refund, 14, "800");
        says(ok, "请选择“客服部”选项");
        ((CheckBox) refund.findViewById(R.id.cbKF2)).setChecked(true);
        tap(ok);
        until(refund::isFinishing);
        JsonObject made = newest("refunds");
        assertEquals(refunds + 1, server.store.table("refunds").size());
        assertEquals("5", made.get("es_id").getAsString());
        assertEquals("800", made.get("refund_money").getAsString());
        // With only cbKF2 checked, manage is stored as 0,1,0.
        assertEquals("0,1,0", made.get("manage").getAsString());
        // Without a time choice refund_date is stored as 1; selecting rbTime1 later stores 0.
        assertEquals("1", made.get("refund_date").getAsString());
        until(() -> "退款审核".equals(text(paid, 4, R.id.tv3)));
        tap(row(paid, 4));
        BbdjDetailActivity detail = next(bbdj, BbdjDetailActivity.class);
        tap(row(detail, 17).findViewById(R.id.tvName));
        CashBackListActivity list = next(detail, CashBackListActivity.class);
        // The refund list now has 2 entries, and the new one comes first as pending.
        until(() -> count(list) == 2 && "待审核".equals(text(list, 0, R.id.tvCashbackStatus)));

        // 驳回的退款：带出原申请，改后提交的是同一条
        tap(row(paid, 3).findViewById(R.id.tv3));
        RefundMoneyActivity edit = next(bbdj, RefundMoneyActivity.class);
        // The rejected refund's earlier values load asynchronously; 60 in row 6 marks the form as
        // loaded.
        until(() -> "60".equals(text(edit, 6, R.id.edInput)));
        assertEquals("编辑退款信息", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(((CheckBox) edit.findViewById(R.id.cbKF2)).isChecked());
        assertFalse(((CheckBox) edit.findViewById(R.id.cbKF1)).isChecked());
        fill(edit, 14, "2100");
        edit.findViewById(R.id.rbTime1).performClick();
        tap(edit.findViewById(R.id.tv_confired));
        until(edit::isFinishing);
        // Refund 2 is updated in place: the table size is unchanged, and its status is back to 0.
        JsonObject again = server.store.get("refunds", "2");
        assertEquals(refunds + 1, server.store.table("refunds").size());
        assertEquals("2100", again.get("refund_money").getAsString());
        assertEquals("0", again.get("refund_date").getAsString());
        assertEquals(0, again.get("status").getAsInt());

        // 搜索里：退款已完成的报班再退款是新增，表单空白
        tap(fragment(1).iToolBar.getRightImageView());
        SearchBbdjActivity search = next(bbdj, SearchBbdjActivity.class);
        search(search, "赵敏");
        // The search row's tv3 reading as a refund action marks the loaded result before it is
        // tapped.
        until(() -> "退款".equals(text(search, 0, R.id.tv3)));
        tap(row(search, 0).findViewById(R.id.tv3));
        RefundMoneyActivity fresh = next(search, RefundMoneyActivity.class);
        until(() -> fresh.findViewById(R.id.llContainer).getVisibility() == View.VISIBLE);
        assertEquals("", text(fresh, 6, R.id.edInput));
        // 下拉刷新失败（报班已不在）：不再转圈
        server.store.delete("enlist", "3");
        assertTrue(fresh.refresh.autoRefresh());
        until(() -> fresh.refresh.getState() == RefreshState.None);
    }

    @Test
    public void addsOrEditsTheBalancePaymentAsTheRecordSays() throws Exception {
        open();
        View paid = switchTo(1, 10);
        // The balance-payment count is kept to show that editing the rejected record adds nothing
        // and a new payment adds one.
        int records = server.store.table("weikuan").size();
        tap(row(paid, 1).findViewById(R.id.tv2));
        BalancePaymentActivity rejected = next(bbdj, BalancePaymentActivity.class);
        TextView amount = rejected.findViewById(R.id.inBalanceNum).findViewById(R.id.edInput);
        // The rejected payment's form loads its earlier amount, 800, before it is changed.
        until(() -> "800".equals(amount.getText().toString()));
        amount.setText("850");
        tap(rejected.findViewById(R.id.tv_confired));
        until(rejected::isFinishing);
        assertEquals("850", server.store.get("weikuan", "2").get("wk_money").getAsString());
        assertEquals(records, server.store.table("weikuan").size());

        // 搜索里：尾款已通过的报班再交尾款是新的一条
        tap(fragment(1).iToolBar.getRightImageView());
        SearchBbdjActivity search = next(bbdj, SearchBbdjActivity.class);
        search(search, "陈刚");
        until(() -> count(search) == 1);
        tap(row(search, 0).findViewById(R.id.tv2));
        BalancePaymentActivity pay = next(search, BalancePaymentActivity.class);
        // The record's fields fill the list asynchronously; the name in row 1 marks the form as
        // loaded.
        until(() -> "陈刚".equals(text(pay.findViewById(R.id.rv), 1, R.id.edText)));
        TextView money = pay.findViewById(R.id.inBalanceNum).findViewById(R.id.edInput);
        // An approved payment starts a new one, so the amount field is blank.
        assertEquals("", money.getText().toString());
        money.setText("600");
        tap(pay.findViewById(R.id.in_payType).findViewById(R.id.edText));
        pick("银行转账");
        tap(row(pay, 0).findViewById(R.id.iv_feedback_image));
        ShadowDialog.getLatestDialog().findViewById(R.id.to_phone_card).performClick();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo()));
        until(() -> count(pay) == 2);
        tap(pay.findViewById(R.id.tv_confired));
        until(pay::isFinishing);
        assertEquals(records + 1, server.store.table("weikuan").size());
        assertEquals("4", newest("weikuan").get("es_id").getAsString());
        assertEquals("600", newest("weikuan").get("wk_money").getAsString());
        // The earlier payment 5 keeps its 1200.
        assertEquals("1200", server.store.get("weikuan", "5").get("wk_money").getAsString());
        // 下拉刷新失败（报班已不在）：不再转圈
        tap(row(search, 0).findViewById(R.id.tv2));
        BalancePaymentActivity gone = next(search, BalancePaymentActivity.class);
        until(() -> "陈刚".equals(text(gone.findViewById(R.id.rv), 1, R.id.edText)));
        // The record is deleted after this form has loaded, so only its refresh fails.
        server.store.delete("enlist", "4");
        assertTrue(gone.refresh.autoRefresh());
        until(() -> gone.refresh.getState() == RefreshState.None);
    }

    // ---- 屏幕上的操作 ----

    private BaseFragment fragment(int tab) {
        // Tabs are indexed in bbdj.fragments order: 0 pending, 1 paid, 2 rejected, as the tests
        // use them.
        return bbdj.fragments.get(tab);
    }

    private View tab(int tab) {
        // Null until the fragment has created its view, which switchTo waits for.
        return fragment(tab).getView();
    }

    /** Taps the bottom tab and waits for its first page. */
    private View switchTo(int tab, int rows) throws InterruptedException {
        ((ViewGroup) bbdj.commonTabLayout.getChildAt(0)).getChildAt(tab).performClick();
        // The wait needs both the view and the exact first-page count, so callers pass the number
        // of rows the tab should show; any other count keeps the wait from finishing.
        until(() -> tab(tab) != null && count(tab(tab)) == rows);
        return tab(tab);
    }

    private static List<BbdjEditBean> rows(BbdjDshEditActivity edit) {
        // The adapter's data list is the form's model; tests count and search it by title rather
        // than the views.
        return ((BbdjDshEditAdapter) edit.recyclerView.getAdapter()).getData();
    }

    /**
     * Returns the first row whose title matches. A missing title fails the test with an
     * AssertionError instead of returning -1.
     */
    private static int at(BbdjDshEditActivity edit, String title) {
        List<BbdjEditBean> rows = rows(edit);
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(rows.get(i).getNameTitle())) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void type(BbdjDshEditActivity edit, String title, String value) {
        fill(edit, at(edit, title), value);
    }

    /** Level j of the cascade row whose first level has this title. */
    private static View level(BbdjDshEditActivity edit, String title, int j) {
        List<BbdjEditBean> rows = rows(edit);
        for (int i = 0; i < rows.size(); i++) {
            // Only rows with area data are cascades. The title of their first level names the row,
            // and level j is item j of the row's inner recycler view.
            if (rows.get(i).getAreaData() != null && title.equals(rows.get(i).getAreaData().get(0).title)) {
                return row(row(edit, i).findViewById(R.id.recyclerView), j).findViewById(R.id.edText);
            }
        }
        throw new AssertionError("no cascade " + title);
    }

    private static void choose(BbdjDshEditActivity edit, String title, String item) throws InterruptedException {
        choose(row(edit, at(edit, title)).findViewById(R.id.edText), item);
    }

    private static void choose(View field, String item) throws InterruptedException {
        // After the pick the main looper is idled so the form rebuilds its rows before the next
        // lookup by title.
        tap(field);
        pick(item);
        shadowOf(getMainLooper()).idle();
    }

    private static RecyclerView grid(BbdjDshEditActivity edit) {
        // The upload row holds its own RecyclerView of image cells, which the photo tests count.
        return row(edit, at(edit, "上传凭证")).findViewById(R.id.recyclerView);
    }
}
