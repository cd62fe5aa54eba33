/*
 * Contract for starting module setup, watching module state per tag, and locking it.
 */
package app.device.module

import io.reactivex.Observable

interface GmrModuleStateRepository {
    fun configure(tag: RalvoniaTag, forceInit: Boolean)

    fun observeState(tag: RalvoniaTag): Observable<GmrModuleState>

    fun lockModule(tag: RalvoniaTag)
}
