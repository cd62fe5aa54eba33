/*
 * Enumerates the three kinds an analytics event can be: action, screen view or unknown.
 */
package app.analytics.events

enum class EventType {
    ACTION,
    SCREEN_VIEW,
    UNKNOWN
}
