package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;

import app.util.AppExtensionsKt;

/**
 * Each emission toggles the full-screen progress for the rename: true shows it, false dismisses
 * it. The stream must emit false to clear the progress.
 */
public final class RenameTagProgressObserver implements s.b.c0.f {
    public final RenameTagSettingsFragment fragment;

    @Override
    public final void a(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        u.x.c.j.e(renameTagSettingsFragment, "this$0");
        u.x.c.j.d(bool, "inProgress");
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
