/*
 * Abstract value type for client settings: endpoint, version, language, an Environment and a boxed
 * Boolean consent flag, so consent may be null.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientConfig {
  public abstract String getEndpoint();
  public abstract String getVersion();
  public abstract String getLanguage();
  public abstract Environment getEnvironment();
  public abstract Boolean getUserConsent();

  public static Builder newBuilder() {
    SdkInfo.Builder builder = new SdkInfo.Builder();
    builder.environment = Environment.UNKNOWN;
    return builder;
  }
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setSdkVersion(String sdkVersion);
  }
  /** The environment enum values. */
  public enum Environment {
    UNKNOWN(0),
    DEVELOPER(1),
    STAGING(2),
    PRODUCTION(3);

    /**
     * Set explicitly for each constant, 0 through 3, so reordering the constants would not change
     * any code.
     */
    public final int code;
    Environment(int code) {
      this.code = code;
    }
  }
}
