/*
 * Immutable value holder for one FirmwareCommon entry made of three strings, key, type and value,
 * none of which may be null. The constructor enforces this in the order key, type, value, and
 * throws NullPointerException with a message naming the field. Because of that, equals and
 * hashCode can call the fields without null checks. Equality compares all three strings against
 * any FirmwareCommon through its accessors, and the hash mixes them in the same order.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.annotations.SerializedName;

public abstract class $AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon extends PlatformSettingsInfo.FirmwareSettings.FirmwareCommon {

  private final String key;

  private final String type;

  private final String value;

  public $AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon(
      String key,
      String type,
      String value) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @SerializedName("key")
  @Override
  public String key() {
    return key;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("value")
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "FirmwareCommon{"
        + "key=" + key + ", "
        + "type=" + type + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlatformSettingsInfo.FirmwareSettings.FirmwareCommon) {
      PlatformSettingsInfo.FirmwareSettings.FirmwareCommon that = (PlatformSettingsInfo.FirmwareSettings.FirmwareCommon) o;
      return this.key.equals(that.key())
           && this.type.equals(that.type())
           && this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // E.g. h$ becomes (1 * 1000003) ^ key.hashCode(), then that value times 1000003 XOR the hash
    // of type, and then the same step for value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
