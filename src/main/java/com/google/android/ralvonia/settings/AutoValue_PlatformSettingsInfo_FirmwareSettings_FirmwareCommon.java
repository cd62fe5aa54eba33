/*
 * Writes and reads a firmware setting entry of three strings (key, type and value) as a JSON
 * object, and builds the value object from them. The nested GsonTypeAdapter fetches Gson's String
 * adapter once, on first use. It then uses that one adapter for all three fields, in both
 * directions. On write, a null entry becomes JSON null and each null field is written as an
 * explicit null. On read, null fields, absent fields and unknown names all leave the field null.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon extends $AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon
{

  /**
   * Passes all three strings unchanged to the superclass; this constructor checks none of them
   * itself.
   */
  public AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon(
      final String key,
      final String type,
      final String value) {
    super(key, type, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlatformSettingsInfo.FirmwareSettings.FirmwareCommon> {

    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first needs it. It is volatile so that a value
     * stored by one thread is seen by others; if two threads race, each looks the adapter up and
     * one store overwrites the other.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter,
        final PlatformSettingsInfo.FirmwareSettings.FirmwareCommon object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      // A null field is written as an explicit null rather than omitted, so the output always
      // carries all three names.
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.key());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("value");
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    public PlatformSettingsInfo.FirmwareSettings.FirmwareCommon read(
        final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local stays null unless its name appears with a non-null value; if a name appears
      // twice, the later value wins.
      String key_ = null;
      String type_ = null;
      String value_ = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed here, before the switch, so the String adapter never sees it
        // and the field keeps null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            key_ = stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            type_ = stringAdapter.read(jsonReader);
            break;
          }
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            value_ = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of an unknown name is skipped whatever its shape, so extra fields in the
            // input are ignored rather than failing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"key":"a","type":null,"x":5} gives key "a", type null and value null.
      return new AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon(key_, type_, value_);
    }
  }

}
