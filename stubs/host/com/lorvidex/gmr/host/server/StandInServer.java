// Stand-in for the app's backend: one small HTTP server on loopback that serves the endpoints the app and its
// device SDK call, doing the work in memory. Point the app at it with System.setProperty("gmr.server", url()).
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/** The router: "METHOD /path" (or "METHOD /prefix/" for paths below it) to one area's handler. */
public final class StandInServer {

    /** Data files, relative to the working directory (the project root under Maven). */
    static final String DATA_DIR = "stubs/host/data/";

    /** The hosts of the servers the account handlers stand in for; a request meant for another host is not theirs. */
    static final String OAUTH_HOST = "api.service.example";
    static final String GATEWAY_HOST = "api.gateway.example";
    static final String USER_HOST = "api.example";
    static final String WORKOUT_HOST = "workout-api.example";
    static final String METRICS_HOST = "metrics-service.example";

    interface Route {
        void handle(Exchange exchange) throws IOException;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final FirmwareHandler firmware;
    private final JsonObject configData;
    private final JsonObject sdkData;
    private final AccountHandler accounts = new AccountHandler();
    private final OAuthHandler oauth = new OAuthHandler(accounts);
    private final UserHandler users = new UserHandler(oauth);
    private final MetricsHandler metrics = new MetricsHandler(oauth);
    private final StatsHandler stats = new StatsHandler(oauth);
    private final WorkoutHandler workouts = new WorkoutHandler(oauth, this::addWorkout);
    private final LogHandler logs = new LogHandler();
    private final GoalsHandler goals;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        JsonObject sdk = readData("sdk-cloud.json");
        sdkData = sdk;
        Set<String> sdkKeys = new HashSet<>();
        sdk.getAsJsonArray("apiKeys").forEach(key -> sdkKeys.add(key.getAsString()));
        SettingsHandler settings = new SettingsHandler(sdk, sdkKeys);
        firmware = new FirmwareHandler(sdkKeys, this);
        UploadHandler uploads = new UploadHandler(sdkKeys, this);
        configData = readData("config.json");
        ConfigHandler config = new ConfigHandler(configData);
        route("GET /getSdkSettings", settings::sdkSettings);
        route("GET /getFirmwareSettings", settings::firmwareSettings);
        route("POST /getPlatformSettings", settings::platformSettings);
        route("GET /dfuV2", firmware::lookUp);
        route("GET /images/", firmware::download);
        route("GET /getUploadUrl", uploads::uploadUrl);
        route("PUT /upload/", uploads::store);
        route("GET /uploads", uploads::list);
        route("GET /uploads/", uploads::fetch);
        route("GET /v2/config.json", config::config);
        for (String faqPath : config.faqPaths()) {
            route("GET " + faqPath + "/", config::faq);
        }
        for (String pagePath : config.pagePaths()) {
            route("GET " + pagePath, config::page);
        }
        accounts.setOAuth(oauth);
        route("POST /oauth/token", on(OAUTH_HOST, oauth::token));
        route("POST /accounts/lookup", on(GATEWAY_HOST, accounts::lookup));
        route("POST /accounts", on(GATEWAY_HOST, accounts::create));
        route("POST /accounts/password-reset", on(GATEWAY_HOST, accounts::resetPassword));
        route("DELETE /accounts/", on(GATEWAY_HOST, accounts::delete));
        route("POST /accounts/", on(GATEWAY_HOST, accounts::dataRequest));
        route("POST /accounts/me/portability-requests", on(GATEWAY_HOST, accounts::portabilityRequest));
        route("PATCH /accounts/me", on(GATEWAY_HOST, accounts::updateMe));
        route("GET /user", on(USER_HOST, users::get));
        route("POST /user", on(USER_HOST, users::create));
        route("PATCH /user", on(USER_HOST, users::update));
        route("POST /tags", on(USER_HOST, users::registerTag));
        route("POST /activation-token", on(USER_HOST, users::activationToken));
        route("DELETE /gdpr/me/data", on(USER_HOST, users::deleteData));
        route("DELETE /fifa-link", on(USER_HOST, users::unlinkFifa));
        route("POST /atomic-metrics", on(WORKOUT_HOST, workouts::post));
        route("GET /stats", on(METRICS_HOST, metrics::stats));
        route("GET /generic/stats", on(METRICS_HOST, metrics::genericStats));
        route("GET /atomic-metrics", on(METRICS_HOST, metrics::atomicMetrics));
        route("GET /stats/placement", on(USER_HOST, stats::placement));
        goals = new GoalsHandler(oauth, stats, readData("goals.json"));
        route("GET /goals-sets", on(USER_HOST, goals::list));
        route("GET /goals-sets/schedule/upcoming", on(USER_HOST, goals::upcoming));
        route("POST /goals-sets", on(USER_HOST, goals::create));
        route("PATCH /goals-sets/", on(USER_HOST, goals::update));
        // The remote log endpoint (app.log.aws.AwsLogDestination): an HttpURLConnection, sent here by the app's
        // ServerOverride.url, so no forwarded host travels with it.
        route("POST /v1/logs", logs::post);
        http.createContext("/", exchange -> dispatch(new Exchange(exchange)));
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The remote config it serves, live: a test may change a flag before the app loads it. */
    public JsonObject config() {
        return configData;
    }

    /** The SDK settings it serves, live: a test may change one (e.g. minimumBatteryDFU) before the SDK fetches them. */
    public JsonObject sdkSettings() {
        return sdkData.getAsJsonObject("sdkSettings");
    }

    public void stop() {
        http.stop(0);
    }

    /** Publishes a firmware image for vid/pid (mid null for a tag or interposer image); version "1.2.3" or "001002003". */
    public void addFirmwareImage(String vid, String pid, String mid, String version, byte[] image) {
        firmware.add(vid, pid, mid, version, image, true);
    }

    /** Publishes a firmware image like {@link #addFirmwareImage}, as an optional update. */
    public void addOptionalFirmwareImage(String vid, String pid, String mid, String version, byte[] image) {
        firmware.add(vid, pid, mid, version, image, false);
    }

    /** An account with this e-mail address and password (the address of an existing one is kept); its account id. */
    public String addAccount(String email, String password) {
        return accounts.add(email, password).id;
    }

    /** The e-mails the account gateway sent to this address (their subjects, e.g. "password reset"), oldest first. */
    public List<String> mailsTo(String email) {
        return accounts.mailsTo(email);
    }

    /**
     * The sign-in provider ("google" or "facebook") has handed the app this token for this e-mail address; the OAuth
     * server's grant of that type accepts it.
     */
    public void acceptProviderToken(String provider, String token, String email) {
        oauth.acceptProviderToken(provider, token, email);
    }

    /** The partner game links the user it issued this activation token for, as the game does; false for an unknown token. */
    public boolean linkGame(String activationToken) {
        return users.linkGame(activationToken);
    }

    /** Moves the OAuth server's clock forward: access tokens expire after an hour, refresh tokens after 30 days. */
    public void advanceClock(Duration by) {
        oauth.advanceClock(by);
    }

    /** The user of this account as the user API keeps it (its profile fields and "tags"); null before it is created. */
    public JsonObject userOf(String accountId) {
        return users.stored(accountId);
    }

    /** The workouts this account uploaded to the workout API ({metaInformation, kicks, playerMotion}), oldest first. */
    public List<JsonObject> workoutsOf(String accountId) {
        return workouts.of(accountId);
    }

    /** Keeps a workout the account uploaded (the JSON of WorkoutRequestDto: metaInformation, kicks, playerMotion) for the metrics and statistics services; the workout API's uploads come here. */
    public void addWorkout(String accountId, JsonObject workout) {
        metrics.addWorkout(accountId, workout);
        stats.addWorkout(accountId, workout);
    }

    /** The log records the remote log endpoint received for this player id (the JSON the app posts), oldest first. */
    public List<JsonObject> logsOf(String playerId) {
        return logs.of(playerId);
    }

    private static Route on(String host, Route route) {
        return exchange -> {
            if (host.equals(exchange.header("X-Forwarded-Host"))) {
                route.handle(exchange);
            } else {
                exchange.error(404, "no such endpoint on " + exchange.header("X-Forwarded-Host") + ": " + exchange.path());
            }
        };
    }

    private void route(String key, Route route) {
        routes.put(key, route);
    }

    private void dispatch(Exchange exchange) throws IOException {
        try {
            String key = exchange.method() + " " + exchange.path();
            Route route = routes.get(key);
            for (String prefix = key; route == null && prefix.lastIndexOf('/') > 0; ) {
                prefix = prefix.substring(0, prefix.lastIndexOf('/', prefix.length() - 2) + 1);
                route = routes.get(prefix);
            }
            if (route == null) {
                exchange.error(404, "no such endpoint: " + key);
            } else {
                route.handle(exchange);
            }
        } catch (RuntimeException e) {
            exchange.error(400, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    static JsonObject readData(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_DIR + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
