/*
 * Click handler for the pairing instructions dialog. It always dismisses the dialog first, and
 * then tells the registered close listener, but only when the fragment's ARG_NOTIFY_ON_DISMISS
 * argument is true.
 */
package app.onboarding.pairing;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final PairingInstructionsDialogFragment dialog;

    public DismissDialogClickListener(PairingInstructionsDialogFragment pairingInstructionsDialogFragment) {
        this.dialog = pairingInstructionsDialogFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        PairingInstructionsDialogFragment pairingInstructionsDialogFragment = this.dialog;
        int i = PairingInstructionsDialogFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(pairingInstructionsDialogFragment, "this$0");
        pairingInstructionsDialogFragment.dismiss();
        Bundle arguments = pairingInstructionsDialogFragment.getArguments();
        // If there are no arguments, or the flag is absent, the check counts as false and no
        // callback fires. A null close listener is skipped as well.
        if (arguments != null ? arguments.getBoolean("ARG_NOTIFY_ON_DISMISS", false) : false) {
            PairingInstructionsDialogFragment.OnCloseListener onCloseListener = pairingInstructionsDialogFragment.closeListener;
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        }
    }
}
