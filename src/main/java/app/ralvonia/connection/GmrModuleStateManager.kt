/*
 * Tracks the GMR module lifecycle for each device and broadcasts changes. State lives in
 * moduleStates keyed by JQDevice. Each change is written to the map first, then publishState
 * pushes the device and its current map value through a PublishSubject, which observeState filters
 * by device and prefixes with the current state. configure chooses an action from the stored
 * state. createModule starts async creation, and success leads to initSessionRecording, which ends
 * in Initialized or falls back to NotInitialized. lockModule moves a device to Locked and keeps
 * any module it already has.
 */
package app.ralvonia.connection

import android.content.Context
import app.device.module.GmrModuleState
import app.device.module.GmrModuleStateRepository
import app.device.module.RalvoniaTag
import app.di.network.Logger
import app.workout.dao.SessionDao
import com.google.android.ralvonia.RalvoniaKit
import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.module.gmr.GmrModule
import com.google.android.ralvonia.module.gmr.SessionMetaData
import com.google.android.ralvonia.rx.Signal
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

class GmrModuleStateManager(
    private val context: Context,
    @JvmField val ujtInfoCache: UjtInfoCache,
    @JvmField val sessionDao: SessionDao
) : GmrModuleStateRepository {

    /**
     * Keyed by JQDevice, not by RalvoniaTag, so separate tag objects for the same device share one
     * entry.
     */
    @JvmField val moduleStates = ConcurrentHashMap<JQDevice, GmrModuleState>()
    /**
     * The subject is hot and does not replay, so subscribers see only later updates; observeState
     * therefore prepends the current state.
     */
    private val moduleStateUpdates = PublishSubject.create<Pair<JQDevice, GmrModuleState>>()

    /**
     * Example: an Initialized device with force false and a null cached module version goes to
     * observeRemoteModules, while a cached version only republishes the current state.
     */
    override fun configure(tag: RalvoniaTag, force: Boolean) {
        Logger.info(Logger.Category.Ralvonia, "GMR module configuration triggered...")
        // The branch is chosen from the stored state; an Initializing device is only republished,
        // so a creation already running is not started again.
        when (val state = currentState(tag)) {
            is GmrModuleState.NotInitialized -> {
                createModule(tag)
            }
            is GmrModuleState.Locked -> {
                // Without force, a Locked device is left untouched. With force, a retained module
                // resumes remote module observation and a null one triggers fresh creation, since
                // also returns the non-null module and the elvis fires only on null.
                if (force) {
                    state.gmrModule?.also {
                        observeRemoteModules(tag)
                    } ?: createModule(tag)
                }
            }
            is GmrModuleState.Initialized -> {
                if (force) {
                    // Force rebuilds the module even though one is ready.
                    createModule(tag)
                } else {
                    if (ujtInfoCache.ujtInfo.moduleVersion == null) {
                        observeRemoteModules(tag)
                    } else {
                        publishState(tag)
                    }
                }
            }

            is GmrModuleState.Initializing -> publishState(tag)
        }
    }

    /**
     * The start value is read when observeState is called, not at subscription, so a new
     * subscriber gets a value at once despite the subject not replaying.
     */
    override fun observeState(tag: RalvoniaTag): Observable<GmrModuleState> {
        return moduleStateUpdates
            .filter { (device, _) -> device == tag.jqDevice }
            .map { (_, state) -> state }
            .startWith(currentState(tag))
    }

    /**
     * Example: Initialized(m) becomes Locked(m) and NotInitialized becomes Locked(null), while
     * Initializing and Locked stay as they are.
     */
    override fun lockModule(tag: RalvoniaTag) {
        val oldState = currentState(tag)
        val newState = when (oldState) {
            is GmrModuleState.NotInitialized -> GmrModuleState.Locked(null)
            is GmrModuleState.Initialized -> GmrModuleState.Locked(oldState.gmrModule)
            is GmrModuleState.Initializing -> oldState
            is GmrModuleState.Locked -> oldState
        }
        // An unchanged state is neither stored nor republished.
        if (oldState != newState) {
            moduleStates[tag.jqDevice] = newState
            publishState(tag)
        }
    }

    private fun createModule(tag: RalvoniaTag) {
        Logger.info(Logger.Category.Ralvonia, "GMR module creation triggered...")
        // Marking Initializing and publishing before the SDK call lets observers see the creation
        // in progress and makes configure skip re-creation meanwhile.
        moduleStates[tag.jqDevice] = GmrModuleState.Initializing
        publishState(tag)
        val kit = RalvoniaKit.getInstance()
        // Captured by the observer: onNext keeps the last emitted module, and onComplete reads it
        // to decide the outcome.
        var gmrModule: GmrModule? = null
        GmrModule.create(context, tag.jqDevice, kit.deviceImageRepository, kit.requestHandler)
            .observe(
                object : Signal.Observer<GmrModule> {
                    override fun onComplete() {
                        // Completion without any onNext means creation produced nothing, so the
                        // device falls back to NotInitialized.
                        if (gmrModule != null) {
                            tag.jqDevice.remoteModules.onNext(ModuleRevisionConsumer(this@GmrModuleStateManager))
                            Logger.info(Logger.Category.Ralvonia, "GMR module init successfully completed")
                            // The state stays Initializing until session recording setup settles
                            // it.
                            initSessionRecording(tag, gmrModule!!)
                        } else {
                            Logger.info(Logger.Category.Ralvonia, "Could not initialize GMR module")
                            moduleStates[tag.jqDevice] = GmrModuleState.NotInitialized
                            publishState(tag)
                        }
                    }

                    override fun onError(t: Throwable) {
                        Logger.error(Logger.Category.Ralvonia, "Failed to initialize GMR module", t)
                        // Resetting to NotInitialized lets a later configure call attempt creation
                        // again.
                        moduleStates[tag.jqDevice] = GmrModuleState.NotInitialized
                        publishState(tag)
                    }

                    override fun onNext(module: GmrModule) {
                        Logger.info(Logger.Category.Ralvonia, "GMR module successfully initialized")
                        gmrModule = module
                    }
                }
            )
    }

    /**
     * Devices absent from the map count as NotInitialized, so entries never need seeding.
     */
    fun currentState(tag: RalvoniaTag): GmrModuleState {
        return moduleStates[tag.jqDevice] ?: GmrModuleState.NotInitialized
    }

    /**
     * Collects every session emitted by listSessions(0), then on completion stores the count in
     * the cache before reading isSessionLimitReached. If no session is active and the limit is not
     * reached, a session is created and GmrSessionObserver takes over. Otherwise the device
     * becomes Initialized at once.
     */
    fun initSessionRecording(tag: RalvoniaTag, gmrModule: GmrModule) {
        Logger.info(Logger.Category.Ralvonia, "GMR module: initializing data recording")
        val sessions: ArrayList<SessionMetaData> = ArrayList<SessionMetaData>()
        // load all available sessions
        gmrModule.listSessions(0).observe(
            object : Signal.Observer<SessionMetaData> {
                override fun onComplete() {
                    ujtInfoCache.setAmountSessions(sessions.size)
                    // Example: with three listed sessions, none active and the limit not reached,
                    // a count of 3 is stored and a session is created; with one active, the state
                    // goes straight to Initialized.
                    var activeSession = sessions.firstOrNull { it.isActive }
                    if (activeSession == null && !ujtInfoCache.isSessionLimitReached) {
                        Logger.info(Logger.Category.Ralvonia, "GMR module: creating initial session")
                        gmrModule.createSession()
                            .observe(GmrSessionObserver(tag, this@GmrModuleStateManager, gmrModule))
                    } else {
                        Logger.info(Logger.Category.Ralvonia, "GMR module: active session present or max sessions reached")
                        moduleStates[tag.jqDevice] = GmrModuleState.Initialized(gmrModule)
                        publishState(tag)
                    }

                }

                override fun onError(t: Throwable) {
                    Logger.info(Logger.Category.Ralvonia, "GMR module: data recording initialization failed")
                    // A listing error drops the device back to NotInitialized even though the
                    // module itself was created.
                    moduleStates[tag.jqDevice] = GmrModuleState.NotInitialized
                    publishState(tag)
                }

                override fun onNext(session: SessionMetaData) {
                    sessions.add(session)
                }
            }
        )
    }

    /**
     * Runs the device's remoteModules through ActivateModuleFn, logs states and errors, then
     * observes the results with ModuleStateHandler and DeviceStateConsumer, both given this
     * manager and the tag.
     */
    fun observeRemoteModules(tag: RalvoniaTag) {
        tag.jqDevice.remoteModules
            .flatMap(ActivateModuleFn(this, tag.jqDevice))
            .tap(ModuleStateLogger.instance)
            .tapError(ModuleErrorLogger.instance)
            .observe(
                ModuleStateHandler(this, tag),
                DeviceStateConsumer(this, tag)
            )
    }

    /**
     * The map is read at emit time, so callers must store the new state first; the pair carries
     * the device rather than the tag, matching the map key.
     */
    fun publishState(tag: RalvoniaTag) {
        moduleStateUpdates.onNext(tag.jqDevice to currentState(tag))
    }
}
