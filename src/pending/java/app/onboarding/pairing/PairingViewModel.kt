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
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PairingViewModel(
  val tagDiscoveryRepository: RalvoniaTagLookup,
  val tagFirmwareRepository: TagFirmwareRepository,
  val tagStateRepository: TagStateRepository,
  val networkMonitor: NetworkMonitor,
  val sendLogs: LogFileSender,
  val emailHelper: LogFileSharer
) : DisposableViewModel() {

  /**
   * Assigned by TagSelectionListener right after pairingTrigger emits.
   */
  var selectedTag: RalvoniaTagIdentifier? = null

  val pairingTrigger = PublishSubject.create<RalvoniaTagIdentifier>()
  val sendLogsTrigger = PublishSubject.create<Unit>()
  val pairedTagRelay = PublishSubject.create<RalvoniaTag>()

  /**
   * BehaviorSubjects replay their latest value to new subscribers. Progress starts as Idle.
   */
  val tagsRelay = BehaviorSubject.create<List<RalvoniaTagIdentifier>>()
  val progressRelay = BehaviorSubject.createDefault<ProgressModel>(ProgressModel.Idle)

  /**
   * PublishSubjects do not replay, so subscribers that attach late miss earlier loading states and
   * failures.
   */
  val loadingRelay = PublishSubject.create<Boolean>()
  val failureRelay = PublishSubject.create<Failure>()

  init {
    pairingTrigger
      .debounceSearch()
      .doOnNext(ResultConsumer(this))
      .flatMapSingle(PairTagFunction(this))
      .ioToMainObservable()
      .doOnNext(PairingResultConsumer(this))
      .subscribe(
        {
          when (it) {
            is Result.ErrorResult -> failureRelay.onNext(it.error)
            is Result.SuccessResult -> {
              // The tag is stored before pairedTagRelay emits, so the second chain only starts
              // after setTag has been called.
              tagStateRepository.setTag(it.value)
              pairedTagRelay.onNext(it.value)
            }
          }
        },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
        { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
      ).let(compositeDisposable::add)

    // Errors go to failureRelay. A successful Boolean goes to loadingRelay.
    pairedTagRelay.flatMapSingle(PairedTagFunction(this))
      .ioToMainObservable()
      .doOnNext(PairedTagResultConsumer)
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
      .let(compositeDisposable::add)

    // An error that reaches subscribe ends this chain, and later sendLogsTrigger emissions are
    // then ignored.
    sendLogsTrigger.flatMapCompletable(SendLogsFunction(this))
      .subscribe(
        { },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
      )
      .let(compositeDisposable::add)
  }

  /**
   * Every call adds a new subscription. takeUntil ends the scan as soon as a tag is sent to
   * pairingTrigger.
   */
  fun scanTags() {
    Observable.just(Unit)
      .doOnNext(ProgressIdleConsumer(this))
      .flatMap(DiscoveryStreamMapper(this))
      .takeUntil(pairingTrigger)
      .subscribe(
        {
          when (it) {
            is Result.ErrorResult -> {
              timber.log.Timber.e("Tag scan failed with an error")
              // A failed scan resets progress to Idle, and tagsRelay keeps its last list.
              progressRelay.onNext(ProgressModel.Idle)
            }
            is Result.SuccessResult -> tagsRelay.onNext(it.value)
          }
        },
        { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
        { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
      ).let(compositeDisposable::add)
  }
}
