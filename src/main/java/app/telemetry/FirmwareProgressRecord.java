/*
 * Serializes firmware-update progress as a six-key JSON object and rebuilds it as a
 * FirmwareProgressRecord, a final subclass of FirmwareProgressBase whose constructor only forwards
 * its arguments. The nested Adapter writes any FirmwareUpdate by calling its getters in a fixed
 * key order. It reads by gathering known keys into locals, then makes one constructor call. Gson
 * adapters for the DeviceType enum, String, Integer and Long are fetched on first use and cached
 * in volatile fields that both directions share.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FirmwareProgressRecord extends FirmwareProgressBase {
  public FirmwareProgressRecord(
      FirmwareUpdate.DeviceType component,
      String newFirmwareVersion,
      int startPercentage,
      int endPercentage,
      int durationMs,
      long noOfBytes
  ) {
    super(component, newFirmwareVersion, startPercentage, endPercentage, durationMs, noOfBytes);
  }

  /**
   * JSON names here are hard-coded strings, independent of Java member names; for example, the key
   * component is filled from getDeviceType.
   */
  public static final class Adapter extends TypeAdapter<FirmwareUpdate> {
    public final Gson gson;
    public volatile TypeAdapter<FirmwareUpdate.DeviceType> componentAdapter;
    /**
     * Gson's String adapter, used only for new_firmware_version.
     */
    public volatile TypeAdapter<String> firmwareVersionAdapter;
    /**
     * One Integer adapter serves start_percentage, end_percentage and duration_ms. no_of_bytes
     * needs the separate Long adapter because it is carried as a long.
     */
    public volatile TypeAdapter<Integer> integerAdapter;
    public volatile TypeAdapter<Long> longAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, FirmwareUpdate value)
        throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      // All six keys are emitted even when a value is null, so a reader of this output always sees
      // every name.
      out.beginObject();
      out.name("component");
      if (value.getDeviceType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<FirmwareUpdate.DeviceType> component_adapter = this.componentAdapter;
        if (component_adapter == null) {
          // The enum value goes through whatever adapter this Gson instance has for DeviceType, so
          // its JSON form follows that configuration; by default this is the constant name.
          this.componentAdapter = component_adapter = gson.getAdapter(FirmwareUpdate.DeviceType.class);
        }
        component_adapter.write(out, value.getDeviceType());
      }
      out.name("new_firmware_version");
      if (value.getNewFirmwareVersion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> firmware_version_adapter = this.firmwareVersionAdapter;
        if (firmware_version_adapter == null) {
          this.firmwareVersionAdapter = firmware_version_adapter = gson.getAdapter(String.class);
        }
        firmware_version_adapter.write(out, value.getNewFirmwareVersion());
      }
      // Percentages are written exactly as supplied. Nothing here holds them within 0 to 100 or
      // keeps start below end.
      out.name("start_percentage");
      TypeAdapter<Integer> integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      integer_adapter.write(out, value.getStartPercentage());
      out.name("end_percentage");
      TypeAdapter<Integer> integer_adapter_ = this.integerAdapter;
      if (integer_adapter_ == null) {
        this.integerAdapter = integer_adapter_ = gson.getAdapter(Integer.class);
      }
      integer_adapter_.write(out, value.getEndPercentage());
      out.name("duration_ms");
      TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
      if (integer_adapter_1 == null) {
        this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
      }
      integer_adapter_1.write(out, value.getDurationMs());
      out.name("no_of_bytes");
      TypeAdapter<Long> long_adapter = this.longAdapter;
      if (long_adapter == null) {
        this.longAdapter = long_adapter = gson.getAdapter(Long.class);
      }
      // Because this goes through the Long adapter, a count above the int range, such as
      // 3000000000, is written whole.
      long_adapter.write(out, value.getNoOfBytes());
      out.endObject();
    }

    @Override
    public app.telemetry.FirmwareProgressRecord read(JsonReader in) throws IOException {
      // A JSON null in place of the object returns null instead of a record.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Defaults for absent or null keys. For example, {"component":null,"start_percentage":10}
      // yields a null component, start 10, and 0 for end, duration and bytes.
      FirmwareUpdate.DeviceType _component = null;
      String _new_firmware_version = null;
      int _start_percentage = 0;
      int _end_percentage = 0;
      int _duration_ms = 0;
      long _no_of_bytes = 0L;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null members are consumed and ignored, which keeps nulls from being unboxed into the int
        // and long locals.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "component": {
            TypeAdapter<FirmwareUpdate.DeviceType> component_adapter = this.componentAdapter;
            if (component_adapter == null) {
              this.componentAdapter = component_adapter = gson.getAdapter(FirmwareUpdate.DeviceType.class);
            }
            // With Gson's default enum handling, an unrecognized name reads as null, so it reaches
            // the constructor just like an absent component.
            _component = component_adapter.read(in);
            break;
          }
          case "new_firmware_version": {
            TypeAdapter<String> firmware_version_adapter = this.firmwareVersionAdapter;
            if (firmware_version_adapter == null) {
              this.firmwareVersionAdapter = firmware_version_adapter = gson.getAdapter(String.class);
            }
            _new_firmware_version = firmware_version_adapter.read(in);
            break;
          }
          case "start_percentage": {
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            if (integer_adapter == null) {
              this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed here; it cannot be null because null members were
            // already skipped above.
            _start_percentage = integer_adapter.read(in);
            break;
          }
          case "end_percentage": {
            TypeAdapter<Integer> integer_adapter_ = this.integerAdapter;
            if (integer_adapter_ == null) {
              this.integerAdapter = integer_adapter_ = gson.getAdapter(Integer.class);
            }
            _end_percentage = integer_adapter_.read(in);
            break;
          }
          case "duration_ms": {
            TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
            if (integer_adapter_1 == null) {
              this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
            }
            _duration_ms = integer_adapter_1.read(in);
            break;
          }
          case "no_of_bytes": {
            TypeAdapter<Long> long_adapter = this.longAdapter;
            if (long_adapter == null) {
              this.longAdapter = long_adapter = gson.getAdapter(Long.class);
            }
            _no_of_bytes = long_adapter.read(in);
            break;
          }
          default: {
            // Unknown keys have their full value skipped, so extra fields do not break parsing.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Arguments are positional and three are plain ints, so swapping start, end or duration
      // would still compile; keep this order aligned with the constructor.
      return new app.telemetry.FirmwareProgressRecord(
          _component,
          _new_firmware_version,
          _start_percentage,
          _end_percentage,
          _duration_ms,
          _no_of_bytes
      );
    }
  }
}
