/*
 * Shared Logger state: destination routes with their thresholds, plus global context attributes.
 */
package app.log

class LogHub {

    internal val destinations = mutableListOf<LogRoute>()

    class LogRoute(val destination: LogDestination, val threshold: LogLevel)

    internal val globalAttributes = mutableMapOf<String, String>()
}
