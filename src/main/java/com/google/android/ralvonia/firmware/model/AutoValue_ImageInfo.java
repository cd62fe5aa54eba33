/*
 * Supplies the concrete ImageInfo value and a Gson TypeAdapter that converts it to and from a JSON
 * object with one key per property. The adapter writes the keys in a fixed order and reads them in
 * any order, holding each value in a local until the closing brace and only then building the
 * object through the constructor, which enforces the null rules of $AutoValue_ImageInfo. The
 * delegate adapters for String, Revision, URI and Boolean are fetched from the Gson instance on
 * first use and cached in volatile fields shared by read and write.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.android.ralvonia.model.Revision;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;

public final class AutoValue_ImageInfo extends $AutoValue_ImageInfo {

    /**
     * Adds no state or checks; all validation happens in the superclass constructor.
     */
    public AutoValue_ImageInfo(
        String dfuStatus,
        Revision minUjtRevision,
        Revision minMandatoryRevision,
        Revision version,
        URI imageLocation,
        String vid,
        String pid,
        String mid,
        boolean forceDowngrade) {
        super(
            dfuStatus,
            minUjtRevision,
            minMandatoryRevision,
            version,
            imageLocation,
            vid,
            pid,
            mid,
            forceDowngrade);
    }

    /**
     * Needs the Gson it was built with, since every delegate adapter comes from gson.getAdapter.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ImageInfo> {
        private final Gson gson;
        /**
         * Filled lazily; volatile makes an adapter stored by one thread visible to others. Two
         * threads may both fetch the same adapter on first use, which only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Revision> revisionAdapter;
        private volatile TypeAdapter<URI> uriAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits keys in the order dfuStatus, minUjtRevision, minMandatoryRevision, version,
         * imageLocation, vid, pid, mid, forceDowngrade, writing JSON null for an accessor that
         * returns null rather than omitting the key.
         */
        @Override
        public void write(JsonWriter jsonWriter, ImageInfo object) throws IOException {
            // A null ImageInfo becomes a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // If a delegate adapter throws before endObject, the exception propagates and the
            // writer is left inside an unfinished object.
            jsonWriter.beginObject();
            jsonWriter.name("dfuStatus");
            if (object.dfuStatus() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local so the null check and the write use
                // the same adapter.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.dfuStatus());
            }
            jsonWriter.name("minUjtRevision");
            if (object.minUjtRevision() == null) {
                jsonWriter.nullValue();
            } else {
                // One cached Revision adapter serves minUjtRevision, minMandatoryRevision and
                // version.
                TypeAdapter<Revision> revisionAdapter = this.revisionAdapter;
                if (revisionAdapter == null) {
                    revisionAdapter = gson.getAdapter(Revision.class);
                    this.revisionAdapter = revisionAdapter;
                }
                revisionAdapter.write(jsonWriter, object.minUjtRevision());
            }
            jsonWriter.name("minMandatoryRevision");
            if (object.minMandatoryRevision() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Revision> revisionAdapter = this.revisionAdapter;
                if (revisionAdapter == null) {
                    revisionAdapter = gson.getAdapter(Revision.class);
                    this.revisionAdapter = revisionAdapter;
                }
                revisionAdapter.write(jsonWriter, object.minMandatoryRevision());
            }
            jsonWriter.name("version");
            if (object.version() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Revision> revisionAdapter = this.revisionAdapter;
                if (revisionAdapter == null) {
                    revisionAdapter = gson.getAdapter(Revision.class);
                    this.revisionAdapter = revisionAdapter;
                }
                revisionAdapter.write(jsonWriter, object.version());
            }
            jsonWriter.name("imageLocation");
            if (object.imageLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<URI> uriAdapter = this.uriAdapter;
                if (uriAdapter == null) {
                    uriAdapter = gson.getAdapter(URI.class);
                    this.uriAdapter = uriAdapter;
                }
                uriAdapter.write(jsonWriter, object.imageLocation());
            }
            jsonWriter.name("vid");
            if (object.vid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.vid());
            }
            jsonWriter.name("pid");
            if (object.pid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.pid());
            }
            // An absent mid is still written as the key with a JSON null value.
            jsonWriter.name("mid");
            if (object.mid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.mid());
            }
            // No null branch here because the accessor returns a primitive, which is boxed for the
            // Boolean adapter.
            jsonWriter.name("forceDowngrade");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.forceDowngrade());
            jsonWriter.endObject();
        }

        /**
         * Accepts the keys write emits; keys such as minUjtVersion or downloadUrl used by
         * RemoteImageInfo reach the default branch and are skipped, so JSON in that shape does not
         * fill these properties.
         */
        @Override
        public ImageInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null ImageInfo, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any token other than the start of an object makes beginObject throw.
            jsonReader.beginObject();
            // Each property starts at null, or false for forceDowngrade, so a key that never
            // appears passes that default to the constructor.
            String dfuStatus = null;
            Revision minUjtRevision = null;
            Revision minMandatoryRevision = null;
            Revision version = null;
            URI imageLocation = null;
            String vid = null;
            String pid = null;
            String mid = null;
            boolean forceDowngrade = false;

            // A key that appears twice is read twice and the later value replaces the earlier one.
            while (jsonReader.hasNext()) {
                String jsonFieldName = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so {"mid": null} and a missing
                // mid both leave mid null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Locals declared in one case stay in scope for the whole switch block, which is
                // why later cases use numbered names such as revisionAdapter2.
                switch (jsonFieldName) {
                    case "dfuStatus":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        dfuStatus = stringAdapter.read(jsonReader);
                        break;
                    case "minUjtRevision":
                        TypeAdapter<Revision> revisionAdapter = this.revisionAdapter;
                        if (revisionAdapter == null) {
                            revisionAdapter = gson.getAdapter(Revision.class);
                            this.revisionAdapter = revisionAdapter;
                        }
                        minUjtRevision = revisionAdapter.read(jsonReader);
                        break;
                    case "minMandatoryRevision":
                        TypeAdapter<Revision> revisionAdapter2 = this.revisionAdapter;
                        if (revisionAdapter2 == null) {
                            revisionAdapter2 = gson.getAdapter(Revision.class);
                            this.revisionAdapter = revisionAdapter2;
                        }
                        minMandatoryRevision = revisionAdapter2.read(jsonReader);
                        break;
                    case "version":
                        TypeAdapter<Revision> revisionAdapter3 = this.revisionAdapter;
                        if (revisionAdapter3 == null) {
                            revisionAdapter3 = gson.getAdapter(Revision.class);
                            this.revisionAdapter = revisionAdapter3;
                        }
                        version = revisionAdapter3.read(jsonReader);
                        break;
                    case "imageLocation":
                        TypeAdapter<URI> uriAdapter = this.uriAdapter;
                        if (uriAdapter == null) {
                            uriAdapter = gson.getAdapter(URI.class);
                            this.uriAdapter = uriAdapter;
                        }
                        imageLocation = uriAdapter.read(jsonReader);
                        break;
                    case "vid":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        vid = stringAdapter2.read(jsonReader);
                        break;
                    case "pid":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        pid = stringAdapter3.read(jsonReader);
                        break;
                    case "mid":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        mid = stringAdapter4.read(jsonReader);
                        break;
                    case "forceDowngrade":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // Unboxing cannot meet null here because JSON nulls were skipped before
                        // the switch.
                        forceDowngrade = booleanAdapter.read(jsonReader);
                        break;
                    // Consumes the unknown value, nested objects included, so the reader stays
                    // positioned at the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            // Missing or null required keys surface here as the constructor's
            // NullPointerException: an object with every key except pid fails with "Null pid",
            // while one lacking only mid or forceDowngrade succeeds.
            return new AutoValue_ImageInfo(
                dfuStatus,
                minUjtRevision,
                minMandatoryRevision,
                version,
                imageLocation,
                vid,
                pid,
                mid,
                forceDowngrade);
        }
    }
}
