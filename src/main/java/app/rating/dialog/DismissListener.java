/*
 * Click handler for RateDialogFragment that records a dismissal with the fragment's
 * AppRatingManager and then dismisses the dialog; RatingCancelListener performs the same two steps
 * in the same order.
 */
package app.rating.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements View.OnClickListener {
    public final RateDialogFragment fragment;

    public DismissListener(RateDialogFragment rateDialogFragment) {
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
