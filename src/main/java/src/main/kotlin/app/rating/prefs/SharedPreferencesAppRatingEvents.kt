/*
 * Persists app-rating counters and flags in a private preferences file and decides from them
 * whether the rating prompt may appear. Every property reads straight from the file with a zero or
 * false default, so nothing is cached in memory and a fresh install starts at zero.
 */
package app.rating.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.rating.repository.AppRatingEventsRepository

internal class SharedPreferencesAppRatingEvents(context: Context) : AppRatingEventsRepository {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_rating_events", Context.MODE_PRIVATE)

    /**
     * Setters use apply, which updates memory at once and writes to disk in the background.
     */
    override var syncCount: Int
        get() = preferences.getInt("app_rating.syncCount", 0)
        set(value) = preferences.edit().putInt("app_rating.syncCount", value).apply()

    override fun setEmailSentEvent(value: Boolean) {
        preferences.edit().putBoolean("app_rating.emailSentEvent", value).apply()
    }

    override fun setOpenMarketEvent(value: Boolean) {
        preferences.edit().putBoolean("app_rating.openMarketEvent", value).apply()
    }

    private fun isOpenMarketEvent() = preferences.getBoolean("app_rating.openMarketEvent", false)

    private fun isEmailSentEvent() = preferences.getBoolean("app_rating.emailSentEvent", false)

    override var metricsFilterUsedCount: Int
        get() = preferences.getInt("app_rating.metricsFilterUsedCount", 0)
        set(value) = preferences.edit().putInt("app_rating.metricsFilterUsedCount", value).apply()

    override var dismissCount: Int
        get() = preferences.getInt("app_rating.dismissCount", 0)
        set(value) = preferences.edit().putInt("app_rating.dismissCount", value).apply()

    override var openFifaAppCount: Int
        get() = preferences.getInt("app_rating.openFifaAppCount", 0)
        set(value) = preferences.edit().putInt("app_rating.openFifaAppCount", value).apply()

    override fun setDismissTimeMillis(value: Long) {
        preferences.edit().putLong("app_rating.dismissTimeMillis", value).apply()
    }
    /**
     * Defaults to 0 when never dismissed, so the 14-day check passes for any current time.
     */
    private fun getDismissTimeMillis() = preferences.getLong("app_rating.dismissTimeMillis", 0)

    /**
     * Example: no market or email event, metrics filter used once, app opened twice, 6 syncs, two
     * dismissals and the last one 15 days before time gives true; with only 5 syncs or a third
     * dismissal it gives false.
     */
    override fun shouldShowRating(time: Long): Boolean {

        val hasUserDoneAction = isOpenMarketEvent() || isEmailSentEvent()
        val shouldShowBasedOnUsage =
            metricsFilterUsedCount >= 1 &&
                openFifaAppCount >= 2 &&
                syncCount >= 6
        val shouldShowBasedOnLimits = dismissCount < 3
        // at least 14 days since the last dismissal
        val isTimeToShow = time - getDismissTimeMillis() >= 1209600000L

        val shouldShowRate = !hasUserDoneAction && shouldShowBasedOnUsage && shouldShowBasedOnLimits && isTimeToShow
        return shouldShowRate
    }



    /**
     * commit writes synchronously, so the cleared state is on disk before clear returns.
     */
    @SuppressLint("ApplySharedPref")
    override fun clear() {
        preferences.edit().clear().commit()
    }
}
