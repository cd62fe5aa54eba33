/*
 * Holds the device and client details sent when requesting platform settings, as an immutable
 * value. Only the nested Builder creates it, because the constructor is private. Eight properties
 * are required: instanceId, clientId, sdkVersion, platform, platformVersion, make, model and
 * localSettings. Their setters reject null at once, and build() rejects any that were never set.
 * refreshToken and the ujts, interposers and modules lists may stay null, and equals and hashCode
 * null-check only those four.
 */
package com.google.android.ralvonia.settings;

import java.util.List;

public final class AutoValue_PlatformSettingsRequestInfo extends PlatformSettingsRequestInfo {

  private final String instanceId;

  private final String clientId;

  private final String refreshToken;

  private final String sdkVersion;

  private final String platform;

  private final String platformVersion;

  private final String make;

  private final String model;

  private final LocalSettings localSettings;

  /**
   * The ujts, interposers and modules lists are optional and are kept by reference exactly as
   * given to the Builder. Later changes to a passed list therefore show up here and in equals and
   * hashCode.
   */
  private final List<PlatformSettingsRequestInfo.Info> ujts;

  private final List<PlatformSettingsRequestInfo.Info> interposers;

  private final List<PlatformSettingsRequestInfo.Info> modules;

  @Override
  public String clientId() {
    return clientId;
  }

  /**
   * Accepts any PlatformSettingsRequestInfo, not only this class, and compares through the other
   * object's accessors. The required fields are compared with equals directly because build()
   * guarantees they are non-null here. The optional fields treat two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlatformSettingsRequestInfo) {
      PlatformSettingsRequestInfo that = (PlatformSettingsRequestInfo) o;
      return (this.instanceId.equals(that.instanceId()))
           && (this.clientId.equals(that.clientId()))
           && ((this.refreshToken == null) ? (that.refreshToken() == null) : this.refreshToken.equals(that.refreshToken()))
           && (this.sdkVersion.equals(that.sdkVersion()))
           && (this.platform.equals(that.platform()))
           && (this.platformVersion.equals(that.platformVersion()))
           && (this.make.equals(that.make()))
           && (this.model.equals(that.model()))
           && (this.localSettings.equals(that.localSettings()))
           && ((this.ujts == null) ? (that.ujts() == null) : this.ujts.equals(that.ujts()))
           && ((this.interposers == null) ? (that.interposers() == null) : this.interposers.equals(that.interposers()))
           && ((this.modules == null) ? (that.modules() == null) : this.modules.equals(that.modules()));
    }
    return false;
  }

  /**
   * Folds the twelve properties in declaration order: multiply by 1000003, then XOR in the
   * property's hash, with a null optional contributing 0. Int overflow wraps. The order and set of
   * fields match equals, so equal instances get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.instanceId.hashCode();
    h$ *= 1000003;
    h$ ^= this.clientId.hashCode();
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= this.sdkVersion.hashCode();
    h$ *= 1000003;
    h$ ^= this.platform.hashCode();
    h$ *= 1000003;
    h$ ^= this.platformVersion.hashCode();
    h$ *= 1000003;
    h$ ^= this.make.hashCode();
    h$ *= 1000003;
    h$ ^= this.model.hashCode();
    h$ *= 1000003;
    h$ ^= this.localSettings.hashCode();
    h$ *= 1000003;
    h$ ^= (ujts == null) ? 0 : this.ujts.hashCode();
    h$ *= 1000003;
    h$ ^= (interposers == null) ? 0 : this.interposers.hashCode();
    h$ *= 1000003;
    h$ ^= (modules == null) ? 0 : this.modules.hashCode();
    return h$;
  }

  @Override
  public String instanceId() {
    return instanceId;
  }

  @Override
  public List<PlatformSettingsRequestInfo.Info> interposers() {
    return interposers;
  }

  @Override
  public LocalSettings localSettings() {
    return localSettings;
  }

  @Override
  public String make() {
    return make;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public List<PlatformSettingsRequestInfo.Info> modules() {
    return modules;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String platformVersion() {
    return platformVersion;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String sdkVersion() {
    return sdkVersion;
  }

  /**
   * Prints every property, including refreshToken; a null optional prints as "null".
   */
  @Override
  public String toString() {
    return "PlatformSettingsRequestInfo{"
        + "instanceId=" + instanceId + ", "
        + "clientId=" + clientId + ", "
        + "refreshToken=" + refreshToken + ", "
        + "sdkVersion=" + sdkVersion + ", "
        + "platform=" + platform + ", "
        + "platformVersion=" + platformVersion + ", "
        + "make=" + make + ", "
        + "model=" + model + ", "
        + "localSettings=" + localSettings + ", "
        + "ujts=" + ujts + ", "
        + "interposers=" + interposers + ", "
        + "modules=" + modules
        + "}";
  }

  @Override
  public List<PlatformSettingsRequestInfo.Info> ujts() {
    return ujts;
  }

  /**
   * Instances come only from Builder.build(), which has already checked the required properties.
   * The constructor itself stores every argument as given.
   */
  private AutoValue_PlatformSettingsRequestInfo(
      String instanceId,
      String clientId,
      String refreshToken,
      String sdkVersion,
      String platform,
      String platformVersion,
      String make,
      String model,
      LocalSettings localSettings,
      List<PlatformSettingsRequestInfo.Info> ujts,
      List<PlatformSettingsRequestInfo.Info> interposers,
      List<PlatformSettingsRequestInfo.Info> modules) {
    this.instanceId = instanceId;
    this.clientId = clientId;
    this.refreshToken = refreshToken;
    this.sdkVersion = sdkVersion;
    this.platform = platform;
    this.platformVersion = platformVersion;
    this.make = make;
    this.model = model;
    this.localSettings = localSettings;
    this.ujts = ujts;
    this.interposers = interposers;
    this.modules = modules;
  }

  /**
   * A mutable holder whose setters each return this for chaining. Any setter may be called again
   * to replace a value before build().
   */
  public static final class Builder extends PlatformSettingsRequestInfo.Builder {

    private String instanceId;

    private String clientId;

    private String refreshToken;

    private String sdkVersion;

    private String platform;

    private String platformVersion;

    private String make;

    private String model;

    private LocalSettings localSettings;

    private List<PlatformSettingsRequestInfo.Info> ujts;

    private List<PlatformSettingsRequestInfo.Info> interposers;

    private List<PlatformSettingsRequestInfo.Info> modules;

    @Override
    public PlatformSettingsRequestInfo build() {
      // Collects the name of every unset required property, each with a leading space, so one
      // exception reports them all. Example: setting only instanceId and clientId fails with
      // "Missing required properties: sdkVersion platform platformVersion make model
      // localSettings".
      String missing = "";
      if (this.instanceId == null) {
        missing += " instanceId";
      }
      if (this.clientId == null) {
        missing += " clientId";
      }
      if (this.sdkVersion == null) {
        missing += " sdkVersion";
      }
      if (this.platform == null) {
        missing += " platform";
      }
      if (this.platformVersion == null) {
        missing += " platformVersion";
      }
      if (this.make == null) {
        missing += " make";
      }
      if (this.model == null) {
        missing += " model";
      }
      if (this.localSettings == null) {
        missing += " localSettings";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // build() leaves the builder's fields as they are, so calling it again yields another
      // instance with the same values.
      return new AutoValue_PlatformSettingsRequestInfo(
          this.instanceId,
          this.clientId,
          this.refreshToken,
          this.sdkVersion,
          this.platform,
          this.platformVersion,
          this.make,
          this.model,
          this.localSettings,
          this.ujts,
          this.interposers,
          this.modules);
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setClientId(String clientId) {
      // Required setters fail fast with NullPointerException, so a null never reaches the field. A
      // required field that is still null at build() was therefore never set.
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setInstanceId(String instanceId) {
      if (instanceId == null) {
        throw new NullPointerException("Null instanceId");
      }
      this.instanceId = instanceId;
      return this;
    }

    /**
     * Optional setter: null is stored as given and replaces any earlier list.
     */
    @Override
    public PlatformSettingsRequestInfo.Builder setInterposers(List<PlatformSettingsRequestInfo.Info> interposers) {
      this.interposers = interposers;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setLocalSettings(LocalSettings localSettings) {
      if (localSettings == null) {
        throw new NullPointerException("Null localSettings");
      }
      this.localSettings = localSettings;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setMake(String make) {
      if (make == null) {
        throw new NullPointerException("Null make");
      }
      this.make = make;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setModel(String model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setModules(List<PlatformSettingsRequestInfo.Info> modules) {
      this.modules = modules;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setPlatform(String platform) {
      if (platform == null) {
        throw new NullPointerException("Null platform");
      }
      this.platform = platform;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setPlatformVersion(String platformVersion) {
      if (platformVersion == null) {
        throw new NullPointerException("Null platformVersion");
      }
      this.platformVersion = platformVersion;
      return this;
    }

    /**
     * refreshToken is optional; passing null clears an earlier value.
     */
    @Override
    public PlatformSettingsRequestInfo.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setSdkVersion(String sdkVersion) {
      if (sdkVersion == null) {
        throw new NullPointerException("Null sdkVersion");
      }
      this.sdkVersion = sdkVersion;
      return this;
    }

    @Override
    public PlatformSettingsRequestInfo.Builder setUjts(List<PlatformSettingsRequestInfo.Info> ujts) {
      this.ujts = ujts;
      return this;
    }

  }

}
