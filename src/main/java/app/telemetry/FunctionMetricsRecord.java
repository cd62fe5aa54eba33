/*
 * Maps per-function cloud call metrics to a four-key JSON object and back, via a Gson TypeAdapter
 * nested in a final subclass of FunctionMetricsBase whose constructor only forwards its values.
 * Writing reads the getters of any CloudApiInfo. Reading collects known keys and builds one
 * FunctionMetricsRecord. Adapters for String, Integer and the NetworkType enum are fetched lazily
 * from Gson and cached in volatile fields shared by both methods.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FunctionMetricsRecord extends FunctionMetricsBase {
  public FunctionMetricsRecord(
      String functionName,
      int durationMs,
      int noOfBytes,
      CloudApiInfo.NetworkType networkType
  ) {
    super(functionName, durationMs, noOfBytes, networkType);
  }

  public static final class Adapter extends TypeAdapter<CloudApiInfo> {
    public final Gson gson;
    /**
     * Each cached adapter starts null and is set the first time write or read needs it; racing
     * first calls may each look it up, and the last store wins.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<Integer> integerAdapter;
    public volatile TypeAdapter<CloudApiInfo.NetworkType> networkTypeAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CloudApiInfo value)
        throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      // Keys come out in this order, and null function_name or network_type values appear as
      // explicit JSON nulls.
      out.beginObject();
      out.name("function_name");
      if (value.getFunctionName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, value.getFunctionName());
      }
      out.name("duration_ms");
      TypeAdapter<Integer> integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      integer_adapter.write(out, value.getDurationMs());
      out.name("no_of_bytes");
      TypeAdapter<Integer> integer_adapter_ = this.integerAdapter;
      if (integer_adapter_ == null) {
        this.integerAdapter = integer_adapter_ = gson.getAdapter(Integer.class);
      }
      // Here no_of_bytes is an int sharing the Integer adapter with duration_ms, so this record
      // cannot hold a byte count above Integer.MAX_VALUE.
      integer_adapter_.write(out, value.getNoOfBytes());
      out.name("network_type");
      if (value.getNetworkType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<CloudApiInfo.NetworkType> network_type_adapter = this.networkTypeAdapter;
        if (network_type_adapter == null) {
          // The JSON form of network_type depends on the enum adapter this Gson instance provides,
          // by default the constant name.
          this.networkTypeAdapter = network_type_adapter = gson.getAdapter(CloudApiInfo.NetworkType.class);
        }
        network_type_adapter.write(out, value.getNetworkType());
      }
      out.endObject();
    }

    @Override
    public app.telemetry.FunctionMetricsRecord read(JsonReader in) throws IOException {
      // A JSON null for the whole object gives back null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Defaults for missing or null keys. For example, {"function_name":"sync","duration_ms":120}
      // reads as sync, 120, 0 bytes and a null network type.
      String _function_name = null;
      int _duration_ms = 0;
      int _no_of_bytes = 0;
      CloudApiInfo.NetworkType _network_type = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping nulls here protects the int locals from unboxing a null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Key names must match those in write exactly. If a key repeats, the last occurrence wins.
        switch (_name) {
          case "function_name": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = gson.getAdapter(String.class);
            }
            _function_name = string_adapter.read(in);
            break;
          }
          case "duration_ms": {
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            if (integer_adapter == null) {
              this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            _duration_ms = integer_adapter.read(in);
            break;
          }
          case "no_of_bytes": {
            TypeAdapter<Integer> integer_adapter_ = this.integerAdapter;
            if (integer_adapter_ == null) {
              this.integerAdapter = integer_adapter_ = gson.getAdapter(Integer.class);
            }
            _no_of_bytes = integer_adapter_.read(in);
            break;
          }
          case "network_type": {
            TypeAdapter<CloudApiInfo.NetworkType> network_type_adapter = this.networkTypeAdapter;
            if (network_type_adapter == null) {
              this.networkTypeAdapter = network_type_adapter = gson.getAdapter(CloudApiInfo.NetworkType.class);
            }
            _network_type = network_type_adapter.read(in);
            break;
          }
          default: {
            // Values under unrecognized keys are discarded whole, including nested structures.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Built only after the closing brace is consumed, so a malformed object throws instead of
      // producing a partial record.
      return new app.telemetry.FunctionMetricsRecord(
          _function_name,
          _duration_ms,
          _no_of_bytes,
          _network_type
      );
    }
  }
}
