/*
 * Sink contract: Logger passes each routed LogRecord to write.
 */
package app.log

interface LogDestination {
    fun write(record: LogRecord)
}
