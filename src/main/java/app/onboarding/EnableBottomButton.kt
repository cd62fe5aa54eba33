/*
 * When invoked, enables the fragment's bottom button; requireView throws if the fragment has no
 * view yet.
 */
package app.onboarding

import android.widget.Button
import com.lorvidex.gmr.R
import com.lorvidex.gmr.personalization.presentation.InsertNewSolesFragment

class EnableBottomButton(private val fragment: InsertNewSolesFragment):()->Unit {
  override fun invoke() {
    fragment.requireView().findViewById<Button>(R.id.bottomButton).isEnabled = true
  }
}
