/*
 * Loads seven tables through DataFiles, along with the styles and ai objects. It maps the
 * insertCount type names to tables and starts new feed ids one above the largest numeric feed id.
 * page filters a snapshot, sorts it and slices it. The page number is kept at 1 or more; a size of
 * 0 or less becomes 12 and a size over 100 becomes 100, so page 3 of size 12 takes rows 24 to 35.
 * all skips paging and sorts categories by order_by. Both reply through listReply and present,
 * which reports each count as the file count plus the in-memory increments.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Stand-in part: the rows of the stand-in wallpaper API and the queries on them (filter, sort,
 * page, search), the per-item download counters of insertCount.php and the feed rows added by
 * setfeed.php. Counters and added rows live in memory only.
 *
 * Rows are sent in the shapes of the app's models: keys starting with "x_" are the stand-in's own
 * (ordering and flags) and are left out; a "json" object is sent as a string (ThreeDFragModel.Datum
 * holds it as one); a string starting with "media/" becomes an absolute URL on this server; and
 * status_url is "1", so the models use those URLs as they are.
 */
final class Catalog {
    static final int DEFAULT_PAGE_SIZE = 12;
    static final int MAX_PAGE_SIZE = 100;

    /** One list of rows and the keys the queries use on it. */
    static final class Table {
        final String name;
        final String idKey;
        final String ratingKey;
        final String[] searchKeys;
        final List<JsonObject> rows;

        Table(String name, String idKey, String ratingKey, String[] searchKeys, List<JsonObject> rows) {
            this.name = name;
            this.idKey = idKey;
            this.ratingKey = ratingKey;
            this.searchKeys = searchKeys;
            this.rows = Collections.synchronizedList(rows);
        }

        JsonObject find(String id) {
            synchronized (rows) {
                for (JsonObject row : rows) {
                    if (id != null && id.equals(text(row, idKey))) {
                        return row;
                    }
                }
            }
            return null;
        }

        List<JsonObject> snapshot() {
            synchronized (rows) {
                return new ArrayList<>(rows);
            }
        }
    }

    final Table categories;
    final Table wallpapers;
    final Table live;
    final Table parallax;
    final Table doubles;
    final Table charging;
    final Table feed;
    final JsonObject styles;
    final JsonObject ai;

    private final Map<String, Table> byCountType = new LinkedHashMap<>();
    private final Map<String, AtomicInteger> counters = new ConcurrentHashMap<>();
    private final AtomicInteger nextFeedId = new AtomicInteger();

    Catalog(DataFiles files) throws IOException {
        categories = table(files, "categories.json", "categories", "category_id", null, "category_name");
        wallpapers = table(files, "wallpapers.json", "wallpapers", "images_id", "x_rating",
                "orignal_name", "description", "x_tags");
        live = table(files, "live.json", "live", "livevideo_id", "x_rating", "name", "x_tags");
        parallax = table(files, "parallax.json", "parallax", "stickerphotos_id", "rating", "name");
        doubles = table(files, "double.json", "double", "doublewallpaper_id", "rating", "name", "description");
        charging = table(files, "charging.json", "charging", "charginganimation_id", "x_rating", "name");
        feed = table(files, "feed.json", "feed", "id", "rating", "prompt", "tags");
        styles = files.readJson("styles.json");
        styles.remove("_comment");
        ai = files.readJson("ai.json");

        // The "type" values the app sends to insertCount.php, and a few plain aliases.
        for (String type : new String[]{"wallpaper", "editorchoice", "vip", "search"}) {
            byCountType.put(type, wallpapers);
        }
        byCountType.put("livevideo", live);
        byCountType.put("live", live);
        byCountType.put("parallax", parallax);
        byCountType.put("threed", parallax);
        byCountType.put("doublewallpaper", doubles);
        byCountType.put("double", doubles);
        byCountType.put("charginganimation", charging);
        byCountType.put("charging", charging);
        byCountType.put("feed", feed);

        int maxFeed = 0;
        for (JsonObject row : feed.snapshot()) {
            maxFeed = Math.max(maxFeed, parseInt(text(row, "id"), 0));
        }
        nextFeedId.set(maxFeed + 1);
    }

    private static Table table(DataFiles files, String file, String name, String idKey, String ratingKey,
                               String... searchKeys) throws IOException {
        JsonArray data = files.readJson(file).getAsJsonArray("data");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data) {
            rows.add(e.getAsJsonObject());
        }
        return new Table(name, idKey, ratingKey, searchKeys, rows);
    }

    // ---- queries -------------------------------------------------------------------------

    /**
     * One page of a table: rows passing the filter, in the order sortOn asks for, sliced by page
     * and itemsPerPage. An empty page answers status "failed", which the app reads as the end of
     * the list (or as "no results" on page 1).
     */
    JsonObject page(Table table, Map<String, String> params, Predicate<JsonObject> filter, String base) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table.snapshot()) {
            if (filter == null || filter.test(row)) {
                rows.add(row);
            }
        }
        rows = sort(table, rows, params.get("sortOn"), parseLong(params.get("lastRandomSeed"), 0L));
        int page = Math.max(1, parseInt(params.get("page"), 1));
        int size = parseInt(params.get("itemsPerPage"), DEFAULT_PAGE_SIZE);
        if (size <= 0) {
            size = DEFAULT_PAGE_SIZE;
        }
        size = Math.min(size, MAX_PAGE_SIZE);
        long from = (long) (page - 1) * size;
        List<JsonObject> slice = from >= rows.size()
                ? Collections.emptyList()
                : rows.subList((int) from, (int) Math.min(rows.size(), from + size));
        return listReply(table, slice, base);
    }

    /** All rows of a table, in file order or the asked order, without paging. */
    JsonObject all(Table table, Map<String, String> params, String base) {
        List<JsonObject> rows = table.snapshot();
        String sortOn = params.get("sortOn");
        if (sortOn != null && !sortOn.isEmpty() && !"HomeData".equals(sortOn)) {
            rows = sort(table, rows, sortOn, parseLong(params.get("lastRandomSeed"), 0L));
        } else if (table == categories) {
            rows.sort(Comparator.comparingInt(r -> parseInt(text(r, "order_by"), Integer.MAX_VALUE)));
        }
        return listReply(table, rows, base);
    }

    JsonObject listReply(Table table, List<JsonObject> rows, String base) {
        JsonObject reply = new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(present(table, row, base));
        }
        if (rows.isEmpty()) {
            reply.addProperty("status", "failed");
            reply.addProperty("message", "No data found");
        } else {
            reply.addProperty("status", "success");
        }
        reply.add("data", data);
        return reply;
    }

    List<JsonObject> sort(Table table, List<JsonObject> rows, String sortOn, long seed) {
        List<JsonObject> out = new ArrayList<>(rows);
        if (sortOn == null) {
            return out;
        }
        switch (sortOn) {
            case "MostDownloaded":
                out.sort(Comparator.comparingLong((JsonObject r) -> count(table, r)).reversed());
                break;
            case "NewAdded":
                out.sort(Comparator.comparing((JsonObject r) -> nullToEmpty(text(r, "reg_date"))).reversed());
                break;
            case "MostLiked":
                out.sort(Comparator.comparingDouble((JsonObject r) -> parseDouble(text(r, table.ratingKey))).reversed());
                break;
            case "Random":
                // The same seed gives the same order, so later pages continue the first page's.
                Collections.shuffle(out, new Random(seed));
                break;
            case "VIP":
                out.removeIf(r -> !isPrivate(r));
                out.sort(Comparator.comparing((JsonObject r) -> nullToEmpty(text(r, "reg_date"))).reversed());
                break;
            default:
                // "HomeData", "" and anything else: the order of the data file.
                break;
        }
        return out;
    }

    /**
     * Case-insensitive search: every word of the keyword must appear in the row's name or tag
     * fields. An empty keyword matches every row.
     */
    Predicate<JsonObject> search(Table table, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return r -> true;
        }
        String[] words = k.split("[\\s,]+");
        return row -> {
            StringBuilder hay = new StringBuilder();
            for (String key : table.searchKeys) {
                String v = text(row, key);
                if (v != null) {
                    hay.append(v.toLowerCase(Locale.ROOT)).append(' ');
                }
            }
            for (String w : words) {
                if (!w.isEmpty() && hay.indexOf(w) < 0) {
                    return false;
                }
            }
            return true;
        };
    }

    static boolean isPrivate(JsonObject row) {
        return "private".equals(text(row, "content_type"));
    }

    static Predicate<JsonObject> flag(String key) {
        return r -> r.has(key) && r.get(key).isJsonPrimitive() && r.get(key).getAsBoolean();
    }

    static Predicate<JsonObject> equalsText(String key, String value) {
        return r -> value != null && value.equals(text(r, key));
    }

    // ---- counting ------------------------------------------------------------------------

    Table tableForCountType(String type) {
        return type == null ? null : byCountType.get(type.trim().toLowerCase(Locale.ROOT));
    }

    /** Adds one to the row's counter and returns its new total (data file count plus the adds). */
    long increment(Table table, JsonObject row) {
        counters.computeIfAbsent(key(table, row), k -> new AtomicInteger()).incrementAndGet();
        return count(table, row);
    }

    long count(Table table, JsonObject row) {
        AtomicInteger added = counters.get(key(table, row));
        return parseLong(text(row, "count"), 0L) + (added == null ? 0 : added.get());
    }

    private static String key(Table table, JsonObject row) {
        return table.name + ":" + text(row, table.idKey);
    }

    // ---- feed ----------------------------------------------------------------------------

    JsonObject addFeed(String prompt, String imageUrl, String aspectRatio, String styleId) {
        String id = String.valueOf(nextFeedId.getAndIncrement());
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("content_type", "public");
        row.addProperty("imagePath", imageUrl);
        row.addProperty("thumbnailUrl", imageUrl);
        row.addProperty("negativePrompt", "");
        row.addProperty("seed", String.valueOf(Math.abs((prompt + id).hashCode()) % 100000));
        row.addProperty("aspectRatio", aspectRatio == null ? "1:1" : aspectRatio);
        row.addProperty("styleId", styleId == null ? "" : styleId);
        row.addProperty("cfgScale", "7");
        row.addProperty("stepScale", "30");
        row.addProperty("model", "standin");
        row.addProperty("prompt", prompt);
        row.addProperty("rating", "0");
        row.addProperty("tags", "");
        row.addProperty("reg_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        row.addProperty("count", "0");
        row.addProperty("status", "1");
        feed.rows.add(0, row);
        return row;
    }

    // ---- presentation --------------------------------------------------------------------

    /** A copy of the row in the model's shape; see the class comment. */
    JsonObject present(Table table, JsonObject row, String base) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("x_") || k.startsWith("_")) {
                continue;
            }
            JsonElement v = e.getValue();
            if (k.equals("json") && !v.isJsonPrimitive() && !v.isJsonNull()) {
                out.addProperty(k, v.toString());
            } else if (k.equals("count") && table != null) {
                out.addProperty(k, String.valueOf(count(table, row)));
            } else {
                out.add(k, absolute(v, base));
            }
        }
        return out;
    }

    static JsonElement absolute(JsonElement v, String base) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            String s = v.getAsString();
            return s.startsWith("media/") ? new JsonPrimitive(base + s) : v;
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) {
                a.add(absolute(e, base));
            }
            return a;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), absolute(e.getValue(), base));
            }
            return o;
        }
        return v;
    }

    // ---- small helpers -------------------------------------------------------------------

    static String text(JsonObject row, String key) {
        if (key == null || !row.has(key) || row.get(key).isJsonNull()) {
            return null;
        }
        JsonElement v = row.get(key);
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static long parseLong(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double parseDouble(String s) {
        try {
            return s == null ? 0d : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
