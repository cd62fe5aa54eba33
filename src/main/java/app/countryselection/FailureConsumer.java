/*
 * Handles a Failure emitted to the country selection fragment by showing a snackbar with the
 * generic unknown-error text on the fragment's view.
 */
package app.countryselection;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FailureConsumer implements Consumer {
    public final CountrySelectionFragment fragment;

    @Override
    public final void accept(Object value) {
        CountrySelectionFragment fragment = this.fragment;
        // The failure's content is not inspected, so every failure produces the same message.
        Failure failure = (Failure) value;
        int defaultIndex = CountrySelectionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireView throws IllegalStateException if the fragment has no view when the failure
        // arrives.
        AppExtensionsKt.showSnackbarWithDefaults(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    }

    public FailureConsumer(CountrySelectionFragment fragment) {
        this.fragment = fragment;
    }
}
