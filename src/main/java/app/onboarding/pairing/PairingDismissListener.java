/*
 * Handles the OK button of the pairing-timeout dialog. It resets the fragment to the initial state
 * before asking the view model to scan for tags again, so the scan starts from a clean state.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingDismissListener implements DialogInterface.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingDismissListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TagPairingFragment tagPairingFragment = this.fragment;
        int requestCode = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        tagPairingFragment.setState(TagRenameState.InitialState.INSTANCE);
        tagPairingFragment.getViewModel().scanTags();
    }
}
