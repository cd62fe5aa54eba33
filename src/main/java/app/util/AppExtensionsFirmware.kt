/*
 * Wraps TagFirmwareRepository.startFirmwareUpdate; all three functions pass their arguments
 * straight through, and only checkUpdateWithDefaults lets autoUpdate default to false.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: the firmware repository helpers.

package app.util

import app.device.module.RalvoniaTag
import app.device.module.TagFirmwareRepository

import io.reactivex.Single

fun TagFirmwareRepository.checkUpdateWithDefaults(tag: RalvoniaTag, force: Boolean, autoUpdate: Boolean = false): Single<*> {
    return startFirmwareUpdate(tag, force, autoUpdate)
}

/**
 * Gives the same result as checkUpdateWithDefaults, but autoUpdate must be passed.
 */
fun TagFirmwareRepository.fetchFirmware(tag: RalvoniaTag, force: Boolean, autoUpdate: Boolean): Single<*> = checkUpdateWithDefaults(tag, force, autoUpdate)

fun TagFirmwareRepository.fetchWithDefaults(tag: RalvoniaTag, force: Boolean, autoUpdate: Boolean): Single<*> = checkUpdateWithDefaults(tag, force, autoUpdate)
