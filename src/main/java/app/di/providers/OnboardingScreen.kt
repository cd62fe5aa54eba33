/*
 * Defines the destinations the onboarding flow can ask to navigate to, each a NavigationScreen
 * subtype that ScreenNavigator turns into a NavController call. Steps without input are singleton
 * objects, so they compare by identity. The four screens that carry input are data classes, and
 * their email or text value is passed on as a navigation argument.
 */
package app.di.providers

import app.di.ui.router.NavigationScreen

sealed class OnboardingScreen : NavigationScreen() {
    object GameTimeProgress : OnboardingScreen()
    object LinkFifaAccount : OnboardingScreen()
    object InsertSymmetryTag : OnboardingScreen()
    object FinalStepProgress : OnboardingScreen()
    object RemoveOldSoles : OnboardingScreen()
    object AlmostThereProgress : OnboardingScreen()
    object InsertTag : OnboardingScreen()
    object SelectFoot : OnboardingScreen()
    object InsertNewSoles : OnboardingScreen()
    object EmailEntry : OnboardingScreen()
    object AgeVerification : OnboardingScreen()
    object RegistrationConfirmation : OnboardingScreen()
    object WelcomeProgress : OnboardingScreen()
    object PackageContent : OnboardingScreen()
    object ChargeTutorial : OnboardingScreen()
    object PairingTutorial : OnboardingScreen()
    object ZeroFirmwareUpdate : OnboardingScreen()
    object RenameTag : OnboardingScreen()
    object ProviderSelection : OnboardingScreen()
    object GotoProfileEditor : OnboardingScreen()
    object Search : OnboardingScreen()

    data class Login(val email: String) : OnboardingScreen()
    data class Registration(val email: String) : OnboardingScreen()
    data class ResetPassword(val email: String) : OnboardingScreen()
    data class CountryConsent(val text: String) : OnboardingScreen()
}
