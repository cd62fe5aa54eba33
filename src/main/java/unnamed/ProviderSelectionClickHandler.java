/*
 * Click callback for choosing a sign-in provider, with target cast to ProviderSelectionFragment.
 * Branch 0 navigates to the email entry screen. Branches 1 and 2 do not navigate; they push
 * SocialProvider.Facebook or SocialProvider.Google into the selection view model's social login
 * trigger, which leaves the login flow to subscribers of that trigger. Any other branch throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.auth.social3.SocialProvider;
import app.di.providers.OnboardingScreen;

import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderSelectionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int branch;
    public final Object target;

    public ProviderSelectionClickHandler(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        int i = this.branch;
        switch (i) {
            case 0:
                View it = (View) obj;
                // Rejects a null clicked view before the fragment is used; the view is not
                // otherwise read.
                Intrinsics.checkNotNullParameter(it, "it");
                ProviderSelectionFragment providerSelectionFragment = (ProviderSelectionFragment) this.target;
                int i2 = ProviderSelectionFragment.DEFAULT_INDEX;
                providerSelectionFragment.getNavigator().navigate(OnboardingScreen.EmailEntry.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ProviderSelectionFragment providerSelectionFragment2 = (ProviderSelectionFragment) this.target;
                int i3 = ProviderSelectionFragment.DEFAULT_INDEX;
                // Emitting into the trigger, instead of starting login here, keeps the provider
                // choice as data, so branch 2 differs from this branch only in the enum value
                // sent.
                providerSelectionFragment2.getSelectionViewModel().getSocialLoginTrigger().onNext(SocialProvider.Facebook);
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                ProviderSelectionFragment providerSelectionFragment3 = (ProviderSelectionFragment) this.target;
                int i4 = ProviderSelectionFragment.DEFAULT_INDEX;
                providerSelectionFragment3.getSelectionViewModel().getSocialLoginTrigger().onNext(SocialProvider.Google);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
