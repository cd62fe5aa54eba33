/*
 * Concrete FirmwareSettings plus a streaming Gson adapter that maps it to a JSON object with the
 * keys vid, pid and common. The adapter fetches the String adapter and the adapter for a list of
 * FirmwareCommon from Gson on first use and caches them in volatile fields. read collects vid, pid
 * and common and passes them to the superclass constructor, whose null checks turn a missing vid
 * or pid into a NullPointerException.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AutoValue_PlatformSettingsInfo_FirmwareSettings extends $AutoValue_PlatformSettingsInfo_FirmwareSettings {

  public AutoValue_PlatformSettingsInfo_FirmwareSettings(
      String vid,
      String pid,
      List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon> common) {
    super(vid, pid, common);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlatformSettingsInfo.FirmwareSettings> {

    private final Gson gson;
    private volatile TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon>> list__firmwareCommon_adapter;
    /**
     * Shared by vid and pid, so whichever is handled first fills the cache for both.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformSettingsInfo.FirmwareSettings object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("vid");
      // Each reference field is null-checked because object can be any FirmwareSettings, read
      // through its accessors.
      if (object.vid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.vid());
      }
      jsonWriter.name("pid");
      if (object.pid() == null) {
        jsonWriter.nullValue();
      } else {
        // Same cached field as for vid, under a second local name.
        TypeAdapter<String> string_adapter__0 = this.string_adapter;
        if (string_adapter__0 == null) {
          this.string_adapter = string_adapter__0 = gson.getAdapter(String.class);
        }
        string_adapter__0.write(jsonWriter, object.pid());
      }
      jsonWriter.name("common");
      if (object.common() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon>> list__firmwareCommon_adapter = this.list__firmwareCommon_adapter;
        if (list__firmwareCommon_adapter == null) {
          // A parameterized TypeToken keeps the FirmwareCommon element type, so each element goes
          // through the adapter Gson finds for that type.
          this.list__firmwareCommon_adapter = list__firmwareCommon_adapter = (TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon>>) gson.getAdapter(TypeToken.getParameterized(List.class, PlatformSettingsInfo.FirmwareSettings.FirmwareCommon.class));
        }
        list__firmwareCommon_adapter.write(jsonWriter, object.common());
      }
      jsonWriter.endObject();
    }

    @Override
    public PlatformSettingsInfo.FirmwareSettings read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // vid and pid start as null and so must appear with non-null values, but common starts
      // empty; e.g. {"vid":"a","pid":"b"} reads with an empty common list, while {"vid":"a"}
      // throws NullPointerException "Null pid".
      String vid = null;
      String pid = null;
      List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon> common = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because null values are skipped, "common": null keeps the empty list and passes the
        // constructor's check, while a null vid or pid still fails there.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "vid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            vid = string_adapter.read(jsonReader);
            continue;
          }
          case "pid": {
            TypeAdapter<String> string_adapter__0 = this.string_adapter;
            if (string_adapter__0 == null) {
              this.string_adapter = string_adapter__0 = gson.getAdapter(String.class);
            }
            pid = string_adapter__0.read(jsonReader);
            continue;
          }
          case "common": {
            TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon>> list__firmwareCommon_adapter = this.list__firmwareCommon_adapter;
            if (list__firmwareCommon_adapter == null) {
              this.list__firmwareCommon_adapter = list__firmwareCommon_adapter = (TypeAdapter<List<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon>>) gson.getAdapter(TypeToken.getParameterized(List.class, PlatformSettingsInfo.FirmwareSettings.FirmwareCommon.class));
            }
            common = list__firmwareCommon_adapter.read(jsonReader);
            continue;
          }
          default: {
            // An unknown key is skipped together with its whole value, so extra fields do not stop
            // the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException from the superclass if vid or pid was never set, checking vid
      // first.
      return new AutoValue_PlatformSettingsInfo_FirmwareSettings(vid, pid, common);
    }
  }

}
