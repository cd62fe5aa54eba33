package app.feature.mapping

/**
 * Represents the time interval of a chart.
 *
 * @property durationMillis Duration in milliseconds associated with the interval
 */
enum class ChartInterval(@JvmField val durationMillis: Long) {
    OneDay(3_600_000L),

    SixHours(900_000L),

    ThreeHours(480_000L),

    ThirtyMinutes(420_000L),

    FifteenMinutes(360_000L),

    /**
     * Values are milliseconds; FiveMinutes holds 300_000, that is 5 × 60 × 1000.
     */
    FiveMinutes(300_000L),
}
