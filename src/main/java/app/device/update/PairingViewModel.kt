/*
 * Turns the firmware check for the current tag into three UI streams: progress text, a completion
 * signal and failures. `observeTagState` fetches the tag, follows `checkFirmware` for it and sends
 * each `Result` to exactly one relay on the main thread. The relays are hot `PublishSubject`s, so
 * subscribers see only events that are emitted after they subscribe.
 */
package app.device.update

import app.device.module.FirmwareUpdateState
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.util.emitUnit
import app.util.formatNumber
import app.util.ioToMainObservable
import app.util.toFailure
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

class PairingViewModel(
    private val tagStateRepository: TagStateRepository,
    private val tagFirmwareRepository: TagFirmwareRepository
) : DisposableViewModel() {

    /**
     * One formatted string is emitted for each `FirmwareUpdateProgress` state.
     */
    val progressRelay = PublishSubject.create<String>()
    val firmwareUpdateCompleteRelay = PublishSubject.create<Unit>()
    /**
     * Receives the repository's `ErrorResult`s as well as getTag or checkFirmware errors that
     * `onErrorReturn` has converted.
     */
    val failureRelay = PublishSubject.create<Failure>()

    fun observeTagState(forceRefresh: Boolean) {
        // Each call adds another subscription, which is disposed with the view model. Any error
        // from getTag or checkFirmware becomes its failure (toFailure) and ends the stream. startWith emits
        // 0% before the tag lookup starts.
        disposables += tagStateRepository.getTag()
            .flatMapObservable { tag ->
                tagFirmwareRepository.checkFirmware(tag, forceRefresh = forceRefresh)
            }
            .onErrorReturn { Result.ErrorResult(it.toFailure()) }
            .startWith(
                Result.SuccessResult(
                    FirmwareUpdateState.FirmwareUpdateProgress(
                        0
                    )
                )
            )
            .ioToMainObservable()
            .subscribe({ result ->
                when (result) {
                    is Result.ErrorResult -> {
                        // For example, if `getTag` errors, `onErrorReturn` emits one
                        // `ErrorResult`, its failure is emitted here, and then the stream
                        // completes.
                        failureRelay.onNext(result.error)
                    }
                    is Result.SuccessResult -> {
                        // States other than progress and idle produce no emission.
                        when (val state = result.value) {
                            is FirmwareUpdateState.FirmwareUpdateProgress -> {
                                // The initial `startWith` value of 0 also passes through here,
                                // before any real progress arrives.
                                progressRelay.onNext(state.percent.formatNumber())
                            }
                            is FirmwareUpdateState.FirmwareUpdateIdle -> {
                                // An idle state counts as update done; each idle emission fires
                                // the completion relay again.
                                firmwareUpdateCompleteRelay.emitUnit()
                            }
                        }
                    }
                }
            }, {
                // Errors from `getTag` and `checkFirmware` have already been mapped to results
                // above, so they never arrive here.
                Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
            }, {
                // Completion follows either the end of the `checkFirmware` stream or a converted
                // error.
                Logger.info(Logger.Category.Core, "ViewModel subscription completed")
            })
    }
}
