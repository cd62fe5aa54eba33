package app.analytics.provider

import android.app.Application
import app.event.AttributedEvent
import app.event.ScreenEvent

/**
 * One analytics backend; Analytics passes user attributes to every provider it holds.
 */
interface AnalyticsProvider {

    /**
     * Initialize the Analytics Provider
     * @param application the [Application] instance
     */
    fun init(application: Application)

    /**
     * Set attributes of the current user
     * @param userAttributes the [AttributedEvent] instance
     */
    fun setUserAttributes(userAttributes: AttributedEvent)

    /**
     * Log an event to the Analytics Provider
     * @param event the [ScreenEvent] instance
     */
    fun logEvent(event: ScreenEvent)
}
