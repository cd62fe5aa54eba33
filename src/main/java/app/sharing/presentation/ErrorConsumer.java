/*
 * Shows a generic unknown-error snackbar on the sharing fragment's view each time a Unit is
 * emitted.
 */
package app.sharing.presentation;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final SocialSharingFragment fragment;

    public ErrorConsumer(SocialSharingFragment socialSharingFragment) {
        this.fragment = socialSharingFragment;
    }

    @Override
    public final void accept(Object obj) {
        SocialSharingFragment socialSharingFragment = this.fragment;
        Unit unit = (Unit) obj;
        int i2 = SocialSharingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(socialSharingFragment, "this$0");
        // requireView() throws IllegalStateException once the fragment's view is destroyed, so
        // emissions must stop before then; null and 0 are passed to showSnackbarWithDefaults as
        // they are.
        AppExtensionsKt.showSnackbarWithDefaults(socialSharingFragment, socialSharingFragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    }
}
