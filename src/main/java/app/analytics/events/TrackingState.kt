/*
 * Supplies the tracking-enabled flag as an RxJava Observable of Boolean values.
 */
package app.analytics.events

import io.reactivex.Observable

interface TrackingState {
    fun observeTrackingEnabled(): Observable<Boolean>
}
