/*
 * Forwards each limit-ad-tracking flag from an Rx stream to every tracker in the owning
 * dispatcher's tracker set.
 */
package app.analytics.events;

import java.util.Iterator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingListenerNotifier implements Consumer<Boolean> {
    /**
     * Holds the tracker set, which is read afresh on each call.
     */
    public final TrackerDispatcher owner;

    public TrackingListenerNotifier(TrackerDispatcher trackerDispatcher) {
        this.owner = trackerDispatcher;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean value) {
        TrackerDispatcher trackerDispatcher = this.owner;
        Boolean isLimitAdTrackingEnabled = value;
        Intrinsics.checkNotNullParameter(trackerDispatcher, "this$0");
        // Every tracker in the set receives the same flag.
        Iterator<Tracker> it = trackerDispatcher.trackers.iterator();
        while (it.hasNext()) {
            // A null flag throws here, before the first tracker is updated. With an empty set the
            // loop never runs, so a null flag passes without any check.
            Intrinsics.checkNotNullExpressionValue(isLimitAdTrackingEnabled, "isLimitAdTrackingEnabled");
            it.next().setLimitAdTrackingEnabled(isLimitAdTrackingEnabled);
        }
    }
}
