/*
 * Runs startup loading when loadStartupData is called and publishes the outcome. Two subscriptions
 * start side by side: one reads the user from the JWT and stores its aicId in UjtInfoCache, and
 * the other fetches the remote configuration. A configuration failure is sent to failures(); a
 * success starts the onboarding use case, whose state is forwarded to startupStates(). Both
 * subjects are PublishSubjects, so only observers subscribed when a result arrives see it.
 */
package app.startup.presentation

import app.auth.session.GetUserFromJwtUseCase
import app.country.RemoteConfigUseCase
import app.di.network.Logger
import app.ralvonia.connection.UjtInfoCache
import app.result.Result
import app.session.OnboardingUseCase
import app.session.OnboardingState
import app.ui.base.DisposableViewModel
import app.util.executeAction
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class StartupViewModel(
    private val fetchConfiguration: RemoteConfigUseCase,
    private val getNextStepFlow: OnboardingUseCase,
    private val loadJWTUser: GetUserFromJwtUseCase,
    private val ujtInfoCache: UjtInfoCache,
) : DisposableViewModel(), StartupStreams {

  private val startupStateSubject: PublishSubject<OnboardingState> = PublishSubject.create()
  private val failureSubject: PublishSubject<Failure> = PublishSubject.create()

  override fun startupStates(): Observable<OnboardingState> = startupStateSubject

  override fun failures(): Observable<Failure> = failureSubject

  /**
   * Each call starts the requests again and adds new subscriptions alongside any earlier ones.
   */
  fun loadStartupData() {
    // A failed JWT lookup is ignored and leaves the cached id unchanged; the configuration fetch
    // below does not wait for this result.
    disposables.add(
        executeAction(loadJWTUser)
            .subscribe(
                { result ->
                  when (result) {
                    is Result.ErrorResult -> {}
                    is Result.SuccessResult -> ujtInfoCache.setInternalUserId(result.value.aicId)
                  }
                },
                StartupErrorHandler()))
    // The onboarding subscription is created inside the success callback and kept in the same
    // disposables, so it starts only after a successful configuration fetch.
    disposables.add(
        executeAction(fetchConfiguration)
            .subscribe(
                { result ->
                  when (result) {
                    is Result.ErrorResult -> failureSubject.onNext(result.error)
                    // The next startup step is only resolved once the configuration has loaded
                    is Result.SuccessResult ->
                        disposables.add(
                            executeAction(getNextStepFlow)
                                .subscribe(
                                    StartupStateForwarder(startupStateSubject),
                                    StartupErrorLogger()))
                  }
                },
                StartupErrorHandler()))
  }

  /**
   * Logs errors thrown by the JWT and configuration subscriptions; the onboarding subscription
   * uses StartupErrorLogger, which logs the same way.
   */
  private class StartupErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
      Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", e)
    }
  }
}
