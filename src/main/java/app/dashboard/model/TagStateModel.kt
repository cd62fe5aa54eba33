/*
 * Holds one immutable snapshot of the tag shown on the dashboard.
 */
package app.dashboard.model

import org.threeten.bp.LocalDateTime

data class TagStateModel(
    @JvmField val connectionState: ConnectionState,
    @JvmField val isBusy: Boolean = false,
    @JvmField val lastSyncTimestamp: LocalDateTime? = null,
    @JvmField val name: String? = null,
    @JvmField val batteryLevel: BatteryLevelModel,
    @JvmField val statusMessage: String
) {
    /**
     * True for Negotiated and Configured only, so a tag that is still connecting or has
     * disconnected counts as not ready.
     */
    fun isGmrReady() = connectionState == ConnectionState.Negotiated ||
            connectionState == ConnectionState.Configured
}
