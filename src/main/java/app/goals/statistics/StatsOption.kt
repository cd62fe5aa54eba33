package app.goals.statistics

/**
 * Sealed, so a when expression over it must handle all three options.
 */
sealed class StatsOption {
    object MyStats : StatsOption()
    object TopGmr : StatsOption()
    object AverageGmr : StatsOption()
}
