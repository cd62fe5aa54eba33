/*
 * Receives each emitted firmware string and writes it into the currentFirmwareValue text view of
 * the firmware settings screen, as an RxJava Consumer that holds the fragment it updates.
 */
package app.account.management;

import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentFirmwareValueConsumer implements Consumer {
    public final FirmwareStateSettingsFragment fragment;

    public CurrentFirmwareValueConsumer(FirmwareStateSettingsFragment firmwareStateSettingsFragment) {
        this.fragment = firmwareStateSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        FirmwareStateSettingsFragment firmwareStateSettingsFragment = this.fragment;
        // The cast assumes the upstream emits strings, and any other element type fails here with
        // a ClassCastException.
        String str = (String) obj;
        int i = FirmwareStateSettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(firmwareStateSettingsFragment, "this$0");
        ((TextView) firmwareStateSettingsFragment.getView().findViewById(R.id.currentFirmwareValue)).setText(str);
    }
}
