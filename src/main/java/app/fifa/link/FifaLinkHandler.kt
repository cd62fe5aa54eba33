/*
 * Deep links are returned only when some installed activity resolves the intent, and NoLink
 * otherwise. Store links are returned without that check and are aimed at the store package.
 */
package app.fifa.link

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import timber.log.Timber
import com.lorvidex.gmr.R

/**
 * Builds the intents of the FIFA account linkage flow and checks whether the FIFA app is installed.
 */
class FifaLinkHandler(val context: Context) {

    fun buildDeepLink(scheme: String?, token: String): FifaLink = context.let {
        // A null scheme falls back to the default scheme resource, and the token is then filled
        // into the deep-link template resource.
        val urlScheme = scheme ?: it.getString(R.string.fifa_mobile_default_url_scheme)
        val uri = it.getString(R.string.fifa_deep_link_template, urlScheme, token)

        // resolveActivity returning null means no installed activity handles the URI, so
        // buildDeepLink returns NoLink early instead of an intent that could not start.
        val intent = (Intent(Intent.ACTION_VIEW, Uri.parse(uri)).takeIf { deeplinkIntent ->
            deeplinkIntent.resolveActivity(it.packageManager) != null
        } ?: run {
            Timber.w("Couldn't handle ${uri}")
            return FifaLink.NoLink
        }).apply {
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        FifaLink.DeepLink(intent)
    }

    /**
     * Unlike buildDeepLink, this never checks that the store app can resolve the intent.
     */
    fun buildPlayStoreLink(link: String): FifaLink = let {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
            `package` = "com.android.vending"
        }

        FifaLink.PlayStoreLink(intent)
    }

    fun isAppInstalled(selectedCountryCode: String): Boolean {
        // The code "JP" selects one package and every other code selects the other. A disabled app
        // counts as not installed, and a missing package is caught as NameNotFoundException and
        // also gives false.
        return if (selectedCountryCode == "JP") {
            try {
                context.packageManager.getApplicationInfo("jp.co.nexon.fmja", 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            try {
                context.packageManager.getApplicationInfo("com.ea.gp.fifamobile", 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
