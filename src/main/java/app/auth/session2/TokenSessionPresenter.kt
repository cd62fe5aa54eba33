/*
 * A startup step whose prepare subscribes to token-invalidation events. On each event it wipes the
 * locally held session state and then passes the event to SplashRestartConsumer for the activity.
 * The subscription is tied to the activity through autoDisposeObservable, and run does nothing, so
 * all of the work is registered in prepare.
 */
package app.auth.session2

import android.annotation.SuppressLint
import app.auth.social3.SocialLoginRepository
import app.di.storage.TokenStore
import app.gmr.user.usecase.OnboardingSession
import app.ralvonia.connection.UjtInfoCache
import app.rating.AppRatingManager
import app.startup.presentation.StartupStep
import app.sync.domain.SyncManager
import app.util.autoDisposeObservable
import com.lorvidex.gmr.workout.data.persistence.GmrDatabase
import androidx.appcompat.app.AppCompatActivity

class TokenSessionPresenter(
    private val tokenStore: TokenStore,
    private val syncManager: SyncManager,
    private val gmrDatabase: GmrDatabase,
    private val ujtInfoCache: UjtInfoCache,
    private val socialLoginRepository: SocialLoginRepository,
    private val appRating: AppRatingManager,
    private val userSettingsRepository: OnboardingSession
) : StartupStep() {

    /**
     * The Disposable returned by subscribe is not kept; its lifetime is left to
     * autoDisposeObservable(activity).
     */
    @SuppressLint("CheckResult")
    override fun prepare(activity: AppCompatActivity) {
        tokenStore.tokenInvalidated
            .doOnNext {
                syncManager.clearData()
                gmrDatabase.clearAllTables()
                userSettingsRepository.clear()
                ujtInfoCache.clear()
                appRating.invalidate()
                socialLoginRepository.logout()
            }
            .autoDisposeObservable(activity)
            .subscribe(SplashRestartConsumer(activity))
    }

    override fun run(activity: AppCompatActivity) {
        // No-op
    }
}
