// Stand-in for the app's backend: the metrics service (metrics-service.example) behind the dashboard's metric cards and
// their filter. It keeps the workout metrics uploaded per account (kicks and player-motion records, as a workout upload
// carries them) and computes the summaries and the day history from them. Every call needs the OAuth server's bearer
// token. A player-motion record counts as explosive when its peak speed reaches EXPLOSIVE_PEAK_SPEED (m/s).
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MetricsHandler {

    static final double EXPLOSIVE_PEAK_SPEED = 5.0;
    private static final long DAY_MS = 86_400_000L;

    private final OAuthHandler oauth;
    /** Account id to its kicks {time, ballSpeed} and player motions {time, distance, peakSpeed}, times in epoch ms. */
    private final Map<String, List<double[]>> kicks = new ConcurrentHashMap<>();
    private final Map<String, List<double[]>> motions = new ConcurrentHashMap<>();

    MetricsHandler(OAuthHandler oauth) {
        this.oauth = oauth;
    }

    /**
     * Adds the metrics of one workout upload (the body of POST atomic-metrics: "kicks" [{timestamp, confidence,
     * ballSpeed}] and "playerMotion" [{timestamp, absoluteDistance, averageSpeed, peakSpeed}]; timestamps ISO-8601
     * instants) to the account's records.
     */
    public void addWorkout(String accountId, JsonObject workout) {
        List<double[]> accountKicks = kicks.computeIfAbsent(accountId, id -> new ArrayList<>());
        List<double[]> accountMotions = motions.computeIfAbsent(accountId, id -> new ArrayList<>());
        synchronized (this) {
            for (JsonElement e : array(workout, "kicks")) {
                JsonObject kick = e.getAsJsonObject();
                accountKicks.add(new double[] {time(kick), kick.get("ballSpeed").getAsDouble()});
            }
            for (JsonElement e : array(workout, "playerMotion")) {
                JsonObject motion = e.getAsJsonObject();
                accountMotions.add(new double[] {
                    time(motion), motion.get("absoluteDistance").getAsDouble(), motion.get("peakSpeed").getAsDouble()});
            }
        }
    }

    /**
     * GET stats: with days, the history of the days days before day (epoch ms, exclusive), newest first; with minutes, the
     * summary of the last minutes; with day alone, the summary of the 24 hours from day (epoch ms); with from and to
     * (epoch seconds), the summary of that range (the account's top values).
     */
    void stats(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        String day = ex.query("day");
        String days = ex.query("days");
        String minutes = ex.query("minutes");
        String interval = ex.query("interval");
        String rangeFrom = ex.query("from");
        String rangeTo = ex.query("to");
        if (rangeFrom != null && rangeTo != null) {
            ex.json(200, summary(account.id, Long.parseLong(rangeFrom) * 1000, Long.parseLong(rangeTo) * 1000));
        } else if (interval != null && day != null) {
            // The graph of one day: one summary per interval from day (epoch ms) over the 24 hours.
            long from = Long.parseLong(day);
            long step = Long.parseLong(interval);
            JsonArray data = new JsonArray();
            for (long start = from; start < from + DAY_MS; start += step) {
                JsonObject bucket = summary(account.id, start, Math.min(start + step, from + DAY_MS));
                if (bucket.get("count").getAsInt() > 0) {
                    bucket.addProperty("intervalStart", start);
                    bucket.addProperty("interval", step);
                    data.add(bucket);
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            ex.json(200, body);
        } else if (days != null && day != null) {
            long end = Long.parseLong(day);
            JsonArray data = new JsonArray();
            for (int k = 1; k <= Integer.parseInt(days); k++) {
                data.add(summary(account.id, end - k * DAY_MS, end - (k - 1) * DAY_MS));
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            ex.json(200, body);
        } else if (minutes != null) {
            long now = System.currentTimeMillis();
            ex.json(200, summary(account.id, now - Long.parseLong(minutes) * 60_000L, now + 1));
        } else if (day != null) {
            long from = Long.parseLong(day);
            ex.json(200, summary(account.id, from, from + DAY_MS));
        } else {
            ex.error(400, "day or minutes missing");
        }
    }

    /**
     * GET generic/stats: the history of all users over the days days before day (epoch ms, exclusive), newest first: per
     * day and metric the top and the average over the users active that day (the plain fields carry the top).
     */
    void genericStats(Exchange ex) throws IOException {
        if (oauth.signedIn(ex) == null) {
            return;
        }
        String day = ex.query("day");
        String days = ex.query("days");
        if (day == null || days == null) {
            ex.error(400, "day or days missing");
            return;
        }
        long end = Long.parseLong(day);
        java.util.Set<String> accounts = new java.util.HashSet<>(kicks.keySet());
        accounts.addAll(motions.keySet());
        JsonArray data = new JsonArray();
        for (int k = 1; k <= Integer.parseInt(days); k++) {
            long from = end - k * DAY_MS;
            double[] top = new double[5];
            double[] sum = new double[5];
            int users = 0;
            for (String id : accounts) {
                JsonObject s = summary(id, from, from + DAY_MS);
                if (s.get("count").getAsInt() == 0) {
                    continue;
                }
                users++;
                double[] v = {
                    s.getAsJsonObject("kicks").get("topBallSpeed").getAsDouble(),
                    s.getAsJsonObject("playerMotion").get("totalDistance").getAsDouble(),
                    s.getAsJsonObject("playerMotion").get("topRunningSpeed").getAsDouble(),
                    s.getAsJsonObject("kicks").get("count").getAsDouble(),
                    s.getAsJsonObject("explosiveness").get("count").getAsDouble()};
                for (int m = 0; m < 5; m++) {
                    top[m] = Math.max(top[m], v[m]);
                    sum[m] += v[m];
                }
            }
            double[] avg = new double[5];
            for (int m = 0; m < 5; m++) {
                avg[m] = users == 0 ? 0 : sum[m] / users;
            }
            JsonObject kicksDay = new JsonObject();
            kicksDay.addProperty("topBallSpeed", top[0]);
            kicksDay.addProperty("avgBallSpeed", avg[0]);
            kicksDay.addProperty("count", (int) top[3]);
            kicksDay.addProperty("topKicksCount", (int) top[3]);
            kicksDay.addProperty("avgKicksCount", avg[3]);
            JsonObject motionDay = new JsonObject();
            motionDay.addProperty("topRunningSpeed", top[2]);
            motionDay.addProperty("avgRunningSpeed", avg[2]);
            motionDay.addProperty("totalDistance", top[1]);
            motionDay.addProperty("topTotalDistance", top[1]);
            motionDay.addProperty("avgTotalDistance", avg[1]);
            JsonObject explosivenessDay = new JsonObject();
            explosivenessDay.addProperty("count", (int) top[4]);
            explosivenessDay.addProperty("topExplosivenessCount", (int) top[4]);
            explosivenessDay.addProperty("avgExplosivenessCount", avg[4]);
            JsonObject summary = new JsonObject();
            summary.add("kicks", kicksDay);
            summary.add("playerMotion", motionDay);
            summary.add("explosiveness", explosivenessDay);
            summary.addProperty("dayStart", from / 1000);
            summary.addProperty("count", users);
            data.add(summary);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        ex.json(200, body);
    }

    /**
     * GET atomic-metrics: the single records of one day (day, epoch ms) of one type ("kick", "playerMotion" or
     * "explosiveness", the explosive player motions), oldest first; a kick carries its ball speed and zone, a player
     * motion its distance and speeds.
     */
    synchronized void atomicMetrics(Exchange ex) throws IOException {
        AccountHandler.Account account = oauth.signedIn(ex);
        if (account == null) {
            return;
        }
        String day = ex.query("day");
        String type = ex.query("metricType");
        if (day == null || type == null) {
            ex.error(400, "day or metricType missing");
            return;
        }
        long from = Long.parseLong(day);
        List<double[]> records = new ArrayList<>("kick".equals(type) ? kicks.getOrDefault(account.id, List.of())
                : motions.getOrDefault(account.id, List.of()));
        records.sort((a, b) -> Double.compare(a[0], b[0]));
        JsonArray metrics = new JsonArray();
        for (double[] record : records) {
            if (record[0] < from || record[0] >= from + DAY_MS || "explosiveness".equals(type) && !explosive(record)) {
                continue;
            }
            JsonObject metric = new JsonObject();
            metric.addProperty("timestamp", (long) record[0]);
            metric.addProperty("metricType", type);
            if ("kick".equals(type)) {
                metric.addProperty("ballSpeedFloat", record[1]);
                metric.addProperty("ballSpeedZone", zone(record[1]));
            } else {
                metric.addProperty("absoluteDistance", record[1]);
                metric.addProperty("peakSpeed", record[2]);
                metric.addProperty("averageSpeed", record[2]);
            }
            metrics.add(metric);
        }
        JsonObject body = new JsonObject();
        body.add("metrics", metrics);
        body.addProperty("totalCount", metrics.size());
        ex.json(200, body);
    }

    /** Whether a player motion {time, distance, peakSpeed} is explosive: its peak speed reaches EXPLOSIVE_PEAK_SPEED. */
    private static boolean explosive(double[] motion) {
        return motion[2] >= EXPLOSIVE_PEAK_SPEED;
    }

    /** The heat zone of a ball speed (km/h): up to 30 cold, up to 90 medium, up to 120 hot, above fire. */
    private static String zone(double ballSpeed) {
        return ballSpeed <= 30 ? "COLD" : ballSpeed <= 90 ? "MEDIUM" : ballSpeed <= 120 ? "HOT" : "FIRE";
    }

    /** The summary of the records in [from, to): top and average ball speed, kicks, distance, top speed, explosiveness. */
    private synchronized JsonObject summary(String accountId, long from, long to) {
        double topBallSpeed = 0, ballSpeeds = 0, distance = 0, topSpeed = 0, explosiveDistance = 0;
        int kickCount = 0, motionCount = 0, explosiveCount = 0;
        double bottomBallSpeed = Double.MAX_VALUE, speeds = 0;
        Map<String, Integer> zoneCounts = new java.util.HashMap<>();
        for (double[] kick : kicks.getOrDefault(accountId, List.of())) {
            if (kick[0] >= from && kick[0] < to) {
                kickCount++;
                ballSpeeds += kick[1];
                topBallSpeed = Math.max(topBallSpeed, kick[1]);
                bottomBallSpeed = Math.min(bottomBallSpeed, kick[1]);
                zoneCounts.merge(zone(kick[1]), 1, Integer::sum);
            }
        }
        for (double[] motion : motions.getOrDefault(accountId, List.of())) {
            if (motion[0] >= from && motion[0] < to) {
                motionCount++;
                distance += motion[1];
                topSpeed = Math.max(topSpeed, motion[2]);
                speeds += motion[2];
                if (explosive(motion)) {
                    explosiveCount++;
                    explosiveDistance += motion[1];
                }
            }
        }
        JsonObject playerMotion = new JsonObject();
        playerMotion.addProperty("topRunningSpeed", topSpeed);
        playerMotion.addProperty("totalDistance", distance);
        playerMotion.addProperty("avgRunningSpeed", motionCount == 0 ? 0 : speeds / motionCount);
        playerMotion.addProperty("count", motionCount);
        JsonObject kicksSummary = new JsonObject();
        kicksSummary.addProperty("topBallSpeed", topBallSpeed);
        kicksSummary.addProperty("avgBallSpeed", kickCount == 0 ? 0 : ballSpeeds / kickCount);
        kicksSummary.addProperty("count", kickCount);
        kicksSummary.addProperty("bottomBallSpeed", bottomBallSpeed);
        JsonArray zones = new JsonArray();
        for (String name : new String[] {"COLD", "MEDIUM", "HOT", "FIRE"}) {
            JsonObject zone = new JsonObject();
            zone.addProperty("zone", name);
            zone.addProperty("count", zoneCounts.getOrDefault(name, 0));
            zones.add(zone);
        }
        kicksSummary.add("zones", zones);
        JsonObject explosiveness = new JsonObject();
        explosiveness.addProperty("totalDistance", explosiveDistance);
        explosiveness.addProperty("count", explosiveCount);
        if (kickCount == 0) {
            kicksSummary.addProperty("bottomBallSpeed", 0);
        }
        JsonObject summary = new JsonObject();
        summary.add("playerMotion", playerMotion);
        summary.add("kicks", kicksSummary);
        summary.add("explosiveness", explosiveness);
        summary.addProperty("dayStart", from / 1000);
        summary.addProperty("count", kickCount + motionCount);
        return summary;
    }

    private static JsonArray array(JsonObject workout, String name) {
        JsonElement element = workout.get(name);
        return element == null || element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
    }

    private static double time(JsonObject record) {
        return Instant.parse(record.get("timestamp").getAsString()).toEpochMilli();
    }
}
