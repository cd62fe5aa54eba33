package app.log

object Logger {

    private val hub = LogHub()

    /**
     * @param message text of the error
     * @param extras optional extra attributes of the record
     */
    fun error(message: String, extras: Map<String, String>? = null) {
        // The record keeps a reference to the live global map, not a copy, so later
        // setGlobalAttribute calls show up in it.
        val record = LogRecord(
            level = LogLevel.ERROR,
            timestamp = System.currentTimeMillis(),
            message = message,
            part = null,
            extras = extras,
            context = hub.globalAttributes
        )
        for (route in hub.destinations) {
            // A route gets the record only if ERROR's severity reaches the route's threshold.
            // ERROR passes every threshold.
            if (record.level.severity >= route.threshold.severity) {
                route.destination.write(record)
            }
        }
    }

    fun logFile(fileMessage: String, part: String, extras: Map<String, String>? = null) {
        val record = LogRecord(
            level = LogLevel.INFO,
            timestamp = System.currentTimeMillis(),
            message = fileMessage,
            part = part,
            extras = extras,
            context = hub.globalAttributes
        )
        // file records go to every destination regardless of its threshold
        for (route in hub.destinations) {
            route.destination.write(record)
        }
    }

    /**
     * Routes records of at least [threshold] (and every file record) to [destination] from now on.
     */
    fun addDestination(destination: LogDestination, threshold: LogLevel) {
        hub.destinations.add(LogHub.LogRoute(destination, threshold))
    }

    /**
     * Will add attribute to all requests from this point onwards
     */
    fun setGlobalAttribute(key: String, value: String) {
        // Overwrites any earlier value for the same key.
        hub.globalAttributes[key] = value
    }

    /**
     * The shared log file is gone (LogFileSender): the routes get a record that a new log starts.
     */
    fun deleteLogFileAndRestart() {
        logFile("Log file sent and deleted; a new log starts", "0")
    }
}
