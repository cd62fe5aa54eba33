/*
 * Receives each emitted module string and writes it into the currentModuleValue text view of the
 * firmware settings screen, as an RxJava Consumer bound to that fragment.
 */
package app.account.management;

import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentModuleValueConsumer implements Consumer {
    public final FirmwareStateSettingsFragment fragment;

    public CurrentModuleValueConsumer(FirmwareStateSettingsFragment firmwareStateSettingsFragment) {
        this.fragment = firmwareStateSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        FirmwareStateSettingsFragment firmwareStateSettingsFragment = this.fragment;
        String str = (String) obj;
        int i = FirmwareStateSettingsFragment.DEFAULT_INDEX;
        // The fragment's view is looked up on every emission, so this must only run while that
        // view exists; getView() returns null before the view is created and after it is
        // destroyed.
        Intrinsics.checkNotNullParameter(firmwareStateSettingsFragment, "this$0");
        ((TextView) firmwareStateSettingsFragment.getView().findViewById(R.id.currentModuleValue)).setText(str);
    }
}
