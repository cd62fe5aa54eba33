/*
 * Clickable text span that opens the pairing instructions dialog without a dismissal notification.
 */
package app.onboarding.pairing

import android.text.style.ClickableSpan
import android.view.View
import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment

internal class PairingHelpSpan(private val fragment: TagPairingFragment) : ClickableSpan() {
  override fun onClick(widget: View) = fragment.showInstructionsDialog(notifyOnDismiss = false)
}
