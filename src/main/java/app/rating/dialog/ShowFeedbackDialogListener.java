/*
 * Click handler for AppRatingDialogFragment that closes the dialog and shows a new
 * FeedbackDialogFragment on the same parent fragment manager, so the feedback step takes the first
 * dialog's place.
 */
package app.rating.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFeedbackDialogListener implements View.OnClickListener {
    public final AppRatingDialogFragment fragment;

    public ShowFeedbackDialogListener(AppRatingDialogFragment appRatingDialogFragment) {
        this.fragment = appRatingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AppRatingDialogFragment appRatingDialogFragment = this.fragment;
        // reading the static field initialises the fragment class
        int staticInit = AppRatingDialogFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(appRatingDialogFragment, "this$0");
        appRatingDialogFragment.dismiss();
        // The parent manager is read after dismiss, so the fragment must still be associated with
        // it at that point or getParentFragmentManager throws.
        new FeedbackDialogFragment().show(appRatingDialogFragment.getParentFragmentManager(), (String) null);
    }
}
