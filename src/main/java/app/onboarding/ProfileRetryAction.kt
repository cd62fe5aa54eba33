/*
 * A retry callback that emits a Unit on the fragment view model's refreshSubject.
 */
package app.onboarding

import app.util.emitUnit
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment

class ProfileRetryAction(private val fragment: ProfileEditorFragment) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.refreshSubject.emitUnit()
  }
}
