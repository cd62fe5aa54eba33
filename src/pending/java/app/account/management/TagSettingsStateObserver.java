package app.account.management;

import app.ui.base.ViewState;
import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import s.b.c0.f;

public final class TagSettingsStateObserver implements f {
    public final TagSettingsFragment fragment;

    public TagSettingsStateObserver(TagSettingsFragment tagSettingsFragment) {
        this.fragment = tagSettingsFragment;
    }

    @Override
    public final void a(Object obj) {
        TagSettingsFragment fragment = this.fragment;
        ViewState state = (ViewState) obj;
        // Success closes the screen and Error shows its failure. Loading and any other state do
        // nothing here.
        if (state instanceof ViewState.Success) {
            fragment.closeScreen();
        } else if (state instanceof ViewState.Error) {
            fragment.showError(((ViewState.Error) state).failure);
        }
    }
}
