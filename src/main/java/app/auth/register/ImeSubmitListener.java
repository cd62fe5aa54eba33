/*
 * Handles a keyboard editor action on the password field. For one specific action id, it either
 * submits the email and password into the view model's registration input stream or, when the
 * password fails PasswordValidators, shows a toast with the login error text. Other action ids are
 * left unhandled.
 */
package app.auth.register;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment;

import app.usecase.validation.PasswordValidators;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ImeSubmitListener implements TextView.OnEditorActionListener {
    public final RegistrationFragment fragment;

    public ImeSubmitListener(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RegistrationFragment registrationFragment = this.fragment;
        int i2 = RegistrationFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // Returning false for any other action id leaves it to default handling; both branches
        // below return true, marking the action as consumed.
        if (i != 2) {
            return false;
        }
        if (PasswordValidators.isValidPassword(registrationFragment.getPassword())) {
            RegistrationViewModel registrationViewModel = registrationFragment.getRegistrationViewModel();
            // The email comes from the form state held in the fragment's viewModel field, while
            // the password is read from the fragment directly.
            String str = ((RegistrationForm) registrationFragment.viewModel.getValue()).email;
            String password = registrationFragment.getPassword();
            Objects.requireNonNull(registrationViewModel);
            Intrinsics.checkNotNullParameter(str, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            // The pair is built as (email, password), the same order in which LoginRequestMapper
            // unpacks it into a RegisterUserParam.
            registrationViewModel.registrationInput.onNext(new Pair<>(str, password));
        } else {
            Toast.makeText(registrationFragment.requireContext(), registrationFragment.getString(R.string.pairing_login_error_popup_bodytext), 1).show();
        }
        return true;
    }
}
