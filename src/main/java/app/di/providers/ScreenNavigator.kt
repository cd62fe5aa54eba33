/*
 * Maps onboarding destinations onto Android Navigation calls. route receives a NavigationScreen,
 * and a when dispatches on its concrete type. Plain steps navigate to a fixed action id, while
 * Login, Registration, ResetPassword and CountryConsent build directions objects that carry their
 * email or text as an argument. The Boolean result reports whether this router handled the screen,
 * so screens of other kinds fall through with false.
 */
package app.di.providers

import androidx.navigation.NavController
import app.actions.ActionGotoCountryConsent
import app.actions.ActionGotoFaqAlt
import app.auth.emailinput.presentation.ActionLogin as ActionLoginDirections
import app.auth.emailinput.presentation.ActionRegistration as ActionRegistrationDirections
import app.auth.emailinput.presentation.ActionResetPassword as ActionResetPasswordDirections
import app.util.navigateWithDirections
import app.di.ui.router.NavigationRouter
import app.di.ui.router.NavigationScreen
import app.ui.base.navigation.screen.BackScreen
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel

/**
 * Provides screen navigation implementation for the onboarding screens
 */
class ScreenNavigator : NavigationRouter {
    /**
     * Returns true once a navigation call has been issued for a matched screen and false for any
     * other NavigationScreen; an exception thrown by navigate propagates unchanged rather than
     * becoming false.
     */
    override fun route(navController: NavController, navigationScreen: NavigationScreen): Boolean {
        when (navigationScreen) {
            is OnboardingScreen.GameTimeProgress -> navController.navigate(R.id.action_game_time_progress)
            is OnboardingScreen.LinkFifaAccount -> navController.navigate(R.id.action_link_fifa_account)
            is OnboardingScreen.InsertSymmetryTag -> navController.navigate(R.id.action_insert_symmetry_tag)
            is OnboardingScreen.FinalStepProgress -> navController.navigate(R.id.action_final_step_progress)
            is OnboardingScreen.RemoveOldSoles -> navController.navigate(R.id.action_remove_old_soles)
            is OnboardingScreen.AlmostThereProgress -> navController.navigate(R.id.action_almost_there_progress)
            is OnboardingScreen.InsertTag -> navController.navigate(R.id.action_insert_tag)
            is OnboardingScreen.SelectFoot -> navController.navigate(R.id.action_select_foot)
            is OnboardingScreen.InsertNewSoles -> navController.navigate(R.id.action_insert_new_soles)
            is OnboardingScreen.EmailEntry -> navController.navigate(R.id.action_email)
            is OnboardingScreen.AgeVerification -> navController.navigate(R.id.action_age_verification)
            is OnboardingScreen.RegistrationConfirmation -> navController.navigate(R.id.action_registration_confirmation)
            is OnboardingScreen.Login -> {
                // The email held by the screen becomes the directions argument; the registration
                // and reset-password branches below follow the same pattern with their own
                // directions classes.
                val action = ActionLoginDirections(navigationScreen.email)
                navController.navigateWithDirections(action)
            }

            is OnboardingScreen.Registration -> {
                val action =
                    ActionRegistrationDirections(navigationScreen.email)
                navController.navigateWithDirections(action)
            }

            is OnboardingScreen.ResetPassword -> {
                val action =
                    ActionResetPasswordDirections(navigationScreen.email)
                navController.navigateWithDirections(action)
            }

            is OnboardingScreen.WelcomeProgress -> navController.navigate(R.id.action_welcome_progress)
            is OnboardingScreen.PackageContent -> navController.navigate(R.id.action_package_content)
            is OnboardingScreen.ChargeTutorial -> navController.navigate(R.id.action_charge_tutorial)
            is OnboardingScreen.PairingTutorial -> navController.navigate(R.id.action_pairing_tutorial)
            is OnboardingScreen.ZeroFirmwareUpdate -> navController.navigate(R.id.action_zero_firmware_update)
            is OnboardingScreen.RenameTag -> navController.navigate(R.id.action_rename_tag)
            is OnboardingScreen.ProviderSelection -> navController.navigate(R.id.action_provider_selection)
            is OnboardingScreen.Search -> navController.navigate(R.id.action_search)
            is OnboardingScreen.CountryConsent -> {
                // The consent text from the screen object is passed through as the only argument
                // of the country consent action.
                navController.navigateWithDirections(
                    ActionGotoCountryConsent(
                        navigationScreen.text
                    )
                )
            }

            is OnboardingScreen.GotoProfileEditor -> navController.navigate(R.id.action_goto_profile_editor)
            is BackScreen -> {
                // A BackScreen is matched here even though it is not an OnboardingScreen, and it
                // is routed to the FAQ web view with type FAQ.
                navController.navigateWithDirections(
                    ActionGotoFaqAlt(
                        type = WebViewTypeModel.FAQ
                    )
                )
            }

            else -> {
                // Screen not handled by this router
                return false
            }
        }
        // Reached by every matched branch; only the else branch exits early with false.
        return true
    }
}
