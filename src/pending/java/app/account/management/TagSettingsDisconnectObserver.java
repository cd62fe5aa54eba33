package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import s.b.c0.f;

public final class TagSettingsDisconnectObserver implements f {
    public final TagSettingsFragment fragment;

    public TagSettingsDisconnectObserver(TagSettingsFragment tagSettingsFragment) {
        this.fragment = tagSettingsFragment;
    }

    /**
     * Any emitted value closes the screen, and its content is never read.
     */
    @Override
    public final void a(Object obj) {
        TagSettingsFragment fragment = this.fragment;
        fragment.closeScreen();
    }
}
