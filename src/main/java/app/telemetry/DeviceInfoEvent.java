package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link GearInfo} that comes with its own Gson type adapter.
 */
public final class DeviceInfoEvent extends GearInfo {

  /**
   * Forwards all eight arguments to GearInfo; a string argument is null when read found its key
   * missing or null.
   */
  public DeviceInfoEvent(String vendorId, String deviceId, String hardwareRevision, String firmwareRevision, String sdkVersion, String integrationType, int totalSessionTimeSec, int totalDetectionCount) {
    super(vendorId, deviceId, hardwareRevision, firmwareRevision, sdkVersion, integrationType, totalSessionTimeSec, totalDetectionCount);
  }

  /**
   * Reads {@link DeviceInfoEvent} and writes any {@link GearIdentity}; delegate adapters are fetched lazily.
   */
  public static final class Adapter extends TypeAdapter {

    public final Gson gson;
    /**
     * One String delegate serves all six string keys, for reading and writing.
     */
    public volatile TypeAdapter<String> stringAdapter;
    /**
     * Serves duration_ms and inference_event in both directions.
     */
    public volatile TypeAdapter<Integer> integerAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null, otherwise reads one object whose keys may come in any order. A
     * string defaults to null and an int to 0 when its key is missing or null; unrecognized keys
     * are skipped. So {"vendor_id":"a"} yields an event whose second argument is "a" and every
     * other argument null or 0.
     */
    @Override
    public Object read(JsonReader in)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String vendorId = null;
      String deviceId = null;
      String hardwareRevision = null;
      String firmwareRevision = null;
      String sdkVersion = null;
      String integrationType = null;
      int totalSessionTimeSec = 0;
      int totalDetectionCount = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values count as absent: string locals stay null anyway, and this keeps the int
        // casts below from unboxing a null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "vendor_id":
            TypeAdapter deviceIdTypeAdapter = stringAdapter;
            if (deviceIdTypeAdapter == null) {
              stringAdapter = deviceIdTypeAdapter = gson.getAdapter(String.class);
            }
            deviceId = (String) deviceIdTypeAdapter.read(in);
            break;

          case "obfuscated_id":
            TypeAdapter vendorIdTypeAdapter = stringAdapter;
            if (vendorIdTypeAdapter == null) {
              stringAdapter = vendorIdTypeAdapter = gson.getAdapter(String.class);
            }
            vendorId = (String) vendorIdTypeAdapter.read(in);
            break;

          case "product_id":
            TypeAdapter hardwareRevisionTypeAdapter = stringAdapter;
            if (hardwareRevisionTypeAdapter == null) {
              stringAdapter = hardwareRevisionTypeAdapter = gson.getAdapter(String.class);
            }
            hardwareRevision = (String) hardwareRevisionTypeAdapter.read(in);
            break;

          case "sku_id":
            TypeAdapter firmwareRevisionTypeAdapter = stringAdapter;
            if (firmwareRevisionTypeAdapter == null) {
              stringAdapter = firmwareRevisionTypeAdapter = gson.getAdapter(String.class);
            }
            firmwareRevision = (String) firmwareRevisionTypeAdapter.read(in);
            break;

          case "hardware_version":
            TypeAdapter sdkVersionTypeAdapter = stringAdapter;
            if (sdkVersionTypeAdapter == null) {
              stringAdapter = sdkVersionTypeAdapter = gson.getAdapter(String.class);
            }
            sdkVersion = (String) sdkVersionTypeAdapter.read(in);
            break;

          case "firmware_version":
            TypeAdapter integrationTypeTypeAdapter = stringAdapter;
            if (integrationTypeTypeAdapter == null) {
              stringAdapter = integrationTypeTypeAdapter = gson.getAdapter(String.class);
            }
            integrationType = (String) integrationTypeTypeAdapter.read(in);
            break;

          // duration_ms is read as a whole int and stored unchanged in totalSessionTimeSec; there
          // is no unit conversion, so 90000 stays 90000.
          case "duration_ms":
            TypeAdapter totalSessionTimeSecTypeAdapter = integerAdapter;
            if (totalSessionTimeSecTypeAdapter == null) {
              integerAdapter = totalSessionTimeSecTypeAdapter = gson.getAdapter(Integer.class);
            }
            totalSessionTimeSec = (int) totalSessionTimeSecTypeAdapter.read(in);
            break;

          case "inference_event":
            TypeAdapter totalDetectionCountTypeAdapter = integerAdapter;
            if (totalDetectionCountTypeAdapter == null) {
              integerAdapter = totalDetectionCountTypeAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer delegate needs a number in int range; anything else ends the read with
            // an exception and no event.
            totalDetectionCount = (int) totalDetectionCountTypeAdapter.read(in);
            break;

          default:
            // skipValue consumes a whole nested value, so the loop resumes at the next name.
            in.skipValue();
            break;
        }
      }
      // Checks the closing brace and leaves the reader just past this object.
      in.endObject();
      return new DeviceInfoEvent(/* vendorId= */ vendorId, /* deviceId= */ deviceId, /* hardwareRevision= */ hardwareRevision, /* firmwareRevision= */ firmwareRevision, /* sdkVersion= */ sdkVersion, /* integrationType= */ integrationType, /* totalSessionTimeSec= */ totalSessionTimeSec, /* totalDetectionCount= */ totalDetectionCount);
    }

    @Override
    public void write(JsonWriter out, Object modelObject)
        throws IOException {
      GearIdentity model = (GearIdentity) modelObject;
      if (model == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("obfuscated_id");
        if (model.getObfuscatedId() == null) {
          out.nullValue();
        } else {
          // The lookup repeats for every key, but after the first fetch each block only reads the
          // cached field.
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getObfuscatedId());
        }
        out.name("vendor_id");
        if (model.getVendorId() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getVendorId());
        }
        out.name("product_id");
        if (model.getProductId() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getProductId());
        }
        out.name("sku_id");
        if (model.getSkuId() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getSkuId());
        }
        out.name("hardware_version");
        if (model.getHardwareVersion() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getHardwareVersion());
        }
        out.name("firmware_version");
        if (model.getFirmwareVersion() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getFirmwareVersion());
        }
        out.name("duration_ms");
        // The two int keys have no null branch; the getter value goes straight to the Integer
        // delegate as an Object.
        TypeAdapter intTypeAdapter = integerAdapter;
        if (intTypeAdapter == null) {
          integerAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
        }
        intTypeAdapter.write(out, model.getDurationMs());
        out.name("inference_event");
        TypeAdapter intTypeAdapter0 = integerAdapter;
        if (intTypeAdapter0 == null) {
          integerAdapter = intTypeAdapter0 = gson.getAdapter(Integer.class);
        }
        // getInferenceEvent is written last, and read turns this key back into
        // totalDetectionCount.
        intTypeAdapter0.write(out, model.getInferenceEvent());
        out.endObject();
      }
    }
  }
}
