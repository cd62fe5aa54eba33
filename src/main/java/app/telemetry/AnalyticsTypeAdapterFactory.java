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
    // isAssignableFrom matches the tested class and every subclass. The first matching test wins.
    // FaultSummary, UpdateInfo, TagStats and AnalyticsEvent have no adapter here: Gson writes their
    // fields, named by its field naming policy.
    Class<? super T> rawType = type.getRawType();
    // BatteryInfo values are handled by ProgressEventAdapter, which reads back into ProgressEvent.
    if (BatteryInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ProgressEvent.ProgressEventAdapter(gson);
    } else if (GearIdentity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new DeviceInfoEvent.Adapter(gson);
    } else if (CheatingRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new CheatingDetectionEvent.Adapter(gson);
    } else if (StatsRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new DetectorStatsEvent.Adapter(gson);
    } else if (SessionSummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new SessionRecord.Adapter(gson);
    } else if (CloudApiInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new FunctionMetricsRecord.Adapter(gson);
    } else if (FirmwareUpdate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new FirmwareProgressRecord.Adapter(gson);
    } else if (ErrorInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ErrorRecord.Adapter(gson);
    } else if (DeviceInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ModuleInfoEvent.Adapter(gson);
    } else if (ClientConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new SdkConfigEvent.Adapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson tries its other
    // factories.
    return null;
  }
}
