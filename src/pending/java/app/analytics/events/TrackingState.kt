package app.analytics.events

import s.b.l

interface TrackingState {
    /**
     * Emits the tracking-enabled flag. The dispatcher subscribes once, when it is constructed.
     */
    fun observeTrackingEnabled(): l<Boolean>
}
