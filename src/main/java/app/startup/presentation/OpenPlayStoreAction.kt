/*
 * Opens the store link from a string resource in the Google Play Store app, if that app is
 * available.
 */
package app.startup.presentation

import android.content.Intent
import android.net.Uri
import com.lorvidex.gmr.R
import com.lorvidex.gmr.startup.presentation.WelcomeFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OpenPlayStoreAction(private val fragment: WelcomeFragment) : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(fragment.requireContext().getString(R.string.adidas_link_playstore))
    // Restricting the intent to the Play Store package keeps other apps from handling the link.
    intent.setPackage("com.android.vending")
    val context = fragment.requireContext()
    // Without a matching activity, startActivity would throw ActivityNotFoundException, so nothing
    // happens when the Play Store is absent.
    if (intent.resolveActivity(context.packageManager) != null) {
      context.startActivity(intent)
    }
  }
}
