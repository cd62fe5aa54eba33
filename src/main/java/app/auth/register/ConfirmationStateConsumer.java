/*
 * LiveData observer that sends the registration fragment to the age verification screen whenever
 * the observed AgeVerificationState is anything other than Confirmed.
 */
package app.auth.register;

import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment;

import app.consent.domain.AgeVerificationState;
import app.di.providers.OnboardingScreen;
import app.ui.base.BaseFragment;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationStateConsumer implements Observer {
    public final RegistrationFragment fragment;

    public ConfirmationStateConsumer(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        AgeVerificationState ageVerificationState = (AgeVerificationState) obj;
        int i = RegistrationFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The inequality also covers null, so a null state navigates to age verification as well.
        // Only an exact Confirmed leaves the user on this screen.
        if (ageVerificationState != AgeVerificationState.Confirmed) {
            baseFragment.getNavigator().navigate(OnboardingScreen.AgeVerification.INSTANCE);
        }
    }
}
