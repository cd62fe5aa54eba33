/*
 * Maps each emitted StatusModel onto the hosting activity's progress overlay, and for error states
 * onto a snackbar on the fragment's root view. The fragment must be attached and have a view when
 * a value arrives, because requireActivity() and requireView() throw otherwise.
 */
package app.auth.emailinput.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment;

import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to each StatusModel on the email input screen by showing or hiding the full-screen progress
 * activity and reporting connection errors.
 */
public final class ConnectionErrorConsumer implements io.reactivex.functions.Consumer {
    public final EmailInputFragment fragment;

    public ConnectionErrorConsumer(EmailInputFragment emailInputFragment) {
        this.fragment = emailInputFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment emailInputFragment = this.fragment;
        StatusModel viewState = (StatusModel) obj;
        Intrinsics.checkNotNullParameter(emailInputFragment, "this$0");
        FragmentActivity requireActivity = emailInputFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Only the Loading singleton shows the overlay. Every other state, Error included,
        // dismisses it first, so the overlay is gone before any error snackbar appears.
        if (Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // Error is matched by type, so every Error instance gets the same fixed connection-error
        // message whatever it carries.
        if (viewState instanceof StatusModel.Error) {
            AppExtensionsKt.showSnackbarWithDefaults(emailInputFragment, emailInputFragment.requireView(), R.string.pairing_register_check_connection_error_body, null, -1);
        }
    }
}
