/*
 * Turns any failure from the state selection stream into the generic unknown-error snackbar on the
 * state selection screen.
 */
package app.account.request;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment;

import app.util.AppExtensionsKt;

public final class FailureErrorConsumer implements io.reactivex.functions.Consumer {
    public final StateSelectionFragment fragment;

    @Override
    public final void accept(Object obj) {
        StateSelectionFragment fragment = this.fragment;
        Failure failure = (Failure) obj;
        int i = StateSelectionFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The failure's content is not read, so every kind of failure shows the same text.
        // requireView throws if the fragment has no view yet.
        AppExtensionsKt.showSnackbarWithDefaults(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    }

    public FailureErrorConsumer(StateSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
