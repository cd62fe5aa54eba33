/*
 * Click handler for FeedbackDialogFragment that records a dismissal with the fragment's
 * AppRatingManager and then closes the dialog; FeedbackDismissListener does exactly the same, so
 * either control leads to the same recorded outcome.
 */
package app.rating.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCancelListener implements View.OnClickListener {
    public final FeedbackDialogFragment fragment;

    public FeedbackCancelListener(FeedbackDialogFragment feedbackDialogFragment) {
        this.fragment = feedbackDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialogFragment feedbackDialogFragment = this.fragment;
        // reading the static field initialises the fragment class
        int staticInit = FeedbackDialogFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(feedbackDialogFragment, "this$0");
        feedbackDialogFragment.getAppRating().recordDismissal();
        feedbackDialogFragment.dismiss();
    }
}
