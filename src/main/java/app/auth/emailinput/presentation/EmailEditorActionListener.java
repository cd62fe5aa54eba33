/*
 * Handles the keyboard action on the email field and acts only on the GO action. A valid email is
 * pushed into the view model's verification input, and an invalid one shows a long toast instead.
 */
package app.auth.emailinput.presentation;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment;

import java.util.Objects;

import app.usecase.validation.PasswordValidators;
import kotlin.jvm.internal.Intrinsics;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final EmailInputFragment fragment;

    public EmailEditorActionListener(EmailInputFragment emailInputFragment) {
        this.fragment = emailInputFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EmailInputFragment emailInputFragment = this.fragment;
        Intrinsics.checkNotNullParameter(emailInputFragment, "this$0");
        // 2 is EditorInfo.IME_ACTION_GO
        if (actionId != 2) {
            // Returning false leaves every other action ID to the framework's default handling.
            return false;
        }
        // Validation and submission each call getEmail() separately.
        if (PasswordValidators.isValidEmail(emailInputFragment.getEmail())) {
            EmailInputViewModel viewModel = emailInputFragment.getViewModel();
            String email = emailInputFragment.getEmail();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(email, "email");
            // Submitting happens only by emitting into the view model's accountVerificationInput,
            // and this listener gets no result back.
            viewModel.accountVerificationInput.onNext(email);
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(emailInputFragment.requireContext(), emailInputFragment.getString(R.string.pairing_register_check_validation_error_body), 1).show();
        }
        // Returning true marks the GO action as consumed, whether or not the email was valid.
        return true;
    }
}
