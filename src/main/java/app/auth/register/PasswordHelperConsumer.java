/*
 * Sets each emitted CharSequence as the helper text below the fragment's password input layout.
 * Because the value stays a CharSequence, styled text such as the colored requirement list from
 * PasswordStrengthSpanner keeps its spans there.
 */
package app.auth.register;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordHelperConsumer implements Consumer {
    public final RegistrationFragment fragment;

    public PasswordHelperConsumer(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RegistrationFragment registrationFragment = this.fragment;
        CharSequence charSequence = (CharSequence) obj;
        int i = RegistrationFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // The layout is looked up by id on every emission rather than kept, so each update targets
        // the fragment's current view.
        View view = registrationFragment.getView();
        ((TextInputLayout) (view == null ? null : view.findViewById(R.id.passwordInput))).setHelperText(charSequence);
    }
}
