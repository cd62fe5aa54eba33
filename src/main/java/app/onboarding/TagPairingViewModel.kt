/*
 * Tracks the connected tag for the pairing screens and stops its LED pattern on request. At
 * construction, the store is seeded from the onboarding session when empty. Each Connected event
 * from the tag state repository is mapped by SelectedValueExtractor into connectedTagHolder, which
 * keeps only the latest tag. stopLedPattern takes the first tag, held or yet to come, and runs
 * TagMapperFromHost's completable for it on io, observed on main.
 */
package app.onboarding

import app.ui.base.DisposableViewModel
import app.device.module.RalvoniaTagController
import app.device.module.TagStateRepository
import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagConnectionState
import app.di.network.Logger
import app.gmr.user.usecase.OnboardingSession
import app.personalization.PersonalizationStore
import app.util.addToDisposables
import app.util.subscribeIoObserveMain
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class TagPairingViewModel(
  tagStateRepository: TagStateRepository,
  @JvmField val tagConfigRepository: RalvoniaTagController,
  val dataStore: PersonalizationStore,
  userSettingsRepository: OnboardingSession
) : DisposableViewModel() {

  /**
   * Replays the last connected tag, so take(1) on it completes at once when a tag is known and
   * otherwise waits for the first connection.
   */
  val connectedTagHolder = BehaviorSubject.create<RalvoniaTag>()

  init {
    // Seed the store from the user settings when it holds no data yet
    if(!dataStore.subject.hasValue()) {
      dataStore.update(userSettingsRepository.getPersonalizationData())
    }
    addToDisposables(disposables, tagStateRepository.observeTagEvents().ofType(RalvoniaTagConnectionState.Connected::class.java)
      .map(SelectedValueExtractor.INSTANCE).subscribe(
        {connectedTagHolder.onNext(it)},
        TagStateErrorLogger(),
        TagCompletionLogger()
      ))
  }

  fun stopLedPattern() {
    // Each call adds another subscription to disposables. Before any tag connects, the stop waits
    // until one does.
    addToDisposables(disposables, connectedTagHolder.take(1).switchMapCompletable(TagMapperFromHost(this)).subscribeIoObserveMain().subscribe(
      TagNoOpAction(),
      TagErrorLogger()
    ))
  }

  /**
   * Handles errors from the LED stop in stopLedPattern.
   */
  private class TagErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
      Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
    }
  }

  /**
   * Handles errors from the tag-event stream subscribed in init.
   */
  private class TagStateErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
      Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
    }
  }

  /**
   * Logs when the tag-event stream completes.
   */
  private class TagCompletionLogger: Action {
    override fun run() {
      Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
    }
  }

  private class TagNoOpAction: Action {
    override fun run() {
    }
  }
}
