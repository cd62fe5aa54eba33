/*
 * On click, asks the pairing view model's email helper to share logs with a false flag and then
 * emits on the view model's sendLogsTrigger.
 */
package app.onboarding.pairing;

import android.view.View;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScanStopClickListener implements View.OnClickListener {
    public final /* synthetic */ TagPairingFragment fragment;

    public /* synthetic */ ScanStopClickListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TagPairingFragment tagPairingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        PairingViewModel pairingViewModel = tagPairingFragment.getViewModel();
        // shareLogs runs before the trigger fires, so anything subscribed to sendLogsTrigger
        // reacts after the share call has already been made.
        pairingViewModel.emailHelper.shareLogs(false);
        AppExtensionsKt.emitUnit(pairingViewModel.sendLogsTrigger);
    }
}
