/*
 * Forwards one set of user attributes to every registered analytics provider, then writes them to
 * the debug log.
 */
package app.analytics

import android.util.Log
import app.analytics.provider.AnalyticsProvider
import app.event.AttributedEvent

object Analytics {

    private var listeners: MutableList<AnalyticsProvider> = mutableListOf()

    fun dispatchUserAttributes(userAttributes: AttributedEvent) {
        listeners.forEach { it.setUserAttributes(userAttributes) }
        Log.d("Fanalytics", userAttributes.toString())
    }

}
