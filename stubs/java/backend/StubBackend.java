// Stand-in for the app's backend, which can't be had: a small HTTP server on a loopback port that
// answers each request from a data file under stubs/data (the request path plus ".json"; a path
// whose last segment has an extension, such as a book's .pdf, is served as that file itself; a path
// without a file answers 404). The app reaches it through its API host setting (R.string.api_host,
// R.integer.api_port). The start command and the tests start it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubBackend implements AutoCloseable {
    /** The port the app's api_port resource names. */
    public static final int DEFAULT_PORT = 18480;

    private final HttpServer server;
    private final File dataDir;
    /** "METHOD /path" of every request served, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StubBackend(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts a server on port that serves the files under dataDir. */
    public static StubBackend start(File dataDir, int port) throws IOException {
        StubBackend backend = new StubBackend(dataDir, port);
        backend.server.start();
        return backend;
    }

    /** Starts on the default port, serving stubs/data (or the directory the stub.data property names). */
    public static StubBackend start() throws IOException {
        return start(new File(System.getProperty("stub.data", "stubs/data")), DEFAULT_PORT);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        File file = resolve(path);
        if (file == null) {
            byte[] message = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(404, message.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(message);
            }
            return;
        }
        byte[] content = Files.readAllBytes(file.toPath());
        String name = file.getName();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8"
            : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** The data file for path, or null; paths that leave the data directory have none. */
    private File resolve(String path) throws IOException {
        String relative = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (relative.isEmpty()) {
            return null;
        }
        String last = relative.substring(relative.lastIndexOf('/') + 1);
        File file = new File(dataDir, last.contains(".") ? relative : relative + ".json").getCanonicalFile();
        if (!file.getPath().startsWith(dataDir.getCanonicalPath() + File.separator) || !file.isFile()) {
            return null;
        }
        return file;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StubBackend backend = start();
        System.out.println("stub backend on port " + backend.port());
        Thread.currentThread().join();
    }
}
