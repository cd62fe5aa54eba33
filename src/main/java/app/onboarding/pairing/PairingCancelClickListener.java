/*
 * Handles the send-logs button of the pairing-failed dialog. It first asks the pairing view
 * model's email helper to share logs, passing false, and then emits a unit on the view model's
 * send-logs trigger so that subscribers of that stream react.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingCancelClickListener implements DialogInterface.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingCancelClickListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TagPairingFragment tagPairingFragment = this.fragment;
        int requestCode = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        PairingViewModel viewModel = tagPairingFragment.getViewModel();
        viewModel.emailHelper.shareLogs(false);
        AppExtensionsKt.emitUnit(viewModel.sendLogsTrigger);
    }
}
