/*
 * Handles the save tap on the tag rename screen. It reads the current text of the rename field and
 * then either closes the screen or signals the rename view model to perform the rename.
 */
package app.account.management;

import android.view.View;

import app.onboarding.pairing.TagRenameViewModel;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;
import com.google.android.material.textfield.TextInputEditText;
import app.util.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RenameTagClickListener implements View.OnClickListener {
    public final RenameTagSettingsFragment fragment;
    public final TagRenameViewModel inputs;

    public RenameTagClickListener(RenameTagSettingsFragment renameTagSettingsFragment, TagRenameViewModel tagRenameViewModel) {
        this.fragment = renameTagSettingsFragment;
        this.inputs = tagRenameViewModel;
    }

    @Override
    public final void onClick(View view) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        TagRenameViewModel tagRenameViewModel = this.inputs;
        int i = RenameTagSettingsFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(renameTagSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(tagRenameViewModel, "$inputs");
        // The text is read from the view at tap time, so getView() must be non-null, which holds
        // only while the fragment's view exists.
        CharSequence text = ((TextInputEditText) renameTagSettingsFragment.getView().findViewById(R.id.renameTagText)).getText();
        boolean z = true;
        // Only null or zero length counts as empty, so a name of one space has length 1 and
        // triggers a rename.
        if (!(text == null || text.length() == 0)) {
            z = false;
        }
        // An empty name just closes the screen; otherwise the rename is triggered.
        if (z) {
            renameTagSettingsFragment.getNavigator().navigateUp();
        } else {
            // Only a Unit signal is emitted, and the typed name is not passed along with it.
            AppExtensionsKt.emitUnit(tagRenameViewModel.getRenameTagTrigger());
        }
    }
}
