/*
 * Handles the confirm button of the age question. It records the Confirmed state in the view
 * model, clears the dialog's activated styling and hides the error text, then leaves the screen by
 * navigating up.
 */
package app.consent.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.consent.presentation.AgeVerificationFragment;

import app.consent.domain.AgeVerificationState;

import kotlin.jvm.internal.Intrinsics;

public final class AgeConfirmedClickListener implements View.OnClickListener {
    public final AgeVerificationFragment fragment;

    public AgeConfirmedClickListener(AgeVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AgeVerificationFragment this$0 = this.fragment;
        int i = AgeVerificationFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        CountryConsentViewModel ageViewModel = (CountryConsentViewModel) this$0.ageViewModel.getValue();
        // The state is set first, so it is already in place when navigateUp runs at the end.
        ageViewModel.ageVerificationState.setValue(AgeVerificationState.Confirmed);

        View view2 = this$0.getView();
        View view3 = null;

        ((ConstraintLayout)(view2 == null ? null : view2.findViewById(R.id.ageConfirmationDialog))).setActivated(false);
        // getView() returns null once the fragment's view is destroyed. In that case view3 stays
        // null and the check below throws.
        View view4 = this$0.getView();
        if (view4 != null) {
            view3 = view4.findViewById(R.id.ageConfirmationError);
        }
        Intrinsics.checkNotNullExpressionValue(view3, "ageConfirmationError");
        // 8 is View.GONE, so the error text is removed from layout. This undoes the VISIBLE that
        // the decline listener sets on the same view.
        view3.setVisibility(8);
        this$0.getNavigator().navigateUp();
    }
}
