// Stand-in for the app's backend: the remote log endpoint (the app's AwsLogDestination POSTs each record as JSON, the
// player id in the query, its key in x-api-key). Records with the key are kept per player id; others get 403.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class LogHandler {

    /** The key the app sends (GmrApplication's placeholder). */
    static final String API_KEY = "gmr-logs-api-key";

    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();

    void post(Exchange exchange) throws IOException {
        if (!API_KEY.equals(exchange.header("x-api-key"))) {
            exchange.error(403, "Forbidden");
            return;
        }
        JsonObject record = exchange.jsonBody();
        String playerId = exchange.query("playerId");
        records.computeIfAbsent(playerId, id -> new CopyOnWriteArrayList<>()).add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("accepted", 1);
        exchange.json(200, answer);
    }

    List<JsonObject> of(String playerId) {
        return records.getOrDefault(playerId, List.of());
    }
}
