// Stand-in for the app's backend: the device SDK's settings endpoints (getSdkSettings, getFirmwareSettings,
// getPlatformSettings), answered from stubs/host/data/sdk-cloud.json and the settings kept per component.
package com.lorvidex.gmr.host.server;

import com.google.android.ralvonia.util.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class SettingsHandler {

    private final Set<String> apiKeys;
    private final JsonObject sdkSettings;
    private final long refreshInterval;
    /** Firmware settings per "vid/pid": the defaults of every component of that kind. */
    private final JsonObject firmwareDefaults;
    /** Firmware settings per hashed component id, taken from the defaults when the component is first seen. */
    private final Map<String, JsonArray> componentSettings = new HashMap<>();

    SettingsHandler(JsonObject data, Set<String> apiKeys) {
        this.apiKeys = apiKeys;
        sdkSettings = data.getAsJsonObject("sdkSettings");
        refreshInterval = data.get("refreshInterval").getAsLong();
        firmwareDefaults = data.getAsJsonObject("firmwareSettings");
    }

    /** GET getSdkSettings: the SDK-wide settings (PlatformSettings). */
    void sdkSettings(Exchange ex) throws IOException {
        if (ex.hasKey(Exchange.SDK_API_KEY, apiKeys)) {
            JsonObject body = new JsonObject();
            body.add("minimumBatteryDFU", sdkSettings.get("minimumBatteryDFU"));
            ex.json(200, body);
        }
    }

    /** GET getFirmwareSettings?vid&pid: the tag config list for that vendor and product. */
    void firmwareSettings(Exchange ex) throws IOException {
        if (ex.hasKey(Exchange.SDK_API_KEY, apiKeys)) {
            ex.json(200, defaults(ex.query("vid"), ex.query("pid")));
        }
    }

    /**
     * POST getPlatformSettings: the SDK settings plus one firmware-settings entry per component the request names
     * (ujts, interposers, modules), under a refresh token that changes only when the answer does.
     */
    void platformSettings(Exchange ex) throws IOException {
        if (!ex.hasKey(Exchange.SDK_API_KEY, apiKeys)) {
            return;
        }
        JsonObject request = ex.jsonBody();
        JsonArray firmware = new JsonArray();
        for (String group : new String[] {"ujts", "interposers", "modules"}) {
            JsonElement infos = request.get(group);
            if (infos != null && infos.isJsonArray()) {
                for (JsonElement info : infos.getAsJsonArray()) {
                    firmware.add(componentEntry(info.getAsJsonObject()));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("refreshToken", StringUtils.sha1(sdkSettings.toString() + firmware));
        body.addProperty("refreshInterval", refreshInterval);
        body.add("sdkSettings", sdkSettings);
        body.add("firmwareSettings", firmware);
        ex.json(200, body);
    }

    private synchronized JsonObject componentEntry(JsonObject info) {
        String vid = info.get("vid").getAsString();
        String pid = info.get("pid").getAsString();
        JsonArray ids = info.getAsJsonArray("ids");
        JsonArray common = ids == null || ids.size() == 0 ? defaults(vid, pid)
                : componentSettings.computeIfAbsent(ids.get(0).getAsString(), id -> defaults(vid, pid));
        JsonObject entry = new JsonObject();
        entry.addProperty("vid", vid);
        entry.addProperty("pid", pid);
        entry.add("common", common);
        return entry;
    }

    private JsonArray defaults(String vid, String pid) {
        JsonElement common = firmwareDefaults.get(vid + "/" + pid);
        return common == null ? new JsonArray() : common.getAsJsonArray().deepCopy();
    }
}
