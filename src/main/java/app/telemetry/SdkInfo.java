/*
 * Holds SDK configuration, made up of a version, an environment, and optional endpoint, language
 * and user-consent values, and exposes it through the ClientConfig getters. version and
 * environment are required and checked at construction; the other three may be null, so equals and
 * hashCode guard each of them. The nested Builder collects the same values in mutable fields and
 * checks the required pair only when build() runs.
 */
package app.telemetry;

public abstract class SdkInfo extends ClientConfig {
  public final String version;
  public final Environment environment;
  public final String endpoint;
  public final String language;
  public final Boolean userConsent;

  public SdkInfo(String version,
          Environment environment,
          String endpoint,
          String language,
          Boolean userConsent) {
    // Only these two are required; passing null for either throws before any later field is
    // assigned.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (environment == null) {
      throw new NullPointerException("Null environment");
    }
    this.environment = environment;
    // endpoint, language and userConsent are kept as given, null included; userConsent is a
    // Boolean, so it has three states: true, false or null.
    this.endpoint = endpoint;
    this.language = language;
    this.userConsent = userConsent;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public Environment getEnvironment() {
    return environment;
  }

  @Override
  public String getEndpoint() {
    return endpoint;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public Boolean getUserConsent() {
    return userConsent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientConfig) {
      ClientConfig that = (ClientConfig) o;
      // A nullable field matches only when both sides are null or both are equal, so a null
      // endpoint never equals a non-null one.
      return (this.version.equals(that.getVersion()))
          && (this.environment.equals(that.getEnvironment()))
          && ((this.endpoint == null) ? (that.getEndpoint() == null) : this.endpoint.equals(that.getEndpoint()))
          && ((this.language == null) ? (that.getLanguage() == null) : this.language.equals(that.getLanguage()))
          && ((this.userConsent == null) ? (that.getUserConsent() == null) : this.userConsent.equals(that.getUserConsent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= version.hashCode();
    h$ *= 1000003;
    h$ ^= environment.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0 to the XOR, matching equals, which treats two nulls as
    // equal.
    h$ ^= (endpoint == null) ? 0 : endpoint.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    h$ *= 1000003;
    h$ ^= (userConsent == null) ? 0 : userConsent.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "JQSDKInfo{"
        + "version=" + version
        + ", environment=" + environment
        + ", endpoint=" + endpoint
        + ", language=" + language
        + ", isUserConsent=" + userConsent
        + "}";
  }

  public static class Builder extends ClientConfig.Builder {
    public String version;
    public Environment environment;
    public String endpoint;
    public String language;
    public Boolean userConsent;

    @Override
    public ClientConfig.Builder setSdkVersion(String version) {
      this.version = version;
      return this;
    }

    /**
     * Gathers every missing required name before failing, so with both unset the message reads
     * Missing required properties: version environment; otherwise it returns a new SdkConfigEvent
     * built from all five fields.
     */
    public ClientConfig build() {
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (this.environment == null) {
        missing += " environment";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new SdkConfigEvent(
          this.version,
          this.environment,
          this.endpoint,
          this.language,
          this.userConsent);
    }
  }
}
