// Part of the stand-in server (stubs/server): the enrolment registrations (报班登记 / 报班列表, rows of
// table "enlist" with a state "1" 待审核, "2" 已入账, "3" 已驳回), their cashback, refund applications
// (table "refunds") and balance payments (table "weikuan": type "1" online link, "2" offline record).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

class Enlist {
    private static final String[] REFUND_KEYS = {"contract_money", "contract_hours", "in_class", "instructor",
            "refund_type", "refund_account", "account_name", "reasons_refund", "deduct_money", "refund_money",
            "manage", "refund_date"};

    static void register(StubServer s) {
        s.route("/api/xsb/enlist_class_list", req -> {
            JsonObject user = req.user();
            long weekAgo = System.currentTimeMillis() / 1000 - 7 * 86400;
            String search = req.p("search").trim();
            List<JsonObject> rows = req.server.store.where("enlist", e -> Store.s(e, "state").matches("[123]")
                    && (!req.has("state") || Store.s(e, "state").equals(req.p("state")))
                    && (!req.p("type_role").equals("1") || Store.s(e, "admin_id").equals(Store.s(user, "id")))
                    && (!req.p("type_role").equals("2") || insertTime(e) >= weekAgo)
                    && Store.like(e, search, "name", "qq", "phone", "weixin", "course"));
            rows.sort(Comparator.comparingLong(Enlist::insertTime).thenComparingInt(e -> e.get("id").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            Store.page(rows, req.page()).forEach(e -> list.add(view(req, e.getAsJsonObject(), user)));
            JsonObject data = new JsonObject();
            data.add("type_roleid", user.get("type_roleid"));
            data.add("list", list);
            return data;
        });
        s.route("/api/xsb/delete_enlist_class", req -> {
            JsonObject e = own(req, req.user());
            if (!Store.s(e, "state").equals("1")) {
                throw new StubServer.Fail("只能删除待审核的报班");
            }
            req.server.store.delete("enlist", Store.s(e, "id"));
            req.msg = "删除成功";
            return null;
        });
        // 无 id 为新增（待审核），有 id 为修改；已驳回的修改后回到待审核
        s.route("/api/xsb/update_enlist_class", req -> {
            JsonObject user = req.user();
            JsonObject e;
            if (req.p("id").isEmpty()) {
                e = new JsonObject();
                e.addProperty("admin_id", Store.s(user, "id"));
                e.addProperty("nickname", Store.s(user, "nickname"));
                e.addProperty("insert_time", System.currentTimeMillis() / 1000);
                e.addProperty("order_time", Store.now());
                req.server.store.insert("enlist", e);
            } else {
                e = own(req, user);
                if (Store.s(e, "state").equals("2")) {
                    throw new StubServer.Fail("已入账的报班不能修改");
                }
            }
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                if (!p.getKey().matches("id|user_id|token")) {
                    e.addProperty(p.getKey(), p.getValue());
                }
            }
            if (!req.has("is_special")) {
                e.addProperty("is_special", 0);
            }
            e.addProperty("state", "1");
            e.addProperty("update_time", System.currentTimeMillis() / 1000);
            // 名称随所选 id
            if (req.has("course_type")) {
                int type = req.p("course_type").matches("[1-5]") ? Integer.parseInt(req.p("course_type")) : 0;
                e.addProperty("course_type_name", Accounts.COURSE_TYPES[type]);
            }
            name(req, e, "course", "courses", "course_id");
            name(req, e, "pay_type_text", "pay_types", "pay_type");
            name(req, e, "source_branch_name", "departments", "source_branch");
            name(req, e, "source_platform_name", "sources", "source_platform");
            e.addProperty("province", Store.s(e, "province_name"));
            e.addProperty("city", Store.s(e, "city_name"));
            for (String level : new String[]{"province", "city", "district"}) {
                if (req.has("xxb_" + level + "_id")) {
                    e.addProperty("xxb_" + level + "_name", area(req, req.p("xxb_" + level + "_id")));
                }
            }
            req.msg = "提交成功";
            return null;
        });
        s.route("/api/xsb/update_cashback", req -> {
            req.user();
            JsonObject e = req.server.store.get("enlist", req.p("es_id"));
            e.addProperty("fx_money", req.need("fx_money", "请输入返现金额"));
            e.addProperty("fx_account", req.need("fx_account", "请输入返现账号"));
            e.addProperty("fx_name", req.need("fx_name", "请输入返现姓名"));
            e.addProperty("fx", 1);
            e.addProperty("is_cashback", "0");
            e.addProperty("is_cashback_text", "返现审核中");
            req.msg = "提交成功";
            return null;
        });
        // 报班概要加上最近一次退款申请（没有时 id 为 ""）
        s.route("/api/xsb/refund_details", req -> {
            req.user();
            JsonObject e = req.server.store.get("enlist", req.p("es_id"));
            JsonObject d = new JsonObject();
            d.addProperty("id", "");
            d.addProperty("contract_money", Store.s(e, "payable"));
            latest(req, "refunds", r -> Store.s(r, "es_id").equals(Store.s(e, "id"))).ifPresent(r -> {
                for (String key : r.keySet()) {
                    d.add(key, r.get(key));
                }
            });
            for (String key : new String[]{"qq", "name", "phone", "lecture_account", "course", "order_time", "order_money"}) {
                d.addProperty(key, Store.s(e, key));
            }
            for (String key : new String[]{"uid", "aid", "sid", "status", "insert_time", "update_time", "pay_type"}) {
                d.addProperty(key, Store.s(d, key).matches("-?\\d+") ? Long.parseLong(Store.s(d, key)) : 0);
            }
            JsonObject data = new JsonObject();
            data.add("details", d);
            return data;
        });
        // 无 id 新建退款申请，有 id 修改后重新待审核
        s.route("/api/xsb/update_refund", req -> {
            JsonObject user = req.user();
            JsonObject e = req.server.store.get("enlist", req.p("es_id"));
            JsonObject r;
            if (req.p("id").isEmpty()) {
                r = new JsonObject();
                r.addProperty("es_id", Store.s(e, "id"));
                r.addProperty("uid", user.get("id").getAsInt());
                r.addProperty("aid", user.get("id").getAsInt());
                r.addProperty("sid", 0);
                for (String key : new String[]{"name", "qq", "course", "order_money", "order_time", "lecture_account", "province", "pay_type_text"}) {
                    r.addProperty(key, Store.s(e, key));
                }
                r.addProperty("pay_type", Store.s(e, "pay_type").matches("\\d+") ? Integer.parseInt(Store.s(e, "pay_type")) : 0);
                r.addProperty("apply_time", Store.now());
                r.addProperty("insert_time", System.currentTimeMillis() / 1000);
                req.server.store.insert("refunds", r);
            } else {
                r = req.server.store.get("refunds", req.p("id"));
                if (!Store.s(r, "es_id").equals(Store.s(e, "id"))) {
                    throw new StubServer.Fail("退款申请与报班不符");
                }
            }
            for (String key : REFUND_KEYS) {
                if (req.has(key)) {
                    r.addProperty(key, req.p(key));
                }
            }
            r.addProperty("status", 0);
            r.addProperty("status_text", "待审核");
            r.addProperty("update_time", Store.now());
            req.msg = "提交成功";
            return null;
        });
        // 报班概要加上最近一次线下尾款记录（没有时 id 为 ""）
        s.route("/api/xsb/weikuan_details", req -> {
            req.user();
            JsonObject e = req.server.store.get("enlist", req.p("es_id"));
            JsonObject w = latest(req, "weikuan", r -> Store.s(r, "es_id").equals(Store.s(e, "id"))
                    && Store.s(r, "type").equals("2")).orElse(new JsonObject());
            JsonObject d = new JsonObject();
            d.addProperty("id", Store.s(w, "id"));
            for (String key : new String[]{"qq", "name", "course", "payable"}) {
                d.addProperty(key, Store.s(e, key));
            }
            d.addProperty("source", Store.s(e, "source_branch_name") + " " + Store.s(e, "source_platform_name"));
            d.addProperty("course_type_text", Store.s(e, "course_type_name"));
            for (String key : new String[]{"wk_money", "pay_type", "pay_type_text", "remark"}) {
                d.addProperty(key, Store.s(w, key));
            }
            d.add("proof_imgs", proofs(req, Store.s(w, "proof"), true));
            JsonObject data = new JsonObject();
            data.add("details", d);
            return data;
        });
        // 无 id 新增线下尾款，有 id 修改（驳回后重新提交），都回到待审核
        s.route("/api/xsb/update_weikuan", req -> {
            req.user();
            JsonObject e = req.server.store.get("enlist", req.p("es_id"));
            String money = req.need("wk_money", "请输入尾款额");
            String payType = req.need("pay_type", "请选择支付方式");
            String proof = req.need("proof", "请上传凭证");
            JsonObject w;
            if (req.p("id").isEmpty()) {
                w = new JsonObject();
                w.addProperty("es_id", Store.s(e, "id"));
                w.addProperty("type", "2");
                req.server.store.insert("weikuan", w);
            } else {
                w = req.server.store.get("weikuan", req.p("id"));
                if (!Store.s(w, "es_id").equals(Store.s(e, "id"))) {
                    throw new StubServer.Fail("尾款记录与报班不符");
                }
            }
            w.addProperty("wk_money", money);
            w.addProperty("pay_type", payType);
            w.addProperty("pay_type_text", title(req, "pay_types", payType));
            w.addProperty("proof", proof);
            w.addProperty("remark", req.p("remark"));
            w.addProperty("add_time", Store.now());
            w.addProperty("weikuan_pay", 0);
            w.addProperty("weikuan_pay_text", "待审核");
            w.addProperty("reject_reason", "");
            w.addProperty("examine_time", "");
            req.msg = "提交成功";
            return null;
        });
        s.route("/api/xsb/get_weikuan_list", req -> {
            req.user();
            List<JsonObject> rows = req.server.store.where("weikuan", w -> Store.s(w, "es_id").equals(req.p("es_id")));
            Store.newestFirst(rows);
            JsonArray list = new JsonArray();
            for (JsonObject w : rows) {
                JsonObject row = w.deepCopy();
                row.add("proof_imgs", proofs(req, Store.s(w, "proof"), false));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // 发起尾款：生成一条待支付的在线尾款链接
        s.route("/api/xsb/add_payment_link", req -> {
            req.user();
            JsonObject e = req.server.store.get("enlist", req.p("id"));
            JsonObject w = new JsonObject();
            w.addProperty("es_id", Store.s(e, "id"));
            w.addProperty("type", "1");
            w.addProperty("wk_money", req.need("wk_money", "请输入尾款"));
            w.addProperty("pay_type_text", "在线支付");
            w.addProperty("add_time", Store.now());
            w.addProperty("weikuan_pay", 2);
            w.addProperty("weikuan_pay_text", "待支付");
            w.addProperty("link_state", 0);
            req.server.store.insert("weikuan", w);
            req.msg = "尾款链接已生成";
            return null;
        });
        s.route("/api/xsb/weikuan_link", req -> {
            req.user();
            JsonObject w = link(req);
            w.addProperty("link_state", 0);
            w.addProperty("add_time", Store.now());
            req.msg = "链接已重新生成";
            return null;
        });
        s.route("/api/xsb/delete_weikuan", req -> {
            req.user();
            req.server.store.delete("weikuan", Store.s(link(req), "id"));
            req.msg = "删除成功";
            return null;
        });
    }

    /** The row as the screens read it: my_client for the caller, the balance and refund states, the proof images. */
    private static JsonObject view(Req req, JsonObject e, JsonObject user) {
        JsonObject row = e.deepCopy();
        String id = Store.s(e, "id");
        row.addProperty("my_client", Store.s(e, "admin_id").equals(Store.s(user, "id")) ? 1 : 0);
        row.add("proof_imgs", proofs(req, Store.s(e, "proof"), true));
        Optional<JsonObject> w = latest(req, "weikuan", r -> Store.s(r, "es_id").equals(id) && Store.s(r, "type").equals("2"));
        int pay = w.map(r -> r.get("weikuan_pay").getAsInt()).orElse(0);
        row.addProperty("weikuan_state", w.isPresent() ? 1 : 0);
        row.addProperty("weikuan_is_pay", w.isPresent() ? String.valueOf(pay) : "");
        row.addProperty("weikuan_is_pay_text", w.map(r -> Store.s(r, "weikuan_pay_text")).orElse(""));
        // 尾款操作：1 修改被驳回的，2 已有记录（审核通过后可再加），3 还没有
        row.addProperty("weikuan_pay", !w.isPresent() ? 3 : pay == -1 ? 1 : 2);
        Optional<JsonObject> link = latest(req, "weikuan", r -> Store.s(r, "es_id").equals(id) && Store.s(r, "type").equals("1"));
        row.addProperty("weikuan_state1", link.isPresent() ? 1 : 0);
        row.addProperty("weikuan_is_pay1", link.map(r -> r.get("weikuan_pay").getAsInt()).orElse(0));
        row.addProperty("link_state1", link.map(r -> r.get("link_state").getAsInt()).orElse(0));
        row.addProperty("weikuan_id1", link.map(r -> r.get("id").getAsInt()).orElse(0));
        row.addProperty("weikuan", w.isPresent() || link.isPresent() ? "1" : "");
        // 退款：最近一次申请的状态（-1 驳回时 is_pay 为 -3），没有申请时 is_pay 为 1
        Optional<JsonObject> r = latest(req, "refunds", f -> Store.s(f, "es_id").equals(id));
        int status = r.map(f -> f.get("status").getAsInt()).orElse(0);
        row.addProperty("refund", r.isPresent() ? "1" : "");
        row.addProperty("student_refund_status", status);
        row.addProperty("is_pay", !r.isPresent() ? 1 : status == -1 ? -3 : 2);
        row.addProperty("status_text", r.map(f -> Store.s(f, "status_text")).orElse(""));
        return row;
    }

    /** Seeded rows give their age as "days_ago"; it becomes insert_time (seconds) when first read. */
    private static long insertTime(JsonObject e) {
        if (!e.has("insert_time")) {
            e.addProperty("insert_time", System.currentTimeMillis() / 1000 - (long) (e.get("days_ago").getAsDouble() * 86400));
        }
        return e.get("insert_time").getAsLong();
    }

    /** The registration "id", which only its staff member (or the role that may delete) may change. */
    private static JsonObject own(Req req, JsonObject user) {
        JsonObject e = req.server.store.get("enlist", req.p("id"));
        if (!Store.s(e, "admin_id").equals(Store.s(user, "id")) && user.get("type_roleid").getAsInt() != 1) {
            throw new StubServer.Fail("不是你的报班");
        }
        return e;
    }

    /** The online balance link "id". */
    private static JsonObject link(Req req) {
        JsonObject w = req.server.store.get("weikuan", req.p("id"));
        if (!Store.s(w, "type").equals("1")) {
            throw new StubServer.Fail("不是尾款链接");
        }
        return w;
    }

    private static Optional<JsonObject> latest(Req req, String table, Predicate<JsonObject> test) {
        return req.server.store.where(table, test).stream().max(Comparator.comparingInt(r -> r.get("id").getAsInt()));
    }

    /** Sets the name field from the row of table whose id was sent under key. */
    private static void name(Req req, JsonObject e, String field, String table, String key) {
        if (req.has(key)) {
            e.addProperty(field, title(req, table, req.p(key)));
        }
    }

    private static String title(Req req, String table, String id) {
        return Accounts.title(req, table, id).orElse("");
    }

    private static String area(Req req, String areaId) {
        return Accounts.area(req, areaId).orElse("");
    }

    /** Proof image ids "1,2" as [{"id","url"}] (objects) or as the urls. */
    private static JsonArray proofs(Req req, String ids, boolean objects) {
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            req.server.store.find("images", id.trim()).ifPresent(img -> {
                String src = Store.s(img, "src");
                String url = src.startsWith("http") ? src : req.server.url() + src;
                if (objects) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id.trim());
                    o.addProperty("url", url);
                    list.add(o);
                } else {
                    list.add(url);
                }
            });
        }
        return list;
    }
}
