/** Stand-in for the app's content server (a WordPress REST API): serves the add-on list and the files it names on loopback. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer {
    public static final String LIST_PATH = "/wp-json/wp/v2/posts";
    public static final String FILES_PATH = "/files/";
    public static final int DEFAULT_PORT = 18765;

    // 0 answers normally; any other value is the status the list answers with.
    private static volatile int failStatus;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("content.port", DEFAULT_PORT);
        HttpServer server = start(port);
        System.out.println("Content server on " + base(server) + LIST_PATH + " (data " + dataDir().toAbsolutePath() + ")");
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext(LIST_PATH, exchange -> list(exchange, base));
        server.createContext(FILES_PATH, ContentServer::file);
        server.start();
        return server;
    }

    public static void stop(HttpServer server) {
        server.stop(0);
    }

    public static String base(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes the list answer this status (with an empty body) until reset(). */
    public static void failWith(int status) {
        failStatus = status;
    }

    public static void reset() {
        failStatus = 0;
    }

    /** The data folder: system property content.data, else stubs/server/data under the working directory. */
    public static Path dataDir() {
        return Paths.get(System.getProperty("content.data", "stubs/server/data"));
    }

    private static void list(HttpExchange exchange, String base) throws IOException {
        int status = failStatus;
        if (!exchange.getRequestURI().getPath().equals(LIST_PATH)) {
            answer(exchange, 404, "text/plain; charset=utf-8", "not found\n".getBytes(StandardCharsets.UTF_8));
        } else if (status != 0) {
            // A forced error has an empty body here, while WordPress answers errors with a JSON
            // object holding code, message and data.
            answer(exchange, status, "application/json; charset=utf-8", new byte[0]);
        } else {
            // Any query such as page or per_page is ignored and the whole file is sent, without
            // X-WP-Total or X-WP-TotalPages headers; WordPress pages this list, ten posts by
            // default, and sends those headers.
            String json = new String(Files.readAllBytes(dataDir().resolve("mods.json")), StandardCharsets.UTF_8);
            answer(exchange, 200, "application/json; charset=utf-8", json.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES_PATH.length());
        Path path = dataDir().resolve("files").resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(path)) {
            answer(exchange, 404, "text/plain; charset=utf-8", ("no such file: " + name + "\n").getBytes(StandardCharsets.UTF_8));
        } else {
            String type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
            answer(exchange, 200, type, Files.readAllBytes(path));
        }
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
