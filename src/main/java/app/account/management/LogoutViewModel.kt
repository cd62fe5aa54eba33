/*
 * Exposes two Unit triggers, one that runs the logout use case and one that sends log files. It
 * also publishes on resultSubject a Boolean derived from the selected country configuration. All
 * three subscriptions start in init and are held in disposables.
 */
package app.account.management

import app.auth.session.LogFileSender
import app.auth.session.LogoutUseCase
import app.country.SelectedCountryUseCase
import app.di.network.LogFileSharer
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.util.executeAction
import io.reactivex.rxkotlin.plusAssign

/** Responsible for logging out a user and sending logs. */
class LogoutViewModel
constructor(
    private val logoutUser: LogoutUseCase,
    private val sendLogs: LogFileSender,
    @JvmField val emailHelper: LogFileSharer,
    getCountryConfiguration: SelectedCountryUseCase,
) : DisposableViewModel() {

  @JvmField val logoutTrigger: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

  @JvmField val sendLogsTrigger: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

  // This is a BehaviorSubject, so a view that subscribes after the country value arrives still
  // receives the latest value.
  val resultSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()

  init {
    disposables.plusAssign(
        executeAction(getCountryConfiguration)
            .map(IsChinaFactory)
            .subscribe(BooleanForwarder(resultSubject), LogErrorConsumer()),
    )

    // Each trigger emission starts logoutUser(), and flatMapCompletable lets several runs overlap.
    // An error is logged and ends this subscription, so later triggers are ignored.
    disposables.plusAssign(
        logoutTrigger
            .flatMapCompletable { logoutUser() }
            .subscribe(NoOpAction(), LogErrorConsumer()),
    )

    // Follows the same pattern as the logout chain, but sends the log files.
    disposables.plusAssign(
        sendLogsTrigger
            .flatMapCompletable { sendLogs() }
            .subscribe(NoOpAction(), LogErrorConsumer()),
    )
  }

  private class BooleanForwarder(private val subject: io.reactivex.subjects.BehaviorSubject<Boolean>) :
      io.reactivex.functions.Consumer<Boolean> {
    override fun accept(booleanInput: Boolean) = subject.onNext(booleanInput)
  }

  private class LogErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) =
        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
  }

  private class NoOpAction : io.reactivex.functions.Action {
    override fun run() = Unit
  }
}
