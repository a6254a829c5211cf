package paybox.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on
 * 127.0.0.1 (JDK HttpServer, Gson) that keeps its state in memory and answers the endpoints the
 * app's jobs call, in the shape of the app's beans. Replies carry `status` (200 success, 101 when
 * the token is missing or unknown), `message` and `data`.
 */
public class Backend {

    /** A reply that is not a success. */
    public static class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One endpoint: turns a request into the reply's data, or throws a Refusal. */
    public interface Route {
        Object handle(Request request);
    }

    /** A request's form fields and query parameters, in one map. */
    public class Request {
        final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The user of the token sent, or a 101 refusal. */
        public Data.User user() {
            Data.User user = data.tokens.get(get("token"));
            if (user == null) {
                throw new Refusal(101, "请先登录");
            }
            return user;
        }
    }

    /** Every picture the catalogue names: a 1x1 grey PNG. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPYu3cvAARyAji4ckwGAAAAAElFTkSuQmCC");

    public final Data data = new Data();
    Catalog catalog;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> bare = new HashMap<>();
    private final Map<String, Route> pages = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        UserRoutes.install(this);
        HomeRoutes.install(this);
        FindRoutes.install(this);
        WalletRoutes.install(this);
        BankRoutes.install(this);
        BillRoutes.install(this);
        TicketRoutes.install(this);
        StoreRoutes.install(this);
        MineRoutes.install(this);
        server.start();
    }

    /** Starts a backend on a free port of this machine. */
    public static Backend start() throws IOException {
        return new Backend(0);
    }

    /** The url of a catalogue picture, served by this backend. */
    String picture(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** An endpoint that replies {status, message, data}. */
    void on(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * An endpoint whose bean carries its own status and message: the route's map is the whole
     * reply, and status 200 with "success" are added to it.
     */
    void onBare(String path, Route route) {
        routes.put(path, route);
        bare.put(path, true);
    }

    /**
     * A web page the app opens from a link: its route answers the page's HTML for the path itself
     * or one below it, whose last part it reads as "id" (".../aid/105").
     */
    void page(String path, Route route) {
        pages.put(path, route);
    }

    /** A plain HTML page with a title and its paragraphs. */
    static String html(String title, String... paragraphs) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (String paragraph : paragraphs) {
            page.append("<p>").append(paragraph).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    /** A JSON object from name, value pairs. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        if (path.startsWith("download/")) {
            send(exchange, 200, "application/vnd.android.package-archive",
                    ("paybox " + data.latestVersion).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("img/")) {
            send(exchange, 200, "image/png", PICTURE);
            return;
        }
        String pagePath = path.contains("/") && !pages.containsKey(path) ? path.substring(0, path.lastIndexOf('/')) : path;
        if (pages.containsKey(pagePath)) {
            if (!pagePath.equals(path)) {
                params.put("id", path.substring(pagePath.length() + 1));
            }
            int status = 200;
            String html;
            try {
                synchronized (data) {
                    html = (String) pages.get(pagePath).handle(new Request(params));
                }
            } catch (Refusal refusal) {
                status = 404;
                html = html(refusal.getMessage());
            }
            send(exchange, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Route route = routes.get(path);
        Object reply;
        int code = 200;
        if (route == null) {
            code = 404;
            reply = obj("status", 404, "message", "no such endpoint: " + path);
        } else {
            try {
                Object result;
                synchronized (data) {
                    result = route.handle(new Request(params));
                }
                if (bare.containsKey(path)) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> whole = new LinkedHashMap<>((Map<String, Object>) result);
                    whole.putIfAbsent("status", 200);
                    whole.putIfAbsent("message", "success");
                    reply = whole;
                } else {
                    reply = obj("status", 200, "message", "success", "data", result);
                }
            } catch (Refusal refusal) {
                reply = obj("status", refusal.status, "message", refusal.getMessage());
            }
        }
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(name), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
