package app.dashboard.model

import org.threeten.bp.LocalDateTime

data class TagStateModel(
    val connectionState: ConnectionState,
    val isBusy: Boolean = false,
    val lastSyncTimestamp: LocalDateTime? = null,
    val name: String? = null,
    val batteryLevel: BatteryLevelModel,
    val statusMessage: String
) {
    /**
     * Both Negotiated and Configured count as ready. Disconnected and Connecting do not.
     */
    fun isGmrReady() = connectionState == ConnectionState.Negotiated ||
            connectionState == ConnectionState.Configured
}
