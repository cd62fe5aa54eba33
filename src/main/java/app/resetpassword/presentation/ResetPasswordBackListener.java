/*
 * Positive-button handler of the reset-password dialog. A tap forwards a back press to the hosting
 * activity, so the activity handles it exactly as it would a system back press.
 */
package app.resetpassword.presentation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.authentication.resetpassword.presentation.ResetPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordBackListener implements DialogInterface.OnClickListener {
    public final ResetPasswordFragment fragment;

    public ResetPasswordBackListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        int i2 = ResetPasswordFragment.initialIndex;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is no longer attached when the button is tapped.
        fragment.requireActivity().onBackPressed();
    }
}
