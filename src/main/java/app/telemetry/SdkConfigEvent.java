/*
 * Converts SDK configuration between JSON and objects through a Gson TypeAdapter nested in an
 * event class. Adapter.read reads five keys of one JSON object into SdkConfigEvent's constructor.
 * Adapter.write emits the same keys from any ClientConfig's getters. Keys pair with arguments as
 * the switch gives: version feeds sdkVersion, environment feeds environment_name, endpoint feeds
 * serverUrl, language feeds applicationId, and isUserConsent feeds debugModeEnabled. Every value
 * here is an object type, so an absent key reads back as null rather than 0 or false, and String,
 * ClientConfig.Environment and Boolean delegates are cached in three fields filled on first use.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link SdkInfo} that comes with its own Gson type adapter.
 */
public final class SdkConfigEvent extends SdkInfo {

  /**
   * Any of the five arguments may be null: read passes null for each key that was missing or null.
   */
  public SdkConfigEvent(String sdkVersion, ClientConfig.Environment environment_name, String serverUrl, String applicationId, Boolean debugModeEnabled) {
    super(sdkVersion, environment_name, serverUrl, applicationId, debugModeEnabled);
  }

  /**
   * Reads {@link SdkConfigEvent} and writes any {@link ClientConfig}; delegate adapters are fetched lazily.
   */
  public static final class Adapter extends TypeAdapter {

    public final Gson gson;
    public volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached once for read and write alike, and consulted only when the environment key or
     * getEnvironment is non-null.
     */
    public volatile TypeAdapter<ClientConfig.Environment> environmentAdapter;
    /**
     * Used only for isUserConsent; its result stays boxed, so this key involves no unboxing.
     */
    public volatile TypeAdapter<Boolean> booleanAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null, otherwise reads one object in any key order and skips unknown
     * keys. Because debugModeEnabled is a Boolean rather than a boolean, {"isUserConsent":false}
     * yields false while an object without that key yields null.
     */
    @Override
    public Object read(JsonReader in)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String sdkVersion = null;
      ClientConfig.Environment environment_name = null;
      String serverUrl = null;
      String applicationId = null;
      Boolean debugModeEnabled = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and ignored, leaving the local at its null default, the same as
        // if the key were absent.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "version":
            TypeAdapter sdkVersionTypeAdapter = stringAdapter;
            if (sdkVersionTypeAdapter == null) {
              stringAdapter = sdkVersionTypeAdapter = gson.getAdapter(String.class);
            }
            sdkVersion = (String) sdkVersionTypeAdapter.read(in);
            break;

          case "environment":
            TypeAdapter environment_nameTypeAdapter = environmentAdapter;
            if (environment_nameTypeAdapter == null) {
              // Environment is read and written by whatever adapter this Gson instance holds for
              // that type, including any custom one registered on it.
              environmentAdapter = environment_nameTypeAdapter = gson.getAdapter(ClientConfig.Environment.class);
            }
            environment_name = (ClientConfig.Environment) environment_nameTypeAdapter.read(in);
            break;

          case "endpoint":
            TypeAdapter serverUrlTypeAdapter = stringAdapter;
            if (serverUrlTypeAdapter == null) {
              stringAdapter = serverUrlTypeAdapter = gson.getAdapter(String.class);
            }
            // endpoint is stored as a plain string; its contents are not parsed here.
            serverUrl = (String) serverUrlTypeAdapter.read(in);
            break;

          case "language":
            TypeAdapter applicationIdTypeAdapter = stringAdapter;
            if (applicationIdTypeAdapter == null) {
              stringAdapter = applicationIdTypeAdapter = gson.getAdapter(String.class);
            }
            applicationId = (String) applicationIdTypeAdapter.read(in);
            break;

          case "isUserConsent":
            TypeAdapter debugModeEnabledTypeAdapter = booleanAdapter;
            if (debugModeEnabledTypeAdapter == null) {
              booleanAdapter = debugModeEnabledTypeAdapter = gson.getAdapter(Boolean.class);
            }
            // The cast is to Boolean, not boolean, so the value stays boxed and is stored as read.
            debugModeEnabled = (Boolean) debugModeEnabledTypeAdapter.read(in);
            break;

          default:
            in.skipValue();
            break;
        }
      }
      // Checks the closing brace and leaves the reader just past this object before the event is
      // built.
      in.endObject();
      return new SdkConfigEvent(/* sdkVersion= */ sdkVersion, /* environment_name= */ environment_name, /* serverUrl= */ serverUrl, /* applicationId= */ applicationId, /* debugModeEnabled= */ debugModeEnabled);
    }

    /**
     * Writes version, environment, endpoint, language and isUserConsent in that order, each from
     * the getter named for its key. A null model writes JSON null, and a model that is not a
     * ClientConfig throws ClassCastException at the cast.
     */
    @Override
    public void write(JsonWriter out, Object modelObject)
        throws IOException {
      ClientConfig model = (ClientConfig) modelObject;
      if (model == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("version");
        // Every key here, isUserConsent included, checks its getter for null before a delegate is
        // fetched.
        if (model.getVersion() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getVersion());
        }
        out.name("environment");
        if (model.getEnvironment() == null) {
          out.nullValue();
        } else {
          TypeAdapter environment_nameTypeAdapter = environmentAdapter;
          if (environment_nameTypeAdapter == null) {
            environmentAdapter = environment_nameTypeAdapter = gson.getAdapter(ClientConfig.Environment.class);
          }
          // Non-null environments go through the same cached delegate read uses, so both
          // directions use one JSON form.
          environment_nameTypeAdapter.write(out, model.getEnvironment());
        }
        out.name("endpoint");
        if (model.getEndpoint() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getEndpoint());
        }
        out.name("language");
        if (model.getLanguage() == null) {
          out.nullValue();
        } else {
          TypeAdapter stringTypeAdapter = stringAdapter;
          if (stringTypeAdapter == null) {
            stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
          }
          stringTypeAdapter.write(out, model.getLanguage());
        }
        out.name("isUserConsent");
        // A null consent writes nullValue, and read treats a JSON null as absent, so it reads back
        // as null. Whether the key appears in the output at all depends on the writer's
        // serializeNulls setting.
        if (model.getUserConsent() == null) {
          out.nullValue();
        } else {
          TypeAdapter debugModeEnabledTypeAdapter = booleanAdapter;
          if (debugModeEnabledTypeAdapter == null) {
            booleanAdapter = debugModeEnabledTypeAdapter = gson.getAdapter(Boolean.class);
          }
          debugModeEnabledTypeAdapter.write(out, model.getUserConsent());
        }
        out.endObject();
      }
    }
  }
}
