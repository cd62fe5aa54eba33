/*
 * Wraps a JQDevice and mirrors the repository's module state into a BehaviorSubject that starts as
 * NotInitialized. connect subscribes to the repository stream only when there is no live
 * subscription, then asks the repository to configure the tag. awaitGmrModule passes the relay's
 * state through StateToResultMapper. Equality and hash use only jqDevice, so two tag objects for
 * one device are equal. An assisted-inject factory supplies the device while the repository is
 * injected.
 */
package app.device.module

import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.module.gmr.GmrModule
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class RalvoniaTag @AssistedInject constructor(
    @JvmField @Assisted val jqDevice: JQDevice,
    @JvmField val gmrModuleStateRepository: GmrModuleStateRepository,
) {
    @JvmField val stateRelay = BehaviorSubject.createDefault<GmrModuleState>(GmrModuleState.NotInitialized)
    @JvmField var stateSubscription: Disposable? = null

    fun connect(forceInit: Boolean = false) {
        if (stateSubscription == null || stateSubscription?.isDisposed == true) {
            stateSubscription = gmrModuleStateRepository.observeState(this)
                .subscribe(stateRelay::onNext)
        }
        gmrModuleStateRepository.configure(this, forceInit)
    }

    fun awaitGmrModule(): Single<GmrModule> {
        // BehaviorSubject replays its latest value, so firstOrError resolves with the state
        // current at subscription rather than waiting for a later one.
        return stateRelay
            .firstOrError()
            .map(StateToResultMapper(this))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RalvoniaTag

        if (jqDevice != other.jqDevice) return false

        return true
    }

    override fun hashCode(): Int {
        return jqDevice.hashCode()
    }

    @AssistedInject.Factory
    interface RalvoniaTagFactory {
        fun create(jqDevice: JQDevice): RalvoniaTag
    }
}
