/*
 * Lists the ways pairing with a tag can fail, as a sealed subtype of the app's feature failure so
 * that a `when` over it can cover every case; a few cases carry data such as a device status,
 * battery figures or a scan error code.
 */
package app.device.module

import com.lorvidex.gmr.core.exception.Failure
import com.google.atap.ralvonia.protocol.RalvoniaProtocol

sealed class PairingFailure : Failure.FeatureFailure() {

    object NoDevice : PairingFailure()

    data class BadStatus(
        val status: RalvoniaProtocol.Status
    ) : PairingFailure()

    object Unavailable : PairingFailure()

    object NotSupported : PairingFailure()

    object NotConnected : PairingFailure()

    data class InsufficientBattery(
        val batteryLevel: Int,
        val threshold: Int
    ) : PairingFailure()

    /**
     * The count is a mutable `var` with a default of null, so it can be set after construction; as
     * a data class field it also takes part in `equals` and `hashCode`.
     */
    data class NotPaired(
        @JvmField var numberOfPairingErrors: Int? = null
    ) : PairingFailure()

    data class ScanFailed(
        val errorCode: Int
    ) : PairingFailure()

    object PairingTimeout : PairingFailure()

    object ModuleDeleted : PairingFailure()

    object Other : PairingFailure()
}
