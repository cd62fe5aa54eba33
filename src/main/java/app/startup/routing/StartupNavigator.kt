/*
 * Contract for startup navigation to welcome or splash, each method receiving the fragment of the
 * matching type.
 */
package app.startup.routing

import app.di.AppFactory
import com.lorvidex.gmr.startup.presentation.SplashScreenFragment
import com.lorvidex.gmr.startup.presentation.WelcomeFragment

internal interface StartupNavigator : AppFactory {

    fun navigateToWelcome(fragment: WelcomeFragment)

    fun navigateToSplash(fragment: SplashScreenFragment)
}
