package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link ModuleInfo} that comes with its own Gson type adapter.
 */
public final class ModuleInfoEvent extends ModuleInfo {

  /**
   * Forwards the six values to ModuleInfo; read supplies null for any missing string and 0 for a
   * missing duration_ms.
   */
  public ModuleInfoEvent(String vendorId, String deviceId, String hardwareRevision, String processorVendorId, String processorRevision, int totalSessionTimeSec) {
    super(vendorId, deviceId, hardwareRevision, processorVendorId, processorRevision, totalSessionTimeSec);
  }

  /**
   * Reads {@link ModuleInfoEvent} and writes any {@link DeviceInfo}; delegate adapters are fetched lazily.
   */
  public static final class Adapter extends TypeAdapter {

    public final Gson gson;
    /**
     * Shared by all five string keys for reading and writing.
     */
    public volatile TypeAdapter<String> stringAdapter;
    /**
     * Only duration_ms uses this delegate.
     */
    public volatile TypeAdapter<Integer> integerAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A JSON null yields null. An object is read key by key in any order, with unknown keys
     * skipped and later duplicates overwriting earlier ones. For
     * {"duration_ms":1500,"module_id":"m1"} the event gets totalSessionTimeSec 1500,
     * processorVendorId "m1" and null for the other four strings.
     */
    @Override
    public Object read(JsonReader in)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      int totalSessionTimeSec = 0;
      String vendorId = null;
      String deviceId = null;
      String hardwareRevision = null;
      String processorVendorId = null;
      String processorRevision = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Dropping nulls here keeps the int cast in the duration_ms case from unboxing null;
        // string locals stay null either way.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "duration_ms":
            TypeAdapter totalSessionTimeSecTypeAdapter = integerAdapter;
            if (totalSessionTimeSecTypeAdapter == null) {
              integerAdapter = totalSessionTimeSecTypeAdapter = gson.getAdapter(Integer.class);
            }
            // The number passes through unchanged: 1500 under duration_ms becomes
            // totalSessionTimeSec 1500.
            totalSessionTimeSec = (int) totalSessionTimeSecTypeAdapter.read(in);
            break;

          case "obfuscated_id":
            TypeAdapter vendorIdTypeAdapter = stringAdapter;
            if (vendorIdTypeAdapter == null) {
              stringAdapter = vendorIdTypeAdapter = gson.getAdapter(String.class);
            }
            vendorId = (String) vendorIdTypeAdapter.read(in);
            break;

          case "vendor_id":
            TypeAdapter deviceIdTypeAdapter = stringAdapter;
            if (deviceIdTypeAdapter == null) {
              stringAdapter = deviceIdTypeAdapter = gson.getAdapter(String.class);
            }
            deviceId = (String) deviceIdTypeAdapter.read(in);
            break;

          case "product_id":
            TypeAdapter hardwareRevisionTypeAdapter = stringAdapter;
            if (hardwareRevisionTypeAdapter == null) {
              stringAdapter = hardwareRevisionTypeAdapter = gson.getAdapter(String.class);
            }
            hardwareRevision = (String) hardwareRevisionTypeAdapter.read(in);
            break;

          case "module_id":
            TypeAdapter processorVendorIdTypeAdapter = stringAdapter;
            if (processorVendorIdTypeAdapter == null) {
              stringAdapter = processorVendorIdTypeAdapter = gson.getAdapter(String.class);
            }
            processorVendorId = (String) processorVendorIdTypeAdapter.read(in);
            break;

          case "firmware_version":
            TypeAdapter processorRevisionTypeAdapter = stringAdapter;
            if (processorRevisionTypeAdapter == null) {
              stringAdapter = processorRevisionTypeAdapter = gson.getAdapter(String.class);
            }
            processorRevision = (String) processorRevisionTypeAdapter.read(in);
            break;

          default:
            // skipValue consumes a whole nested value, so the loop resumes at the next name.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      // The order matches ModuleInfoEvent's constructor, not the order the locals were declared
      // in.
      return new ModuleInfoEvent(/* vendorId= */ vendorId, /* deviceId= */ deviceId, /* hardwareRevision= */ hardwareRevision, /* processorVendorId= */ processorVendorId, /* processorRevision= */ processorRevision, /* totalSessionTimeSec= */ totalSessionTimeSec);
    }

    @Override
    public void write(JsonWriter out, Object modelObject)
        throws IOException {
      DeviceInfo model = (DeviceInfo) modelObject;
      if (model == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("obfuscated_id");
        // Null strings bypass the delegate and go to nullValue; with serializeNulls off on the
        // writer, JsonWriter drops the pending name too, so the key is omitted.
        if (model.getObfuscatedId() == null) {
          out.nullValue();
        } else {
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
        out.name("module_id");
        if (model.getModuleId() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getModuleId());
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
        // duration_ms has no null branch; its getter value is handed to the Integer delegate as an
        // Object.
        TypeAdapter intTypeAdapter = integerAdapter;
        if (intTypeAdapter == null) {
          integerAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
        }
        intTypeAdapter.write(out, model.getDurationMs());
        out.endObject();
      }
    }
  }
}
