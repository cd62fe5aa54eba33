// Stand-in for the app's backend: the device SDK's file uploads — getUploadUrl issues a one-time signed URL, the
// PUT to it stores the file, and GET uploads lists and returns what was stored.
package com.lorvidex.gmr.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class UploadHandler {

    private static final class Upload {
        final byte[] bytes;
        final String contentType;

        Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Set<String> apiKeys;
    private final StandInServer server;
    /** Signed-URL token to the path ("filePath/fileName") its PUT stores at; removed when used. */
    private final Map<String, String> signed = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new TreeMap<>();

    UploadHandler(Set<String> apiKeys, StandInServer server) {
        this.apiKeys = apiKeys;
        this.server = server;
    }

    /** GET getUploadUrl?filePath[&fileName]: {"signedUrl": ...}; without a file name the server names the file. */
    void uploadUrl(Exchange ex) throws IOException {
        if (!ex.hasKey(Exchange.SDK_API_KEY, apiKeys)) {
            return;
        }
        String token = UUID.randomUUID().toString();
        String name = ex.query("fileName") == null ? token : ex.query("fileName");
        signed.put(token, ex.query("filePath") + "/" + name);
        JsonObject body = new JsonObject();
        body.addProperty("signedUrl", server.url() + "/upload/" + token);
        ex.json(200, body);
    }

    /** PUT upload/{token}: stores the body once per signed URL. */
    void store(Exchange ex) throws IOException {
        String path = signed.remove(ex.below("/upload/"));
        if (path == null) {
            ex.error(403, "unknown or used upload URL");
            return;
        }
        Upload upload = new Upload(ex.body(), ex.header("Content-Type"));
        synchronized (uploads) {
            uploads.put(path, upload);
        }
        ex.send(200, new byte[0], "text/plain");
    }

    /** GET uploads: the stored paths with their sizes and media types. */
    void list(Exchange ex) throws IOException {
        JsonArray list = new JsonArray();
        synchronized (uploads) {
            uploads.forEach((path, upload) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("path", path);
                entry.addProperty("size", upload.bytes.length);
                entry.addProperty("contentType", upload.contentType);
                list.add(entry);
            });
        }
        ex.json(200, list);
    }

    /** GET uploads/{filePath}/{fileName}: the stored bytes. */
    void fetch(Exchange ex) throws IOException {
        Upload upload;
        synchronized (uploads) {
            upload = uploads.get(ex.below("/uploads/"));
        }
        if (upload == null) {
            ex.error(404, "no such upload");
        } else {
            ex.send(200, upload.bytes, upload.contentType == null ? "application/octet-stream" : upload.contentType);
        }
    }
}
