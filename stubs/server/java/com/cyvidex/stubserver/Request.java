/* Stand-in for the app's backend, used by tests: one request as a handler reads it (path, query,
   form or JSON body, Bearer token and its account). */
package com.cyvidex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    private final StubServer server;
    private final HttpExchange exchange;
    /** Path without the leading "/", e.g. "flash/client/getInfo". */
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form = new LinkedHashMap<>();
    /** The JSON body when the app sent one, else null. */
    public final JsonElement json;
    public final String bodyText;
    public final byte[] bodyBytes;

    Request(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        this.query = decode(exchange.getRequestURI().getRawQuery());
        this.bodyBytes = exchange.getRequestBody().readAllBytes();
        this.bodyText = new String(bodyBytes, StandardCharsets.UTF_8);
        String type = String.valueOf(header("Content-Type"));
        if (type.contains("application/x-www-form-urlencoded")) {
            form.putAll(decode(bodyText));
        }
        this.json = type.contains("json") && !bodyText.isBlank() ? JsonParser.parseString(bodyText) : null;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A parameter from the query, the form body or a top-level field of the JSON body, in that order. */
    /** A whole-number parameter ([fallback] when absent); one that is not a number is refused. */
    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StubServer.Failure(StubServer.CODE_BAD_PARAM, name + " is not a number");
        }
    }

    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.isJsonObject()) {
            JsonElement value = ((JsonObject) json).get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return null;
    }

    /** The JSON body read as the given class. */
    public <T> T body(Class<T> type) {
        return server.gson.fromJson(json, type);
    }

    /** "http://host:port/" as the app addressed this server (Host header). */
    public String selfUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + server.port()) + "/";
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    public String bearerToken() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** The signed-in account, or null. */
    public User user() {
        return server.userOfToken(bearerToken());
    }

    /** The signed-in account; without one the handler answers fail 00018 "Token invalid". */
    public User requireUser() {
        User user = user();
        if (user == null) {
            throw new StubServer.Failure(StubServer.CODE_TOKEN_INVALID, "Token invalid");
        }
        return user;
    }
}
