// Part of the stand-in server (stubs/server): 职位表. Job postings ("positions"), their positions
// ("position_jobs") and the students staff members add to a position ("position_users", state
// "0" 备案 / "1" 报班). A position's bb_num and state follow its 报班 students.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class Jobs {

    static void register(StubServer s) {
        s.route("/api/xsb/position_list", req -> {
            req.user();
            List<JsonObject> rows = req.server.store.where("positions", r -> Store.like(r, req.p("title"), "title"));
            rows.sort(Comparator.comparing((JsonObject r) -> Store.s(r, "create_time")).reversed());
            return Store.pageData(rows, req.page());
        });
        s.route("/api/xsb/position_job_list", req -> {
            req.user();
            List<JsonObject> rows = req.server.store.where("position_jobs", r -> Store.s(r, "position_id").equals(req.p("position_id"))
                    && Store.like(r, req.p("company_name"), "company_name"));
            rows.replaceAll(r -> withCounts(req, r));
            return Store.pageData(rows, req.page());
        });
        s.route("/api/xsb/position_job_details", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.add("list", withCounts(req, req.server.store.get("position_jobs", req.need("position_job_id", "请选择岗位"))));
            return data;
        });
        s.route("/api/xsb/position_user_list", req -> {
            req.user();
            List<JsonObject> rows = req.server.store.where("position_users", r -> Store.s(r, "position_job_id").equals(req.p("position_job_id"))
                    && Store.s(r, "state").equals(req.p("state")));
            rows.sort(Comparator.comparing((JsonObject r) -> Store.s(r, "create_time"))
                    .thenComparing(r -> Integer.parseInt(Store.s(r, "id"))).reversed());
            return Store.pageData(rows, req.page());
        });
        // Add (no id) or edit (id) a student; the app shows msg whatever the code.
        s.route("/api/xsb/update_position_user", req -> {
            JsonObject user = req.user();
            String nickname = req.need("nickname", "请添加学员昵称");
            if (!"0".equals(req.p("state")) && !"1".equals(req.p("state"))) {
                throw new StubServer.Fail("请选择备案或报班");
            }
            JsonObject row;
            if (req.has("id")) {
                row = own(req, user);
                req.msg = "修改成功";
            } else {
                JsonObject job = req.server.store.get("position_jobs", req.need("position_job_id", "请选择岗位"));
                row = new JsonObject();
                row.addProperty("position_id", Store.s(job, "position_id"));
                row.addProperty("position_job_id", Store.s(job, "id"));
                row.addProperty("admin_id", Store.s(user, "id"));
                row.addProperty("pseudonym", Store.s(user, "nickname"));
                row.addProperty("create_time", Store.now());
                req.server.store.insert("position_users", row);
                req.msg = "添加成功";
            }
            row.addProperty("nickname", nickname);
            row.addProperty("qq", req.p("qq"));
            row.addProperty("wx", req.p("wx"));
            row.addProperty("state", req.p("state"));
            return null;
        });
        s.route("/api/xsb/delete_position_user", req -> {
            JsonObject user = req.user();
            req.server.store.delete("position_users", Store.s(own(req, user), "id"));
            req.msg = "删除成功";
            return new JsonObject();
        });
    }

    /** The student named by id, when this staff member added it. */
    private static JsonObject own(Req req, JsonObject user) {
        JsonObject row = req.server.store.get("position_users", req.need("id", "请选择学员"));
        if (!Store.s(row, "admin_id").equals(Store.s(user, "id"))) {
            throw new StubServer.Fail("只能操作自己添加的学员");
        }
        return row;
    }

    /** The position with its 报班 count: state 0 未开始 (none), 1 已满 (num reached), 2 未满. */
    private static JsonObject withCounts(Req req, JsonObject job) {
        int bb = req.server.store.where("position_users", r -> Store.s(r, "position_job_id").equals(Store.s(job, "id"))
                && "1".equals(Store.s(r, "state"))).size();
        int state = bb == 0 ? 0 : bb >= job.get("num").getAsInt() ? 1 : 2;
        JsonObject row = job.deepCopy();
        row.addProperty("bb_num", bb);
        row.addProperty("state", state);
        row.addProperty("bbqk", new String[]{"未开始", "已满", "未满"}[state]);
        return row;
    }
}
