/*
 * Maps an error raised while pairing a tag to a PairingFailure by its type. It carries over the
 * scan error, the bad status, or the battery and threshold levels from the exceptions that have
 * them. The checks run in order and the first match wins; any other Throwable becomes
 * PairingFailure.Other.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade.

package app.util

import app.device.module.PairingFailure

import com.lorvidex.gmr.core.exception.Failure
import com.google.android.ralvonia.device.JQMessages
import com.google.android.ralvonia.device.exception.InsufficientBatteryException
import com.google.android.ralvonia.device.exception.ModuleDeletedException

import java.util.concurrent.TimeoutException

fun Throwable.toFailure(): Failure {
    val failure: PairingFailure

    if (this is JQMessages.ScanErrorException) {
        failure = PairingFailure.ScanFailed(error)
    }
    else if (this is JQMessages.BadStatusException) {
        failure = PairingFailure.BadStatus(status)
    }
    else if (this is TimeoutException) {
        // Any TimeoutException counts as a pairing timeout, whatever raised it.
        failure = PairingFailure.PairingTimeout
    }
    else if (this is JQMessages.NotConnectedException) {
        failure = PairingFailure.NotConnected
    }
    else if (this is InsufficientBatteryException) {
        failure = PairingFailure.InsufficientBattery(batteryLevel, thresholdLevel)
    }
    else if (this is ModuleDeletedException) {
        failure = PairingFailure.ModuleDeleted
    }
    else {
        failure = PairingFailure.Other
    }

    return failure
}
