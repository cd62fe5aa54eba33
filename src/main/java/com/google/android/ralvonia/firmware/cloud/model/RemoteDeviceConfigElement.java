package com.google.android.ralvonia.firmware.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the cloud's getFirmwareSettings reply: a tag config key, its type
 * name and its value as text.
 */
public class RemoteDeviceConfigElement {

  @SerializedName("key")
  private String key;

  @SerializedName("type")
  private String type;

  @SerializedName("value")
  private String value;

  public String getKey() {
    return key;
  }

  public String getType() {
    return type;
  }

  public String getValue() {
    return value;
  }
}
