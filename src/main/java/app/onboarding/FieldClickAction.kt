package app.onboarding

import android.view.View
import app.util.emitUnit

class FieldClickAction(private val target: UserProfileViewModel) : (View) -> Unit {
  override fun invoke(view: View) {
    // Only signals the click. UserProfileViewModel decides what to do with it.
    target.saveDataTriggers.emitUnit()
  }
}
