/*
 * Abstract value type for one analytics event. It records who sent it (client type, instance id,
 * client id), when (a long client timestamp) and what (event type and version). It also holds
 * eleven optional info strings, one per section. SdkAnalyticsEvent implements it: it refuses null
 * for the five identity strings and accepts null for each info string.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AnalyticsEvent {

  @SerializedName("client_type")
  public abstract String getClientType();

  /**
   * Primitive long, so unlike the other properties it can never be null.
   */
  @SerializedName("client_timestamp")
  public abstract long getClientTimestamp();

  @SerializedName("instance_id")
  public abstract String getInstanceId();

  @SerializedName("client_id")
  public abstract String getClientId();

  @SerializedName("event_type")
  public abstract String getEventType();

  public abstract String getVersion();

  @SerializedName("sdk_info")
  public abstract String getSdkInfo();
  @SerializedName("tag_info")
  public abstract String getTagInfo();
  @SerializedName("gear_info")
  public abstract String getGearInfo();
  @SerializedName("module_info")
  public abstract String getModuleInfo();
  @SerializedName("dfu_info")
  public abstract String getDfuInfo();
  @SerializedName("battery_info")
  public abstract String getBatteryInfo();
  @SerializedName("gmr_session_info")
  public abstract String getGmrSessionInfo();
  @SerializedName("error_info")
  public abstract String getErrorInfo();
  @SerializedName("tag_fault_info")
  public abstract String getTagFaultInfo();
  @SerializedName("cloud_api_info")
  public abstract String getCloudApiInfo();

  @SerializedName("tag_stats_info")
  public abstract String getTagStatsInfo();
}
