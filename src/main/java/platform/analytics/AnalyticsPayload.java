/*
 * Read-only view of the sections of one SDK analytics event: its type and one getter per section.
 * A section that an event does not carry comes back null, so a reader must check each section
 * before use. Getter names and section types differ, for example getTagInfo returns an UpdateInfo.
 */
package platform.analytics;

import app.telemetry.BatteryInfo;
import app.telemetry.ClientConfig;
import app.telemetry.CloudApiInfo;
import app.telemetry.DeviceInfo;
import app.telemetry.ErrorInfo;
import app.telemetry.FaultSummary;
import app.telemetry.FirmwareUpdate;
import app.telemetry.GearIdentity;
import app.telemetry.SessionSummary;
import app.telemetry.TagStats;
import app.telemetry.UpdateInfo;

/** The sections of one SDK analytics event; EventPayload holds them. Absent sections are null. */
public abstract class AnalyticsPayload {

  public abstract AnalyticsEventType getEventType();

  public abstract ClientConfig getSdkInfo();

  public abstract ErrorInfo getErrorInfo();

  public abstract UpdateInfo getTagInfo();

  public abstract FaultSummary getTagFaultInfo();

  public abstract BatteryInfo getBatteryInfo();

  public abstract DeviceInfo getModuleInfo();

  public abstract SessionSummary getGmrSessionInfo();

  public abstract FirmwareUpdate getDfuInfo();

  public abstract GearIdentity getGearInfo();

  public abstract CloudApiInfo getCloudApiInfo();

  public abstract TagStats getTagStatsInfo();
}
