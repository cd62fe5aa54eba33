package app.dashboard.model

/**
 * Pairs the battery level as display text with an integer indicator value.
 */
data class BatteryLevelModel(
    val batteryLevel: String,
    val batteryIndicator: Int
)
