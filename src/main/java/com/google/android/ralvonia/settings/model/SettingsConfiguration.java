/*
 * Immutable value type holding the Context, API key, environment and SettingsRepository for the
 * settings code. The AutoValue annotation processor generates the implementation and builder, and
 * builder() returns that generated builder, whose build() throws when any of the four values is
 * unset.
 */
package com.google.android.ralvonia.settings.model;

import android.content.Context;

import com.google.android.ralvonia.settings.SettingsRepository;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SettingsConfiguration {

  public static Builder builder() {
    return new AutoValue_SettingsConfiguration.Builder();
  }

  public abstract Context context();

  public abstract String apiKey();

  public abstract String environment();

  public abstract SettingsRepository settingsRepository();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setContext(Context context);

    public abstract Builder setApiKey(String apiKey);

    public abstract Builder setEnvironment(String environment);

    public abstract Builder setSettingsRepository(SettingsRepository repository);

    public abstract SettingsConfiguration build();
  }
}
