// Stand-in for the Tormera reward SDK's server (manifest and analytics; not reachable here).
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tormera server, on 127.0.0.1. The SDK finds it through the setting
 * tormera.server.url (ad.widget.show.TormeraEndpoints; default http://127.0.0.1:8092/).
 * <ul>
 * <li>GET api/v1/manifest: the manifest of the data file tormera-manifest.json, with "{base}"
 * replaced by this server's address ({@link #manifestOverride} instead when set); {@link #manifestStatus}
 * other than 200 answers that status.</li>
 * <li>GET media/...: the placeholder media of the data folder (the ads' creatives).</li>
 * <li>POST api/v1/analytics/: takes an analytics batch (200).</li>
 * <li>track/...: tracker URLs (200).</li>
 * </ul>
 * Every request is kept in {@link #requests}. Start it with {@code new TormeraServer(0)} (any
 * free port) or {@code java standin.server.TormeraServer [port]}.
 */
public final class TormeraServer implements AutoCloseable {

    /** One request the server received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String apiKey;
        public final String body;

        Request(String method, String path, String query, String apiKey, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.apiKey = apiKey;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public volatile int manifestStatus = 200;
    /** When set, served instead of the data file (with "{base}" replaced likewise). */
    public volatile String manifestOverride;
    private final HttpServer server;
    private final DataFiles data;

    public TormeraServer(int port) throws IOException {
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
        requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(),
                exchange.getRequestHeaders().getFirst("apiKey"), body));
        if (path.equals("/api/v1/manifest")) {
            if (manifestStatus != 200) {
                send(exchange, manifestStatus, "text/plain", "manifest unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String override = manifestOverride;
            String raw = override != null ? override
                    : new String(data.read("tormera-manifest.json"), StandardCharsets.UTF_8);
            String text = raw.replace("{base}", baseUrl());
            send(exchange, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/media/")) {
            byte[] bytes = data.read(path.substring(1));
            if (bytes == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/octet-stream", bytes);
            }
        } else if (path.equals("/api/v1/analytics/") || path.startsWith("/track/")) {
            send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The requests made to [path]. */
    public List<Request> to(String path) {
        List<Request> found = new CopyOnWriteArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(path)) found.add(r);
        }
        return found;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TormeraServer server = new TormeraServer(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
        System.out.println("Tormera stand-in at " + server.baseUrl());
    }
}
