/*
 * Immutable implementation of SettingsConfiguration holding a Context, API key, environment and
 * SettingsRepository. Its nested Builder rejects null in each setter and checks in build() that
 * all four were set, so no field is ever null. Because of that, toString, equals and hashCode call
 * methods on the fields without null checks.
 */
package com.google.android.ralvonia.settings.model;

import android.content.Context;

import com.google.android.ralvonia.settings.SettingsRepository;

public final class AutoValue_SettingsConfiguration extends SettingsConfiguration {

  private final Context context;

  private final String apiKey;

  private final String environment;

  private final SettingsRepository settingsRepository;

  /**
   * Private; instances come only from Builder.build().
   */
  private AutoValue_SettingsConfiguration(
      Context context,
      String apiKey,
      String environment,
      SettingsRepository settingsRepository) {
    this.context = context;
    this.apiKey = apiKey;
    this.environment = environment;
    this.settingsRepository = settingsRepository;
  }

  @Override
  public Context context() {
    return context;
  }

  @Override
  public String apiKey() {
    return apiKey;
  }

  @Override
  public String environment() {
    return environment;
  }

  @Override
  public SettingsRepository settingsRepository() {
    return settingsRepository;
  }

  @Override
  public String toString() {
    String contextString = String.valueOf(context);
    String apiKey = this.apiKey;
    String environment = this.environment;
    String settingsRepositoryString = String.valueOf(settingsRepository);
    // 75 is exactly the fixed text: 22 for "SettingsConfiguration{", 8+7+12+19 for the four
    // labels, three ", " separators (6) and the closing brace (1).
    StringBuilder sb = new StringBuilder(75
        + contextString.length() + apiKey.length() + environment.length()
        + settingsRepositoryString.length());
    sb.append("SettingsConfiguration{")
        .append("context=").append(contextString).append(", ")
        .append("apiKey=").append(apiKey).append(", ")
        .append("environment=").append(environment).append(", ")
        .append("settingsRepository=").append(settingsRepositoryString)
        .append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SettingsConfiguration, comparing through its accessors rather than its fields.
    if (o instanceof SettingsConfiguration) {
      SettingsConfiguration that = (SettingsConfiguration) o;
      return this.context.equals(that.context())
          && this.apiKey.equals(that.apiKey())
          && this.environment.equals(that.environment())
          && this.settingsRepository.equals(that.settingsRepository());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in the same order as equals; int
    // overflow simply wraps.
    int hash = 1;
    hash *= 1000003;
    hash ^= context.hashCode();
    hash *= 1000003;
    hash ^= apiKey.hashCode();
    hash *= 1000003;
    hash ^= environment.hashCode();
    hash *= 1000003;
    hash ^= settingsRepository.hashCode();
    return hash;
  }

  public static final class Builder extends SettingsConfiguration.Builder {
    private Context context;
    private String apiKey;
    private String environment;
    private SettingsRepository settingsRepository;
    /**
     * Package-private; callers obtain it through SettingsConfiguration.builder().
     */
    Builder() {
    }
    @Override
    public SettingsConfiguration.Builder setContext(Context context) {
      if (context == null) {
        throw new NullPointerException("Null context");
      }
      this.context = context;
      return this;
    }
    @Override
    public SettingsConfiguration.Builder setApiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }
    @Override
    public SettingsConfiguration.Builder setEnvironment(String environment) {
      if (environment == null) {
        throw new NullPointerException("Null environment");
      }
      this.environment = environment;
      return this;
    }
    @Override
    public SettingsConfiguration.Builder setSettingsRepository(SettingsRepository settingsRepository) {
      if (settingsRepository == null) {
        throw new NullPointerException("Null settingsRepository");
      }
      this.settingsRepository = settingsRepository;
      return this;
    }
    @Override
    public SettingsConfiguration build() {
      // Collects every unset name before failing, e.g. with only context and apiKey set the
      // message is "Missing required properties: environment settingsRepository".
      String missing = "";
      if (this.context == null) {
        missing = missing.concat(" context");
      }
      if (this.apiKey == null) {
        missing = missing.concat(" apiKey");
      }
      if (this.environment == null) {
        missing = missing.concat(" environment");
      }
      if (this.settingsRepository == null) {
        missing = missing.concat(" settingsRepository");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SettingsConfiguration(
          this.context,
          this.apiKey,
          this.environment,
          this.settingsRepository);
    }
  }

}
