package app.goals.statistics

/**
 * Sealed, so a when expression over it must handle all three periods.
 */
sealed class StatsOption {
    object CurrentWeek : StatsOption()
    object PreviousWeek : StatsOption()
    object CurrentMonth : StatsOption()
}
