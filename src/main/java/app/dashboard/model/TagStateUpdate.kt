/*
 * Lists every kind of change that TagStateViewModel merges into one stream and folds into
 * TagStateModel. Objects carry no data, and the data classes carry the new value for their field.
 */
package app.dashboard.model

import app.sync.domain.SyncState
import org.threeten.bp.LocalDateTime

sealed class TagStateUpdate {
    data class LastSyncTimestampUpdate(val timestamp: LocalDateTime?) : TagStateUpdate()
    data class BatteryLevelUpdate(val batteryLevel: Int) : TagStateUpdate()
    data class NameUpdate(val name: String) : TagStateUpdate()
    data class SyncStateUpdate(val workoutSyncState: SyncState) : TagStateUpdate()
    object TagDisconnectedEmpty : TagStateUpdate()
    object TagConnected : TagStateUpdate()
    data class TagDisconnected(val message: String) : TagStateUpdate()
    object TagReconnecting : TagStateUpdate()
}
