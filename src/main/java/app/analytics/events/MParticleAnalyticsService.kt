package app.analytics.events

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.analytics.mparticle.MParticleProvider
import app.event.user.LoginEvent
import com.mparticle.MParticle

/**
 * The app's tracker: the mParticle provider, started with the application. The SDK starts on the
 * main thread after init, so every call follows it there, in order.
 */
class MParticleAnalyticsService(context: Context) : Tracker {

    private val provider = MParticleProvider(API_KEY, API_SECRET, SESSION_TIMEOUT)
    private val main = Handler(Looper.getMainLooper())

    init {
        provider.init(context.applicationContext as Application)
    }

    /** Keys without a screen event in [ScreenTrackingEvent.eventsByKey] are not sent. */
    override fun trackEvent(event: AnalyticsEvent2) {
        val screenEvent = ScreenTrackingEvent.eventsByKey[event] ?: return
        main.post { provider.logEvent(screenEvent) }
    }

    override fun setUserId(id: String?) {
        main.post { provider.setUserAttributes(LoginEvent(LoginEvent.LoginStatus.LOGGED_IN, id)) }
    }

    /** A player who limits ad tracking is opted out of the SDK's collection. */
    override fun setLimitAdTrackingEnabled(enabled: Boolean) {
        main.post { MParticle.getInstance()?.setOptOut(enabled) }
    }

    companion object {
        // Placeholder credentials, as the SDK's other API keys have.
        private const val API_KEY = "mparticle-api-key"
        private const val API_SECRET = "mparticle-api-secret"
        private const val SESSION_TIMEOUT = 60
    }
}
