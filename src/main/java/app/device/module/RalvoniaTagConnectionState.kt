/*
 * Connection status is disconnected, or connected with a specific tag.
 */
package app.device.module

sealed class RalvoniaTagConnectionState {
    object Disconnected : RalvoniaTagConnectionState()
    data class Connected(@JvmField val tag: RalvoniaTag) : RalvoniaTagConnectionState()
}
