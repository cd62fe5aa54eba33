/*
 * Concrete PlatformSettingsInfo plus a streaming Gson adapter that maps it to a JSON object with
 * the keys refreshToken, refreshInterval, sdkSettings and firmwareSettings. The adapter asks Gson
 * for each field type's adapter on first use and caches it in a volatile field. write accepts any
 * PlatformSettingsInfo through its accessors, and read builds this class unless the input is JSON
 * null.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class AutoValue_PlatformSettingsInfo extends $AutoValue_PlatformSettingsInfo {

  public AutoValue_PlatformSettingsInfo(
      String refreshToken,
      long refreshInterval,
      HashMap<String, Object> sdkSettings,
      List<PlatformSettingsInfo.FirmwareSettings> firmwareSettings) {
    super(refreshToken, refreshInterval, sdkSettings, firmwareSettings);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlatformSettingsInfo> {

    private final Gson gson;
    /**
     * Per-type adapter caches, each null until first needed; volatile so a value stored by one
     * thread is seen by others, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<HashMap<String, Object>> hashMap__string_object_adapter;
    private volatile TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings>> list__firmwareSettings_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;

    /**
     * Keeps the Gson instance for later lookups; no adapter is fetched here, only lazily in read
     * and write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformSettingsInfo object) throws IOException {
      // A null settings object is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("refreshToken");
      // Null reference fields go through nullValue; refreshInterval needs no such branch because
      // it is a primitive long.
      if (object.refreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.refreshToken());
      }
      jsonWriter.name("refreshInterval");
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = gson.getAdapter(Long.class);
      }
      // The primitive is boxed to Long so the cached Long adapter can write it.
      long__adapter.write(jsonWriter, object.refreshInterval());
      jsonWriter.name("sdkSettings");
      if (object.sdkSettings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HashMap<String, Object>> hashMap__string_object_adapter = this.hashMap__string_object_adapter;
        if (hashMap__string_object_adapter == null) {
          // TypeToken.getParameterized keeps the String and Object type arguments, which a lookup
          // by plain HashMap.class would lose.
          this.hashMap__string_object_adapter = hashMap__string_object_adapter = (TypeAdapter<HashMap<String, Object>>) gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, Object.class));
        }
        hashMap__string_object_adapter.write(jsonWriter, object.sdkSettings());
      }
      jsonWriter.name("firmwareSettings");
      if (object.firmwareSettings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings>> list__firmwareSettings_adapter = this.list__firmwareSettings_adapter;
        if (list__firmwareSettings_adapter == null) {
          this.list__firmwareSettings_adapter = list__firmwareSettings_adapter = (TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, PlatformSettingsInfo.FirmwareSettings.class));
        }
        list__firmwareSettings_adapter.write(jsonWriter, object.firmwareSettings());
      }
      jsonWriter.endObject();
    }

    @Override
    public PlatformSettingsInfo read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole object consumes the token and yields a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys absent from the input: a missing refreshInterval stays 0L and the other
      // fields stay null, and nothing checks that any key was present.
      String refreshToken = null;
      long refreshInterval = 0L;
      HashMap<String, Object> sdkSettings = null;
      List<PlatformSettingsInfo.FirmwareSettings> firmwareSettings = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the default stays in place; e.g.
        // {"refreshInterval": null} reads as 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "refreshToken": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            refreshToken = string_adapter.read(jsonReader);
            continue;
          }
          case "refreshInterval": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // Unboxes the Long into the primitive; JSON null never reaches this point because of
            // the skip above.
            refreshInterval = long__adapter.read(jsonReader);
            continue;
          }
          case "sdkSettings": {
            TypeAdapter<HashMap<String, Object>> hashMap__string_object_adapter = this.hashMap__string_object_adapter;
            if (hashMap__string_object_adapter == null) {
              this.hashMap__string_object_adapter = hashMap__string_object_adapter = (TypeAdapter<HashMap<String, Object>>) gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, Object.class));
            }
            sdkSettings = hashMap__string_object_adapter.read(jsonReader);
            continue;
          }
          case "firmwareSettings": {
            TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings>> list__firmwareSettings_adapter = this.list__firmwareSettings_adapter;
            if (list__firmwareSettings_adapter == null) {
              this.list__firmwareSettings_adapter = list__firmwareSettings_adapter = (TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, PlatformSettingsInfo.FirmwareSettings.class));
            }
            firmwareSettings = list__firmwareSettings_adapter.read(jsonReader);
            continue;
          }
          default: {
            // An unknown key has its whole value skipped, nested content included, so extra keys
            // in the input are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlatformSettingsInfo(refreshToken, refreshInterval, sdkSettings, firmwareSettings);
    }
  }

}
