/*
 * Builds a device configuration element for a GmrConfigKey from the key's configId, the value
 * string and the type name UINT32.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade.

package app.util

import app.ralvonia.connection.GmrConfigKey

import com.google.android.ralvonia.device.JQDevice

private const val VENDOR_ID = 1123656163

private const val PRODUCT_ID = 1943034051

fun createConfigElement(key: GmrConfigKey, value: String): JQDevice.DeviceConfigElement {
    // Every element carries the same fixed VENDOR_ID and PRODUCT_ID.
    return JQDevice.DeviceConfigElement.create(VENDOR_ID, PRODUCT_ID, key.configId, "UINT32", value)
}
