/*
 * Handles declining the country consent. It marks the consent dialog as activated and reveals the
 * consent error text. No navigation happens, so the user stays on the consent screen.
 */
package app.consent.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.consent.presentation.CountryConsentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDeclineClickListener implements View.OnClickListener {
    public final CountryConsentFragment fragment;

    public ConsentDeclineClickListener(CountryConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = CountryConsentFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.getView();
        View view3 = null;
        ((ConstraintLayout) (view2 == null ? null : view2.findViewById(
                R.id.consentConfirmationDialog))).setActivated(true);
        // The root view is fetched again. If it is null, the error lookup is skipped and the null
        // check below throws.
        View view4 = fragment.getView();
        if (view4 != null) {
            view3 = view4.findViewById(R.id.consentConfirmationError);
        }
        Intrinsics.checkNotNullExpressionValue(view3, "consentConfirmationError");
        // 0 is View.VISIBLE, the counterpart of the GONE that the confirm listener sets.
        view3.setVisibility(0);
    }
}
