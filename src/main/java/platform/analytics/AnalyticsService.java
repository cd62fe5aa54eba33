package platform.analytics;

import android.content.Context;

import com.google.android.datatransport.Transport;
import com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging;

/**
 * State of the SDK analytics: the run's identity, its logging mode, the enabled flag, and where
 * events go (the transport a subclass sets, and the shared analytics file writer).
 */
public class AnalyticsService {
  public static final String TAG = "AnalyticsService";

  public final Context context;
  public final String instanceId;
  public final int loggingMode;
  public boolean enabled;
  public Transport<RalvoniaSdkLogging.RalvoniaSdkEvent> transport;
  public final AnalyticsFileWriter fileWriter;

  public AnalyticsService(Context context, String instanceId, int loggingMode) {
    this.context = context;
    this.instanceId = instanceId;
    this.loggingMode = loggingMode;
    if (AnalyticsFileWriter.instance == null) {
      AnalyticsFileWriter.instance = new AnalyticsFileWriter(context);
    }
    this.fileWriter = AnalyticsFileWriter.instance;
  }
}
