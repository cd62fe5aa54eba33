package device.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;

import device.orientation.Orientation;
import device.support.MonitorFactory;
import util.Checks;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The constructor registers this receiver with the context, and it stays registered until
 * unregistered through that context.
 */
public class OrientationMonitor extends BroadcastReceiver {

    public interface OrientationListener {
        void onOrientationChange(Orientation orientation);
    }


    /**
     * Holds the values used to create an OrientationMonitor.
     */
    public static class Builder {
        public MonitorFactory factory;
        public Context context;
        public OrientationListener listener;


        /**
         * context and listener are required. A missing factory defaults to a new MonitorFactory,
         * written back into this builder, so the constructor's check passes.
         */
        public OrientationMonitor build() {
            Context context = this.context;
            Pattern pattern = Checks.PATTERN;
            Objects.requireNonNull(context);
            Objects.requireNonNull(listener);

            if (factory == null) {
                factory = new MonitorFactory();
            }

            return new OrientationMonitor(this);
        }
    }


    public final Context context;
    public final OrientationListener listener;


    /**
     * Calling this directly skips the builder's defaulting, so builder.factory must already be
     * set.
     */
    public OrientationMonitor(Builder builder) {
        context = builder.context;
        listener = builder.listener;

        Objects.requireNonNull(builder.factory);

        // register for all configuration changes.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }


    /**
     * Returns the current orientation of the device.
     *
     * @return PORTRAIT for a portrait configuration, LANDSCAPE otherwise.
     */
    public Orientation getOrientation() {
        Resources resources = context.getResources();
        // if the orientation is in a portrait configuration, return PORTRAIT.
        // if orientation is anything else, return LANDSCAPE.
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
            Orientation.PORTRAIT : Orientation.LANDSCAPE;
    }

    /**
     * Fires for every configuration change, not only rotation, so the listener may receive the
     * same orientation repeatedly.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // check if the intent passed in is a configuration change.
        if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
            // raise the orientation change.
            listener.onOrientationChange(getOrientation());
        }
    }
}
