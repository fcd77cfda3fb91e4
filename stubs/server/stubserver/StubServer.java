// Stand-in for the app's own server, which can't be had here: a small HTTP server on this machine's
// loopback that answers every BaseApi call from records it keeps, seeded from stubs/server/seed/*.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {
    /** The one success code the app's RetrofitClient accepts. */
    public static final String SUCCESS = "200";

    public interface Route {
        /** Returns the answer's data, or null for an answer with only a message. */
        Object call(Req req) throws Exception;
    }

    public final Store store = new Store();
    /** token → user id */
    public final Map<String, String> sessions = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Path uploads;
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        uploads = Files.createTempDirectory("stub-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        Accounts.register(this);
        Jobs.register(this);
        Links.register(this);
        Completion.register(this);
        Enlist.register(this);
        Orders.register(this);
        reset();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data, with no sessions. */
    public synchronized void reset() throws IOException {
        store.load(Path.of(System.getProperty("bc.seed", "stubs/server/seed")));
        sessions.clear();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/uploads/")) {
            Path file = uploads.resolve(path.substring("/uploads/".length()).replace("/", ""));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            send(ex, Files.exists(file) ? 200 : 404, "image/jpeg", body);
            return;
        }
        Route route = routes.get(path);
        JsonObject answer = new JsonObject();
        if (route == null) {
            send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req req = new Req(this, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        try {
            Object data = route.call(req);
            answer.addProperty("code", SUCCESS);
            answer.addProperty("msg", req.msg);
            if (data != null) {
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
            }
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            answer.addProperty("code", "500");
            answer.addProperty("msg", "服务器错误：" + e);
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A refused call: its code is not SUCCESS and its message is shown to the user. */
    public static class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this("400", msg);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
