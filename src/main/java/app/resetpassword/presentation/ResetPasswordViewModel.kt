/*
 * Drives the reset request: each email pushed into emailSubject sets the status to Loading, runs
 * ResetPasswordUseCase for that email, and maps its Result to an Error or Success status. On
 * success, resetCompleteSubject also emits, after the status has changed. statusSubject starts at
 * Idle and replays the latest status to new subscribers, while the two PublishSubjects reach only
 * current subscribers. The one subscription made at construction is held in disposables.
 */
package app.resetpassword.presentation

import app.di.network.Logger
import app.result.Result
import app.resetpassword.data.ResetPasswordUseCase
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.emitUnit
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ResetPasswordViewModel(private val resetPassword: ResetPasswordUseCase) :
    DisposableViewModel() {
  val emailSubject: PublishSubject<String> = PublishSubject.create()
  val resetCompleteSubject: PublishSubject<Unit> = PublishSubject.create()
  val statusSubject: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

  init {

    val disposable =
        emailSubject
            .doOnNext { statusSubject.onNext(StatusModel.Loading) }
            .flatMapSingle { email -> resetPassword(email) }
            .subscribe(
                { result ->
                  when (result) {
                    is Result.ErrorResult -> {
                      statusSubject.onNext(StatusModel.Error(result.error))
                    }
                    is Result.SuccessResult -> {
                      statusSubject.onNext(StatusModel.Success)
                      resetCompleteSubject.emitUnit()
                    }
                  }
                },
                ResetPasswordErrorHandler(),
                ResetPasswordCompleteHandler())
    disposables.add(disposable)
  }

  class ResetPasswordErrorHandler : Consumer<Throwable> {
    /**
     * A throwable reaching this handler ends the chain, so emails sent after it get no status
     * update.
     */
    override fun accept(e: Throwable) {
      Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", e)
    }
  }

  class ResetPasswordCompleteHandler : Action {
    override fun run() {
      // Runs only if emailSubject itself completes.
      Logger.i(Logger.Category.Core, "ViewModel subscription completed")
    }
  }
}
