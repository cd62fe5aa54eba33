package app.navigation

import app.di.AppFactory
import app.webview.navigation.WebViewNavigator
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment
import com.lorvidex.gmr.onboarding.progress.presentation.AlmostThereProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.FinalStepProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.GameTimeProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.WelcomeProgressFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.ChargingFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.PackageContentFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.PairingTutorialFragment

/**
 * Each show method receives a ready fragment instance. Implementers must also provide the factory,
 * web view navigation, user callbacks and password reset view.
 */
interface OnboardingNavigator :
    AppFactory,
    WebViewNavigator {
    /**
     * Screens from the authentication packages, including country selection and consent.
     */
    fun showCountrySelection(fragment: CountrySelectionFragment)

    /**
     * Tutorial and tag pairing screens from the onboarding packages.
     */
    fun showPackageContent(fragment: PackageContentFragment)
    fun showCharging(fragment: ChargingFragment)
    fun showPairingTutorial(fragment: PairingTutorialFragment)

    /**
     * Progress screens, plus the pairing instructions dialog.
     */
    fun showWelcomeProgress(fragment: WelcomeProgressFragment)
    fun showAlmostThereProgress(fragment: AlmostThereProgressFragment)
    fun showFinalStepProgress(fragment: FinalStepProgressFragment)

    fun showGameTimeProgress(fragment: GameTimeProgressFragment)
}
