package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment;

/**
 * The Boolean value is never read: every emission, true or false, navigates back from the rename
 * screen.
 */
public final class RenameTagDoneObserver implements s.b.c0.f {
    public final RenameTagSettingsFragment fragment;

    @Override
    public final void a(Object obj) {
        RenameTagSettingsFragment renameTagSettingsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RenameTagSettingsFragment.defaultIndex;
        u.x.c.j.e(renameTagSettingsFragment, "this$0");
        renameTagSettingsFragment.getNavigator().navigateBack();
    }

    public RenameTagDoneObserver(RenameTagSettingsFragment renameTagSettingsFragment) {
        this.fragment = renameTagSettingsFragment;
    }
}
