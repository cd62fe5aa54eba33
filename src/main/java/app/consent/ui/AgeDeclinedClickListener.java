/*
 * Handles the decline answer to the age question. It marks the dialog container as activated and
 * shows the error text. Unlike the confirm listener, it does not navigate, so the screen stays
 * open.
 */
package app.consent.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.consent.presentation.AgeVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AgeDeclinedClickListener implements View.OnClickListener {
    public final AgeVerificationFragment fragment;

    public AgeDeclinedClickListener(AgeVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = AgeVerificationFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.getView();
        View view3 = null;
        ((ConstraintLayout)(view2 == null ? null : view2.findViewById(R.id.ageConfirmationDialog))).setActivated(true);
        // The root view is fetched again. If it is null, the lookup is skipped, view3 stays null
        // and the check below throws.
        View view4 = fragment.getView();

        if (view4 != null) {
            view3 = view4.findViewById(R.id.ageConfirmationError);
        }

        Intrinsics.checkNotNullExpressionValue(view3, "ageConfirmationError");
        // 0 is View.VISIBLE. The confirm listener hides this same view again with GONE.
        view3.setVisibility(0);
    }
}
