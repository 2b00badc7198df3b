// Stand-in for the house-ad server of com.dortalor (not reachable here).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the house-ad server (not reachable here), on 127.0.0.1: the location endpoint
 * names this server as the ad server. The bid endpoint reads the request (its JSON in Base64, as
 * the SDK sends it without the native cipher) and answers a unit that the data file
 * house-ads.json names with its placeholder ad, in the same form: a web ad whose content is the
 * unit's HTML file, or a VAST answer whose clip is one of the placeholder media, served under
 * media/; any other unit gets "no ad" (204). The bid notice is taken (200).
 */
public final class HouseAdServer implements AutoCloseable {

    /** One request the server received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String contentType;
        public final String body;

        Request(String method, String path, String contentType, String body) {
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final DataFiles data;

    public HouseAdServer() throws IOException {
        this(0);
    }

    /** Port 0 takes any free port. */
    public HouseAdServer(int port) throws IOException {
        data = DataFiles.locate();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(exchange.getRequestMethod(), path,
                exchange.getRequestHeaders().getFirst("Content-Type"), body));
        if (path.equals("/api/v1/location-url/location")) {
            send(exchange, 200, "application/json", "{\"message\":\"ok\",\"data\":\"" + baseUrl() + "\"}");
        } else if (path.equals("/api/v1/bid")) {
            String answer = bid(body);
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else {
                send(exchange, 200, "text/plain", answer);
            }
        } else if (path.equals("/api/v1/bid/notice")) {
            send(exchange, 200, "text/plain", "ok");
        } else if (path.startsWith("/media/") && data.read(path.substring(1)) != null) {
            send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", data.read(path.substring(1)));
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** The answer to a bid request body: the unit's ad (its JSON in Base64), or null for no ad. */
    private String bid(String body) throws IOException {
        String unit;
        try {
            JsonObject request = JsonParser.parseString(
                    new String(Base64.getDecoder().decode(body.trim()), StandardCharsets.UTF_8)).getAsJsonObject();
            unit = request.has("adunit") ? request.get("adunit").getAsString() : "";
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject file = data.readJson("house-ads.json");
        JsonObject units = file.getAsJsonObject("units");
        if (!units.has(unit)) {
            return null;
        }
        JsonObject spec = units.getAsJsonObject(unit);
        boolean video = "VIDEO".equals(spec.get("typeAds").getAsString());
        String content;
        if (video) {
            content = vast(spec);
        } else {
            byte[] page = data.read(spec.get("page").getAsString());
            if (page == null) {
                throw new IOException("missing house-ad page " + spec.get("page").getAsString());
            }
            content = new String(page, StandardCharsets.UTF_8);
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject ad = new JsonObject();
        ad.addProperty("id", spec.get("id").getAsString());
        ad.addProperty("network", file.get("network").getAsString());
        ad.addProperty("format", spec.get("format").getAsString());
        ad.addProperty("content", content);
        ad.addProperty("price", spec.get("price").getAsDouble());
        ad.addProperty("typeAds", spec.get("typeAds").getAsString());
        ad.add("impressiontracker", new JsonArray());
        ad.add("clicktracker", new JsonArray());
        ad.addProperty("createdAt", utc.format(new Date()));
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "ok");
        answer.add("data", ad);
        return Base64.getEncoder().encodeToString(answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A VAST 3.0 inline linear ad playing the unit's clip from this server. */
    private String vast(JsonObject spec) {
        return "<VAST version=\"3.0\"><Ad id=\"" + spec.get("id").getAsString() + "\"><InLine>"
                + "<AdSystem>house</AdSystem><AdTitle>House video</AdTitle>"
                + "<Creatives><Creative><Linear><Duration>" + spec.get("duration").getAsString() + "</Duration>"
                + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\""
                + spec.get("width").getAsInt() + "\" height=\"" + spec.get("height").getAsInt() + "\">"
                + baseUrl() + spec.get("clip").getAsString() + "</MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public Request find(String path) {
        for (Request r : requests) {
            if (r.path.equals(path)) return r;
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
