// Stand-in for the app's backend, which can't be had: a small HTTP server on a loopback port that
// answers each request from the data files of a directory and keeps there what the app changes
// (the rules: README, "The backend stand-in"). The app reaches it through its API host setting
// (R.string.api_host, R.integer.api_port). The start command and the tests start it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubBackend implements AutoCloseable {
    /** The port the app's api_port resource names. */
    public static final int DEFAULT_PORT = 18480;

    private static final String FAVORITES = "api/favorite";
    private static final String FAVORITE_LISTS = "api/tab/favorite";
    private static final String COUPON_LISTS = "api/tab/coupon";

    private final HttpServer server;
    private final File dataDir;
    /** "METHOD /path" of every request served, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StubBackend(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts a server on port that serves, and changes, the files under dataDir. */
    public static StubBackend start(File dataDir, int port) throws IOException {
        StubBackend backend = new StubBackend(dataDir, port);
        backend.server.start();
        return backend;
    }

    /**
     * Starts on the default port, serving a temp copy of stubs/data (or of the directory the
     * stub.data property names), so the app's changes never reach the data files themselves.
     */
    public static StubBackend start() throws IOException {
        File source = new File(System.getProperty("stub.data", "stubs/data")).getCanonicalFile();
        File copy = Files.createTempDirectory("stub-data").toFile();
        try (var paths = Files.walk(source.toPath())) {
            for (var from : (Iterable<java.nio.file.Path>) paths::iterator) {
                var to = copy.toPath().resolve(source.toPath().relativize(from).toString());
                if (Files.isDirectory(from)) Files.createDirectories(to); else Files.copy(from, to);
            }
        }
        return start(copy, DEFAULT_PORT);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(method + " " + path);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String relative = path.replaceAll("^/+", "").replaceAll("/+$", "");
        Object answer;
        synchronized (this) {
            answer = answer(method, relative, query == null ? "" : query, body, exchange.getRequestHeaders().getFirst("Content-Type"));
        }
        if (answer == null) {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        } else if (answer instanceof File file) {
            String name = file.getName();
            send(exchange, 200, name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** The answer to a request: a data file, a JSON text, or null for 404. */
    private Object answer(String method, String path, String query, byte[] body, String type) throws IOException {
        if (path.startsWith(FAVORITES + "/") && path.indexOf('/', FAVORITES.length() + 1) < 0
            && (method.equals("POST") || method.equals("DELETE"))) {
            return setFavorite(path.substring(FAVORITES.length() + 1), method.equals("POST"));
        }
        boolean posting = method.equals("POST") || method.equals("PUT");
        if (posting && path.endsWith("/use")) {
            String coupon = path.substring(0, path.length() - "/use".length());
            JsonElement json = read(coupon);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has("feed")
                && json.getAsJsonObject().getAsJsonObject("feed").has("use_limit")) {
                return useCoupon(coupon, json.getAsJsonObject());
            }
        }
        File file = posting ? blockData(path, body, type) : null;
        if (file == null) {
            file = resolve(path, query);
        }
        if (file == null) {
            return null;
        }
        String word = parameters(query).get("q");
        if (!file.getName().endsWith(".json") || !posting && (word == null || word.isEmpty())) {
            return file;
        }
        JsonElement json = JsonParser.parseString(Files.readString(file.toPath()));
        if (posting) {
            if (!json.isJsonArray()) {
                return file;
            }
            JsonObject record = record(body, type);
            json.getAsJsonArray().add(record);
            Files.writeString(file.toPath(), json.toString());
            return record;
        }
        filter(json, word.toLowerCase(Locale.ROOT));
        return json;
    }

    /**
     * The data file of path: with a query, "path?query.json" (the query as sent) where there is one;
     * else "path.json", or path itself where its last segment has an extension. Null where no file
     * is, or where the path leaves the data directory.
     */
    private File resolve(String path, String query) throws IOException {
        if (path.isEmpty()) {
            return null;
        }
        if (!query.isEmpty()) {
            File exact = inside(path + "?" + query + ".json");
            if (exact != null) {
                return exact;
            }
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        return inside(last.contains(".") ? path : path + ".json");
    }

    /** The data file "path/<page_id>/<block_id>.json" of a posted body's page and block, where there is one. */
    private File blockData(String path, byte[] body, String type) throws IOException {
        JsonObject request = record(body, type);
        if (!request.has("page_id") || !request.has("block_id")) {
            return null;
        }
        return inside(path + "/" + request.get("page_id").getAsString() + "/" + request.get("block_id").getAsString() + ".json");
    }

    private File inside(String name) throws IOException {
        File file = new File(dataDir, name).getCanonicalFile();
        return file.getPath().startsWith(dataDir.getPath() + File.separator) && file.isFile() ? file : null;
    }

    /** The JSON of path's data file, or null. */
    private JsonElement read(String path) throws IOException {
        File file = inside(path + ".json");
        return file == null ? null : JsonParser.parseString(Files.readString(file.toPath()));
    }

    private void write(String path, JsonElement json) throws IOException {
        Files.writeString(new File(dataDir, path + ".json").toPath(), new Gson().toJson(json));
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            parameters.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return parameters;
    }

    /** Keeps, in each list of objects at the top of json or under its feed, the items that hold word. */
    private static void filter(JsonElement json, String word) {
        if (!json.isJsonObject()) return;
        JsonObject top = json.getAsJsonObject();
        for (JsonObject holder : top.has("feed") && top.get("feed").isJsonObject()
            ? List.of(top, top.getAsJsonObject("feed")) : List.of(top)) {
            for (Map.Entry<String, JsonElement> member : holder.entrySet()) {
                if (!member.getValue().isJsonArray()) continue;
                JsonArray kept = new JsonArray();
                for (JsonElement item : member.getValue().getAsJsonArray()) {
                    if (!item.isJsonObject() || holds(item, word)) kept.add(item);
                }
                member.setValue(kept);
            }
        }
    }

    private static boolean holds(JsonElement json, String word) {
        if (json.isJsonPrimitive()) return json.getAsString().toLowerCase(Locale.ROOT).contains(word);
        if (json.isJsonArray()) {
            for (JsonElement item : json.getAsJsonArray()) if (holds(item, word)) return true;
        }
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) if (holds(member.getValue(), word)) return true;
        }
        return false;
    }

    /** A posted body as one object: a JSON object as it is, form fields as members. */
    private static JsonObject record(byte[] body, String type) {
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) return json.getAsJsonObject();
        }
        JsonObject record = new JsonObject();
        parameters(text).forEach(record::addProperty);
        return record;
    }

    /**
     * Saves (or removes) a favourite: its id in api/favorite.json, and its item (api/favorite/<id>.json)
     * in the entries of the favourite lists. An id without an item is refused (404).
     */
    private Object setFavorite(String id, boolean saved) throws IOException {
        JsonElement item = read(FAVORITES + "/" + id);
        if (item == null) {
            return null;
        }
        JsonElement ids = read(FAVORITES);
        JsonObject store = ids != null && ids.isJsonObject() ? ids.getAsJsonObject() : new JsonObject();
        if (saved) store.addProperty(id, true); else store.remove(id);
        write(FAVORITES, store);
        File[] lists = new File(dataDir, FAVORITE_LISTS).listFiles((dir, name) -> name.endsWith(".json"));
        for (File list : lists == null ? new File[0] : lists) {
            JsonObject json = JsonParser.parseString(Files.readString(list.toPath())).getAsJsonObject();
            JsonObject feed = json.getAsJsonObject("feed");
            JsonArray entries = new JsonArray();
            for (JsonElement entry : feed.has("entry") ? feed.getAsJsonArray("entry") : new JsonArray()) {
                if (!id.equals(idOf(entry))) entries.add(entry);
            }
            if (saved && item.isJsonObject()) {
                JsonObject entry = item.getAsJsonObject().deepCopy();
                entry.addProperty("id", id);
                entries.add(entry);
            }
            feed.add("entry", entries);
            Files.writeString(list.toPath(), new Gson().toJson(json));
        }
        return new JsonObject();
    }

    /**
     * Uses the coupon whose detail is at path: refused ("error" and why) outside its dates or when
     * used as often as its limit allows (0: no limit); else its used_count goes up and its used_date
     * is now, in its detail and, once it is used up, in the coupon lists' entries of the same id.
     */
    private Object useCoupon(String path, JsonObject json) throws IOException {
        JsonObject feed = json.getAsJsonObject("feed");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        Date now = new Date();
        JsonObject answer = new JsonObject();
        boolean usedUp;
        try {
            boolean started = !feed.has("start_date") || feed.get("start_date").isJsonNull() || !format.parse(feed.get("start_date").getAsString()).after(now);
            boolean ended = feed.has("end_date") && !feed.get("end_date").isJsonNull() && format.parse(feed.get("end_date").getAsString()).before(now);
            int limit = feed.get("use_limit").getAsInt();
            int used = feed.has("used_count") ? feed.get("used_count").getAsInt() : 0;
            if (!started || ended) {
                answer.addProperty("status", "error");
                answer.addProperty("message", "This coupon is not valid now.");
                return answer;
            }
            if (limit > 0 && used >= limit) {
                answer.addProperty("status", "error");
                answer.addProperty("message", "This coupon has already been used.");
                return answer;
            }
            feed.addProperty("used_count", used + 1);
            usedUp = limit > 0 && used + 1 >= limit;
        } catch (java.text.ParseException | RuntimeException e) {
            throw new IOException("coupon " + path + ": " + e.getMessage(), e);
        }
        JsonPrimitive date = new JsonPrimitive(format.format(now));
        feed.add("used_date", date);
        write(path, json);
        File[] lists = new File(dataDir, COUPON_LISTS).listFiles((dir, name) -> name.endsWith(".json"));
        for (File list : lists == null || !usedUp ? new File[0] : lists) {
            JsonObject listJson = JsonParser.parseString(Files.readString(list.toPath())).getAsJsonObject();
            JsonObject listFeed = listJson.getAsJsonObject("feed");
            for (JsonElement entry : listFeed.has("entry") ? listFeed.getAsJsonArray("entry") : new JsonArray()) {
                if (idOf(feed).equals(idOf(entry))) {
                    entry.getAsJsonObject().add("used_date", date);
                }
            }
            Files.writeString(list.toPath(), new Gson().toJson(listJson));
        }
        answer.addProperty("status", "ok");
        answer.addProperty("message", "The coupon was used.");
        answer.add("used_date", date);
        return answer;
    }

    private static String idOf(JsonElement item) {
        JsonElement id = item.isJsonObject() ? item.getAsJsonObject().get("id") : null;
        return id == null || id.isJsonNull() ? "" : id.getAsString();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StubBackend backend = start();
        System.out.println("stub backend on port " + backend.port() + ", data in " + backend.dataDir);
        Thread.currentThread().join();
    }
}
