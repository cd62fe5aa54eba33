/*
 * Handles the OK button of the no-device dialog by returning the pairing fragment to the initial
 * rename state. Unlike PairingDismissListener, it starts no new scan.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingCancelListener implements DialogInterface.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingCancelListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TagPairingFragment tagPairingFragment = this.fragment;
        int requestCode = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        tagPairingFragment.setState(TagRenameState.InitialState.INSTANCE);
    }
}
