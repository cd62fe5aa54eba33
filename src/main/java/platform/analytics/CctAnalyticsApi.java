package platform.analytics;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging;

/** Analytics implementation that sends proto encoded events through the RALVONIA_SDK transport. */
public class CctAnalyticsApi extends AnalyticsService {

  /**
   * @param context Application context
   * @param instanceId unique instance ID
   * @param loggingMode sets the event sending behavior
   */
  public CctAnalyticsApi(Context context, String instanceId, int loggingMode) {
    super(context, instanceId, loggingMode);
    // Must run before getInstance, which fails if the runtime has not been initialized.
    TransportRuntime.initialize(context);
    // Events are logged under the "RALVONIA_SDK" source with proto encoding; toByteArray turns
    // each event into bytes.
    this.transport =
        TransportRuntime.getInstance()
            .newFactory(CCTDestination.INSTANCE)
            .getTransport(
                "RALVONIA_SDK",
                RalvoniaSdkLogging.RalvoniaSdkEvent.class,
                Encoding.of("proto"),
                RalvoniaSdkLogging.RalvoniaSdkEvent::toByteArray);
  }
}
