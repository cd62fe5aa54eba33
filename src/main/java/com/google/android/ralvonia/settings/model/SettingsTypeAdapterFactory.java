/*
 * Exposes the generated Gson adapter factory for the settings model types through create().
 */
package com.google.android.ralvonia.settings.model;

import com.google.gson.TypeAdapterFactory;

public abstract class SettingsTypeAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_SettingsTypeAdapterFactory();
  }
}
