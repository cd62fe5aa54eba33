package app.onboarding

import android.view.View
import app.util.emitUnit

class FieldClickAction(private val target: TagScanViewModel) : (View) -> Unit {
  override fun invoke(view: View) {
    // Only signals the click. TagScanViewModel decides what to do with it.
    target.clickSubject.emitUnit()
  }
}
