// Stand-in for the app's backend: the remote config endpoint (GET v2/config.json), answered with the app
// configuration in stubs/host/data/config.json (countries, links, flags), and the countries' FAQ, about and privacy
// pages that configuration links to.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ConfigHandler {

    private final JsonObject config;

    ConfigHandler(JsonObject config) {
        this.config = config;
    }

    /** GET v2/config.json: the configuration as the data file holds it. */
    void config(Exchange ex) throws IOException {
        ex.json(200, config);
    }

    /** The path of each country's faqPage, e.g. "/us/faq"; its pages are served below it. */
    List<String> faqPaths() {
        List<String> paths = new ArrayList<>();
        for (JsonElement country : config.getAsJsonObject("_embedded").getAsJsonArray("countries")) {
            paths.add(faqPath(country.getAsJsonObject().getAsJsonObject("_embedded")));
        }
        return paths;
    }

    /**
     * GET {faqPage path}/{language}: the country's FAQ page in that language, as HTML; 404 for a language the
     * country does not list in supportedLanguages.
     */
    void faq(Exchange ex) throws IOException {
        for (JsonElement element : config.getAsJsonObject("_embedded").getAsJsonArray("countries")) {
            JsonObject country = element.getAsJsonObject().getAsJsonObject("_embedded");
            String prefix = faqPath(country) + "/";
            if (!ex.path().startsWith(prefix)) {
                continue;
            }
            JsonObject local = country.getAsJsonObject("localStaticConfiguration");
            String code = local.get("countryCode").getAsString();
            String language = ex.below(prefix);
            for (JsonElement supported : local.getAsJsonArray("supportedLanguages")) {
                if (supported.getAsString().equals(language)) {
                    String page = "<!DOCTYPE html><html lang=\"" + language + "\"><head><title>FAQ " + code + " (" + language
                            + ")</title></head><body><h1>FAQ</h1><p>Frequently asked questions for " + code + " in "
                            + language + ".</p></body></html>";
                    ex.send(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                    return;
                }
            }
            ex.error(404, "no FAQ page for " + code + " in " + language);
            return;
        }
        ex.error(404, "no FAQ page at " + ex.path());
    }

    /** The path of each country's aboutPage and privacyPage, e.g. "/us/about". */
    List<String> pagePaths() {
        List<String> paths = new ArrayList<>();
        for (JsonElement country : config.getAsJsonObject("_embedded").getAsJsonArray("countries")) {
            for (String page : PAGES) {
                paths.add(path(country.getAsJsonObject().getAsJsonObject("_embedded"), page));
            }
        }
        return paths;
    }

    /** GET {aboutPage or privacyPage path}: the country's page, as HTML. */
    void page(Exchange ex) throws IOException {
        for (JsonElement element : config.getAsJsonObject("_embedded").getAsJsonArray("countries")) {
            JsonObject country = element.getAsJsonObject().getAsJsonObject("_embedded");
            String code = country.getAsJsonObject("localStaticConfiguration").get("countryCode").getAsString();
            for (String page : PAGES) {
                if (path(country, page).equals(ex.path())) {
                    String title = page.replace("Page", "") + " " + code;
                    String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title
                            + "</h1></body></html>";
                    ex.send(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                    return;
                }
            }
        }
        ex.error(404, "no page at " + ex.path());
    }

    private static final String[] PAGES = {"aboutPage", "privacyPage"};

    private static String faqPath(JsonObject country) {
        return path(country, "faqPage");
    }

    private static String path(JsonObject country, String page) {
        return URI.create(country.getAsJsonObject("localStaticPages").get(page).getAsString()).getPath();
    }
}
