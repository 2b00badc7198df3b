package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's wallpaper API backend (the *.php endpoints of APICallCode.GetDataService)
 * and for the text-to-image task service that gettoken.php points to. The real ones can't be had;
 * this one serves the same requests on the loopback address from the data files beside it
 * (categories, wallpapers, live videos, parallax and 3D packs, double wallpapers, charging
 * animations, AI styles and feed), with real paging, search and counting, and serves the
 * placeholder media under /media/.
 *
 * The app finds it through the setting wallpaper.api.url (RetrofitClientInstance.baseUrl()),
 * whose default is http://127.0.0.1:8089/. Start it with {@link #start(int)} (0 picks a free port)
 * or from the command line: {@code java standin.server.WallpaperApiServer [port]}.
 *
 * Endpoints, parameters as the app sends them (form fields or query; the token and data headers
 * are accepted and not checked):
 * <ul>
 * <li>getCategory.php (sortOn): every category, by order_by.</li>
 * <li>getCategoryWiseWallpaper.php (categoryid, page, itemsPerPage, sortOn, lastRandomSeed): the
 * category's wallpapers; categoryid 500 is the free VIP list.</li>
 * <li>getHomeWallpaper.php, getVIPWallpaper.php, getLiveWallpaper.php, getParallaxWallpaper.php,
 * getDoubleWallpaper.php, getChargingAnimation.php, getfeed.php (page, itemsPerPage, sortOn,
 * lastRandomSeed).</li>
 * <li>getSearchWallpaper.php (searchkeyword and the paging fields): every word must appear in a
 * wallpaper's category name or tags.</li>
 * <li>sortOn: MostDownloaded, NewAdded, MostLiked, Random (seeded by lastRandomSeed, so pages
 * agree), VIP (private rows only); anything else keeps the file order. A page past the end answers
 * status "failed".</li>
 * <li>insertCount.php (type, imageId): adds one to that item's download counter and returns it.</li>
 * <li>gettoken.php (?istype), getstyle.php (?name), setfeed.php (?prompt, thumbnailUrl,
 * aspectRatio, styleId).</li>
 * <li>POST /ai/v1/tasks/batch (JSON TaskRequest) and GET /ai/v1/tasks?ids=...: the task flow.</li>
 * </ul>
 */
public final class WallpaperApiServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String PORT_PROPERTY = "wallpaper.api.port";
    public static final String LOG_PROPERTY = "wallpaper.api.log";
    private static final int LOG_KEEP = 500;

    private final DataFiles files;
    private final Catalog catalog;
    private final AiTasks ai;
    private final Deque<String> requestLog = new ArrayDeque<>();
    private final boolean verbose = Boolean.getBoolean(LOG_PROPERTY);

    private HttpServer server;
    private ExecutorService executor;
    private int port = -1;

    /** Reads the data files from where {@link DataFiles#locate()} finds them. */
    public WallpaperApiServer() throws IOException {
        this(DataFiles.locate());
    }

    /** Reads the data files from this folder (the one holding categories.json and media/). */
    public WallpaperApiServer(Path dataDir) throws IOException {
        this(DataFiles.at(dataDir));
    }

    private WallpaperApiServer(DataFiles files) throws IOException {
        this.files = files;
        this.catalog = new Catalog(files);
        this.ai = new AiTasks(catalog.ai);
    }

    /**
     * Starts serving on 127.0.0.1 and returns the bound port; 0 binds a free one.
     */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            return this.port;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-wallpaper-api");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.createContext("/", this::handle);
        s.start();
        server = s;
        executor = pool;
        this.port = s.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            port = -1;
        }
    }

    /** The bound port, or -1 when stopped. */
    public synchronized int port() {
        return port;
    }

    /** The address to give the app as its wallpaper.api.url setting. */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The latest requests, oldest first, as "METHOD /path". */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** The current download count of an item, as insertCount.php returns it; -1 if unknown. */
    public long count(String type, String id) {
        Catalog.Table table = catalog.tableForCountType(type);
        JsonObject row = table == null ? null : table.find(id);
        return row == null ? -1 : catalog.count(table, row);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        WallpaperApiServer server = new WallpaperApiServer();
        int bound = server.start(port);
        System.out.println("stand-in wallpaper API on http://127.0.0.1:" + bound + "/ (data: "
                + server.files.describe() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            log(method + " " + path);
            String base = base(ex);
            if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()), method);
                return;
            }
            if (path.startsWith("/" + "ai/")) {
                aiRoute(ex, path.substring(1), method, base);
                return;
            }
            if (path.equals("/") || path.isEmpty()) {
                JsonObject index = new JsonObject();
                index.addProperty("status", "success");
                index.addProperty("message", "stand-in wallpaper API");
                index.addProperty("data", files.describe());
                json(ex, 200, index);
                return;
            }
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            if (endpoint.endsWith(".php")) {
                php(ex, endpoint, params(ex), base);
                return;
            }
            json(ex, 404, failed("unknown path " + path));
        } catch (RuntimeException e) {
            json(ex, 500, failed(e.toString()));
        } finally {
            ex.close();
        }
    }

    private void php(HttpExchange ex, String endpoint, Map<String, String> p, String base) throws IOException {
        switch (endpoint) {
            case "getCategory.php":
                json(ex, 200, p.containsKey("page")
                        ? catalog.page(catalog.categories, p, null, base)
                        : catalog.all(catalog.categories, p, base));
                return;
            case "getCategoryWiseWallpaper.php": {
                String cat = p.get("categoryid");
                json(ex, 200, catalog.page(catalog.wallpapers, p,
                        "500".equals(cat) ? Catalog::isPrivate : Catalog.equalsText("category_id", cat), base));
                return;
            }
            case "getHomeWallpaper.php":
                json(ex, 200, catalog.page(catalog.wallpapers, p, Catalog.flag("x_home"), base));
                return;
            case "getVIPWallpaper.php":
                json(ex, 200, catalog.page(catalog.wallpapers, p, Catalog::isPrivate, base));
                return;
            case "getSearchWallpaper.php": {
                String keyword = first(p, "searchkeyword", "keyword", "search");
                json(ex, 200, catalog.page(catalog.wallpapers, p, catalog.search(catalog.wallpapers, keyword), base));
                return;
            }
            case "getLiveWallpaper.php":
                json(ex, 200, catalog.page(catalog.live, p, null, base));
                return;
            case "getParallaxWallpaper.php":
                json(ex, 200, catalog.page(catalog.parallax, p, null, base));
                return;
            case "getDoubleWallpaper.php":
                json(ex, 200, catalog.page(catalog.doubles, p, null, base));
                return;
            case "getChargingAnimation.php":
                json(ex, 200, catalog.page(catalog.charging, p, null, base));
                return;
            case "getfeed.php":
                json(ex, 200, catalog.page(catalog.feed, p, null, base));
                return;
            case "insertCount.php":
                insertCount(ex, p);
                return;
            case "gettoken.php":
                json(ex, 200, ai.token(base));
                return;
            case "getstyle.php": {
                JsonElement styles = Catalog.absolute(catalog.styles, base);
                json(ex, 200, styles);
                return;
            }
            case "setfeed.php": {
                String prompt = p.get("prompt");
                String image = p.get("thumbnailUrl");
                if (prompt == null || prompt.trim().isEmpty() || image == null || image.trim().isEmpty()) {
                    json(ex, 200, failed("prompt and thumbnailUrl are required"));
                    return;
                }
                JsonObject row = catalog.addFeed(prompt.trim(), image.trim(), p.get("aspectRatio"), p.get("styleId"));
                JsonObject reply = new JsonObject();
                reply.addProperty("status", "success");
                reply.addProperty("message", "Feed added");
                reply.add("data", catalog.present(catalog.feed, row, base));
                json(ex, 200, reply);
                return;
            }
            default:
                json(ex, 404, failed("unknown endpoint " + endpoint));
        }
    }

    private void insertCount(HttpExchange ex, Map<String, String> p) throws IOException {
        Catalog.Table table = catalog.tableForCountType(p.get("type"));
        String id = first(p, "imageId", "id");
        JsonObject row = table == null ? null : table.find(id);
        if (row == null) {
            json(ex, 200, failed("unknown item " + p.get("type") + "/" + id));
            return;
        }
        long total = catalog.increment(table, row);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", "Count updated");
        reply.addProperty("count", String.valueOf(total));
        json(ex, 200, reply);
    }

    private void aiRoute(HttpExchange ex, String path, String method, String base) throws IOException {
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        Map<String, String> query = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        if ((trimmed.equals(AiTasks.BATCH_PATH) || trimmed.equals(AiTasks.TASKS_PATH)) && method.equals("POST")) {
            JsonObject request;
            try {
                JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                request = body.isJsonObject() ? body.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                request = null;
            }
            JsonObject task = ai.create(request);
            if (task == null) {
                json(ex, 400, failed("a TaskRequest with input_spec.prompt is required"));
            } else {
                json(ex, 200, task);
            }
            return;
        }
        if ((trimmed.equals(AiTasks.TASKS_PATH) || trimmed.equals(AiTasks.BATCH_PATH)) && method.equals("GET")) {
            json(ex, 200, ai.status(query.get("ids"), base));
            return;
        }
        json(ex, 404, failed("unknown task path /" + path));
    }

    private void media(HttpExchange ex, String relative, String method) throws IOException {
        byte[] body = relative.startsWith(AiTasks.GENERATED_PREFIX)
                ? ai.image(relative.substring(AiTasks.GENERATED_PREFIX.length()))
                : files.read("media/" + relative);
        if (body == null) {
            json(ex, 404, failed("no media " + relative));
            return;
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", contentType(relative));
        h.set("Accept-Ranges", "bytes");
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ends = range.substring(6).split("-", 2);
            try {
                if (ends[0].isEmpty()) {
                    from = Math.max(0, body.length - Integer.parseInt(ends[1].trim()));
                } else {
                    from = Integer.parseInt(ends[0].trim());
                    if (ends.length > 1 && !ends[1].trim().isEmpty()) {
                        to = Math.min(to, Integer.parseInt(ends[1].trim()));
                    }
                }
                if (from > to) {
                    h.set("Content-Range", "bytes */" + body.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                h.set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            } catch (NumberFormatException ignored) {
                from = 0;
                to = body.length - 1;
            }
        }
        int length = to - from + 1;
        if (method.equals("HEAD")) {
            h.set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body, from, length);
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    /** This server's address as the client reached it, so media URLs work from the client. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.trim().isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host.trim() + "/";
    }

    /** Query parameters and, for a form post, the form fields (a field wins over a query value). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null) {
                return p.get(k);
            }
        }
        return null;
    }

    private static JsonObject failed(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("message", message);
        return o;
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    private void log(String line) {
        synchronized (requestLog) {
            requestLog.addLast(line);
            while (requestLog.size() > LOG_KEEP) {
                requestLog.removeFirst();
            }
        }
        if (verbose) {
            System.err.println("[standin api] " + line);
        }
    }
}
