/*
 * Shows or hides the updates-available section of the firmware settings screen according to each
 * emitted Boolean flag.
 */
package app.account.management;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesAvailableConsumer implements Consumer {
    public final FirmwareStateSettingsFragment fragment;

    public UpdatesAvailableConsumer(FirmwareStateSettingsFragment firmwareStateSettingsFragment) {
        this.fragment = firmwareStateSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        FirmwareStateSettingsFragment firmwareStateSettingsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = FirmwareStateSettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(firmwareStateSettingsFragment, "this$0");
        View container = firmwareStateSettingsFragment.getView().findViewById(R.id.updatesAvailableContainer);
        Intrinsics.checkNotNullExpressionValue(container, "updatesAvailableContainer");
        // A null container or null flag fails these checks with an exception before any visibility
        // change.
        Intrinsics.checkNotNullExpressionValue(bool, "available");
        // GONE rather than INVISIBLE removes the container from layout, so the views below move up
        // when no update exists.
        container.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
