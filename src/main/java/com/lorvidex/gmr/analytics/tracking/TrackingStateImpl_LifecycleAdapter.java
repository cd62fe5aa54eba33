/*
 * Forwards app lifecycle events to a TrackingStateImpl. ON_START calls onAppInForeground and
 * ON_STOP calls onAppInBackground; every other event does nothing. When a MethodCallsLogger is
 * given, it must approve each call before it runs.
 */
package com.lorvidex.gmr.analytics.tracking;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TrackingStateImpl_LifecycleAdapter implements GeneratedAdapter {
    public final TrackingStateImpl trackingState;

    public TrackingStateImpl_LifecycleAdapter(TrackingStateImpl trackingState) {
        this.trackingState = trackingState;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event
                  , boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The tracking methods react to specific events only, so the catch-all pass returns at
        // once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppInForeground", 1)) {
                trackingState.onAppInForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppInBackground", 1)) {
                trackingState.onAppInBackground();
            }
        }
    }
}
