/*
 * Robolectric tests for the enrolment screens, run against a StubServer: BBBQXXActivity with
 * paging and search, adding an enrolment through AddPayTypeActivity, deleting from
 * BBBQXXDetailActivity according to role, and filling the XXBQActivity completion form for an
 * online record and for an offline special record. No setup method is used: each test calls
 * openList, which takes a fresh server and opens the tile as the given user. Form tests walk the
 * checks in the order the screen reports them, filling one field after each message. They then
 * read the saved enlist record back and check what the list and detail screens show.
 */
package com.bc.bchome.modular.work.xzbb.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.bchome.modular.work.paytype.view.AddPayTypeActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** 报班及补全信息: the list, a new enrolment, the detail's delete and the completion form, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class XzbbJobTest {
    /**
     * Static so the static openList can set it; it is replaced on every openList call.
     */
    private static StubServer server;

    @Test
    public void listPagesAndSearches() throws Exception {
        BBBQXXActivity list = openList("1");
        // zhangsan's 13 rows, newest first: 212 (still to complete, marked), ..., 208 (complete)
        assertEquals(10, count(list));
        View first = row(list, 0);
        assertEquals("胡军", text(first, R.id.tvName));
        assertEquals("电话: 13711110212", text(first, R.id.tvPhone));
        assertEquals("教师", text(first, R.id.tvKeType));
        assertEquals("官网", text(first, R.id.tvStatus1));
        assertEquals("成交额：3980", text(first, R.id.tvStatus2));
        assertEquals("下单额：3980", text(first, R.id.tvStatus3));
        assertEquals("教师资格证班", text(first, R.id.tvKeName));
        assertEquals("2024-06-13 10:00:00", text(first, R.id.tvTime));
        // cd3, which leads to the completion form, is shown only on records still to complete.
        assertEquals(View.VISIBLE, first.findViewById(R.id.cd3).getVisibility());
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.cd3).getVisibility());

        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore();
        // The second page brings the other 3 rows.
        until(() -> count(list) == 13);

        tap(list.findViewById(R.id.ivRight));
        SearchBBBQXXActivity search = next(list, SearchBBBQXXActivity.class);
        // Each pair is a query and its expected result count: a phone gives 1, an unknown course 0
        // and a course name 3.
        for (String[] c : new String[][]{{"13711110210", "1"}, {"无此课程", "0"}, {"教师资格证", "3"}}) {
            search(search, c[0]);
            until(() -> count(search) == Integer.parseInt(c[1]));
        }
        assertEquals("教师资格证班", text(search, 2, R.id.tvKeName));
        ((TextView) search.findViewById(R.id.editText)).setText("");
        // Clearing the search text empties the results at once, with no wait.
        assertEquals(0, count(search));
    }

    @Test
    public void addsAnEnrolmentAfterTheFormsChecks() throws Exception {
        BBBQXXActivity list = openList("1");
        tap(list.findViewById(R.id.ivBbdj));
        AddPayTypeActivity add = next(list, AddPayTypeActivity.class);
        View ok = add.findViewById(R.id.tv_confired);
        // Here the add screen asks for a name and a phone; tvNameMust marks the name as required.
        assertEquals(View.VISIBLE, add.findViewById(R.id.tvNameMust).getVisibility());
        says(ok, "请输入“学员姓名”");
        type(add, R.id.edName, "邓一鸣");
        says(ok, "请输入“电话”");
        type(add, R.id.edPhone, "1390000");
        // A 7-digit phone is refused as a bad format.
        says(ok, "“电话”格式错误");
        type(add, R.id.edPhone, "13900000099");
        says(ok, "请选择“课程分类”");
        says(add.findViewById(R.id.edBuyCourse), "请选择“课程分类”");
        add.findViewById(R.id.edCourseType).performClick();
        pick("公务员");
        add.findViewById(R.id.edBuyCourse).performClick();
        pick("公务员面试协议班");
        says(ok, "输入成交额");
        type(add, R.id.edCJ, "12800");
        says(ok, "输入下单额");
        type(add, R.id.edXD, "13000");
        // 13000 is above the 12800 deal amount, so it is refused.
        says(ok, "“下单额”不大于“成交额”");
        type(add, R.id.edXD, "12000");
        ok.performClick();
        until(add::isFinishing);

        // The record is found by name and completion "1"; the first match is taken.
        JsonObject e = server.store.where("enlist", r -> "邓一鸣".equals(Store.s(r, "name")) && Store.s(r, "completion").equals("1")).get(0);
        assertEquals("公务员面试协议班", e.get("course").getAsString());
        // The new record is stored with is_perfect 2, is_special 3 and the signing-in user as
        // admin_id.
        assertEquals(2, e.get("is_perfect").getAsInt());
        assertEquals(3, e.get("is_special").getAsInt());
        assertEquals("1", e.get("admin_id").getAsString());
        // the list reloads on the "refresh" event and shows it first, to be completed
        until(() -> "邓一鸣".equals(text(list, 0, R.id.tvName)));
        assertEquals("下单额：12000", text(list, 0, R.id.tvStatus3));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cd3).getVisibility());
    }

    @Test
    public void detailDeletesForTheRoleThatMay() throws Exception {
        BBBQXXActivity mine = openList("1");
        tap(row(mine, 0));
        BBBQXXDetailActivity detail = next(mine, BBBQXXDetailActivity.class);
        // For user "1" the delete card on detail row 14 is hidden.
        assertEquals(View.GONE, row(detail, 14).findViewById(R.id.cd).getVisibility());

        // lisi (type_roleid 1) sees every row; the newest is 214
        BBBQXXActivity list = openList("2");
        assertEquals("何伟", text(list, 0, R.id.tvName));
        tap(row(list, 0));
        detail = next(list, BBBQXXDetailActivity.class);
        // Detail row 3 holds the record's phone.
        assertEquals("13711110214", text(detail, 3, R.id.tv));
        tap(row(detail, 14).findViewById(R.id.cd));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除报班", ((TextView) confirm.findViewById(R.id.tv_context)).getText().toString());
        confirm.findViewById(R.id.tv_confired).performClick();
        // detail is reassigned above, so this final copy is what the lambda below captures.
        BBBQXXDetailActivity shown = detail;
        until(shown::isFinishing);
        assertFalse(server.store.find("enlist", "214").isPresent());
        // After record 214 is deleted the list reloads, and the next record moves to the top.
        until(() -> "林娜".equals(text(list, 0, R.id.tvName)));
    }

    /** Online record 209 lacks everything: each check in screen order, the pickers, the proof photos, then a valid save. */
    @Test
    public void completesAnOnlineRecord() throws Exception {
        BBBQXXActivity list = openList("1");
        // Row 3's cd3 opens the completion form for record 209.
        tap(row(list, 3).findViewById(R.id.cd3));
        XXBQActivity form = next(list, XXBQActivity.class);
        View ok = form.findViewById(R.id.tv_confired);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvInputQQMust).getVisibility());
        // The form shows the QQ as required and hides clXXYY for this record.
        assertEquals(View.GONE, form.findViewById(R.id.clXXYY).getVisibility());
        says(ok, "请填写“QQ”");
        type(form, R.id.edInput, "30000209");
        says(ok, "请填写“平台”");
        form.findViewById(R.id.edChoicePTText).performClick();
        pick("APP");
        says(ok, "请填写“外部订单号”");
        type(form, R.id.edInputOutOrderNoInput, "WB9");
        says(ok, "请填写“成交额”");
        type(form, R.id.edInputCJ, "3980");
        says(ok, "请填写“支付方式”");
        form.findViewById(R.id.edChoicePayTypeText).performClick();
        pick("微信");
        says(ok, "请上传凭证");

        // the photo sheet: 取消 closes it; 从相册选择 opens PictureSelector, whose result (two files) is uploaded one by one
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // Counted first, so that the two uploads can be measured and their ids found by position.
        int images = server.store.table("images").size();
        tap(row(form, 0).findViewById(R.id.iv_feedback_image));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(row(form, 0).findViewById(R.id.iv_feedback_image));
        ShadowDialog.getLatestDialog().findViewById(R.id.to_phone_card).performClick();
        // The album choice starts PictureSelectorActivity; its result is then delivered through
        // PictureSelectionConfig.listener.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(Arrays.asList(photo(), photo()));
        // Two photos give three cells in the grid, one more than the photos.
        until(() -> count(grid) == 3);
        // Each photo adds one row to the images table.
        assertEquals(images + 2, server.store.table("images").size());
        tap(row(form, 0).findViewById(R.id.iv_delete));
        // Deleting the first photo removes it from the grid only; the images table keeps both.
        assertEquals(2, count(grid));

        says(ok, "请填写“渠道”");
        // The second channel picker refuses to open until the first has a value.
        says(form.findViewById(R.id.edChoiceQD2Text), "请选择关联参数");
        form.findViewById(R.id.edChoiceQD1Text).performClick();
        pick("网络部");
        says(ok, "请填写“渠道”");
        form.findViewById(R.id.edChoiceQD2Text).performClick();
        pick("微信公众号");
        says(ok, "请填写“省市”");
        says(form.findViewById(R.id.edSS2Text), "请选择关联参数");
        form.findViewById(R.id.edSS1Text).performClick();
        pick("广东省");
        form.findViewById(R.id.edSS2Text).performClick();
        pick("深圳市");
        ((RadioButton) form.findViewById(R.id.rbYYSJ2)).setChecked(true);
        says(ok, "请填写“详细地址”");
        type(form, R.id.edDetailAddressInput, "南山区科技园1号");
        says(ok, "请填写“收货电话”");
        type(form, R.id.edSSDHInput, "1380000");
        // A 7-digit delivery phone is refused.
        says(ok, "“收货电话”填写不正确");
        type(form, R.id.edSSDHInput, "13800000009");
        // a channel picker opened again and closed keeps the channel chosen
        form.findViewById(R.id.edChoiceQD1Text).performClick();
        // The picker is an AlertDialog; it is cancelled without a choice.
        until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ok.performClick();
        until(form::isFinishing);

        JsonObject e = server.store.get("enlist", "209");
        assertEquals(1, e.get("is_perfect").getAsInt());
        // proof is the id of the second uploaded image, the one left after the first was deleted.
        assertEquals(server.store.table("images").get(images + 1).get("id").getAsString(), e.get("proof").getAsString());
        for (String[] kv : new String[][]{{"qq", "30000209"}, {"platform_text", "APP"}, {"wb_order", "WB9"},
                {"payable", "3980"}, {"pay_type_text", "微信"}, {"source_branch_name", "网络部"},
                {"source_platform_name", "微信公众号"}, {"province", "广东省"}, {"city", "深圳市"},
                {"is_deliver_book", "1"}, {"logistics_phone", "13800000009"}}) {
            // The field name is the assertion message, so a failure names the field.
            assertEquals(kv[0], kv[1], e.get(kv[0]).getAsString());
        }
        // the list no longer offers 补全信息 for it, and its detail shows the new values
        until(() -> row(list, 3).findViewById(R.id.cd3).getVisibility() == View.GONE);
        tap(row(list, 3));
        BBBQXXDetailActivity detail = next(list, BBBQXXDetailActivity.class);
        // Detail rows 4, 6, 9, 11 and 12 show platform, outside order number, deal amount, pay
        // type and the perfect_time the server stored.
        assertEquals("APP", text(detail, 4, R.id.tv));
        assertEquals("WB9", text(detail, 6, R.id.tv));
        assertEquals("3980", text(detail, 9, R.id.tv));
        assertEquals("微信", text(detail, 11, R.id.tv));
        assertEquals(e.get("perfect_time").getAsString(), text(detail, 12, R.id.tv));
    }

    /** Offline special record 211: the study rows, their pickers in order, and a valid save. */
    @Test
    public void completesTheStudyPartOfASpecialRecord() throws Exception {
        BBBQXXActivity list = openList("1");
        tap(row(list, 1).findViewById(R.id.cd3));
        XXBQActivity form = next(list, XXBQActivity.class);
        View ok = form.findViewById(R.id.tv_confired);
        // For this offline record the platform picker is hidden and the channel is already filled
        // with "网络部".
        assertEquals(View.GONE, form.findViewById(R.id.clChoicePT).getVisibility());
        assertEquals("网络部", text(form, R.id.tvTextQD1));
        assertEquals(View.VISIBLE, form.findViewById(R.id.clXXDQ1).getVisibility());
        // The study area has three linked pickers; the same message returns until all three are
        // chosen, and the lower two ask for their parent first.
        says(ok, "请填写“学习地区”");
        says(form.findViewById(R.id.edXXDQ2Text), "请选择关联参数");
        says(form.findViewById(R.id.edXXDQ3Text), "请选择关联参数");
        form.findViewById(R.id.edXXDQ1Text).performClick();
        pick("北京市");
        says(ok, "请填写“学习地区”");
        form.findViewById(R.id.edXXDQ2Text).performClick();
        pick("北京城区");
        says(ok, "请填写“学习地区”");
        form.findViewById(R.id.edXXDQ3Text).performClick();
        pick("朝阳区");
        says(ok, "请填写“学习期数”");
        form.findViewById(R.id.edXXQSText).performClick();
        pick("2");
        says(ok, "请填写“报考岗位”");
        type(form, R.id.edBKGWInput, "科员");
        says(ok, "请填写“具体职位”");
        type(form, R.id.edJTZWInput, "综合岗");
        says(ok, "请填写“招考人数”");
        type(form, R.id.edZKRSInput, "3");
        says(ok, "请填写“尾款”");
        type(form, R.id.edWKInput, "2000");
        ((RadioButton) form.findViewById(R.id.rbSex2)).setChecked(true);
        says(ok, "请填写“省市”");
        form.findViewById(R.id.edSS1Text).performClick();
        pick("北京市");
        // Only a province is picked, with no city, and the form is still accepted.
        ok.performClick();
        until(form::isFinishing);

        JsonObject e = server.store.get("enlist", "211");
        assertEquals(1, e.get("is_perfect").getAsInt());
        for (String[] kv : new String[][]{{"yuyue", "0"}, {"xxb_province_name", "北京市"}, {"xxb_city_name", "北京城区"},
                {"xxb_district_name", "朝阳区"}, {"number_periods", "2"}, {"posts", "科员"}, {"position", "综合岗"},
                {"sex", "1"}, {"recruitment", "3"}, {"balance_payment", "2000"}, {"province", "北京市"},
                {"platform_text", "线下门店"}, {"is_deliver_book", "0"}}) {
            assertEquals(kv[0], kv[1], e.get(kv[0]).getAsString());
        }
        // With no city picked, the saved record has no city key at all.
        assertFalse(e.has("city"));
    }

    /** The list as the app opens it: signed in, then the workbench tile 报班及补全信息. */
    private static BBBQXXActivity openList(String userId) throws Exception {
        // A fresh server for each call, so each test starts from the seeded data.
        server = ServerSupport.server();
        BBBQXXActivity list = ServerSupport.openTile(userId, 3, BBBQXXActivity.class);
        // Waits for any row, since page sizes differ by user.
        until(() -> count(list) > 0);
        return list;
    }

    /**
     * Sets the text on the view directly, the same way the tests above edit input fields.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
