package app.account.management

import app.auth.session.LogFileSender
import app.auth.session.LogoutUseCase
import app.country.SelectedCountryUseCase
import app.di.network.LogFileSharer
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.util.executeAction

/** Responsible for logging out a user and sending logs. */
class LogoutViewModel
constructor(
    private val logoutUser: LogoutUseCase,
    private val sendLogs: LogFileSender,
    private val emailHelper: LogFileSharer,
    getCountryConfiguration: SelectedCountryUseCase,
) : DisposableViewModel() {

  val logoutTrigger: s.b.i0.b_2<Unit> = s.b.i0.b_2()

  val sendLogsTrigger: s.b.i0.b_2<Unit> = s.b.i0.b_2()

  val resultSubject: s.b.i0.a<Boolean> = s.b.i0.a()

  init {
    // Runs once at construction; the mapped country value goes to resultSubject, and failures are
    // only logged.
    b.l.a.a.a.e.a.U(
        disposables,
        executeAction(getCountryConfiguration)
            .map(IsChinaFactory)
            .subscribe(BooleanForwarder(resultSubject), LogErrorConsumer()),
    )

    // Overlapping triggers each start a logout; a failure ends this subscription, so later
    // triggers do nothing.
    b.l.a.a.a.e.a.U(
        disposables,
        logoutTrigger
            .flatMapCompletable { logoutUser() }
            .d(NoOpAction(), LogErrorConsumer()),
    )

    // Same rules as logout: concurrent sends are allowed, and one error stops further sends.
    b.l.a.a.a.e.a.U(
        disposables,
        sendLogsTrigger
            .flatMapCompletable { sendLogs() }
            .d(NoOpAction(), LogErrorConsumer()),
    )
  }

  private class BooleanForwarder(private val subject: s.b.i0.a<Boolean>) :
      s.b.c0.f<Boolean> {
    /**
     * Forwards each value unchanged to the subject it was given.
     */
    override fun a(booleanInput: Boolean) = subject.onNext(booleanInput)
  }

  private class LogErrorConsumer : s.b.c0.f<Throwable> {
    override fun a(error: Throwable) =
        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
  }

  private class NoOpAction : s.b.c0.a {
    override fun run() = Unit
  }
}
