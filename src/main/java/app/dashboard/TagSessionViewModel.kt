/*
 * Drives a tag session. On creation it finishes the onboarding session if it isn't linked. It then
 * reacts to each Connected tag event by running a firmware check, updating the profile and
 * scheduling periodic sync, each in its own subscription held in disposables. Firmware results
 * become Unit pulses on connectedSignal or disconnectedSignal, and loadUserTrigger fetches the
 * user separately. An error in any chain is logged by ErrorConsumer and ends only that chain.
 */
package app.dashboard

import app.country.SelectedCountryUseCase
import app.device.module.RalvoniaTagConnectionState
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.gmr.user.usecase.GetUserUseCase
import app.gmr.user.usecase.OnboardingSession
import app.personalization.UjtInfoUseCase
import app.result.Result
import app.sync.domain.SyncManager
import app.ui.base.DisposableViewModel
import app.util.emitUnit
import app.util.ioToMainObservable
import io.reactivex.rxkotlin.plusAssign

/** ViewModel for a connected tag: loads the user, checks firmware, updates the profile and schedules sync. */
class TagSessionViewModel(
    private val tagStateRepository: TagStateRepository,
    private val tagFirmwareRepository: TagFirmwareRepository,
    userSettingsRepository: OnboardingSession,
    val getCountryConfiguration: SelectedCountryUseCase,
    updateProfileOnUJT: UjtInfoUseCase,
    private val syncManager: SyncManager,
    private val getUser: GetUserUseCase,
) : DisposableViewModel() {

  /** Emits [Unit] when the firmware check reports a mandatory update. */
  val connectedSignal: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()
  /** Emits [Unit] when the firmware check reports only an optional update. */
  val disconnectedSignal: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

  /** Triggers loading the user. */
  val loadUserTrigger: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

  /**
   * This init block runs before the second one, so finish() is called before any stream is
   * subscribed.
   */
  init {
    if (!userSettingsRepository.isLinked()) {
      userSettingsRepository.finish()
    }
  }

  init {
    // Only Connected events pass, each reduced to its tag, and the three chains below all
    // subscribe to this one Observable.
    val tagConnectedEvents =
        tagStateRepository
            .observeTagEvents()
            .ofType(RalvoniaTagConnectionState.Connected::class.java)
            .map { it.tag }

    // Load the user whenever the trigger emits; the result itself is ignored.
    disposables.plusAssign(
        loadUserTrigger.flatMapSingle { getUser() }.ioToMainObservable()
            .subscribe(ResultConsumer(), ErrorConsumer(), CompleteAction()),
    )

    // switchMapSingle drops a firmware check that is still pending when a newer tag connects, so
    // only the latest tag's result reaches the signals. An ErrorResult emits nothing.
    disposables.plusAssign(
        tagConnectedEvents.switchMapSingle { tag ->
                  tagFirmwareRepository.startFirmwareUpdate(tag, true, false)
                }
            .ioToMainObservable()
            .subscribe(
                { result ->
                  when (result) {
                    is Result.ErrorResult -> {}
                    is Result.SuccessResult -> {
                      // A mandatory update takes precedence over an optional one.
                      when {
                        result.value.hasMandatory -> connectedSignal.emitUnit()
                        // If neither flag is set, no signal is emitted.
                        result.value.hasOptional -> disconnectedSignal.emitUnit()
                      }
                    }
                  }
                },
                ErrorConsumer(),
                CompleteAction(),
            ),
    )

    // flatMapSingle keeps every profile update running even when tags connect in quick succession,
    // and ResultConsumer discards each Result. Unlike the firmware chain, this chain is not passed
    // through ioToMainObservable.
    disposables.plusAssign(
        tagConnectedEvents
            .flatMapSingle { tag -> updateProfileOnUJT(tag) }
            .subscribe(ResultConsumer(), ErrorConsumer(), CompleteAction()),
    )

    // switchMapCompletable disposes the previous tag's sync scheduling when a new tag connects,
    // and only errors are logged.
    disposables.plusAssign(
        tagConnectedEvents
            .switchMapCompletable { tag -> syncManager.schedulePeriodicSync(tag) }
            .subscribe(NoOpAction(), ErrorConsumer()),
    )
  }

  private class ResultConsumer : io.reactivex.functions.Consumer<Result<*, *>> {
    override fun accept(result: Result<*, *>) = Unit
  }

  private class ErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) =
        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
  }

  /**
   * Logs when a chain completes normally, while ErrorConsumer handles a chain that ends in an
   * error.
   */
  private class CompleteAction : io.reactivex.functions.Action {
    override fun run() =
        Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
  }

  private class NoOpAction : io.reactivex.functions.Action {
    override fun run() = Unit
  }
}
