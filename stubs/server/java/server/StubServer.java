package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Stand-in for the shop's backend server (the real one can't be had): a small HTTP server on
 * 127.0.0.1 that serves the app's {@code /app/appServer/<page>.html?doAction=<name>} endpoints
 * from state kept in memory, seeded from the files in {@code stubs/server/data/seed}. Every host the app names is
 * sent here when the system property {@code ndcis.server} holds {@link #url()}.
 * Started in-process by the tests and the start; {@link #main} runs it by hand.
 */
public class StubServer {

    /** One endpoint: computes the reply from the request and the state. */
    public interface Endpoint {
        Object handle(Req req) throws Exception;
    }

    /** A request as the endpoints see it: page, doAction, the form/query/JSON fields, session. */
    public static class Req {
        public String page;
        public String action;
        public final Map<String, String> params = new HashMap<>();
        /** the "NAME=value" session the app sends back in its cookie headers, or "" */
        public String session = "";

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A reply whose HTTP headers an endpoint sets (e.g. the session cookie at login). */
    public static class Reply {
        final Object body;
        final Map<String, String> headers = new HashMap<>();

        public Reply(Object body) {
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    public final State state;

    private StubServer(int port) throws IOException {
        state = State.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Account.register(this);
        Browse.register(this);
        Product.register(this);
        Cart.register(this);
        Checkout.register(this);
        Orders.register(this);
        Addresses.register(this);
        Delivery.register(this);
        Leads.register(this);
        Messages.register(this);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves {@code <page>.html?doAction=<action>}; action "" is the page without doAction. */
    public void on(String page, String action, Endpoint endpoint) {
        endpoints.put(page + "?" + action, endpoint);
    }

    /** the endpoint serving page + action, null if none: one page's answer asked by another */
    Endpoint endpoint(String page, String action) {
        return endpoints.get(page + "?" + action);
    }

    // ---- reply envelopes ----

    /** GCallBack's envelope: status 0, the result. */
    public static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("desc", "");
        m.put("result", result);
        return m;
    }

    /** status 1 with the text the screens show. */
    public static Map<String, Object> fail(String desc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("desc", desc);
        return m;
    }

    /** GPageCallBack's envelope (BaseResultHasPageEntity): int status, page, result list. */
    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        Map<String, Object> m = ok(slice(all, pageNo, pageSize));
        m.put("page", pageInfo(all.size(), pageNo, pageSize, false));
        return m;
    }

    /** GPageCallBackRL's envelope: status "0", result one object, page counts as strings. */
    public static Map<String, Object> pageRL(Object result, int total, int pageNo, int pageSize) {
        Map<String, Object> m = ok(result);
        m.put("status", "0");
        m.put("page", pageInfo(total, pageNo, pageSize, true));
        return m;
    }

    public static <T> List<T> slice(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize));
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static Map<String, Object> pageInfo(int total, int pageNo, int pageSize, boolean strings) {
        int pages = pageSize <= 0 ? 1 : Math.max(1, (total + pageSize - 1) / pageSize);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pageNo", Math.max(pageNo, 1));
        p.put("pageSize", pageSize);
        p.put("totalCount", total);
        p.put("totalPageCount", strings ? String.valueOf(pages) : pages);
        return p;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().endsWith(".html")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Object reply;
        Map<String, String> headers = new HashMap<>();
        try {
            Req req = parse(ex);
            Endpoint endpoint = endpoints.get(req.page + "?" + req.action);
            if (endpoint == null) {
                reply = fail("接口未提供: " + req.page + ".html?doAction=" + req.action);
            } else {
                synchronized (state) {
                    reply = endpoint.handle(req);
                }
            }
            if (reply instanceof Reply) {
                headers = ((Reply) reply).headers;
                reply = ((Reply) reply).body;
            }
        } catch (Exception e) {
            reply = fail("服务器错误: " + e);
        }
        byte[] out = (reply instanceof String ? (String) reply : new Gson().toJson(reply))
                .getBytes(StandardCharsets.UTF_8);
        for (Entry<String, String> h : headers.entrySet()) {
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        req.page = name.endsWith(".html") ? name.substring(0, name.length() - 5) : name;
        form(ex.getRequestURI().getRawQuery(), req.params);
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            JsonElement json = new JsonParser().parse(body);
            if (json.isJsonObject()) {
                for (Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    req.params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            }
        } else if (type != null && type.contains("multipart")) {
            multipart(body, req.params);
        } else {
            form(body, req.params);
        }
        req.action = req.params.containsKey("doAction") ? req.params.get("doAction") : "";
        String cookie = ex.getRequestHeaders().getFirst("cookie");
        req.session = cookie == null ? "" : cookie;
        return req;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    /** The text fields of a multipart/form-data body. */
    private static void multipart(String body, Map<String, String> into) {
        for (String part : body.split("\r\n--")) {
            int nameAt = part.indexOf("name=\"");
            int split = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || split < 0) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            into.put(name, part.substring(split + 4).replaceAll("\r\n$", ""));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in by hand: {@code StubServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + server.url()
                + "  (run the app with -Dndcis.server=" + server.url() + ")");
    }
}
