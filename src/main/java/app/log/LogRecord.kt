/*
 * Log entry that Logger builds and passes to each LogDestination.
 */
package app.log

open class LogRecord(
    val level: LogLevel,
    val timestamp: Long,
    val message: String,
    val part: String?,
    val extras: Map<String, String>?,
    val context: Map<String, String>?
)
