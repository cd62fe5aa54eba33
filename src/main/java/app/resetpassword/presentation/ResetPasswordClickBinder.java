/*
 * For each Unit emitted by an RxJava stream, it shows a message dialog whose continue button goes
 * back through ResetPasswordBackListener. It then re-enables the reset button.
 */
package app.resetpassword.presentation;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.resetpassword.presentation.ResetPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickBinder implements io.reactivex.functions.Consumer {
    public final ResetPasswordFragment fragment;

    public ResetPasswordClickBinder(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ResetPasswordFragment this$0 = this.fragment;
        Unit it = (Unit) obj;
        int i = ResetPasswordFragment.initialIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this$0.requireContext());
        builder.setMessage(R.string.pairing_login_reset_popup_bodytext);
        // show() is chained onto the builder, so the dialog is shown at once. Only a positive
        // button is set.
        builder.setPositiveButton(R.string.pairing_login_reset_popup_continue_cta,
                new ResetPasswordBackListener(this$0)).show();

        // Re-enabling the button allows another reset request. If the view is null, the cast value
        // is null and setEnabled throws.
        View view = this$0.getView();

        ((Button) (view == null ? null : view.findViewById(
                R.id.resetPassword))).setEnabled(true);
    }
}
