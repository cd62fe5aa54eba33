// Stand-in for the app's backend: one request and its answer, as the handlers of the stand-in server see them.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class Exchange {

    /** The header the device SDK sends its API key in. */
    static final String SDK_API_KEY = "x-ralvonia-api-key";

    private final HttpExchange http;
    private final Map<String, String> query = new HashMap<>();

    Exchange(HttpExchange http) {
        this.http = http;
        String raw = http.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.putIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    String method() {
        return http.getRequestMethod();
    }

    String path() {
        return http.getRequestURI().getPath();
    }

    /** The path below the given prefix, e.g. "GMRRaw/a.zip" for "/uploads/" on "/uploads/GMRRaw/a.zip". */
    String below(String prefix) {
        return path().substring(prefix.length());
    }

    /** The query parameter's value, or null when absent. */
    String query(String name) {
        return query.get(name);
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    byte[] body() throws IOException {
        return http.getRequestBody().readAllBytes();
    }

    JsonObject jsonBody() throws IOException {
        return JsonParser.parseString(new String(body(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** True when the request carries one of the keys; otherwise answers 401 and returns false. */
    boolean hasKey(String header, Set<String> keys) throws IOException {
        if (keys.contains(header(header))) {
            return true;
        }
        error(401, "missing or unknown " + header);
        return false;
    }

    /** Sets a header of the answer (before it is sent). */
    void setHeader(String name, String value) {
        http.getResponseHeaders().set(name, value);
    }

    void send(int code, byte[] body, String contentType) throws IOException {
        http.getResponseHeaders().set("Content-Type", contentType);
        http.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(body);
        }
    }

    void json(int code, JsonElement body) throws IOException {
        send(code, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    void error(int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        json(code, body);
    }

    void close() {
        http.close();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
