// Stand-in for the app's backend: the weekly goals of the user API (api.example), per account, in memory. The presets
// (GET goals-sets/schedule/upcoming) come from stubs/host/data/goals.json, with the custom goals' bounds as the sets
// titled "CUSTOM MIN" and "CUSTOM MAX". POST goals-sets starts a set from a preset (goalsSetId, sequenceNumber) or a
// custom one (goalsSetId "CUSTOM", goals within the bounds) for its period; GET goals-sets?limit lists the account's
// sets, newest first; PATCH goals-sets/{id} with status CANCELED ends one. Each goal's currentValue is computed from the
// account's uploaded workouts that the statistics service holds, in the set's period (until it was cancelled):
// BALL_KICK_COUNT_V1 counts the kicks, TRAVEL_DISTANCE_V1 sums the distance (m), EXPLOSIVENESS_COUNT_V1 counts the
// player motions with a peak speed of MetricsHandler.EXPLOSIVE_PEAK_SPEED or more. A set's status: CANCELED, COMPLETED
// when every goal is reached, EXPIRED once its period has ended, else ONGOING.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class GoalsHandler {

    private final OAuthHandler oauth;
    /** The account's uploaded workouts (WorkoutRequestDto: kicks, playerMotion). */
    private final StatsHandler stats;
    private final JsonObject presets;
    /** Account id to its goal sets, oldest first: userGoalsSetId, goalsSetId, title, status, startDate, endDate, sequenceNumber, goals, canceledAt. */
    private final Map<String, List<JsonObject>> sets = new ConcurrentHashMap<>();

    GoalsHandler(OAuthHandler oauth, StatsHandler stats, JsonObject presets) {
        this.oauth = oauth;
        this.stats = stats;
        this.presets = presets;
    }

    /** GET goals-sets/schedule/upcoming. */
    void upcoming(Exchange ex) throws IOException {
        if (oauth.signedIn(ex) != null) {
            ex.json(200, presets);
        }
    }

    /** GET goals-sets?limit: the account's sets with their progress, newest first. */
    void list(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        String limit = ex.query("limit");
        List<JsonObject> own = sets.getOrDefault(account.id, new ArrayList<>());
        JsonArray answer = new JsonArray();
        for (int i = own.size() - 1; i >= 0 && (limit == null || answer.size() < Integer.parseInt(limit)); i--) {
            answer.add(withProgress(account.id, own.get(i)));
        }
        JsonObject body = new JsonObject();
        body.add("goalsSets", answer);
        ex.json(200, body);
    }

    /** POST goals-sets: a preset's goals, or custom goals within the bounds, for the period the body gives. */
    void create(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        JsonObject request = ex.jsonBody();
        String id = request.get("goalsSetId").getAsString();
        JsonObject set = new JsonObject();
        JsonArray goals = new JsonArray();
        if (id.equals("CUSTOM")) {
            for (JsonElement e : request.getAsJsonArray("goals")) {
                JsonObject goal = e.getAsJsonObject();
                double target = goal.get("targetValue").getAsDouble();
                Double min = bound("CUSTOM MIN", goal.get("goalId").getAsString());
                Double max = bound("CUSTOM MAX", goal.get("goalId").getAsString());
                if (min == null || max == null || target < min || target > max) {
                    ex.error(400, "goal out of its bounds: " + goal);
                    return;
                }
                goals.add(goal.deepCopy());
            }
            set.addProperty("title", request.get("title").getAsString());
            set.addProperty("sequenceNumber", 1);
        } else {
            JsonObject preset = null;
            for (JsonElement e : presets.getAsJsonArray("goalsSets")) {
                JsonObject candidate = e.getAsJsonObject();
                if (candidate.get("goalsSetId").getAsString().equals(id)
                        && candidate.get("sequenceNumber").getAsInt() == request.get("sequenceNumber").getAsInt()) {
                    preset = candidate;
                }
            }
            if (preset == null) {
                ex.error(404, "no such preset: " + id);
                return;
            }
            preset.getAsJsonArray("goals").forEach(goal -> goals.add(goal.deepCopy()));
            set.addProperty("title", preset.get("title").getAsString());
            set.addProperty("sequenceNumber", preset.get("sequenceNumber").getAsInt());
        }
        if (goals.size() == 0) {
            ex.error(400, "no goals");
            return;
        }
        set.addProperty("userGoalsSetId", UUID.randomUUID().toString());
        set.addProperty("goalsSetId", id);
        set.addProperty("startDate", request.get("startDate").getAsLong());
        set.addProperty("endDate", request.get("endDate").getAsLong());
        set.add("goals", goals);
        sets.computeIfAbsent(account.id, a -> new ArrayList<>()).add(set);
        ex.json(200, withProgress(account.id, set));
    }

    /** PATCH goals-sets/{id} with {"status": "CANCELED"}: ends the account's set. */
    void update(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        String id = ex.below("/goals-sets/");
        if (!"CANCELED".equals(ex.jsonBody().get("status").getAsString())) {
            ex.error(400, "only CANCELED can be set");
            return;
        }
        for (JsonObject set : sets.getOrDefault(account.id, new ArrayList<>())) {
            if (set.get("userGoalsSetId").getAsString().equals(id)) {
                set.addProperty("canceledAt", System.currentTimeMillis());
                ex.json(200, withProgress(account.id, set));
                return;
            }
        }
        ex.error(404, "no such goals set: " + id);
    }

    /** The bound of one goal in the bounds set with this title; null when it has none. */
    private Double bound(String title, String goalId) {
        for (JsonElement e : presets.getAsJsonArray("goalsSets")) {
            JsonObject set = e.getAsJsonObject();
            if (set.get("title").getAsString().equals(title)) {
                for (JsonElement goal : set.getAsJsonArray("goals")) {
                    if (goal.getAsJsonObject().get("goalId").getAsString().equals(goalId)) {
                        return goal.getAsJsonObject().get("targetValue").getAsDouble();
                    }
                }
            }
        }
        return null;
    }

    /** The set as GoalsDto: each goal's currentValue and completed, completedGoalsCount and status, as of now. */
    private JsonObject withProgress(String accountId, JsonObject stored) {
        JsonObject set = stored.deepCopy();
        long from = set.get("startDate").getAsLong();
        long end = set.get("endDate").getAsLong();
        long to = set.has("canceledAt") ? Math.min(end, set.remove("canceledAt").getAsLong()) : end;
        int completed = 0;
        for (JsonElement e : set.getAsJsonArray("goals")) {
            JsonObject goal = e.getAsJsonObject();
            double current = progress(accountId, goal.get("goalId").getAsString(), from, to);
            boolean done = current >= goal.get("targetValue").getAsDouble();
            goal.addProperty("currentValue", current);
            goal.addProperty("completed", done);
            completed += done ? 1 : 0;
        }
        set.addProperty("completedGoalsCount", completed);
        set.addProperty("status", stored.has("canceledAt") ? "CANCELED"
                : completed == set.getAsJsonArray("goals").size() ? "COMPLETED"
                : System.currentTimeMillis() >= end ? "EXPIRED" : "ONGOING");
        return set;
    }

    /** The goal's value over the account's records with a timestamp in [from, to). */
    private double progress(String accountId, String goalId, long from, long to) {
        double value = 0;
        for (JsonObject workout : stats.workoutsOf(accountId)) {
            String array = goalId.equals("BALL_KICK_COUNT_V1") ? "kicks" : "playerMotion";
            JsonArray records = workout.getAsJsonArray(array);
            for (JsonElement e : records == null ? new JsonArray() : records) {
                JsonObject record = e.getAsJsonObject();
                long time = StatsHandler.timestamp(record.get("timestamp"));
                if (time < from || time >= to) {
                    continue;
                }
                switch (goalId) {
                    case "BALL_KICK_COUNT_V1": value++; break;
                    case "TRAVEL_DISTANCE_V1": value += record.get("absoluteDistance").getAsDouble(); break;
                    case "EXPLOSIVENESS_COUNT_V1":
                        value += record.get("peakSpeed").getAsDouble() >= MetricsHandler.EXPLOSIVE_PEAK_SPEED ? 1 : 0;
                        break;
                    default: break;
                }
            }
        }
        return value;
    }
}
