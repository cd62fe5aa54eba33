/*
 * Pairs a sparse device record with a known flag; serial reads from the record.
 */
package app.device.module

import com.google.android.ralvonia.device.JQDevice

data class RalvoniaTagIdentifier(
    @JvmField val sparse: JQDevice.Sparse,
    val isKnown: Boolean
) {
    val serial: String get() = sparse.serial()
}
