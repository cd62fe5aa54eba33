/*
 * Runnable that shows a new app rating dialog for a given fragment when it runs. It uses that
 * fragment's parent fragment manager, so the dialog is added next to the fragment rather than
 * among its child fragments.
 */
package app.rating;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.rating.dialog.AppRatingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFragmentRunnable implements Runnable {
    public final AppRatingManager appRatingManager;
    public final Fragment fragment;

    public ShowFragmentRunnable(AppRatingManager appRatingManager, Fragment fragment) {
        this.appRatingManager = appRatingManager;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AppRatingManager appRatingManager = this.appRatingManager;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(appRatingManager, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        // getParentFragmentManager throws IllegalStateException if the fragment is not associated
        // with a fragment manager when this runs.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "fragment.parentFragmentManager");
        new AppRatingDialogFragment().show(parentFragmentManager, (String) null);
    }
}
