/*
 * Click handler for RateDialogFragment that records a dismissal with the fragment's
 * AppRatingManager and then closes the dialog, matching DismissListener step for step.
 */
package app.rating.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RatingCancelListener implements View.OnClickListener {
    public final RateDialogFragment fragment;

    public RatingCancelListener(RateDialogFragment rateDialogFragment) {
        this.fragment = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RateDialogFragment rateDialogFragment = this.fragment;
        // reading the static field initialises the fragment class
        int staticInit = RateDialogFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
        rateDialogFragment.getAppRating().recordDismissal();
        rateDialogFragment.dismiss();
    }
}
