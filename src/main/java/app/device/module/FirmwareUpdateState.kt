/*
 * Firmware update status is either idle or progress with an integer percent.
 */
package app.device.module

sealed class FirmwareUpdateState {
    object FirmwareUpdateIdle : FirmwareUpdateState()

    data class FirmwareUpdateProgress(val percent: Int) : FirmwareUpdateState()
}
