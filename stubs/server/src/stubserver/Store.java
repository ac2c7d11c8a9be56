/*
 * Part of the stand-in backend (see StandInServer): the data, in memory. Each table is a list of
 * JSON records; ids count up from the largest seeded one.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Store {

    static final int PAGE_SIZE = 10;

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    private JsonObject seed;

    void load(JsonObject seed) {
        this.seed = seed;
        tables.clear();
        lastIds.clear();
        codes.clear();
        files.clear();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(table.getKey(), rows);
            }
        }
    }

    /** A seeded value that is not a table (such as the city tree). */
    JsonElement seeded(String name) {
        return seed.get(name);
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (filter.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    JsonObject findOne(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    JsonObject get(String table, String idField, String id) {
        JsonObject row = findOne(table, idField, id);
        if (row == null) {
            throw new ApiError("数据不存在");
        }
        return row;
    }

    /** Adds the record under a new id in idField and returns it. */
    JsonObject insert(String table, String idField, JsonObject row) {
        int last = lastIds.computeIfAbsent(table + "/" + idField, k -> {
            int max = 0;
            for (JsonObject existing : table(table)) {
                try {
                    max = Math.max(max, Integer.parseInt(str(existing, idField)));
                } catch (NumberFormatException e) {
                    // ids that are not numbers do not take part in the count
                }
            }
            return max;
        }) + 1;
        lastIds.put(table + "/" + idField, last);
        row.addProperty(idField, String.valueOf(last));
        table(table).add(row);
        return row;
    }

    void delete(String table, JsonObject row) {
        table(table).remove(row);
    }

    /** The rows of page page (from 1), PAGE_SIZE a page. */
    static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
            result.add(rows.get(i));
        }
        return result;
    }

    static JsonArray all(List<JsonObject> rows) {
        JsonArray result = new JsonArray();
        rows.forEach(result::add);
        return result;
    }

    static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject copy(JsonObject row) {
        return row.deepCopy();
    }
}
