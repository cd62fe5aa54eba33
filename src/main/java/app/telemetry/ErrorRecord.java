/*
 * Converts error records to and from a JSON object with five snake_case keys, using a Gson
 * TypeAdapter nested in a final subclass of ErrorBase. The constructor only forwards its five
 * values to the base class. The Adapter serializes any ErrorInfo through its getters. It
 * deserializes by collecting known keys into locals and then building one new ErrorRecord. Gson's
 * String and Integer adapters are looked up lazily on first use and cached in fields that write
 * and read share.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ErrorRecord extends ErrorBase {
  public ErrorRecord(
      String errorDomain,
      int errorCode,
      String errorClassName,
      String errorMessageKey,
      String errorDetail
  ) {
    super(errorDomain, errorCode, errorClassName, errorMessageKey, errorDetail);
  }

  /**
   * Writes the general ErrorInfo type but reads back the concrete ErrorRecord; the covariant
   * return of read requires ErrorRecord to be a subtype of ErrorInfo. The Gson passed in supplies
   * every nested adapter.
   */
  public static final class Adapter extends TypeAdapter<ErrorInfo> {
    public final Gson gson;
    /**
     * Filled by whichever method needs it first. Volatile makes a stored adapter visible to other
     * threads. Two threads racing on the first call may each look it up, and the later store wins.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<Integer> integerAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ErrorInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      // Keys are written in this fixed order every time, and a null string getter yields an
      // explicit JSON null instead of dropping the key.
      out.beginObject();
      out.name("error_domain");
      if (value.getErrorDomain() == null) {
        out.nullValue();
      } else {
        // The field is copied to a local so the volatile is read once, and the adapter used is the
        // one just checked or stored.
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, value.getErrorDomain());
      }
      out.name("error_code");
      TypeAdapter<Integer> integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      // Unlike the four string keys, error_code gets no null check and is always passed to the
      // Integer adapter.
      integer_adapter.write(out, value.getErrorCode());
      out.name("error_class_name");
      if (value.getErrorClassName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_ = this.stringAdapter;
        if (string_adapter_ == null) {
          this.stringAdapter = string_adapter_ = gson.getAdapter(String.class);
        }
        string_adapter_.write(out, value.getErrorClassName());
      }
      out.name("error_message_key");
      if (value.getErrorMessageKey() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.stringAdapter;
        if (string_adapter_1 == null) {
          this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(out, value.getErrorMessageKey());
      }
      out.name("error_detail");
      if (value.getErrorDetail() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_2 = this.stringAdapter;
        if (string_adapter_2 == null) {
          this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
        }
        string_adapter_2.write(out, value.getErrorDetail());
      }
      out.endObject();
    }

    @Override
    public app.telemetry.ErrorRecord read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and returns null rather than a record, matching how
      // write emits null for a null value.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Defaults for keys that are absent or explicitly null. For example, {"error_domain":"net"}
      // reads as domain net, code 0, and null for the other three strings.
      String _error_domain = null;
      int _error_code = 0;
      String _error_class_name = null;
      String _error_message_key = null;
      String _error_detail = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null member is consumed and skipped, so the default stays in place; this also keeps a
        // null from being unboxed into the int error_code below.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so these strings must stay identical to the names
        // used in write. A repeated key overwrites the earlier value.
        switch (_name) {
          case "error_domain": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = gson.getAdapter(String.class);
            }
            _error_domain = string_adapter.read(in);
            break;
          }
          case "error_code": {
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            if (integer_adapter == null) {
              this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            _error_code = integer_adapter.read(in);
            break;
          }
          case "error_class_name": {
            TypeAdapter<String> string_adapter_ = this.stringAdapter;
            if (string_adapter_ == null) {
              this.stringAdapter = string_adapter_ = gson.getAdapter(String.class);
            }
            _error_class_name = string_adapter_.read(in);
            break;
          }
          case "error_message_key": {
            TypeAdapter<String> string_adapter_1 = this.stringAdapter;
            if (string_adapter_1 == null) {
              this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            _error_message_key = string_adapter_1.read(in);
            break;
          }
          case "error_detail": {
            TypeAdapter<String> string_adapter_2 = this.stringAdapter;
            if (string_adapter_2 == null) {
              this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
            }
            _error_detail = string_adapter_2.read(in);
            break;
          }
          default: {
            // Skips the whole value of an unknown key, including nested objects or arrays, so
            // input with extra fields still parses.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Reached only after endObject succeeds, so an object that is not properly closed makes the
      // reader throw before any record is built.
      return new app.telemetry.ErrorRecord(
          _error_domain,
          _error_code,
          _error_class_name,
          _error_message_key,
          _error_detail
      );
    }
  }
}
