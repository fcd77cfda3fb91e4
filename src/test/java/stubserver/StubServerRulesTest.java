/*
 * Talks to a StubServer over real HTTP and pins down its rules: logins with an RSA-encrypted
 * password, token checks on each call, password changes, file uploads, area and list dictionaries,
 * and page slicing. The server is started once for the class with port 0 and is reached through
 * url(). It is reset before each test, while the tests log in afresh. call is the raw HTTP
 * exchange, post builds a form and parses the JSON answer, and login wraps post with the password
 * encrypted the way the app sends it.
 */
package stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bc.bchome.utils.PasswordEntryUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

/** The rules of the stand-in server's sessions, uploads and dictionaries, over HTTP. */
public class StubServerRulesTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 means the address is not fixed, so every request builds its URL from
        // server.url().
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void seed() throws Exception {
        // Runs before every test, because the server lives for the whole class while each test
        // logs in on its own.
        server.reset();
    }

    private static byte[] call(String path, String type, byte[] body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // With no body the request is a plain GET; setDoOutput makes HttpURLConnection send a POST
        // carrying the given Content-Type.
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", type);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body);
            }
        }
        // getInputStream throws for HTTP error statuses, so every answer read here came with a
        // success status, and the rules' 400 and 401 codes live inside the JSON.
        try (InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** A form POST; params are key, value, key, value... */
    private static JsonObject post(String path, String... params) throws Exception {
        StringBuilder form = new StringBuilder();
        // Pairs are joined with & and each value is URL-encoded, keys as given; for example
        // ("a","1","b","x y") gives a=1&b=x+y. An odd count throws an index error at the last key.
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        byte[] answer = call(path, "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The password as the app sends it (PasswordEntryUtils.rsaPs, done here with the JDK's own RSA). */
    private static String rsa(String password) throws Exception {
        // The app's public key is read from the private static PUBLIC_KEY by reflection, so this
        // uses the same key the app does.
        Field key = PasswordEntryUtils.class.getDeclaredField("PUBLIC_KEY");
        key.setAccessible(true);
        // PKCS#1 padding is randomized, so the same password encrypts differently on each call and
        // the server has to decrypt rather than compare strings.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode((String) key.get(null)))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject login(String username, String password) throws Exception {
        return post("api/index/login", "username", username, "login_type", "pwd", "password", rsa(password));
    }

    private static void assertAnswer(String code, String msg, JsonObject answer) {
        assertEquals(code, answer.get("code").getAsString());
        assertEquals(msg, answer.get("msg").getAsString());
    }

    /** The values of one key over the rows of an array. */
    private static List<String> values(JsonElement rows, String key) {
        List<String> list = new ArrayList<>();
        // Each row must be an object holding the key; a missing key makes getAsString throw a
        // NullPointerException.
        rows.getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject().get(key).getAsString()));
        return list;
    }

    @Test
    public void sessionsAreCheckedOnEveryCall() throws Exception {
        // A wrong password and an unknown user get the same 400 code and the same message.
        assertAnswer("400", "账号或密码错误", login("zhangsan", "654321"));
        assertAnswer("400", "账号或密码错误", login("wangwu", "123456"));
        JsonObject data = login("zhangsan", "123456").getAsJsonObject("data");
        String token = data.get("token").getAsString();
        assertEquals("1", data.getAsJsonObject("member").get("id").getAsString());
        // The member sent back must not carry the stored password.
        assertEquals(false, data.getAsJsonObject("member").has("password"));

        assertAnswer("200", "操作成功", post("api/index/test", "user_id", "1", "token", token));
        // A call passes only with the user_id that owns the token. No fields, another user's id,
        // or an unknown token, on other endpoints too, all get 401.
        assertAnswer("401", "登录已失效，请重新登录", post("api/index/test"));
        assertAnswer("401", "登录已失效，请重新登录", post("api/index/test", "user_id", "2", "token", token));
        assertAnswer("401", "登录已失效，请重新登录", post("api/xsb/get_pay_type", "user_id", "1", "token", "stale"));
        assertAnswer("200", "已退出登录", post("api/index/logout", "user_id", "1", "token", token));
        // After logout the same token is refused.
        assertAnswer("401", "登录已失效，请重新登录", post("api/index/test", "user_id", "1", "token", token));
    }

    @Test
    public void passwordChangeNeedsTwoEqualFields() throws Exception {
        String token = login("lisi", "123456").getAsJsonObject("data").get("token").getAsString();
        // Three rejected changes: the two fields differ, the confirmation is missing, and the
        // password is sent unencrypted, which the server cannot decrypt.
        assertAnswer("400", "2次密码不一致", post("api/index/updateUserinfo", "user_id", "2", "token", token,
                "password", rsa("654321"), "password2", rsa("654320")));
        assertAnswer("400", "请确认新密码", post("api/index/updateUserinfo", "user_id", "2", "token", token,
                "password", rsa("654321")));
        assertAnswer("400", "密码无法解密", post("api/index/updateUserinfo", "user_id", "2", "token", token,
                "password", "654321", "password2", "654321"));
        // Reading the store directly shows that none of the rejected requests changed lisi's
        // password.
        assertEquals("123456", server.store.get("users", "2").get("password").getAsString());
    }

    @Test
    public void uploadedImageIsServedAtItsSrc() throws Exception {
        String token = login("zhangsan", "123456").getAsJsonObject("data").get("token").getAsString();
        byte[] image = {(byte) 0xff, (byte) 0xd8, 0, 13, 10, 45, 45, (byte) 0xff, (byte) 0xd9};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Header template for one part: the field name, then an optional filename attribute. A
        // blank line ends the header before the part's content.
        String part = "--b0\r\nContent-Disposition: form-data; name=\"%s\"%s\r\n\r\n";
        // user_id and token travel as ordinary fields of the multipart body, and the file's raw
        // bytes follow its header unchanged.
        body.write((String.format(part, "user_id", "") + "1\r\n" + String.format(part, "token", "") + token + "\r\n"
                + String.format(part, "file", "; filename=\"a b.jpg\"")).getBytes(StandardCharsets.UTF_8));
        body.write(image);
        // The closing delimiter is the boundary b0 followed by --, matching boundary=b0 in the
        // content type.
        body.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        JsonObject data = JsonParser.parseString(new String(call("api/index/upload", "multipart/form-data; boundary=b0",
                body.toByteArray()), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        String src = data.get("src").getAsString();
        // The saved name is the upload id, an underscore, and the filename with its space dropped,
        // so "a b.jpg" is served as uploads/<id>_ab.jpg.
        assertEquals(server.url() + "uploads/" + data.get("id").getAsString() + "_ab.jpg", src);
        // Fetching src by its path relative to url() must return exactly the bytes that were sent.
        assertArrayEquals(image, call(src.substring(server.url().length()), null, null));
    }

    @Test
    public void dictionariesFollowTheirFilters() throws Exception {
        String token = login("zhangsan", "123456").getAsJsonObject("data").get("token").getAsString();
        // With province 44 and city 4401 the answer lists every province, the cities of 44 and the
        // districts of 4401: 11 and 44, then 4401 and 4403, then 440106.
        JsonObject areas = post("api/index/get_area", "user_id", "1", "token", token, "province_id", "44", "city_id", "4401")
                .getAsJsonObject("data");
        assertEquals(List.of("11", "44"), values(areas.get("province"), "areaId"));
        assertEquals(List.of("4401", "4403"), values(areas.get("city"), "areaId"));
        assertEquals(List.of("440106"), values(areas.get("district"), "areaId"));
        // Without a province_id the answer has no city list at all.
        assertEquals(false, post("api/index/get_area", "user_id", "1", "token", token).getAsJsonObject("data").has("city"));

        // course_type 1 yields courses 101 and 102, in seeded order.
        assertEquals(List.of("101", "102"), values(post("api/xsb/get_course_list", "user_id", "1", "token", token,
                "course_type", "1").getAsJsonObject("data").get("list"), "id"));
        // The type value selects one of two title lists, each returned in seeded order.
        assertEquals(List.of("支付宝", "微信", "银行转账"), values(post("api/xsb/get_pay_type", "user_id", "1", "token", token,
                "type", "2").getAsJsonObject("data").get("list"), "title"));
        assertEquals(List.of("线下门店", "APP", "官网"), values(post("api/xsb/get_pay_type", "user_id", "1", "token", token,
                "type", "1").getAsJsonObject("data").get("list"), "title"));
        JsonObject channels = post("api/xsb/get_enlist_class_channel", "user_id", "1", "token", token, "department_id", "1")
                .getAsJsonObject("data");
        // department_id 1 still lists both departments, with sources 11 and 12 beside them.
        assertEquals(List.of("1", "2"), values(channels.get("department"), "id"));
        assertEquals(List.of("11", "12"), values(channels.get("source_select"), "id"));
    }

    @Test
    public void pagingStopsAtTheEnd() {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i));
            rows.add(row);
        }
        // Pages are numbered from 1 and hold 10 rows each. 23 rows give pages of 10, 10 and 3, so
        // page 3 holds rows 20 to 22, and page 4 is empty rather than an error.
        JsonArray third = Store.page(rows, 3);
        assertEquals(10, Store.page(rows, 1).size());
        assertEquals(List.of("20", "21", "22"), values(third, "id"));
        assertEquals(0, Store.page(rows, 4).size());
    }
}
