/*
 * Pairs a battery level text with an integer indicator value, immutably.
 */
package app.dashboard.model

data class BatteryLevelModel(
    @JvmField val batteryLevel: String,
    @JvmField val batteryIndicator: Int
)
