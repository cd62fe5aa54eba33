/*
 * Adapter factory that gives Gson the custom adapter for PlatformSettingsInfo, FirmwareSettings or
 * FirmwareCommon. The types are checked in that order with isAssignableFrom, so subclasses of each
 * type also match.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_SettingsManagerCache_AutoValueGsonFactory extends SettingsManagerCache.AutoValueGsonFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PlatformSettingsInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlatformSettingsInfo.typeAdapter(gson);
    }
    if (PlatformSettingsInfo.FirmwareSettings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlatformSettingsInfo.FirmwareSettings.typeAdapter(gson);
    }
    if (PlatformSettingsInfo.FirmwareSettings.FirmwareCommon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlatformSettingsInfo.FirmwareSettings.FirmwareCommon.typeAdapter(gson);
    }
    // Null tells Gson that this factory does not handle the type, so Gson moves on to its other
    // factories.
    return null;
  }
}
