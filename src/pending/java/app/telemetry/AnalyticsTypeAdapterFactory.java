package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory for analytics classes.
 */
public final class AnalyticsTypeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // isAssignableFrom matches the tested class and every subclass, so SdkAnalyticsEvent falls
    // into the AnalyticsEvent branch and TagStatsInfo into the TagStats branch. The first matching
    // test wins.
    Class<? super T> rawType = type.getRawType();
    // BatteryInfo values are handled by ProgressEventAdapter, which reads back into ProgressEvent.
    if (BatteryInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ProgressEvent.ProgressEventAdapter(gson);
    } else if (GearIdentify.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new GearIdentityRecord.Adapter(gson);
    } else if (CheatingAnalytics.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new CheatingRecord.Adapter(gson);
    } else if (Stats.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new StatsRecord.Adapter(gson);
    } else if (SessionSummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new SessionRecord.Adapter(gson);
    } else if (CloudApiMeta.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new FunctionMetricsRecord.Adapter(gson);
    } else if (FirmwareUpdate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new FirmwareProgressRecord.Adapter(gson);
    } else if (ErrorInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ErrorInfoRecord.Adapter(gson);
    } else if (DeviceInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new DeviceInfoRecord.Adapter(gson);
    } else if (ClientConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ClientConfigRecord.Adapter(gson);
    } else if (FaultSummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new FaultSummaryRecord.Adapter(gson);
    } else if (UpdateInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new UpdateInfoRecord.Adapter(gson);
    } else if (TagStats.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new TagStatsInfoRecord.Adapter(gson);
    } else if (AnalyticsEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new SdkAnalyticsEventRecord.Adapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson tries its other
    // factories.
    return null;
  }
}
