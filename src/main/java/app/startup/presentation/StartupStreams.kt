/*
 * Exposes the startup view model's onboarding states and failures as Observables.
 */
package app.startup.presentation

import app.session.OnboardingState
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable

interface StartupStreams {
  fun startupStates(): Observable<OnboardingState>
  fun failures(): Observable<Failure>
}
