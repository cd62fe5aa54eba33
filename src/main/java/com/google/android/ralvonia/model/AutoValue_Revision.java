package com.google.android.ralvonia.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete Revision built on $AutoValue_Revision, with a Gson TypeAdapter that writes a Revision
 * as an object with major, minor and patch keys and reads that object back. A null Revision is
 * written as JSON null, and JSON null reads back as null. Both directions share one Integer
 * adapter, fetched lazily from the Gson instance and cached in a volatile field.
 */
public final class AutoValue_Revision extends $AutoValue_Revision {

  public AutoValue_Revision(int major, int minor, int patch) {
    super(major, minor, patch);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Revision> {

    private final Gson gson;
    /**
     * Starts null and is filled on first use; if threads race on that first use, each stores the
     * adapter it fetched, and later calls reuse the cached value.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Revision object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("major");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // major() is boxed to Integer for the Integer adapter.
      intAdapter.write(jsonWriter, object.major());
      jsonWriter.name("minor");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.minor());
      jsonWriter.name("patch");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.patch());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public Revision read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys default to 0, so {"major":2} reads as major 2, minor 0, patch 0.
      int major = 0;
      int minor = 0;
      int patch = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value leaves that component at its default of 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "major":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer from the adapter is unboxed into the int local.
            major = intAdapter.read(jsonReader);
            break;
          }
          case "minor":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            minor = intAdapter.read(jsonReader);
            break;
          }
          case "patch":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            patch = intAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the JSON are tolerated.
          default:
          {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // When a key appears more than once, its last value wins, because each occurrence overwrites
      // the local.
      return new AutoValue_Revision(major, minor, patch);
    }
  }

}
