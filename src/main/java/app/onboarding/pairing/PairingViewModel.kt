/*
 * Drives tag discovery and pairing for onboarding through Rx subjects that the fragment feeds and
 * observes. scanTags pushes found-tag lists into tagsRelay until the first pairingTrigger
 * emission. Each pairingTrigger emission is debounced and turned into a pairing attempt. A
 * successful attempt is stored in tagStateRepository and re-emitted on pairedTagRelay, which
 * drives a second chain that emits on loadingRelay. Errors from either chain go to failureRelay,
 * and every subscription is added to disposables.
 */
package app.onboarding.pairing

import app.auth.session.LogFileSender
import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagIdentifier
import app.device.module.RalvoniaTagLookup
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import app.di.network.LogFileSharer
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.util.debounceSearch
import app.util.ioToMainObservable
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PairingViewModel(
  @JvmField val tagDiscoveryRepository: RalvoniaTagLookup,
  @JvmField val tagFirmwareRepository: TagFirmwareRepository,
  val tagStateRepository: TagStateRepository,
  @JvmField val networkMonitor: NetworkMonitor,
  val sendLogs: LogFileSender,
  @JvmField val emailHelper: LogFileSharer
) : DisposableViewModel() {

  /**
   * Written by the tag selection listener right after it emits on pairingTrigger; this class never
   * reads it.
   */
  @JvmField var selectedTag: RalvoniaTagIdentifier? = null

  /**
   * PublishSubjects deliver only to current subscribers, so the init chains see every selection,
   * while a scan sees only selections made after scanTags subscribes.
   */
  @JvmField val pairingTrigger = PublishSubject.create<RalvoniaTagIdentifier>()
  @JvmField val sendLogsTrigger = PublishSubject.create<Unit>()
  /**
   * Fed only by the pairing chain after a successful pairing, and consumed by the second init
   * chain.
   */
  val pairedTagRelay = PublishSubject.create<RalvoniaTag>()

  /**
   * BehaviorSubjects replay their latest value to new subscribers. Progress starts as InitialState.
   */
  @JvmField val tagsRelay = BehaviorSubject.create<List<RalvoniaTagIdentifier>>()
  @JvmField val progressRelay = BehaviorSubject.createDefault<TagRenameState>(TagRenameState.InitialState)

  /**
   * Carries the Boolean value of each successful post-pairing mapping; it has no initial value.
   */
  val loadingRelay = PublishSubject.create<Boolean>()
  val failureRelay = PublishSubject.create<Failure>()

  init {
    pairingTrigger
      .debounceSearch()
      .doOnNext(ResultConsumer(this))
      .flatMapSingle(PairTagFunction(this) as Function<RalvoniaTagIdentifier, Single<Result<Failure, RalvoniaTag>>>)
      .ioToMainObservable()
      .doOnNext(PairingResultConsumer(this))
      .subscribe(
        {
          when (it) {
            is Result.ErrorResult -> failureRelay.onNext(it.error)
            is Result.SuccessResult -> {
              // The repository is updated before pairedTagRelay emits, so the second chain only
              // ever starts on a tag that is already stored.
              tagStateRepository.setTag(it.value)
              pairedTagRelay.onNext(it.value)
            }
          }
        },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
        { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
      ).let(disposables::add)

    pairedTagRelay.flatMapSingle(TagPairingMapper(this) as Function<RalvoniaTag, Single<Result<Failure, Boolean>>>)
      .ioToMainObservable()
      .doOnNext(FirmwareCheckConsumer.INSTANCE)
      .subscribe(
        { result ->
          when (result) {
            is Result.ErrorResult -> failureRelay.onNext(result.error)
            is Result.SuccessResult -> loadingRelay.onNext(result.value)
          }
        },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
        { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
      )
      .let(disposables::add)

    // Each trigger invokes sendLogs; completions need no handling and errors are only logged.
    sendLogsTrigger.flatMapCompletable { sendLogs(Unit) }
      .subscribe(
        { },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
      )
      .let(disposables::add)
  }

  /**
   * Each call starts a separate scan subscription added to disposables.
   */
  fun scanTags() {
    Observable.just(Unit)
      .doOnNext(ProgressIdleConsumer(this))
      .flatMap(DiscoveryStreamMapper(this) as Function<Unit, Observable<Result<Failure, List<RalvoniaTagIdentifier>>>>)
      .takeUntil(pairingTrigger)
      .subscribe(
        {
          when (it) {
            is Result.ErrorResult -> {
              timber.log.Timber.e("Tag scan failed with an error")
              // A failed scan resets progress to InitialState, and tagsRelay keeps its last list.
              progressRelay.onNext(TagRenameState.InitialState)
            }
            is Result.SuccessResult -> tagsRelay.onNext(it.value)
          }
        },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
        { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
      ).let(disposables::add)
  }
}
