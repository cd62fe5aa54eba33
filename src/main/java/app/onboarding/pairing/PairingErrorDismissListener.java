/*
 * Handles the open-instructions button of the pairing-timeout dialog by turning the fragment's
 * retry option off. The fragment state is left as it was, whereas the OK button resets it and
 * rescans.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingErrorDismissListener implements DialogInterface.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingErrorDismissListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TagPairingFragment tagPairingFragment = this.fragment;
        int requestCode = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        tagPairingFragment.setRetryEnabled(false);
    }
}
