// Part of the stand-in server (stubs/server): the enrolments to complete (报班及补全信息, rows of table
// "enlist" with "completion": 1; is_perfect 2 = still to complete, 1 = complete) and update_baobans,
// which completes any "enlist" row (also the 报班列表 edit screen's).
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Completion {

    static void register(StubServer s) {
        // 自己的报班；可删除的角色（type_roleid 1）看全部
        s.route("/api/xsb/bao_ban_completion_list", req -> {
            JsonObject user = req.user();
            boolean all = user.get("type_roleid").getAsInt() == 1;
            String search = req.p("search").trim();
            List<JsonObject> rows = req.server.store.where("enlist", e -> Store.s(e, "completion").equals("1")
                    && (all || Store.s(e, "admin_id").equals(Store.s(user, "id")))
                    && Store.like(e, search, "phone", "course"));
            rows.sort(Comparator.comparingLong((JsonObject e) -> e.get("insert_time").getAsLong())
                    .thenComparingInt(e -> e.get("id").getAsInt()).reversed());
            JsonObject data = Store.pageData(rows, req.page());
            data.add("type_roleid", user.get("type_roleid"));
            return data;
        });
        s.route("/api/xsb/add_baoban", req -> {
            JsonObject user = req.user();
            String name = req.need("name", "请输入学员姓名");
            String phone = req.need("phone", "请输入电话");
            if (!phone.matches("\\d{11,}")) {
                throw new StubServer.Fail("电话格式错误");
            }
            JsonObject course = req.server.store.find("courses", req.p("course_id"))
                    .filter(c -> Store.s(c, "course_type").equals(req.p("course_type")))
                    .orElseThrow(() -> new StubServer.Fail("请选择购买课程"));
            req.checkAmounts();
            long now = System.currentTimeMillis() / 1000;
            JsonObject e = new JsonObject();
            e.addProperty("completion", 1);
            e.addProperty("admin_id", Store.s(user, "id"));
            e.addProperty("name", name);
            e.addProperty("qq", req.p("qq").trim());
            e.addProperty("phone", phone);
            e.addProperty("weixin", "");
            e.addProperty("sex", 0);
            e.addProperty("course_type", req.p("course_type"));
            e.addProperty("course_type_name", Accounts.COURSE_TYPES[Integer.parseInt(req.p("course_type"))]);
            e.addProperty("course_id", Store.s(course, "id"));
            e.addProperty("course", Store.s(course, "title"));
            e.addProperty("is_special", Integer.parseInt(Store.s(course, "is_special")));
            e.addProperty("payable", req.p("payable").trim());
            e.addProperty("order_money", req.p("order_money").trim());
            e.addProperty("insert_time", now);
            e.addProperty("update_time", now);
            e.addProperty("order_time", Store.now());
            e.addProperty("register_time", Store.now());
            for (String key : new String[]{"pay_type", "is_pay", "is_bookkeeping", "is_deliver_book", "link_state",
                    "an_state", "source_branch", "source_platform", "platform_id"}) {
                e.addProperty(key, 0);
            }
            for (String key : new String[]{"pay_type_text", "platform_text", "source_branch_name",
                    "source_platform_name", "wb_order", "proof", "pay_time", "perfect_time"}) {
                e.addProperty(key, "");
            }
            e.addProperty("is_perfect", 2);
            String id = req.server.store.insert("enlist", e);
            e.addProperty("out_trade_no", "BC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
            req.msg = "报班成功";
            return null;
        });
        // 只改传来的键（proof 为空 = 不改），名称随 id 更新，并记为已补全
        s.route("/api/xsb/update_baobans", req -> {
            JsonObject user = req.user();
            JsonObject e = req.server.store.get("enlist", req.p("id"));
            if (!Store.s(e, "admin_id").equals(Store.s(user, "id")) && user.get("type_roleid").getAsInt() != 1) {
                throw new StubServer.Fail("不是你的报班");
            }
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                String key = p.getKey();
                String value = p.getValue();
                if (key.matches("id|user_id|token|baoban_state") || key.equals("proof") && value.isEmpty()) {
                    continue;
                }
                if (key.matches("province_id|city_id|district_id")) {
                    // 学习地区（报班列表读 xxb_*）
                    String level = key.substring(0, key.indexOf('_'));
                    e.addProperty("xxb_" + level + "_id", value);
                    e.addProperty("xxb_" + level + "_name", area(req, value));
                } else if (key.matches("province|city")) {
                    // 邮寄省市：记名称
                    e.addProperty(key, area(req, value));
                } else {
                    e.addProperty(key, value);
                }
            }
            if (req.has("platform_id")) {
                e.addProperty("platform_text", title(req, "platforms", req.p("platform_id")));
            }
            if (req.has("pay_type")) {
                e.addProperty("pay_type_text", title(req, "pay_types", req.p("pay_type")));
            }
            if (req.has("source_branch")) {
                e.addProperty("source_branch_name", title(req, "departments", req.p("source_branch")));
            }
            if (req.has("source_platform")) {
                e.addProperty("source_platform_name", title(req, "sources", req.p("source_platform")));
            }
            e.addProperty("is_perfect", 1);
            e.addProperty("perfect_time", Store.now());
            e.addProperty("update_time", System.currentTimeMillis() / 1000);
            req.msg = "提交成功";
            return null;
        });
    }

    /** A dictionary entry's title; a refused call for an unknown id. */
    private static String title(Req req, String table, String id) {
        return Accounts.title(req, table, id).orElseThrow(() -> new StubServer.Fail("参数错误：" + id));
    }

    private static String area(Req req, String areaId) {
        return Accounts.area(req, areaId).orElseThrow(() -> new StubServer.Fail("地区不存在：" + areaId));
    }
}
