// A stand-in for the site's server, for tests and local runs; it is not the real server.
// One small HTTP server on the JDK's com.sun.net.httpserver. It answers the paths the app calls
// from a live JSON state that starts from seed.json and changes as calls ask.
// This file is the plumbing: state, seed, routing, parameters, envelope and session.
// The paths themselves are registered by the *Routes classes beside it, one class per area.
package sitestub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SiteServer {

    /** What a path does with a call: returns the reply's content, or throws Refused. */
    public interface Route {
        JsonElement answer(Call call);
    }

    /** A refusal by the server's rules: success false, the given code and msg. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(String msg) {
            this(1, msg);
        }

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form body), the signed-in account, the state. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final JsonObject state;
        public final SiteServer server;
        public String token;
        public JsonObject account;
        /** Extra top-level keys for the reply's envelope. */
        public final JsonObject envelope = new JsonObject();

        Call(SiteServer server) {
            this.server = server;
            this.state = server.state;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The parameter as an amount; refused when it is not a number. */
        public BigDecimal amount(String name) {
            try {
                return new BigDecimal(param(name));
            } catch (NumberFormatException e) {
                throw new Refused("金额格式不正确");
            }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private SiteServer(JsonObject state) {
        this.state = state;
        LobbyRoutes.register(this);
        MemberRoutes.register(this);
        PayRoutes.register(this);
        WalletRoutes.register(this);
        PromotionRoutes.register(this);
    }

    /** Starts the stand-in on 127.0.0.1 and a free port. */
    public static SiteServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            SiteServer server = new SiteServer(seed(base));
            server.http = http;
            server.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "site-stub");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(server.pool);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seed state; "{base}" in it stands for this server's own address (links, pages). */
    private static JsonObject seed(String base) throws IOException {
        String text;
        try (InputStream in = SiteServer.class.getResourceAsStream("/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    /** Puts the state back to the seed (same object), for tests that share one server. */
    public void reset() {
        try {
            JsonObject fresh = seed(baseUrl());
            synchronized (state) {
                state.keySet().clear();
                fresh.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The live state: tests read it and flip its switches (e.g. "maintenance"). */
    public JsonObject state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A path that anyone may call. */
    public void open(String path, Route route) {
        routes.put(path, route);
        needsSession.put(path, false);
    }

    /** A path that needs a signed-in caller. */
    public void member(String path, Route route) {
        routes.put(path, route);
        needsSession.put(path, true);
    }

    /** A web page that the app opens in a web view or a browser: a plain page with its title. */
    public void page(String path, String title) {
        pages.put(path, title);
    }

    /** Makes a new session for the account and returns its token. */
    public String newSession(String account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("sessions").addProperty(token, account);
        return token;
    }

    /** The next id from the state's counter. */
    public long nextId() {
        long id = state.get("nextId").getAsLong();
        state.addProperty("nextId", id + 1);
        return id;
    }

    /** The time now as the site writes it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static JsonPrimitive money(BigDecimal v) {
        return new JsonPrimitive(v.setScale(2, RoundingMode.HALF_UP));
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonElement reply;
        String path = ex.getRequestURI().getPath();
        String title = pages.get(path);
        // The pictures that the seed names: plain placeholders kept in stubs/img
        InputStream picture = path.startsWith("/img/") ? SiteServer.class.getResourceAsStream(path) : null;
        byte[] body;
        if (picture != null) {
            try (picture) {
                body = picture.readAllBytes();
            }
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else if (title != null) {
            body = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + ex.getRequestURI() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        } else {
            synchronized (state) {
                reply = answer(ex, path);
            }
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.sendResponseHeaders(routes.containsKey(path) || title != null || picture != null ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(HttpExchange ex, String path) throws IOException {
        JsonObject reply = new JsonObject();
        if (state.get("maintenance").getAsBoolean()) {
            reply.addProperty("success", false);
            reply.addProperty("code", 503);
            reply.addProperty("msg", state.get("maintenanceMsg").getAsString());
            reply.addProperty("maintenance", true);
            return reply;
        }
        Call call = new Call(this);
        parse(ex.getRequestURI().getRawQuery(), call.params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), call.params);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SESSION")) call.token = kv[1];
            }
        }
        JsonElement name = call.token == null ? null : state.getAsJsonObject("sessions").get(call.token);
        if (name != null) call.account = state.getAsJsonObject("accounts").getAsJsonObject(name.getAsString());
        if (call.account == null) call.token = null;

        Route route = routes.get(path);
        JsonObject failure = state.getAsJsonObject("failures").getAsJsonObject(path);
        try {
            if (route == null) throw new Refused(404, "没有这个接口: " + path);
            if (needsSession.get(path) && call.account == null) throw new Refused(0, "请先登录");
            // A test can make a path fail with its own code and msg (e.g. 544 for all_games).
            if (failure != null) throw new Refused(failure.get("code").getAsInt(), failure.get("msg").getAsString());
            JsonElement content = route.answer(call);
            reply.addProperty("success", true);
            reply.addProperty("msg", "");
            reply.addProperty("code", 0);
            if (content != null) reply.add("content", content);
        } catch (Refused r) {
            reply.addProperty("success", false);
            reply.addProperty("msg", r.getMessage());
            reply.addProperty("code", r.code);
        }
        reply.addProperty("accessToken", call.token == null ? "" : call.token);
        for (Map.Entry<String, JsonElement> e : call.envelope.entrySet()) reply.add(e.getKey(), e.getValue());
        return reply;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }
}
