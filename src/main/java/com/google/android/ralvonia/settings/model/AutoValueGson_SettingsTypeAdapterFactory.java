/*
 * Gson adapter factory that returns the type adapters declared on PlatformSettingsInfo and its
 * nested FirmwareSettings and FirmwareCommon types. For every other type it returns null, which
 * makes Gson fall back to its other factories.
 */
package com.google.android.ralvonia.settings.model;

import com.google.android.ralvonia.settings.PlatformSettingsInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_SettingsTypeAdapterFactory extends SettingsTypeAdapterFactory {
  public AutoValueGson_SettingsTypeAdapterFactory() {}

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches any subclass, so subclasses get the base type's adapter.
    if (PlatformSettingsInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlatformSettingsInfo.typeAdapter(gson);
    }
    if (PlatformSettingsInfo.FirmwareSettings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlatformSettingsInfo.FirmwareSettings.typeAdapter(gson);
    }
    if (PlatformSettingsInfo.FirmwareSettings.FirmwareCommon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlatformSettingsInfo.FirmwareSettings.FirmwareCommon.typeAdapter(gson);
    }
    return null;
  }
}
