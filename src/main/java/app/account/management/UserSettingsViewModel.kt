/*
 * Exposes the given OnboardingSession to Java as a field, with no other state.
 */
package app.account.management

import app.gmr.user.usecase.OnboardingSession
import app.ui.base.DisposableViewModel

class UserSettingsViewModel(
  @JvmField val userSettingsRepository: OnboardingSession
) : DisposableViewModel() {

}
