/* Stand-in for the app's backend, used by tests: a small HTTP server on 127.0.0.1 answering the
   ApiService endpoints with the app's envelope {status, resultCode, resultObject, message, traceId,
   requestToken}. State (accounts, sessions, push tokens, language packs) lives in memory and every
   answer is computed from the request and that state. To add an endpoint: route(method, path, handler)
   in the constructor (or in the area's own register method, as LanguagePacks does). */
package com.cyvidex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    /** One endpoint: answers a request with an envelope (ok/fail/page) or a {@link Raw} body. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A non-JSON answer, such as a language pack file. */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** An FCM token as the app saved it; userCode is null when it was saved without a session. */
    public static final class PushToken {
        public final String userCode;
        public final String authToken;

        PushToken(String userCode, String authToken) {
            this.userCode = userCode;
            this.authToken = authToken;
        }
    }

    public static final String CODE_TOKEN_INVALID = "00018";
    public static final String CODE_BAD_PARAM = "3001";

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    // "METHOD path" -> handler; a path ending in "/*" matches everything below it.
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final List<PushToken> pushTokens = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextUser = new AtomicInteger(1);
    private final LanguagePacks languagePacks = new LanguagePacks();
    private HttpServer server;

    private volatile Map<String, Object> latestRelease;

    public StubServer() {
        languagePacks.register(this);
        PrintRoutes.register(this);
        PayRoutes.register(this);
        ExpressRoutes.register(this);
        ComplaintRoutes.register(this);
        DataReviewRoutes.register(this);
        StorageRoutes.register(this);
        LoginRoutes.register(this);
        OrdersRoutes.register(this);
        MessageRoutes.register(this);
        WalletRoutes.register(this);
        AccountRoutes.register(this);
        AddressRoutes.register(this);

        // Sign-in: the login endpoints (ucenter/cyvidex/login, noPswLogin, emailLogin) are in LoginRoutes;
        // they check the account and answer the token of signIn(userCode).

        route("GET", "flash/client/getInfo", r -> ok(r.requireUser()));

        // The newest published release of the app, or none (null) before a test publishes one.
        route("GET", "hermes/res/appVersion/getLastVersion", r -> {
            Map<String, Object> release = latestRelease;
            if (release == null) {
                return ok(null);
            }
            Map<String, Object> info = new LinkedHashMap<>(release);
            info.put("downloadUrl", r.selfUrl() + "download/app-" + release.get("versionName") + ".apk");
            return ok(info);
        });

        route("DELETE", "ucenter/system/logout", r -> {
            r.requireUser();
            sessions.remove(r.bearerToken());
            return ok(true);
        });

        route("POST", "flash/push/fcm/save", r -> {
            String token = r.param("authToken");
            if (token == null || token.isEmpty()) {
                return fail(CODE_BAD_PARAM, "authToken is empty");
            }
            User user = r.bearerToken() == null ? null : r.requireUser();
            String userCode = user == null ? null : user.userCode;
            pushTokens.removeIf(t -> t.authToken.equals(token));
            pushTokens.add(new PushToken(userCode, token));
            return ok(null);
        });
    }

    // ---- lifecycle -------------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = a free port) and returns this. */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- test hooks --------------------------------------------------------------------------------

    /** Creates an account; country is the app's three-letter code (MEX, KSA, UAE, MAS). */
    public User addUser(String mobile, String email, String password, String country) {
        User user = new User(String.format("CU%06d", nextUser.getAndIncrement()), mobile, email, password, country);
        users.put(user.userCode, user);
        return user;
    }

    public User user(String userCode) {
        return users.get(userCode);
    }

    /** The account with this mobile number (or email below), or null. */
    public User userByMobile(String mobile) {
        return users.values().stream().filter(u -> mobile != null && mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    public User userByEmail(String email) {
        return users.values().stream().filter(u -> email != null && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    /** Deletes the account with its sessions and push tokens. */
    public void removeUser(String userCode) {
        users.remove(userCode);
        sessions.values().removeIf(userCode::equals);
        forgetPushTokens(userCode);
    }

    /** Drops the push tokens saved by the account (push logout). */
    public void forgetPushTokens(String userCode) {
        pushTokens.removeIf(t -> userCode.equals(t.userCode));
    }

    /** Opens a session for the account and returns its access token (sent as "Bearer <token>"). */
    public String signIn(String userCode) {
        if (!users.containsKey(userCode)) {
            throw new IllegalArgumentException("No user " + userCode);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, userCode);
        return token;
    }

    public boolean isSignedIn(String token) {
        return token != null && sessions.containsKey(token);
    }

    public List<PushToken> pushTokens() {
        return Collections.unmodifiableList(new ArrayList<>(pushTokens));
    }

    /** Publishes a release: getLastVersion answers it from now on. */
    public void publishRelease(String versionName, String desc, boolean force) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("versionName", versionName);
        release.put("desc", desc);
        release.put("force", force);
        latestRelease = release;
    }

    public LanguagePacks languagePacks() {
        return languagePacks;
    }

    /** The account of a session token, or null. */
    User userOfToken(String token) {
        String userCode = token == null ? null : sessions.get(token);
        return userCode == null ? null : users.get(userCode);
    }

    // ---- routing and answers ---------------------------------------------------------------------

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private Handler find(String method, String path) {
        Handler handler = routes.get(method + " " + path);
        for (int i = path.lastIndexOf('/'); handler == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            handler = routes.get(method + " " + path.substring(0, i) + "/*");
        }
        return handler != null ? handler : routes.get(method + " *");
    }

    /** The first of [rows] whose [key] holds [value], or null. */
    public static Map<String, Object> first(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> row : rows) {
            if (row.get(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose [key] holds [value], in their order. */
    public static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (row.get(key).equals(value)) {
                list.add(row);
            }
        }
        return list;
    }

    public static Map<String, Object> ok(Object resultObject) {
        return envelope("success", "1", resultObject, "success");
    }

    public static Map<String, Object> fail(String resultCode, String message) {
        return envelope("fail", resultCode, null, message);
    }

    /** One page (1-based) of list, as resultObject {results, pagination{currentPage, showCount, totalResult}}. */
    public static Map<String, Object> page(List<?> list, int currentPage, int showCount) {
        int from = Math.min(list.size(), Math.max(0, (currentPage - 1) * showCount));
        int to = Math.min(list.size(), from + Math.max(0, showCount));
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("currentPage", currentPage);
        pagination.put("showCount", showCount);
        pagination.put("totalResult", list.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("results", new ArrayList<>(list.subList(from, to)));
        result.put("pagination", pagination);
        return ok(result);
    }

    private static Map<String, Object> envelope(String status, String resultCode, Object resultObject, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("resultCode", resultCode);
        body.put("resultObject", resultObject);
        body.put("message", message);
        body.put("traceId", UUID.randomUUID().toString().replace("-", ""));
        body.put("requestToken", UUID.randomUUID().toString());
        return body;
    }

    /** Thrown by a handler to answer with fail(code, message). */
    public static final class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(this, exchange);
            Handler handler = find(exchange.getRequestMethod(), request.path);
            Object answer;
            int status = 200;
            if (handler == null) {
                status = 404;
                answer = fail("404", "No route " + exchange.getRequestMethod() + " " + request.path);
            } else {
                try {
                    answer = handler.handle(request);
                } catch (Failure f) {
                    answer = fail(f.code, f.getMessage());
                }
            }
            if (answer instanceof Raw) {
                send(exchange, ((Raw) answer).status, ((Raw) answer).contentType, ((Raw) answer).body);
            } else {
                send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "application/json; charset=utf-8",
                    gson.toJson(fail("5000", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
