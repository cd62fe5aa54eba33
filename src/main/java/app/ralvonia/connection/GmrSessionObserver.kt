package app.ralvonia.connection

import app.device.module.GmrModuleState
import app.device.module.RalvoniaTag
import app.di.network.Logger
import app.util.formatEpochMillisIso
import app.util.secondsToMillis
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto
import com.google.android.ralvonia.module.gmr.GmrModule
import com.google.android.ralvonia.module.gmr.exception.LowMemoryException
import com.google.android.ralvonia.rx.Signal

/**
 * Logic for the GMR session
 */
internal class GmrSessionObserver(
    private val tag: RalvoniaTag,
    private val sessionHandler: GmrModuleStateManager,
    private val gmrModule: GmrModule
) : Signal.Observer<Int> {

    override fun onComplete() {
        // nothing to implement here
    }

    /**
     * Low memory still leaves the module Initialized; any other error marks it NotInitialized. The
     * state is stored before publishState is called.
     */
    override fun onError(error: Throwable) {
        val state: GmrModuleState
        if (error is LowMemoryException) {
            Logger.error(
                Logger.Category.Ralvonia,
                "GMR module: low memory on device"
            )
            state = GmrModuleState.Initialized(gmrModule)
        } else {
            Logger.error(
                Logger.Category.Ralvonia,
                "GMR module: data recording initialization failed"
            )
            state = GmrModuleState.NotInitialized
        }

        sessionHandler.moduleStates[tag.jqDevice] = state

        // Notify observers of current module state
        sessionHandler.publishState(tag)
    }

    override fun onNext(session: Int) {
        // The session number doubles as its start time in seconds: session 1000 becomes 1,000,000
        // ms, formatted as ISO.
        val ujtSession = SessionDbDto(
            session,
            tag.jqDevice.serialNumber(),
            session.secondsToMillis().formatEpochMillisIso(),
            0
        )

        // The record is saved before the state changes to Initialized. The SDK calls back on the
        // main thread, where Room refuses queries, so the insert runs on io and is waited for.
        io.reactivex.Completable.fromAction { sessionHandler.sessionDao.insertSession(ujtSession) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()

        Logger.error(
            Logger.Category.Ralvonia,
            "GMR module: successfully initialized for data recording"
        )
        Logger.error(
            Logger.Category.Ralvonia,
            "GMR module: session ID: $session, tag ID: ${tag.jqDevice.serialNumber()}"
        )

        sessionHandler.moduleStates[tag.jqDevice] = GmrModuleState.Initialized(gmrModule)
        // Notify observers of current module state
        sessionHandler.publishState(tag)
    }
}
