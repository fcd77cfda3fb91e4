// Part of the stand-in server (stubs/server): payment links (支付宝微信付款, "enlist" rows with "link": 1)
// and the website's course orders (APP官网付款, table "site_orders").
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

class Links {

    static void register(StubServer s) {
        s.route("/api/xsb/baoban_list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = req.server.store.where("enlist", r -> Store.s(r, "link").equals("1")
                    && Store.s(r, "admin_id").equals(Store.s(user, "id")) && Store.like(r, req.p("search"), "phone", "course"));
            return page(user, rows, req.page());
        });
        s.route("/api/xsb/add_baoban_link", req -> {
            JsonObject user = req.user();
            req.need("course_type", "请选择课程分类");
            JsonObject course = req.server.store.find("courses", req.need("course_id", "请选择购买课程"))
                    .filter(c -> Store.s(c, "course_type").equals(req.p("course_type")))
                    .orElseThrow(() -> new StubServer.Fail("课程不存在"));
            req.checkAmounts();
            JsonObject row = enlistRow(user, req.p("name"), req.p("qq"), req.p("phone"), course);
            row.addProperty("link", 1);
            row.addProperty("payable", req.p("payable"));
            row.addProperty("order_money", req.p("order_money"));
            row.addProperty("is_pay", 0);
            row.addProperty("link_state", 0);
            String id = req.server.store.insert("enlist", row);
            row.addProperty("out_trade_no", "BC" + Store.now().replaceAll("\\D", "") + id);
            req.msg = "付款链接已生成";
            return null;
        });
        // 删除报班/付款链接：任何界面送来的 enlist 记录 id（详情页另带 state=2）；自己的，或可删除的角色
        s.route("/api/xsb/delete_enlist_class_link", req -> {
            JsonObject user = req.user();
            JsonObject row = req.server.store.get("enlist", req.need("id", "缺少id"));
            if (!Store.s(row, "admin_id").equals(Store.s(user, "id")) && user.get("type_roleid").getAsInt() != 1) {
                throw new StubServer.Fail("不是你的报班");
            }
            req.server.store.delete("enlist", Store.s(row, "id"));
            req.msg = "删除成功";
            return null;
        });
        s.route("/api/xsb/update_link", req -> {
            req.user();
            JsonObject row = req.server.store.get("enlist", req.need("id", "缺少id"));
            if (!Store.s(row, "link").equals("1") || !Store.s(row, "is_pay").equals("0")) {
                throw new StubServer.Fail("该订单没有待付款的链接");
            }
            row.addProperty("link_state", 0);
            row.addProperty("update_time", System.currentTimeMillis() / 1000);
            req.msg = "链接已重新生成";
            return null;
        });
        s.route("/api/xsb/course_order_list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = req.server.store.where("site_orders", r -> Store.like(r, req.p("search"), "mobile", "title"));
            return page(user, rows, req.page());
        });
        // 官网订单报班：核对确认电话，生成待补全信息的报班记录
        s.route("/api/xsb/check_course_order", req -> {
            JsonObject user = req.user();
            JsonObject order = req.server.store.get("site_orders", req.need("id", "缺少订单id"));
            if (Store.s(order, "is_baoban").equals("1")) {
                throw new StubServer.Fail("该订单已报班");
            }
            if (!Store.s(order, "mobile").equals(req.p("phone").trim())) {
                throw new StubServer.Fail("确认电话与下单电话不一致");
            }
            JsonObject course = req.server.store.get("courses", Store.s(order, "course_id"));
            JsonObject row = enlistRow(user, req.need("name", "请输入学员姓名"), req.need("qq", "请输入学员QQ"), Store.s(order, "mobile"), course);
            boolean ali = Store.s(order, "pay_type").equals("ali");
            row.addProperty("completion", 1);
            row.addProperty("is_perfect", 2);
            row.addProperty("order_money", Store.s(order, "real_money"));
            row.addProperty("out_trade_no", Store.s(order, "out_trade_no"));
            row.addProperty("is_pay", 1);
            row.addProperty("pay_time", Store.s(order, "add_time"));
            row.addProperty("pay_type", ali ? 1 : 2);
            row.addProperty("pay_type_text", ali ? "支付宝" : "微信");
            row.addProperty("platform_id", 6);
            row.addProperty("platform_text", "官网");
            req.server.store.insert("enlist", row);
            order.addProperty("is_baoban", 1);
            req.msg = "报班成功";
            return null;
        });
    }

    /** One page, newest first, with the caller's role. */
    private static JsonObject page(JsonObject user, List<JsonObject> rows, int page) {
        JsonObject data = Store.pageData(Store.newestFirst(rows), page);
        data.add("type_roleid", user.get("type_roleid"));
        return data;
    }

    /** A new enlist row with the BaobanlistBean.ListBean keys, empty where nothing is known yet. */
    private static JsonObject enlistRow(JsonObject user, String name, String qq, String phone, JsonObject course) {
        JsonObject row = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        row.addProperty("admin_id", Store.s(user, "id"));
        row.addProperty("name", name);
        row.addProperty("qq", qq);
        row.addProperty("phone", phone);
        row.addProperty("course_type", Store.s(course, "course_type"));
        row.addProperty("course", Store.s(course, "title"));
        row.addProperty("is_special", Integer.parseInt(Store.s(course, "is_special")));
        row.addProperty("insert_time", now);
        row.addProperty("update_time", now);
        row.addProperty("order_time", Store.now());
        for (String key : new String[]{"weixin", "payable", "pay_type_text", "out_trade_no", "pay_time", "perfect_time",
                "wb_order", "register_time", "platform_text", "source_branch_name", "source_platform_name", "proof"}) {
            row.addProperty(key, "");
        }
        return row;
    }
}
