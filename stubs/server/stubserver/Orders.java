// Part of the stand-in server (stubs/server): the course orders whose price staff may change (订单改价)
// and the refund applications (退费记录, table "refunds", shared with Enlist).
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

class Orders {

    static void register(StubServer s) {
        s.route("/api/xsb/course_order", req -> {
            req.user();
            String search = req.p("search").trim();
            return list(req, req.server.store.where("orders", o -> Store.like(o, search, "mobile", "subject")));
        });
        s.route("/api/xsb/order_price_update", req -> {
            req.user();
            JsonObject order = req.server.store.find("orders", req.p("id"))
                    .orElseThrow(() -> new StubServer.Fail("订单不存在"));
            if (order.get("paid").getAsInt() != 0) {
                throw new StubServer.Fail("订单已支付，不能改价");
            }
            String value = req.need("value", "请输入订单价格");
            if (!value.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(value).signum() <= 0) {
                throw new StubServer.Fail("订单价格须为大于0的数字");
            }
            order.addProperty("money", value);
            req.msg = "改价成功";
            return null;
        });
        s.route("/api/xsb/get_refund_list", req -> {
            req.user();
            String search = req.p("search").trim();
            return list(req, req.server.store.where("refunds", r -> Store.like(r, search, "qq", "course", "name")
                    && (!req.has("es_id") || Store.s(r, "es_id").equals(req.p("es_id")))));
        });
        // 撤销 (-2) of a pending application (0, 1, 4), 完成 (3) of a refunded one (2)
        s.route("/api/xsb/repeal_refund", req -> {
            req.user();
            JsonObject refund = req.server.store.get("refunds", req.p("id"));
            int status = refund.get("status").getAsInt();
            String text;
            if (req.p("status").equals("-2") && (status == 0 || status == 1 || status == 4)) {
                text = "已撤销";
            } else if (req.p("status").equals("3") && status == 2) {
                text = "已完成";
            } else {
                throw new StubServer.Fail("该申请当前状态不能进行此操作");
            }
            refund.addProperty("status", Integer.parseInt(req.p("status")));
            refund.addProperty("status_text", text);
            refund.addProperty("update_time", Store.now());
            req.msg = text;
            return null;
        });
    }

    /** One page of the rows, newest first, as {"list": [...]}. */
    private static JsonObject list(Req req, List<JsonObject> rows) {
        return Store.pageData(Store.newestFirst(rows), req.page());
    }
}
