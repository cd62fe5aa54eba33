/*
 * Click handler for AppRatingDialogFragment that records a dismissal with the fragment's
 * AppRatingManager and then closes the dialog.
 */
package app.rating.dialog;

import android.view.View;

import app.rating.AppRatingManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingClickListener implements View.OnClickListener {
    public final AppRatingDialogFragment fragment;

    public AppRatingClickListener(AppRatingDialogFragment appRatingDialogFragment) {
        this.fragment = appRatingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AppRatingDialogFragment appRatingDialogFragment = this.fragment;
        // reading the static field initialises the fragment class
        int staticInit = AppRatingDialogFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(appRatingDialogFragment, "this$0");
        AppRatingManager appRatingManager = appRatingDialogFragment.appRating;
        // appRating is null only if it was never assigned; the handler then reports the unset
        // property instead of recording anything, and the dialog stays open.
        if (appRatingManager != null) {
            appRatingManager.recordDismissal();
            appRatingDialogFragment.dismiss();
            return;
        }
        // reports the uninitialised lateinit property
        Intrinsics.throwUninitializedPropertyAccessException("appRating");
        throw null;
    }
}
