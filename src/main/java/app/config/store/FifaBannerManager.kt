package app.config.store

import android.content.SharedPreferences
import app.config.flow.ActivationState
import app.config.flow.FifaUiState
import app.config.repo.FifaBannerController
import io.reactivex.Observable

/** Stores the linking status and the banner's dismissal in the app's preferences. */
class FifaBannerManager(private val preferences: SharedPreferences) : FifaBannerController {

    override fun setLinkingStatus(linked: Boolean) =
        preferences.edit().putBoolean(KEY_LINKED, linked).apply()

    override fun dismissBanner() =
        preferences.edit().putBoolean(KEY_DISMISSED, true).apply()

    override fun observeBannerVisibility(): Observable<ActivationState> = changes().map {
        if (!preferences.getBoolean(KEY_LINKED, false) && !preferences.getBoolean(KEY_DISMISSED, false)) {
            ActivationState.ActivationPending
        } else {
            ActivationState.ActivationDone
        }
    }.distinctUntilChanged()

    // The button (enabled on FifaUiLoading, see FifaButtonConsumer) opens the game once the account is linked.
    override fun observeFifaButton(): Observable<FifaUiState> = changes().map {
        if (preferences.getBoolean(KEY_LINKED, false)) FifaUiState.FifaUiLoading else FifaUiState.FifaUiIdle
    }.distinctUntilChanged()

    /** One emission now and one on each change of the two keys, on the thread that writes them. */
    private fun changes(): Observable<Unit> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_LINKED || key == KEY_DISMISSED) emitter.onNext(Unit)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(Unit)
    }

    private companion object {
        const val KEY_LINKED = "gmr_fifa_linked"
        const val KEY_DISMISSED = "gmr_fifa_banner_dismissed"
    }
}
