/*
 * Lets callers observe the tracking flag as a stream of Boolean values.
 */
package app.account.request

import io.reactivex.Observable

interface TrackingStateSource {
    fun observeTrackingState(): Observable<Boolean>
}
