/*
 * Handles confirming the country consent. It resets the consent dialog's activated state, hides
 * the consent error text and moves forward to the profile editor screen.
 */
package app.consent.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.consent.presentation.CountryConsentFragment;

import app.di.providers.OnboardingScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentConfirmClickListener implements View.OnClickListener {
    public final CountryConsentFragment fragment;

    public ConsentConfirmClickListener(CountryConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CountryConsentFragment this$0 = this.fragment;
        int i = CountryConsentFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view2 = this$0.getView();

        View view3 = null;

        ((ConstraintLayout) (view2 == null ? null : view2.findViewById(
                R.id.consentConfirmationDialog))).setActivated(false);
        // Null handling matches the first lookup. With no view, view3 stays null and the check
        // below throws before GONE (8) is applied.
        View view4 = this$0.getView();

        if (view4 != null) {
            view3 = view4.findViewById(R.id.consentConfirmationError);
        }

        Intrinsics.checkNotNullExpressionValue(view3, "consentConfirmationError");
        view3.setVisibility(8);

        // This navigates forward to a new screen, not up, so the consent step hands over to the
        // next onboarding screen.
        this$0.getNavigator().navigate(OnboardingScreen.GotoProfileEditor.INSTANCE);
    }
}
