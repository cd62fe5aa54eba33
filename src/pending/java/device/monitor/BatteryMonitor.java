/*
 * Prepares what is needed to read battery state. The constructor keeps the builder's context and
 * builds a filter for the battery-changed broadcast, and every instance shares one logger tagged
 * with the class's simple name.
 */
package device.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import device.support.MonitorFactory;
import logging.LogSink;
import logging.Logger;
import logging.LoggerRegistry;
import logging.TaggedLogger;

import java.util.Objects;
import java.util.Set;

public class BatteryMonitor {
    /**
     * Holds the values used to create a BatteryMonitor.
     */
    public static class Builder {
        public Context context;
        public MonitorFactory helper;
    }

    /**
     * Created once in the static block, so all instances log under the same tag.
     */
    public static final Logger logger;
    public final Context context;
    // used to retrieve battery level, charging status, etc...
    public final IntentFilter batteryFilter;

    static {
        Set<LogSink> sinks = LoggerRegistry.sinks;
        String simpleName = BatteryMonitor.class.getSimpleName();
        logger = new TaggedLogger(simpleName, null);
    }


    public BatteryMonitor(Builder builder) {
        context = builder.context;
        // Throws NullPointerException when builder.helper is null, while a null context passes
        // unchecked.
        Objects.requireNonNull(builder.helper);
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }
}
