/*
 * Handles the retry button of the no-device dialog by sending the view model's selected tag
 * identifier into its pairing trigger, so the pairing stream receives the same tag again.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

import app.device.module.RalvoniaTagIdentifier;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingRetryClickListener implements DialogInterface.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingRetryClickListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TagPairingFragment tagPairingFragment = this.fragment;
        int requestCode = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        PairingViewModel viewModel = tagPairingFragment.getViewModel();
        RalvoniaTagIdentifier ralvoniaTagIdentifier = viewModel.selectedTag;
        // When no tag is selected, the click does nothing beyond closing the dialog: there is no
        // emission and no state reset.
        if (ralvoniaTagIdentifier != null) {
            viewModel.pairingTrigger.onNext(ralvoniaTagIdentifier);
        }
    }
}
