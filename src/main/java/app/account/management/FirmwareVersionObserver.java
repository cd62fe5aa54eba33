/*
 * RxJava consumer that writes each emitted version string into the currentAppVersionValue text
 * view of the firmware settings fragment.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment;
import io.reactivex.functions.Consumer;

public final class FirmwareVersionObserver implements Consumer {

    public final FirmwareStateSettingsFragment fragment;

    public FirmwareVersionObserver(FirmwareStateSettingsFragment firmwareStateSettingsFragment) {
        this.fragment = firmwareStateSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        // Items must be Strings. Emissions must arrive while the fragment's view exists, because
        // the looked-up view is used without a null check.
        String version = (String) obj;
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.currentAppVersionValue))).setText(version);
    }
}
