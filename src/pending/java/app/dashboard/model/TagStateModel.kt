package app.dashboard.model

import z.b.a.f

data class TagStateModel(
    val connectionState: ConnectionState,
    val isBusy: Boolean = false,
    val lastSyncTimestamp: f? = null,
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
