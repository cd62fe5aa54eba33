/*
 * Lists the four stages of the tag connection; toString gives each stage readable text for log
 * lines.
 */
package app.dashboard.model

sealed class ConnectionState {
    object Disconnected : ConnectionState()
    object Connecting : ConnectionState()
    object Negotiated : ConnectionState()
    object Configured : ConnectionState()

    override fun toString() = when (this) {
        is Disconnected -> "disconnected"
        is Connecting -> "connecting..."
        is Negotiated -> "negotiated, GMR configuration in progress"
        is Configured -> "GMR configured"
    }
}
