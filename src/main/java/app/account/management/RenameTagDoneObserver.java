/*
 * Closes the rename-tag screen by navigating up whenever the completion stream emits; the Boolean
 * payload is cast, but its value, true or false, makes no difference.
 */
package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;

public final class RenameTagDoneObserver implements io.reactivex.functions.Consumer {
    public final RenameTagSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renameTagSettingsFragment, "this$0");
        // Each emission triggers its own navigateUp call.
        renameTagSettingsFragment.getNavigator().navigateUp();
    }

    public RenameTagDoneObserver(RenameTagSettingsFragment renameTagSettingsFragment) {
        this.fragment = renameTagSettingsFragment;
    }
}
