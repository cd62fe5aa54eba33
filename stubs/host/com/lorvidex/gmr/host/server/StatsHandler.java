// Stand-in for the app's backend: the statistics of the user API (api.example), computed from the workouts it holds
// per account (kicks and player motions as the workout upload sends them). GET stats/placement?interval&type: the
// signed-in account's value of one metric over the current day, week or month and the share of the other players
// with workouts in that period whose value is lower.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StatsHandler {

    private final OAuthHandler oauth;
    /** Account id to its uploaded workouts (WorkoutRequestDto: metaInformation, kicks, playerMotion). */
    private final Map<String, List<JsonObject>> workouts = new ConcurrentHashMap<>();

    StatsHandler(OAuthHandler oauth) {
        this.oauth = oauth;
    }

    /** Keeps a workout the account uploaded. */
    void addWorkout(String accountId, JsonObject workout) {
        workouts.computeIfAbsent(accountId, id -> new ArrayList<>()).add(workout);
    }

    /** The workouts the account uploaded, oldest first. */
    List<JsonObject> workoutsOf(String accountId) {
        return workouts.getOrDefault(accountId, new ArrayList<>());
    }

    void placement(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        String type = ex.query("type");
        Long from = periodStart(ex.query("interval"));
        if (from == null || type == null) {
            ex.error(400, "interval and type needed");
            return;
        }
        JsonObject body = new JsonObject();
        Double mine = value(account.id, type, from);
        if (mine != null) {
            int others = 0;
            int below = 0;
            for (String id : workouts.keySet()) {
                Double theirs = id.equals(account.id) ? null : value(id, type, from);
                if (theirs != null) {
                    others++;
                    below += theirs < mine ? 1 : 0;
                }
            }
            JsonObject placement = new JsonObject();
            placement.addProperty("value", mine);
            placement.addProperty("betterThanOthers", others == 0 ? 0.0 : 100.0 * below / others);
            body.add(type, placement);
        }
        ex.json(200, body);
    }

    /** Start of the current day, week (Monday) or month in this machine's zone, in epoch millis; null for another interval. */
    private static Long periodStart(String interval) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        if ("day".equals(interval)) {
            start = today;
        } else if ("week".equals(interval)) {
            start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else if ("month".equals(interval)) {
            start = today.withDayOfMonth(1);
        } else {
            return null;
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The metric over the account's records since `from`: sum of distances, top running speed, top ball speed, count of
     * kicks; null when it has no such records (or the metric is not one the records carry).
     */
    private Double value(String accountId, String type, long from) {
        String array;
        String field;
        switch (type) {
            case "totalDistance": array = "playerMotion"; field = "absoluteDistance"; break;
            case "topRunningSpeed": array = "playerMotion"; field = "peakSpeed"; break;
            case "topBallSpeed": array = "kicks"; field = "ballSpeed"; break;
            case "countKicks": array = "kicks"; field = null; break;
            default: return null;
        }
        double sum = 0;
        double top = 0;
        int count = 0;
        for (JsonObject workout : workouts.getOrDefault(accountId, new ArrayList<>())) {
            JsonArray records = workout.getAsJsonArray(array);
            for (JsonElement element : records == null ? new JsonArray() : records) {
                JsonObject record = element.getAsJsonObject();
                if (timestamp(record.get("timestamp")) < from) {
                    continue;
                }
                count++;
                if (field != null) {
                    double v = record.get(field).getAsDouble();
                    sum += v;
                    top = Math.max(top, v);
                }
            }
        }
        if (count == 0) {
            return null;
        }
        return type.equals("countKicks") ? count : type.equals("totalDistance") ? sum : top;
    }

    /** ISO-8601 instant or epoch millis. */
    static long timestamp(JsonElement value) {
        String text = value.getAsString();
        return text.matches("\\d+") ? Long.parseLong(text) : Instant.parse(text).toEpochMilli();
    }
}
