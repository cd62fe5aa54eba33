package app.config.store

import android.content.SharedPreferences
import app.config.repo.FifaBannerController

/** Stores the linking status in the app's preferences. */
class FifaBannerManager(private val preferences: SharedPreferences) : FifaBannerController {

    override fun setLinkingStatus(linked: Boolean) =
        preferences.edit().putBoolean(KEY_LINKED, linked).apply()

    private companion object {
        const val KEY_LINKED = "gmr_fifa_linked"
    }
}
