// Stand-in for the app's backend: the workout API (workout-api.example) — a signed-in account's workout uploads
// (atomic metrics: a session's kicks and player motions). Each post needs the OAuth server's bearer token and the
// HmacSHA256 signature of its body under the signing key its x-gmr-signature-id names; what it processed is kept in
// memory per account, and every answer carries an x-amzn-trace-id as the API's gateway adds one.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class WorkoutHandler {

    /** The signing keys by their id, and the signature scheme the API checks. */
    private static final Map<String, String> SIGNING_KEYS = Map.of("gmr-android", "YOUR_WORKOUT_SIGNING_KEY");
    private static final String SIGNATURE_VERSION = "1";

    private final OAuthHandler oauth;
    /** Account id to the workouts it uploaded, each {metaInformation, kicks, playerMotion} as processed, oldest first. */
    private final Map<String, List<JsonObject>> workouts = new ConcurrentHashMap<>();

    WorkoutHandler(OAuthHandler oauth) {
        this.oauth = oauth;
    }

    /**
     * POST atomic-metrics {metaInformation {tagId, sessionId, installationId}, kicks [...], playerMotion [...]}: 401
     * without a valid token or with an unknown signing key or scheme, 403 when the signature does not match the body;
     * otherwise the metrics with a timestamp are processed, the others returned as BAD_REQUEST errors.
     */
    void post(Exchange ex) throws IOException {
        ex.setHeader("x-amzn-trace-id", "Root=1-" + Long.toHexString(System.currentTimeMillis() / 1000) + "-"
                + UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        byte[] body = ex.body();
        String key = SIGNING_KEYS.get(ex.header("x-gmr-signature-id"));
        String token = ex.header("x-gmr-signature-token");
        if (key == null || token == null || !SIGNATURE_VERSION.equals(ex.header("x-gmr-signature-version"))) {
            error(ex, 401, "Unauthorized", "missing or unknown signature key or version");
            return;
        }
        if (!MessageDigest.isEqual(sign(key, body), decode(token))) {
            error(ex, 403, "Forbidden", "signature does not match the body");
            return;
        }
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject meta = request.getAsJsonObject("metaInformation");
        if (meta == null || !meta.has("tagId") || !meta.has("sessionId") || !meta.has("installationId")) {
            error(ex, 400, "Bad Request", "metaInformation incomplete");
            return;
        }
        JsonObject kicks = sort(request.getAsJsonArray("kicks"));
        JsonObject motions = sort(request.getAsJsonArray("playerMotion"));
        JsonObject stored = new JsonObject();
        stored.add("metaInformation", meta);
        stored.add("kicks", kicks.get("processed"));
        stored.add("playerMotion", motions.get("processed"));
        List<JsonObject> list = workouts.computeIfAbsent(account.id, id -> new ArrayList<>());
        synchronized (list) {
            list.add(stored);
        }
        JsonObject answer = new JsonObject();
        answer.add("kicks", kicks);
        answer.add("playerMotion", motions);
        ex.json(200, answer);
    }

    /** The workouts this account uploaded, oldest first. */
    List<JsonObject> of(String accountId) {
        List<JsonObject> list = workouts.get(accountId);
        if (list == null) {
            return List.of();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** {processed, errors}: a metric without a timestamp is a BAD_REQUEST error. */
    private static JsonObject sort(JsonArray metrics) {
        JsonArray processed = new JsonArray();
        JsonArray errors = new JsonArray();
        if (metrics != null) {
            for (JsonElement metric : metrics) {
                JsonElement timestamp = metric.getAsJsonObject().get("timestamp");
                if (timestamp != null && !timestamp.isJsonNull()) {
                    processed.add(metric);
                } else {
                    JsonObject error = new JsonObject();
                    error.addProperty("title", "Bad Request");
                    error.addProperty("detail", "timestamp missing");
                    error.addProperty("code", "BAD_REQUEST");
                    error.add("data", metric);
                    errors.add(error);
                }
            }
        }
        JsonObject sorted = new JsonObject();
        sorted.add("processed", processed);
        sorted.add("errors", errors);
        return sorted;
    }

    private static byte[] sign(String key, byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(body);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] decode(String token) {
        try {
            return Base64.getDecoder().decode(token);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static void error(Exchange ex, int code, String title, String detail) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("detail", detail);
        ex.json(code, body);
    }
}
