/*
 * The contract for the host that shows each onboarding screen. Every method takes an already built
 * fragment for one step. The interface also extends AppFactory, WebViewNavigator, UserCallbacks
 * and ResetPasswordView, so a single implementer must provide all of them. The methods are grouped
 * by the packages of their fragments: authentication and consent first, then tutorial and pairing,
 * then personalization, then progress. The caller creates the fragment, so any arguments it needs
 * are set before it arrives here.
 */
package app.navigation

import app.di.AppFactory
import app.gmr.user.contract.UserCallbacks
import app.onboarding.pairing.PairingInstructionsDialogFragment
import app.resetpassword.view.ResetPasswordView
import app.webview.navigation.WebViewNavigator
import com.lorvidex.gmr.authentication.consent.presentation.AgeVerificationFragment
import com.lorvidex.gmr.authentication.consent.presentation.CountryConsentFragment
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment
import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment
import com.lorvidex.gmr.authentication.registration.presentation.ConfirmationFragment
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment
import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment
import com.lorvidex.gmr.onboarding.pairing.presentation.ZeroFirmwareUpdateFragment
import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment
import com.lorvidex.gmr.onboarding.progress.presentation.AlmostThereProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.FinalStepProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.GameTimeProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.WelcomeProgressFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.ChargingFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.PackageContentFragment
import com.lorvidex.gmr.onboarding.tutorial.presentation.PairingTutorialFragment
import com.lorvidex.gmr.personalization.presentation.InsertNewSolesFragment
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment
import com.lorvidex.gmr.personalization.presentation.RemoveOldSolesFragment
import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment
import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment
import com.lorvidex.gmr.personalization.presentation.InsertSymmetryTagFragment
import com.lorvidex.gmr.personalization.presentation.OnboardingInsertRalvoniaTagFragment

interface OnboardingNavigator :
    AppFactory,
    WebViewNavigator,
    UserCallbacks,
    ResetPasswordView {
    /**
     * Authentication and consent steps, including showCountrySelection, which receives the
     * fragment used by the country selection classes.
     */
    fun showLogin(fragment: LoginFragment)
    fun showProviderSelection(fragment: ProviderSelectionFragment)
    fun showEmailInput(fragment: EmailInputFragment)
    fun showCountryConsent(fragment: CountryConsentFragment)
    fun showRegistration(fragment: RegistrationFragment)
    fun showCountrySelection(fragment: CountrySelectionFragment)
    fun showAgeVerification(fragment: AgeVerificationFragment)
    fun showConfirmation(confirmationFragment: ConfirmationFragment)

    /**
     * Tutorial screens from the onboarding tutorial package, followed by the pairing screens from
     * the onboarding pairing package.
     */
    fun showPackageContent(fragment: PackageContentFragment)
    fun showCharging(fragment: ChargingFragment)
    fun showPairingTutorial(fragment: PairingTutorialFragment)
    fun showZeroFirmwareUpdate(fragment: ZeroFirmwareUpdateFragment)
    fun showRenameTag(fragment: RenameTagFragment)
    fun showTagPairing(fragment: TagPairingFragment)

    /**
     * Personalization screens for the profile, soles, foot choice and tag insertion.
     */
    fun showProfileEditor(fragment: ProfileEditorFragment)
    fun showRemoveOldSoles(fragment: RemoveOldSolesFragment)
    fun showInsertNewSoles(fragment: InsertNewSolesFragment)
    fun showFootSelection(fragment: FootSelectionFragment)
    fun showInsertSymmetryTag(fragment: InsertSymmetryTagFragment)
    fun showInsertRalvoniaTag(fragment: OnboardingInsertRalvoniaTagFragment)

    /**
     * Progress screens from the onboarding progress package.
     */
    fun showWelcomeProgress(fragment: WelcomeProgressFragment)
    fun showAlmostThereProgress(fragment: AlmostThereProgressFragment)
    fun showFinalStepProgress(fragment: FinalStepProgressFragment)

    fun showGameTimeProgress(fragment: GameTimeProgressFragment)
    /**
     * Account linking lives with the personalization fragments but sits at the end of this list.
     */
    fun showLinkFifaAccount(fragment: LinkFifaAccountFragment)
    /**
     * This is the one method not named after its step; it takes the pairing instructions dialog
     * fragment.
     */
    fun showScreen(fragment: PairingInstructionsDialogFragment)
}
