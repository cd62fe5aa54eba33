/*
 * Handles the Bluetooth button on the pairing fragment. When the adapter is on, it logs a retry
 * event and starts a new tag scan through the view model; otherwise it asks the system to turn
 * Bluetooth on.
 */
package app.onboarding.pairing;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import app.analytics.events.AnalyticsEvent2;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothEnableClickListener implements View.OnClickListener {
    public final /* synthetic */ TagPairingFragment fragment;
    public final /* synthetic */ PairingViewModel inputs;

    public /* synthetic */ BluetoothEnableClickListener(TagPairingFragment tagPairingFragment, PairingViewModel pairingViewModel) {
        this.fragment = tagPairingFragment;
        this.inputs = pairingViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TagPairingFragment tagPairingFragment = this.fragment;
        PairingViewModel pairingViewModel = this.inputs;
        Intrinsics.checkNotNullParameter(tagPairingFragment, "this$0");
        Intrinsics.checkNotNullParameter(pairingViewModel, "$inputs");
        // A missing adapter and a disabled one both leave this false, so either case falls through
        // to the enable request.
        boolean enabled = false;
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) tagPairingFragment.bluetoothAdapter.getValue();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            enabled = true;
        }
        if (enabled) {
            tagPairingFragment.trackEvent(AnalyticsEvent2.PAIRING_TRY_AGAIN);
            pairingViewModel.scanTags();
            return;
        }
        // The answer from the system dialog comes back to the fragment's onActivityResult with
        // request code 904. No scan starts from this listener in this case.
        tagPairingFragment.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 904);
    }
}
