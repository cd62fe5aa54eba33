package app.auth.emailinput.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;
import u.x.c.j;

/**
 * Reacts to each ViewState on the email input screen by showing or hiding the full-screen progress
 * activity and reporting connection errors.
 */
public final class ConnectionErrorConsumer implements s.b.c0.f {
    public final EmailInputFragment fragment;

    public ConnectionErrorConsumer(EmailInputFragment emailInputFragment) {
        this.fragment = emailInputFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment emailInputFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        int companion = EmailInputFragment.Companion;
        j.e(emailInputFragment, "this$0");
        FragmentActivity requireActivity = emailInputFragment.requireActivity();
        j.d(requireActivity, "requireActivity()");
        // Only ContentState shows the progress overlay. Every other state dismisses it, errors
        // included.
        if (j.a(viewState, ViewState.ContentState.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // After the overlay is handled, ErrorState also shows a snackbar with the connection error
        // text.
        if (viewState instanceof ViewState.ErrorState) {
            AppExtensionsKt.showSnackbarWithDefaults$default(emailInputFragment, null, R.string.pairing_register_check_connection_error_body, null, -1, 5);
        }
    }
}
