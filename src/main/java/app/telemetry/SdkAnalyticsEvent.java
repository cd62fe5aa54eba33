/*
 * Concrete AnalyticsEvent that keeps each property in a public final field, which its getter
 * returns. The constructor rejects null for clientType, instanceId, clientId, eventType and
 * version, and stores every info string as given, null included. equals, hashCode and toString
 * follow from that split. The five required strings are used directly, while each info string is
 * first checked for null.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SdkAnalyticsEvent extends AnalyticsEvent {

    /**
     * Public and final: readable without the getters and fixed once the constructor returns.
     */
    public final String clientType;
    public final long clientTimestamp;
    public final String instanceId;
    public final String clientId;
    public final String eventType;
    public final String version;
    public final String sdkInfo;
    public final String tagInfo;
    public final String gearInfo;
    public final String moduleInfo;
    public final String dfuInfo;
    public final String batteryInfo;
    public final String gmrSessionInfo;
    public final String errorInfo;
    public final String tagFaultInfo;
    public final String cloudApiInfo;
    public final String tagStatsInfo;

    /**
     * All seventeen parameters are positional and sixteen are Strings, so swapping two of them
     * compiles without complaint; the order follows the field list.
     */
    public SdkAnalyticsEvent(
            String clientType,
            long clientTimestamp,
            String instanceId,
            String clientId,
            String eventType,
            String version,
            String sdkInfo,
            String tagInfo,
            String gearInfo,
            String moduleInfo,
            String dfuInfo,
            String batteryInfo,
            String gmrSessionInfo,
            String errorInfo,
            String tagFaultInfo,
            String cloudApiInfo,
            String tagStatsInfo) {
        // Each check runs before its field is set. A null required string throws
        // NullPointerException with a message such as "Null clientType", and no instance is
        // returned.
        Objects.requireNonNull(clientType, "Null clientType");
        this.clientType = clientType;
        // No check is needed: a primitive long cannot be null, and any value, 0 or negative
        // included, is accepted.
        this.clientTimestamp = clientTimestamp;
        Objects.requireNonNull(instanceId, "Null instanceId");
        this.instanceId = instanceId;
        Objects.requireNonNull(clientId, "Null clientId");
        this.clientId = clientId;
        Objects.requireNonNull(eventType, "Null eventType");
        this.eventType = eventType;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
        // Info strings are optional; a null is stored as is and later compared, hashed and printed
        // as null.
        this.sdkInfo = sdkInfo;
        this.tagInfo = tagInfo;
        this.gearInfo = gearInfo;
        this.moduleInfo = moduleInfo;
        this.dfuInfo = dfuInfo;
        this.batteryInfo = batteryInfo;
        this.gmrSessionInfo = gmrSessionInfo;
        this.errorInfo = errorInfo;
        this.tagFaultInfo = tagFaultInfo;
        this.cloudApiInfo = cloudApiInfo;
        this.tagStatsInfo = tagStatsInfo;
    }

    @Override
    @SerializedName("client_type")
    public String getClientType() {
        return clientType;
    }

    @Override
    @SerializedName("client_timestamp")
    public long getClientTimestamp() {
        return clientTimestamp;
    }

    @Override
    @SerializedName("instance_id")
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    @SerializedName("client_id")
    public String getClientId() {
        return clientId;
    }

    @Override
    @SerializedName("event_type")
    public String getEventType() {
        return eventType;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    @SerializedName("sdk_info")
    public String getSdkInfo() {
        return sdkInfo;
    }

    @Override
    @SerializedName("tag_info")
    public String getTagInfo() {
        return tagInfo;
    }

    @Override
    @SerializedName("gear_info")
    public String getGearInfo() {
        return gearInfo;
    }

    @Override
    @SerializedName("module_info")
    public String getModuleInfo() {
        return moduleInfo;
    }

    @Override
    @SerializedName("dfu_info")
    public String getDfuInfo() {
        return dfuInfo;
    }

    @Override
    @SerializedName("battery_info")
    public String getBatteryInfo() {
        return batteryInfo;
    }

    @Override
    @SerializedName("gmr_session_info")
    public String getGmrSessionInfo() {
        return gmrSessionInfo;
    }

    @Override
    @SerializedName("error_info")
    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    @SerializedName("tag_fault_info")
    public String getTagFaultInfo() {
        return tagFaultInfo;
    }

    @Override
    @SerializedName("cloud_api_info")
    public String getCloudApiInfo() {
        return cloudApiInfo;
    }

    @Override
    @SerializedName("tag_stats_info")
    public String getTagStatsInfo() {
        return tagStatsInfo;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference skips the field comparison entirely.
        if (o == this) {
            return true;
        }
        // Accepts any AnalyticsEvent, not only this class, and compares through the other side's
        // getters. Any other type, null included, yields false.
        if (o instanceof AnalyticsEvent) {
            AnalyticsEvent that = (AnalyticsEvent) o;
            // Required strings call equals on this side's non-null value, so a null from the other
            // getter simply compares unequal. Each info string matches when both sides are null or
            // both hold equal text. The timestamp uses ==.
            return clientType.equals(that.getClientType())
                    && clientTimestamp == that.getClientTimestamp()
                    && instanceId.equals(that.getInstanceId())
                    && clientId.equals(that.getClientId())
                    && eventType.equals(that.getEventType())
                    && version.equals(that.getVersion())
                    && (sdkInfo == null ? that.getSdkInfo() == null : sdkInfo.equals(that.getSdkInfo()))
                    && (tagInfo == null ? that.getTagInfo() == null : tagInfo.equals(that.getTagInfo()))
                    && (gearInfo == null ? that.getGearInfo() == null : gearInfo.equals(that.getGearInfo()))
                    && (moduleInfo == null
                            ? that.getModuleInfo() == null
                            : moduleInfo.equals(that.getModuleInfo()))
                    && (dfuInfo == null ? that.getDfuInfo() == null : dfuInfo.equals(that.getDfuInfo()))
                    && (batteryInfo == null
                            ? that.getBatteryInfo() == null
                            : batteryInfo.equals(that.getBatteryInfo()))
                    && (gmrSessionInfo == null
                            ? that.getGmrSessionInfo() == null
                            : gmrSessionInfo.equals(that.getGmrSessionInfo()))
                    && (errorInfo == null ? that.getErrorInfo() == null : errorInfo.equals(that.getErrorInfo()))
                    && (tagFaultInfo == null
                            ? that.getTagFaultInfo() == null
                            : tagFaultInfo.equals(that.getTagFaultInfo()))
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
    public int hashCode() {
        // Start at 1, then for each property in declaration order multiply by 1000003 and XOR in
        // its hash, letting int overflow wrap. The result therefore depends on which field holds
        // which value, not just on the set of values.
        int h = 1;
        h *= 1000003;
        // Required strings are hashed without a null check, relying on the constructor having
        // rejected null.
        h ^= clientType.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XORing its halves, as Long.hashCode does. For
        // 0x1_0000_0002, (1 ^ 0x100000002) cast to int gives 3.
        h ^= (int) ((clientTimestamp >>> 32) ^ clientTimestamp);
        h *= 1000003;
        h ^= instanceId.hashCode();
        h *= 1000003;
        h ^= clientId.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        h *= 1000003;
        // A null info string XORs in 0, so that step leaves h as the bare product h * 1000003.
        h ^= (sdkInfo == null) ? 0 : sdkInfo.hashCode();
        h *= 1000003;
        h ^= (tagInfo == null) ? 0 : tagInfo.hashCode();
        h *= 1000003;
        h ^= (gearInfo == null) ? 0 : gearInfo.hashCode();
        h *= 1000003;
        h ^= (moduleInfo == null) ? 0 : moduleInfo.hashCode();
        h *= 1000003;
        h ^= (dfuInfo == null) ? 0 : dfuInfo.hashCode();
        h *= 1000003;
        h ^= (batteryInfo == null) ? 0 : batteryInfo.hashCode();
        h *= 1000003;
        h ^= (gmrSessionInfo == null) ? 0 : gmrSessionInfo.hashCode();
        h *= 1000003;
        h ^= (errorInfo == null) ? 0 : errorInfo.hashCode();
        h *= 1000003;
        h ^= (tagFaultInfo == null) ? 0 : tagFaultInfo.hashCode();
        h *= 1000003;
        h ^= (cloudApiInfo == null) ? 0 : cloudApiInfo.hashCode();
        h *= 1000003;
        h ^= (tagStatsInfo == null) ? 0 : tagStatsInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Initial capacity from the lengths of all string fields.
        int length = 258
                + String.valueOf(clientType).length()
                + String.valueOf(instanceId).length()
                + String.valueOf(clientId).length()
                + String.valueOf(eventType).length()
                + String.valueOf(version).length()
                + String.valueOf(sdkInfo).length()
                + String.valueOf(tagInfo).length()
                + String.valueOf(gearInfo).length()
                + String.valueOf(moduleInfo).length()
                + String.valueOf(dfuInfo).length()
                + String.valueOf(batteryInfo).length()
                + String.valueOf(gmrSessionInfo).length()
                + String.valueOf(errorInfo).length()
                + String.valueOf(tagFaultInfo).length()
                + String.valueOf(cloudApiInfo).length()
                + String.valueOf(tagStatsInfo).length();
        // The fixed labels, separators and braces total 238 characters, and a long prints in at
        // most 20 ("-9223372036854775808"), which sums to 258. String.valueOf counts a null field
        // as the four characters of "null", matching what append writes, so the buffer never has
        // to grow.
        StringBuilder builder = new StringBuilder(length);
        // Changing any label text here, including the timestamp label clientTimestampMs, changes
        // the 238-character total that the capacity was built from.
        builder.append("SDKAnalyticsEvent{clientType=");
        builder.append(clientType);
        builder.append(", clientTimestampMs=");
        builder.append(clientTimestamp);
        builder.append(", instanceId=");
        builder.append(instanceId);
        // Each label carries its own leading ", ", so each statement appends two complete pairs
        // in the order given. Null optional values are appended as "null".
        builder.append(", clientId=").append(clientId).append(", eventType=").append(eventType);
        builder.append(", version=").append(version).append(", sdkInfo=").append(sdkInfo);
        builder.append(", tagInfo=").append(tagInfo).append(", gearInfo=").append(gearInfo);
        builder.append(", moduleInfo=").append(moduleInfo).append(", dfuInfo=").append(dfuInfo);
        builder.append(", batteryInfo=").append(batteryInfo).append(", gmrSessionInfo=").append(gmrSessionInfo);
        builder.append(", errorInfo=").append(errorInfo).append(", tagFaultInfo=").append(tagFaultInfo);
        builder.append(", cloudApiInfo=").append(cloudApiInfo).append(", tagStatsInfo=").append(tagStatsInfo);
        return builder.append("}").toString();
    }
}
