package app.analytics.events;

import java.util.Iterator;

import s.b.c0.Consumer;

import u.x.c.Intrinsics;

public final class TrackingListenerNotifier implements Consumer<Boolean> {
    public final TrackerDispatcher owner;

    public TrackingListenerNotifier(TrackerDispatcher trackerDispatcher) {
        this.owner = trackerDispatcher;
    }

    @Override // s.b.c0.Consumer
    public final void accept(Boolean value) {
        TrackerDispatcher trackerDispatcher = this.owner;
        Boolean isLimitAdTrackingEnabled = value;
        Intrinsics.e(trackerDispatcher, "this$0");
        // Every tracker in the set receives the same flag. With an empty set the loop body,
        // including the call on the flag, never runs.
        Iterator<Tracker> it = trackerDispatcher.trackers.iterator();
        while (it.hasNext()) {
            Intrinsics.d(isLimitAdTrackingEnabled, "isLimitAdTrackingEnabled");
            it.next().setLimitAdTrackingEnabled(isLimitAdTrackingEnabled);
        }
    }
}
