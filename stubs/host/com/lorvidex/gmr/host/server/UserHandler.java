// Stand-in for the app's backend: the user API (api.example) — the signed-in account's player profile, its tags, the
// partner-game activation token and link, and the deletion of its data. Every call needs the OAuth server's bearer
// token; the profiles are kept in memory per account.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class UserHandler {

    private static final String[] PROFILE = {"height", "weight", "dateOfBirth", "dominantFoot", "gender"};

    private final OAuthHandler oauth;
    /** Account id to its user: the UserDto fields and its "tags". */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Activation token to the user it was issued for. */
    private final Map<String, JsonObject> activationTokens = new ConcurrentHashMap<>();

    UserHandler(OAuthHandler oauth) {
        this.oauth = oauth;
    }

    /** GET user: the signed-in account's user; 404 before it is created. */
    void get(Exchange ex) throws IOException {
        JsonObject user = user(ex);
        if (user != null) {
            ex.json(200, dto(user));
        }
    }

    /** POST user {height, weight, dateOfBirth, dominantFoot, gender}: creates the user; every field is needed. */
    void create(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        JsonObject request = ex.jsonBody();
        for (String field : PROFILE) {
            if (request.get(field) == null || request.get(field).isJsonNull()) {
                ex.error(400, field + " missing");
                return;
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("aicId", account.id);
        user.addProperty("playerId", "player-" + UUID.randomUUID());
        user.addProperty("pairedWithFIFA", false);
        user.add("tags", new JsonArray());
        copyProfile(request, user);
        if (users.putIfAbsent(account.id, user) != null) {
            ex.error(409, "user exists");
            return;
        }
        ex.json(200, dto(user));
    }

    /** PATCH user {any of height, weight, dateOfBirth, dominantFoot, gender}: updates the fields sent. */
    void update(Exchange ex) throws IOException {
        JsonObject user = user(ex);
        if (user != null) {
            synchronized (user) {
                copyProfile(ex.jsonBody(), user);
            }
            ex.json(200, dto(user));
        }
    }

    /** POST tags[?force=true] {tagId, foot}: registers the tag to the user; a tag of another user moves only with force. */
    void registerTag(Exchange ex) throws IOException {
        JsonObject user = user(ex);
        if (user == null) {
            return;
        }
        JsonObject tag = ex.jsonBody();
        if (tag.get("tagId") == null || tag.get("tagId").isJsonNull()) {
            ex.error(400, "tagId missing");
            return;
        }
        JsonElement tagId = tag.get("tagId");
        for (JsonObject other : users.values()) {
            if (other != user && other.getAsJsonArray("tags").contains(tagId)) {
                if (!"true".equals(ex.query("force"))) {
                    ex.error(409, "tag belongs to another user");
                    return;
                }
                synchronized (other) {
                    other.getAsJsonArray("tags").remove(tagId);
                }
            }
        }
        synchronized (user) {
            JsonArray tags = user.getAsJsonArray("tags");
            if (!tags.contains(tagId)) {
                tags.add(tagId);
            }
            if (tag.get("foot") != null && !tag.get("foot").isJsonNull()) {
                user.add("dominantFoot", tag.get("foot"));
            }
        }
        ex.send(200, new byte[0], "application/json");
    }

    /** POST activation-token: a one-day token with which the partner game links itself to this user ({@link #linkGame}). */
    void activationToken(Exchange ex) throws IOException {
        JsonObject user = user(ex);
        if (user != null) {
            String token = UUID.randomUUID().toString();
            activationTokens.put(token, user);
            JsonObject body = new JsonObject();
            body.addProperty("activationToken", token);
            body.addProperty("activationTokenExpireTime", Instant.now().plus(1, ChronoUnit.DAYS).toString());
            ex.json(200, body);
        }
    }

    /** The partner game presents an activation token: its user is linked from then on; false for an unknown token. */
    boolean linkGame(String activationToken) {
        JsonObject user = activationTokens.remove(activationToken);
        if (user != null) {
            synchronized (user) {
                user.addProperty("pairedWithFIFA", true);
            }
        }
        return user != null;
    }

    /** DELETE gdpr/me/data: deletes the signed-in account's user and its tags. */
    void deleteData(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account != null) {
            users.remove(account.id);
            ex.send(200, new byte[0], "application/json");
        }
    }

    /** DELETE fifa-link: unlinks the partner game. */
    void unlinkFifa(Exchange ex) throws IOException {
        JsonObject user = user(ex);
        if (user != null) {
            user.addProperty("pairedWithFIFA", false);
            ex.send(200, new byte[0], "application/json");
        }
    }

    /** The signed-in account's user; otherwise answers 401 or 404 and returns null. */
    private JsonObject user(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        JsonObject user = account == null ? null : users.get(account.id);
        if (account != null && user == null) {
            ex.error(404, "no user for this account");
        }
        return user;
    }

    /** Copies the profile fields sent; a dateOfBirth that is no yyyy-MM-dd date fails the request before any copy. */
    private static void copyProfile(JsonObject from, JsonObject to) {
        JsonElement dateOfBirth = from.get("dateOfBirth");
        if (dateOfBirth != null && !dateOfBirth.isJsonNull()) {
            LocalDate.parse(dateOfBirth.getAsString());
        }
        for (String field : PROFILE) {
            JsonElement value = from.get(field);
            if (value != null && !value.isJsonNull()) {
                to.add(field, value);
            }
        }
    }

    /** A copy of the account's user with its tags, for tests; null before it is created. */
    JsonObject stored(String accountId) {
        JsonObject user = users.get(accountId);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            return user.deepCopy();
        }
    }

    /** The user as the app reads it: dateOfBirth as a zoned date-time at midnight UTC, no tags. */
    private static JsonObject dto(JsonObject user) {
        synchronized (user) {
            JsonObject dto = user.deepCopy();
            dto.remove("tags");
            dto.addProperty("dateOfBirth", LocalDate.parse(user.get("dateOfBirth").getAsString()) + "T00:00Z");
            return dto;
        }
    }
}
