/*
 * Models the per-device GMR module lifecycle, where only Locked may hold a null module and
 * Initialized always holds one. toString gives each of the four sealed states a short readable
 * label, and the when is exhaustive over them.
 */
package app.device.module

import com.google.android.ralvonia.module.gmr.GmrModule

sealed class GmrModuleState {
    object NotInitialized : GmrModuleState()
    object Initializing : GmrModuleState()
    data class Locked(@JvmField val gmrModule: GmrModule?) : GmrModuleState()
    data class Initialized(@JvmField val gmrModule: GmrModule) : GmrModuleState()

    override fun toString(): String {
        return when (this) {
            is NotInitialized -> "not initialized"
            is Initializing -> "initializing ..."
            is Locked -> "locked / DFU in progress ..."
            is Initialized -> "initialized and ready"
        }
    }
}
