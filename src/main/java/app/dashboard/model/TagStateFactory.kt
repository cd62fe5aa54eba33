/*
 * Builds the TagStateModel shown while a connection is in progress. It is busy, its status message
 * says it is connecting, and it passes -1 to the mapper to get the unknown battery level.
 */
package app.dashboard.model

import android.content.Context
import com.lorvidex.gmr.R

class TagStateFactory(
    @JvmField val context: Context,
    @JvmField val batteryLevelMapper: BatteryLevelMapper,
    @JvmField val lastSyncFormatter: LastSyncFormatter,
    @JvmField val contextHolder: AppContextHolder,
) {

    fun toConnectingState(connectionState: ConnectionState) = TagStateModel(
        connectionState = connectionState,
        isBusy = true,
        batteryLevel = batteryLevelMapper.toBatteryLevel(-1),
        statusMessage = context.getString(R.string.dashboard_indicator_connecting)
    )

}
