// Part of the stand-in server (stubs/server): one call's parameters, its caller and its answer's message.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Req {
    public final StubServer server;
    public final Map<String, String> params;
    /** The uploaded file of a multipart call, with its name. */
    public byte[] file;
    public String fileName;
    /** The message of a successful answer. */
    public String msg = "操作成功";

    Req(StubServer server, String contentType, byte[] body) {
        this.server = server;
        if (contentType != null && contentType.startsWith("multipart/")) {
            params = new java.util.HashMap<>();
            readMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), body);
        } else {
            params = StubServer.parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A parameter, "" when it was not sent. */
    public String p(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public boolean has(String key) {
        return params.containsKey(key);
    }

    /** A parameter that must not be empty. */
    public String need(String key, String msg) {
        if (p(key).trim().isEmpty()) {
            throw new StubServer.Fail(msg);
        }
        return p(key).trim();
    }

    /** 成交额 (payable) and 下单额 (order_money) are numbers, and the order is not above the deal. */
    public void checkAmounts() {
        double payable = money(need("payable", "请输入成交额"));
        if (money(need("order_money", "请输入下单额")) > payable) {
            throw new StubServer.Fail("下单额不能大于成交额");
        }
    }

    private static double money(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("金额格式错误");
        }
    }

    /** The page asked for, from 1. */
    public int page() {
        try {
            return Math.max(1, Integer.parseInt(p("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The signed-in staff member: user_id and token must name a live session. */
    public JsonObject user() {
        String userId = server.sessions.get(p("token"));
        if (userId == null || !userId.equals(p("user_id"))) {
            throw new StubServer.Fail("401", "登录已失效，请重新登录");
        }
        return server.store.get("users", userId);
    }

    private void readMultipart(String boundary, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher filename = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (filename.find()) {
                fileName = filename.group(1);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
