/*
 * Sends each event and user id to every tracker in the injected set, in the set's iteration order.
 * Construction also subscribes a TrackingListenerNotifier, built on this dispatcher, to the
 * tracking-enabled stream. That subscription goes through autoDisposeObservable, which is tied to
 * the process lifecycle's ON_DESTROY event.
 */
package app.analytics.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.autoDisposeObservable

class TrackerDispatcher(
    @JvmField val trackers: Set<Tracker>,
    trackingState: TrackingState
) {

    init {
        trackingState.observeTrackingEnabled().autoDisposeObservable(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_DESTROY).subscribe(TrackingListenerNotifier(this))
    }

    fun setUserId(userId: String) {
        trackers.forEach { tracker ->
            tracker.setUserId(userId)
        }
    }

    fun trackEvent(event: AnalyticsEvent2) {
        trackers.forEach { tracker ->
            tracker.trackEvent(event)
        }
    }
}
