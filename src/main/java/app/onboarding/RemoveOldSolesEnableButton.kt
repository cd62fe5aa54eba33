/*
 * Enables the fragment's bottomButton; it must run while the fragment's view exists and contains
 * that button.
 */
package app.onboarding

import android.widget.Button
import com.lorvidex.gmr.R
import com.lorvidex.gmr.personalization.presentation.RemoveOldSolesFragment

class RemoveOldSolesEnableButton(private val fragment: RemoveOldSolesFragment) : () -> Unit {
  override fun invoke() {
    (fragment.view?.findViewById<Button>(R.id.bottomButton) as Button).isEnabled = true
  }
}
