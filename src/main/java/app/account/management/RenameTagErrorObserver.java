/*
 * Shows each tag-rename error as a snackbar on the rename screen, using the message resource that
 * the error carries.
 */
package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;

import app.onboarding.pairing.TagRenameError;
import app.util.AppExtensionsKt;

public final class RenameTagErrorObserver implements io.reactivex.functions.Consumer {
    public final RenameTagSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        TagRenameError tagRenameError = (TagRenameError) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renameTagSettingsFragment, "this$0");
        // No action is attached (null) and the duration argument is 0; requireView throws if the
        // fragment has no view when the error arrives.
        AppExtensionsKt.showSnackbarWithDefaults(renameTagSettingsFragment, renameTagSettingsFragment.requireView(), tagRenameError.getMessageResId(), null, 0);
    }

    public RenameTagErrorObserver(RenameTagSettingsFragment renameTagSettingsFragment) {
        this.fragment = renameTagSettingsFragment;
    }
}
