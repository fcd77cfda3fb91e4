// Part of the stand-in server (stubs/server): sessions, passwords, uploads and the dictionaries that
// the pickers read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.crypto.Cipher;

class Accounts {
    /** Course type names by id (StatusTypeUtils.kcType holds the same ids). */
    static final String[] COURSE_TYPES = {"", "公务员", "事业单位", "教师", "医疗卫生", "银行"};

    static void register(StubServer s) {
        s.route("/api/index/login", req -> {
            String password = decrypt(req.need("password", "请输入密码"));
            JsonObject user = req.server.store.where("users", u -> Store.s(u, "username").equals(req.p("username")))
                    .stream().findFirst().orElse(null);
            if (user == null || !Store.s(user, "password").equals(password)) {
                throw new StubServer.Fail("账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            req.server.sessions.put(token, Store.s(user, "id"));
            JsonObject member = user.deepCopy();
            member.remove("password");
            member.remove("username");
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.add("member", member);
            req.msg = "登录成功";
            return data;
        });
        s.route("/api/index/logout", req -> {
            req.user();
            req.server.sessions.remove(req.p("token"));
            req.msg = "已退出登录";
            return null;
        });
        s.route("/api/index/updateUserinfo", req -> {
            JsonObject user = req.user();
            String password = decrypt(req.need("password", "请输入新密码"));
            if (!password.equals(decrypt(req.need("password2", "请确认新密码")))) {
                throw new StubServer.Fail("2次密码不一致");
            }
            user.addProperty("password", password);
            req.msg = "修改成功";
            return null;
        });
        s.route("/api/index/test", req -> {
            req.user();
            return null;
        });
        s.route("/api/index/upload", req -> {
            if (req.file == null) {
                throw new StubServer.Fail("请选择图片");
            }
            JsonObject image = new JsonObject();
            String id = req.server.store.insert("images", image);
            String name = id + "_" + req.fileName.replaceAll("[^A-Za-z0-9._]", "");
            Files.write(req.server.uploads.resolve(name), req.file);
            image.addProperty("src", req.server.url() + "uploads/" + name);
            req.msg = "上传成功";
            return image;
        });
        s.route("/api/index/get_area", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.add("province", areas(req, ""));
            if (req.has("province_id")) {
                data.add("city", areas(req, req.p("province_id")));
            }
            if (req.has("city_id")) {
                data.add("district", areas(req, req.p("city_id")));
            }
            return data;
        });
        s.route("/api/xsb/get_pay_type", req -> {
            req.user();
            return list(req.server.store.table("1".equals(req.p("type")) ? "platforms" : "pay_types"));
        });
        s.route("/api/xsb/get_course_list", req -> {
            req.user();
            return list(req.server.store.where("courses", c -> Store.s(c, "course_type").equals(req.p("course_type"))));
        });
        s.route("/api/xsb/get_enlist_class_channel", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.add("department", array(req.server.store.table("departments")));
            data.add("source_select", array(req.server.store.where("sources",
                    c -> Store.s(c, "department_id").equals(req.p("department_id")))));
            return data;
        });
    }

    /** The areas under a parent ("" = the provinces). */
    private static JsonArray areas(Req req, String parent) {
        return array(req.server.store.where("areas", a -> Store.s(a, "parent").equals(parent)));
    }

    /** A dictionary entry's title, when the id names one. */
    static Optional<String> title(Req req, String table, String id) {
        return req.server.store.find(table, id).map(r -> Store.s(r, "title"));
    }

    static Optional<String> area(Req req, String areaId) {
        return req.server.store.where("areas", a -> Store.s(a, "areaId").equals(areaId)).stream()
                .map(a -> Store.s(a, "areaName")).findFirst();
    }

    static JsonObject list(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("list", array(rows));
        return data;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The app sends passwords RSA-encrypted (PasswordEntryUtils.rsaPs) under the key pair's public half. */
    static String decrypt(String base64) {
        try {
            String key = new String(Files.readAllBytes(Paths.get("stubs/server/rsa_private_key.txt")), StandardCharsets.US_ASCII).trim();
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StubServer.Fail("密码无法解密");
        }
    }
}
