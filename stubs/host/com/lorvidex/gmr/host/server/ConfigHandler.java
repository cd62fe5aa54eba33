// Stand-in for the app's backend: the remote config endpoint (GET v2/config.json), answered with the app
// configuration in stubs/host/data/config.json (countries, links, flags).
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonObject;

import java.io.IOException;

final class ConfigHandler {

    private final JsonObject config;

    ConfigHandler(JsonObject config) {
        this.config = config;
    }

    /** GET v2/config.json: the configuration as the data file holds it. */
    void config(Exchange ex) throws IOException {
        ex.json(200, config);
    }
}
