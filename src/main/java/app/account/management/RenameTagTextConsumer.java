/*
 * Fills the rename field with each string emitted upstream, replacing what the user has typed so
 * far.
 */
package app.account.management;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;
import com.google.android.material.textfield.TextInputEditText;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RenameTagTextConsumer implements Consumer {
    public final RenameTagSettingsFragment fragment;

    public RenameTagTextConsumer(RenameTagSettingsFragment renameTagSettingsFragment) {
        this.fragment = renameTagSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        // Setting the text replaces the whole field content, so each emission overrides any edits
        // made before it arrives; a null string leaves the field empty.
        String str = (String) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(renameTagSettingsFragment, "this$0");
        ((TextInputEditText) renameTagSettingsFragment.getView().findViewById(R.id.renameTagText)).setText(str);
    }
}
