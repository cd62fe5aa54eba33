/*
 * Declares eight inject overloads, one per onboarding fragment. Because the interface extends
 * AppFactory, a fragment that gets the activity's component as an AppFactory casts it to
 * OnboardingComponent and calls inject with itself; Kotlin picks the overload by the fragment's
 * static type.
 */
package app.gmr.core.onboarding.di

import app.di.AppFactory
import com.lorvidex.gmr.authentication.registration.presentation.ConfirmationFragment
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment
import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment
import com.lorvidex.gmr.onboarding.progress.presentation.AlmostThereProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.FinalStepProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.GameTimeProgressFragment
import com.lorvidex.gmr.onboarding.progress.presentation.WelcomeProgressFragment

/**
 * Fills what the onboarding screens get injected; the onboarding activity's component implements it.
 */
interface OnboardingComponent : AppFactory {
    /**
     * A new onboarding fragment needs its own overload here before it can call inject with itself.
     */
    fun inject(fragment: CountrySelectionFragment)
    fun inject(fragment: WelcomeProgressFragment)
    fun inject(fragment: AlmostThereProgressFragment)
    fun inject(fragment: FinalStepProgressFragment)
    fun inject(fragment: GameTimeProgressFragment)
    fun inject(fragment: RegistrationFragment)
    fun inject(fragment: ConfirmationFragment)
    fun inject(fragment: RenameTagFragment)
}
