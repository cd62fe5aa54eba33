/*
 * Applies each validity flag for the typed tag name to the rename screen. A valid name enables the
 * save button and hides the helper text, while an invalid one disables save and shows a
 * name-too-long hint under the field.
 */
package app.account.management;

import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RenameTagValidityConsumer implements Consumer {
    public final RenameTagSettingsFragment fragment;

    public RenameTagValidityConsumer(RenameTagSettingsFragment renameTagSettingsFragment) {
        this.fragment = renameTagSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(renameTagSettingsFragment, "this$0");
        ((Button) renameTagSettingsFragment.getView().findViewById(R.id.saveButton)).setEnabled(bool.booleanValue());
        ((TextInputLayout) renameTagSettingsFragment.getView().findViewById(R.id.renameTagContainer)).setHelperTextEnabled(!bool.booleanValue());
        // The enabled state is read back from the layout just updated, so the hint text is only
        // set when the flag was false. A true flag only turns helper text off.
        if (((TextInputLayout) renameTagSettingsFragment.getView().findViewById(R.id.renameTagContainer)).isHelperTextEnabled()) {
            ((TextInputLayout) renameTagSettingsFragment.getView().findViewById(R.id.renameTagContainer)).setHelperText(renameTagSettingsFragment.getString(R.string.settings_your_gmr_rename_name_too_long_error_hint));
        }
    }
}
