/*
 * Consumer that pushes each OnboardingState it receives into the given subject, synchronously and
 * on the caller's thread.
 */
package app.startup.presentation

import app.session.OnboardingState
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class StartupStateForwarder(private val subject: PublishSubject<OnboardingState>) :
    Consumer<OnboardingState> {

  override fun accept(result: OnboardingState) = subject.onNext(result)
}
