// Stand-in for the app's backend: the device SDK's firmware endpoints — the dfuV2 look-up of the newest published
// image and the image download it points at.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps published firmware images in memory and answers the SDK's look-up by scanning them for a
 * matching vid, pid and mid, then serves the chosen image's bytes through download by its list
 * index, which add records as number; both requests need an API key from apiKeys.
 */
final class FirmwareHandler {

    private static final String NO_VERSION = "000000000";

    /** A published image; versions are kept as nine-digit zero strings ("001043000"), which sort as text. */
    private static final class Image {
        final String vid;
        final String pid;
        final String mid;
        final String version;
        final String date = LocalDate.now().toString();
        final byte[] bytes;
        final int number;
        final boolean mandatory;

        Image(String vid, String pid, String mid, String version, byte[] bytes, int number, boolean mandatory) {
            this.vid = vid;
            this.pid = pid;
            this.mid = mid;
            this.version = version;
            this.bytes = bytes;
            this.number = number;
            this.mandatory = mandatory;
        }
    }

    private final Set<String> apiKeys;
    private final StandInServer server;
    private final List<Image> images = new ArrayList<>();

    FirmwareHandler(Set<String> apiKeys, StandInServer server) {
        this.apiKeys = apiKeys;
        this.server = server;
    }

    synchronized void add(String vid, String pid, String mid, String version, byte[] image, boolean mandatory) {
        images.add(new Image(vid, pid, mid, zeroString(version), image.clone(), images.size(), mandatory));
    }

    /**
     * GET dfuV2?vid&pid[&mid][&version][&targetVersion]: the newest image for vid/pid/mid newer than version (or
     * the one with targetVersion), with the dfuStatus it was published with (mandatory or optional);
     * without one the answer is dfuStatus "none" at the caller's version and no download URL.
     */
    void lookUp(Exchange ex) throws IOException {
        if (!ex.hasKey(Exchange.SDK_API_KEY, apiKeys)) {
            return;
        }
        String vid = ex.query("vid");
        String pid = ex.query("pid");
        String mid = ex.query("mid");
        String version = ex.query("version") == null ? NO_VERSION : zeroString(ex.query("version"));
        String target = ex.query("targetVersion");
        Image found = null;
        synchronized (this) {
            for (Image image : images) {
                if (image.vid.equals(vid) && image.pid.equals(pid) && Objects.equals(image.mid, mid)
                        && (target != null ? image.version.equals(zeroString(target))
                        : image.version.compareTo(found == null ? version : found.version) > 0)) {
                    found = image;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("vid", vid);
        body.addProperty("pid", pid);
        body.addProperty("mid", mid);
        body.addProperty("minUjtVersion", NO_VERSION);
        body.addProperty("forceDowngrade", false);
        if (found == null) {
            body.addProperty("dfuStatus", "none");
            body.addProperty("version", version);
            body.addProperty("minimumMandatory", NO_VERSION);
        } else {
            body.addProperty("dfuStatus", found.mandatory ? "mandatory" : "optional");
            body.addProperty("version", found.version);
            body.addProperty("minimumMandatory", found.mandatory ? found.version : NO_VERSION);
            body.addProperty("date", found.date);
            body.addProperty("downloadUrl", server.url() + "/images/" + found.number);
        }
        ex.json(200, body);
    }

    /** GET images/{n}: the image's bytes. */
    void download(Exchange ex) throws IOException {
        if (!ex.hasKey(Exchange.SDK_API_KEY, apiKeys)) {
            return;
        }
        Image image;
        synchronized (this) {
            int n = Integer.parseInt(ex.below("/images/"));
            image = n < images.size() ? images.get(n) : null;
        }
        if (image == null) {
            ex.error(404, "no such image");
        } else {
            ex.send(200, image.bytes, "application/octet-stream");
        }
    }

    /** "1.43.0" or "001043000" to "001043000". */
    private static String zeroString(String version) {
        if (!version.contains(".")) {
            return version;
        }
        String[] parts = version.split("\\.");
        return String.format(Locale.US, "%03d%03d%03d",
                Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
