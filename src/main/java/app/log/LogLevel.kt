/*
 * Ordered levels; Logger compares severity against each route's threshold severity.
 */
package app.log

enum class LogLevel(val severity: Int, shortName: String, longName: String) {
    VERBOSE(0, "v", "verbose"),
    DEBUG(1, "d", "debug"),
    INFO(2, "i", "info"),
    WARNING(3, "w", "warning"),
    ERROR(4, "e", "error")
}
