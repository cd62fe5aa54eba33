/*
 * Copies each Boolean emitted to this consumer onto the enabled state of the fragment's
 * registration button, so the button follows whichever validity stream it is subscribed to.
 */
package app.auth.register;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnabledConsumer implements Consumer {
    public final RegistrationFragment fragment;

    public ButtonEnabledConsumer(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RegistrationFragment registrationFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RegistrationFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // The button is looked up by id on every emission rather than cached, so each call targets
        // the fragment's current view hierarchy.
        View view = registrationFragment.getView();
        ((Button) (view == null ? null : view.findViewById(R.id.registrationButton))).setEnabled(bool.booleanValue());
    }
}
