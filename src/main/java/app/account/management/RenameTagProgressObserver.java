/*
 * Maps the rename-tag in-progress flag to the full-screen progress indicator: true shows it over
 * the navigation host through showFullScreenProgressOnNav, and false dismisses it.
 */
package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;

import app.util.AppExtensionsKt;

public final class RenameTagProgressObserver implements io.reactivex.functions.Consumer {
    public final RenameTagSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renameTagSettingsFragment, "this$0");
        // The overlay stays until a false arrives; a null flag stops with an exception before
        // either helper runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "inProgress");
        if (bool.booleanValue()) {
            AppExtensionsKt.showFullScreenProgressOnNav(renameTagSettingsFragment);
        } else {
            AppExtensionsKt.dismissFullScreenProgress(renameTagSettingsFragment);
        }
    }

    public RenameTagProgressObserver(RenameTagSettingsFragment renameTagSettingsFragment) {
        this.fragment = renameTagSettingsFragment;
    }
}
