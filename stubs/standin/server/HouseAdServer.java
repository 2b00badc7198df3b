// Stand-in for the house-ad server of com.dortalor (not reachable here).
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
 * Stand-in for the house-ad server (not reachable here), on 127.0.0.1: the location endpoint
 * names this server as the ad server; the bid endpoint answers "no ad" (204), or, when an opaque
 * answer is set, 200 with that text (which only the native cipher could open).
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
    public volatile String bidAnswer;

    public HouseAdServer() throws IOException {
        this(0);
    }

    /** Port 0 takes any free port. */
    public HouseAdServer(int port) throws IOException {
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
        } else if (path.startsWith("/api/v1/bid")) {
            String answer = bidAnswer;
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else {
                send(exchange, 200, "text/plain", answer);
            }
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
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
