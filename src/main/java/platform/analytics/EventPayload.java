/*
 * Holds one analytics event as an immutable set of optional sections keyed by an event type. The
 * conversion step reads these fields one by one. Instances come from the twelve-argument
 * constructor, which can fill every section, or from the builder, which can fill only the event
 * type and five sections. Equality and hashing use the same twelve fields in the same order.
 * equals accepts any AnalyticsPayload and reads the other side through its getters, so it compares
 * section values rather than classes.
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

/** This payload package represents the information that will be sent to Platform Analytics. */
public final class EventPayload extends AnalyticsPayload {
  /**
   * The only required section. equals and hashCode dereference it with no null check, so a payload
   * holding a null type throws NullPointerException from them. build() rejects a null type, but
   * the constructor does not check.
   */
  public final AnalyticsEventType eventType;
  /**
   * Each remaining field is one optional section, and null means the section is absent. An absent
   * section is skipped when the event is converted, adds 0 in hashCode and is printed as null by
   * toString.
   */
  public final ClientConfig sdkInfo;
  public final ErrorInfo errorInfo;
  public final UpdateInfo tagInfo;
  public final FaultSummary tagFaultInfo;
  public final BatteryInfo batteryInfo;
  public final DeviceInfo moduleInfo;
  public final SessionSummary gmrSessionInfo;
  public final FirmwareUpdate dfuInfo;
  public final GearIdentity gearInfo;
  public final CloudApiInfo cloudApiInfo;
  public final TagStats tagStatsInfo;

  /**
   * Stores every argument as given, with no checks.
   */
  public EventPayload(
      AnalyticsEventType eventType,
      ClientConfig sdkInfo,
      ErrorInfo errorInfo,
      UpdateInfo tagInfo,
      FaultSummary tagFaultInfo,
      BatteryInfo batteryInfo,
      DeviceInfo moduleInfo,
      SessionSummary gmrSessionInfo,
      FirmwareUpdate dfuInfo,
      GearIdentity gearInfo,
      CloudApiInfo cloudApiInfo,
      TagStats tagStatsInfo) {
    this.eventType = eventType;
    this.sdkInfo = sdkInfo;
    this.errorInfo = errorInfo;
    this.tagInfo = tagInfo;
    this.tagFaultInfo = tagFaultInfo;
    this.batteryInfo = batteryInfo;
    this.moduleInfo = moduleInfo;
    this.gmrSessionInfo = gmrSessionInfo;
    this.dfuInfo = dfuInfo;
    this.gearInfo = gearInfo;
    this.cloudApiInfo = cloudApiInfo;
    this.tagStatsInfo = tagStatsInfo;
  }

  /**
   * Each call returns a fresh builder with every section unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Builds a payload from the sections that are set; the others stay null. */
  public static final class Builder {
    /**
     * Fields start null; eventType must be set before build() or it throws.
     */
    private AnalyticsEventType eventType;
    private ErrorInfo errorInfo;
    private UpdateInfo tagInfo;
    private DeviceInfo moduleInfo;
    private SessionSummary gmrSessionInfo;
    private FirmwareUpdate dfuInfo;

    public Builder setEventType(AnalyticsEventType eventType) {
      this.eventType = eventType;
      return this;
    }

    public Builder setErrorInfo(ErrorInfo errorInfo) {
      this.errorInfo = errorInfo;
      return this;
    }

    public Builder setUpdateInfo(UpdateInfo tagInfo) {
      this.tagInfo = tagInfo;
      return this;
    }

    public Builder setDeviceInfo(DeviceInfo moduleInfo) {
      this.moduleInfo = moduleInfo;
      return this;
    }

    public Builder setSessionSummary(SessionSummary gmrSessionInfo) {
      this.gmrSessionInfo = gmrSessionInfo;
      return this;
    }

    public Builder setFirmwareUpdate(FirmwareUpdate dfuInfo) {
      this.dfuInfo = dfuInfo;
      return this;
    }

    /**
     * Throws IllegalStateException when no event type was set. sdkInfo, tagFaultInfo, batteryInfo,
     * gearInfo, cloudApiInfo and tagStatsInfo are always passed as null because the builder has no
     * setters for them. Payloads that need those six sections must use the constructor.
     */
    public EventPayload build() {
      if (eventType == null) {
        throw new IllegalStateException("Missing required properties: eventType");
      }
      return new EventPayload(eventType, null, errorInfo, tagInfo, null, null, moduleInfo,
          gmrSessionInfo, dfuInfo, null, null, null);
    }
  }

  @Override
  public BatteryInfo getBatteryInfo() {
    return batteryInfo;
  }

  @Override
  public CloudApiInfo getCloudApiInfo() {
    return cloudApiInfo;
  }

  @Override
  public FirmwareUpdate getDfuInfo() {
    return dfuInfo;
  }

  @Override
  public ErrorInfo getErrorInfo() {
    return errorInfo;
  }

  @Override
  public AnalyticsEventType getEventType() {
    return eventType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false.
    if (o instanceof AnalyticsPayload) {
      AnalyticsPayload that = (AnalyticsPayload) o;
      // Each section must be null on both sides or equal by its own equals. The chain stops at the
      // first mismatch.
      return eventType.equals(that.getEventType())
          && (sdkInfo == null ? that.getSdkInfo() == null : sdkInfo.equals(that.getSdkInfo()))
          && (errorInfo == null
              ? that.getErrorInfo() == null
              : errorInfo.equals(that.getErrorInfo()))
          && (tagInfo == null ? that.getTagInfo() == null : tagInfo.equals(that.getTagInfo()))
          && (tagFaultInfo == null
              ? that.getTagFaultInfo() == null
              : tagFaultInfo.equals(that.getTagFaultInfo()))
          && (batteryInfo == null
              ? that.getBatteryInfo() == null
              : batteryInfo.equals(that.getBatteryInfo()))
          && (moduleInfo == null
              ? that.getModuleInfo() == null
              : moduleInfo.equals(that.getModuleInfo()))
          && (gmrSessionInfo == null
              ? that.getGmrSessionInfo() == null
              : gmrSessionInfo.equals(that.getGmrSessionInfo()))
          && (dfuInfo == null ? that.getDfuInfo() == null : dfuInfo.equals(that.getDfuInfo()))
          && (gearInfo == null ? that.getGearInfo() == null : gearInfo.equals(that.getGearInfo()))
          && (cloudApiInfo == null
              ? that.getCloudApiInfo() == null
              : cloudApiInfo.equals(that.getCloudApiInfo()))
          && (tagStatsInfo == null
              ? that.getTagStatsInfo() == null
              : tagStatsInfo.equals(that.getTagStatsInfo()));
    }
    return false;
  }

  @Override
  public GearIdentity getGearInfo() {
    return gearInfo;
  }

  @Override
  public SessionSummary getGmrSessionInfo() {
    return gmrSessionInfo;
  }

  @Override
  public DeviceInfo getModuleInfo() {
    return moduleInfo;
  }

  @Override
  public int hashCode() {
    // Folds every field in declaration order as h = (h ^ fieldHash) * 1000003, and int overflow
    // simply wraps. A null section contributes 0, so with only eventType set the result is its
    // seeded hash multiplied by 1000003 eleven more times. Fields that equals treats as equal give
    // equal hashes here.
    int h = (eventType.hashCode() ^ 1000003) * 1000003;
    h = (h ^ (sdkInfo == null ? 0 : sdkInfo.hashCode())) * 1000003;
    h = (h ^ (errorInfo == null ? 0 : errorInfo.hashCode())) * 1000003;
    h = (h ^ (tagInfo == null ? 0 : tagInfo.hashCode())) * 1000003;
    h = (h ^ (tagFaultInfo == null ? 0 : tagFaultInfo.hashCode())) * 1000003;
    h = (h ^ (batteryInfo == null ? 0 : batteryInfo.hashCode())) * 1000003;
    h = (h ^ (moduleInfo == null ? 0 : moduleInfo.hashCode())) * 1000003;
    h = (h ^ (gmrSessionInfo == null ? 0 : gmrSessionInfo.hashCode())) * 1000003;
    h = (h ^ (dfuInfo == null ? 0 : dfuInfo.hashCode())) * 1000003;
    h = (h ^ (gearInfo == null ? 0 : gearInfo.hashCode())) * 1000003;
    h = (h ^ (cloudApiInfo == null ? 0 : cloudApiInfo.hashCode())) * 1000003;
    return h ^ (tagStatsInfo == null ? 0 : tagStatsInfo.hashCode());
  }

  @Override
  public ClientConfig getSdkInfo() {
    return sdkInfo;
  }

  @Override
  public FaultSummary getTagFaultInfo() {
    return tagFaultInfo;
  }

  @Override
  public UpdateInfo getTagInfo() {
    return tagInfo;
  }

  @Override
  public TagStats getTagStatsInfo() {
    return tagStatsInfo;
  }

  @Override
  public String toString() {
    // String.valueOf turns an absent section into the text null instead of throwing.
    String eventTypeText = String.valueOf(eventType);
    String sdkInfoText = String.valueOf(sdkInfo);
    String errorInfoText = String.valueOf(errorInfo);
    String tagInfoText = String.valueOf(tagInfo);
    String tagFaultInfoText = String.valueOf(tagFaultInfo);
    String batteryInfoText = String.valueOf(batteryInfo);
    String moduleInfoText = String.valueOf(moduleInfo);
    String gmrSessionInfoText = String.valueOf(gmrSessionInfo);
    String dfuInfoText = String.valueOf(dfuInfo);
    String gearInfoText = String.valueOf(gearInfo);
    String cloudApiInfoText = String.valueOf(cloudApiInfo);
    String tagStatsInfoText = String.valueOf(tagStatsInfo);
    // The 180 is the exact length of the fixed text appended below. The opening label through
    // eventType= is 37 characters, the eleven separators of 10 to 17 characters total 142, and the
    // closing brace adds 1, so the builder never has to grow.
    int capacity =
        eventTypeText.length()
            + 180
            + sdkInfoText.length()
            + errorInfoText.length()
            + tagInfoText.length()
            + tagFaultInfoText.length()
            + batteryInfoText.length()
            + moduleInfoText.length()
            + gmrSessionInfoText.length()
            + dfuInfoText.length()
            + gearInfoText.length()
            + cloudApiInfoText.length()
            + tagStatsInfoText.length();
    StringBuilder builder =
        new StringBuilder(capacity)
            .append("JQPlatformAnalyticsPayload{eventType=")
            .append(eventTypeText)
            .append(", sdkInfo=")
            .append(sdkInfoText);
    builder.append(", errorInfo=").append(errorInfoText).append(", tagInfo=").append(tagInfoText);
    builder.append(", tagFaultInfo=").append(tagFaultInfoText);
    builder.append(", batteryInfo=").append(batteryInfoText);
    builder.append(", moduleInfo=").append(moduleInfoText);
    builder.append(", gmrSessionInfo=").append(gmrSessionInfoText);
    builder.append(", dfuInfo=").append(dfuInfoText).append(", gearInfo=").append(gearInfoText);
    // The label is spelled cloudAPIInfo rather than the field name, so anything matching this text
    // must use that spelling.
    builder.append(", cloudAPIInfo=").append(cloudApiInfoText);
    builder.append(", tagStatsInfo=").append(tagStatsInfoText);
    return builder.append("}").toString();
  }
}
