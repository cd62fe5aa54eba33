/*
 * Enables or disables the email screen's continue button to match each Boolean emitted: true
 * enables it and false disables it.
 */
package app.auth.emailinput.presentation;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueButtonConsumer implements io.reactivex.functions.Consumer {
    public final EmailInputFragment fragment;

    public ContinueButtonConsumer(EmailInputFragment emailInputFragment) {
        this.fragment = emailInputFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment emailInputFragment = this.fragment;
        Intrinsics.checkNotNullParameter(emailInputFragment, "this$0");
        // The button is looked up again on every value rather than cached, so the lookup always
        // uses the fragment's current view.
        View view = emailInputFragment.getView();
        Button button = (Button) (view == null ? null : view.findViewById(R.id.continueButton));
        // A null value fails this check before the button is touched.
        Intrinsics.checkNotNullExpressionValue((Boolean) obj, "isValid");
        button.setEnabled(((Boolean) obj).booleanValue());
    }
}
