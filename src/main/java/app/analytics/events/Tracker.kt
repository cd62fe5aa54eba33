/*
 * Contract for an analytics backend that receives events, a nullable user id and an ad-tracking
 * limit.
 */
package app.analytics.events

interface Tracker {
    fun trackEvent(event: AnalyticsEvent2)
    fun setUserId(id: String?)
    fun setLimitAdTrackingEnabled(enabled: Boolean)
}
