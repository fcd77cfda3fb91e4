// Part of the stand-in server (stubs/server): its records, one list of JSON objects per table.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Store {
    public static final int PAGE_SIZE = 10;
    private final Map<String, List<JsonObject>> tables = new TreeMap<>();

    /** Every table of every seed file in the folder. */
    void load(Path folder) throws IOException {
        tables.clear();
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    List<JsonObject> rows = table(table.getKey());
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row with this id; a refused call when there is none. */
    public JsonObject get(String table, String id) {
        return find(table, id).orElseThrow(() -> new StubServer.Fail("记录不存在"));
    }

    public java.util.Optional<JsonObject> find(String table, String id) {
        return table(table).stream().filter(r -> r.has("id") && r.get("id").getAsString().equals(id)).findFirst();
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Adds the row under the next free numeric id, which it returns. */
    public String insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, r.get("id").getAsInt());
        }
        row.addProperty("id", String.valueOf(id + 1));
        table(table).add(row);
        return String.valueOf(id + 1);
    }

    public void delete(String table, String id) {
        table(table).remove(get(table, id));
    }

    /** One page (from 1) of the rows, as a JSON array: empty past the end. */
    public static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(list::add);
        return list;
    }

    /** One page of the rows as an answer's data, {"list": [...]}. */
    public static JsonObject pageData(List<JsonObject> rows, int page) {
        JsonObject data = new JsonObject();
        data.add("list", page(rows, page));
        return data;
    }

    /** Sorts the rows newest (highest id) first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed());
        return rows;
    }

    /** A string field, "" when absent or null. */
    public static String s(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Whether the field contains the search text ("" matches all). */
    public static boolean like(JsonObject row, String search, String... keys) {
        if (search.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (s(row, key).contains(search)) {
                return true;
            }
        }
        return false;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
