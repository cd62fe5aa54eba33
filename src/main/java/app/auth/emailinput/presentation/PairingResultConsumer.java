/*
 * Turns the outcome of an account lookup into navigation. It first drops focus and the keyboard
 * from the email field. It then routes to registration, login or password reset, carrying the same
 * email. Any other result type is reported as a connection error instead of navigating.
 */
package app.auth.emailinput.presentation;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.account.repository.AccountCreationResult;
import app.util.AppExtensionsKt;
import app.di.providers.OnboardingScreen;
import kotlin.jvm.internal.Intrinsics;

public final class PairingResultConsumer implements io.reactivex.functions.Consumer {
    public final EmailInputFragment fragment;

    public PairingResultConsumer(EmailInputFragment emailInputFragment) {
        this.fragment = emailInputFragment;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingScreen screen;
        EmailInputFragment emailInputFragment = this.fragment;
        AccountCreationResult accountCreationResult = (AccountCreationResult) obj;
        View view = emailInputFragment.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.emailEditText))).clearFocus();
        // Both this lookup and the previous one require the fragment to still have a view when the
        // result arrives.
        View view1 = emailInputFragment.getView();
        View emailEditText = view1 == null ? null : view1.findViewById(R.id.emailEditText);
        Intrinsics.checkNotNullExpressionValue(emailEditText, "emailEditText");
        AppExtensionsKt.hideKeyboard(emailEditText);
        if (accountCreationResult instanceof AccountCreationResult.NewAccount) {
            screen = new OnboardingScreen.Registration(((AccountCreationResult.NewAccount) accountCreationResult).getEmail());
        } else if (accountCreationResult instanceof AccountCreationResult.AlreadyRegistered) {
            screen = new OnboardingScreen.Login(((AccountCreationResult.AlreadyRegistered) accountCreationResult).getEmail());
        } else if (accountCreationResult instanceof AccountCreationResult.LightAccount) {
            screen = new OnboardingScreen.ResetPassword(((AccountCreationResult.LightAccount) accountCreationResult).getEmail());
        } else {
            screen = null;
        }
        // A null screen means the result matched none of the three known subtypes. It gets the
        // same connection-error snackbar string that the status consumer uses for Error states.
        if (screen == null) {
            AppExtensionsKt.showSnackbarWithDefaults(emailInputFragment, emailInputFragment.requireView(), R.string.pairing_register_check_connection_error_body, null, -1);
        } else {
            // The navigator receives a screen that already has the email attached, so the next
            // screen needs no further lookup of it.
            emailInputFragment.getNavigator().navigate(screen);
        }
    }
}
