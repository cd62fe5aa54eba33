package app.di.retrofit

import android.content.Context
import android.os.Build
import app.country.ConfigRepository
import app.gmr.user.usecase.OnboardingSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every request to the app's package and the Android release.
 */
class UserAgentInterceptor(
    context: Context,
    userSettings: OnboardingSession,
    configRepository: ConfigRepository
) : Interceptor {

    private val userAgent = "${context.packageName} (Android ${Build.VERSION.RELEASE})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
