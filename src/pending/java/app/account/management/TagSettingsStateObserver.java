package app.account.management;

import app.ui.base.ViewState;
import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import io.reactivex.functions.Consumer;

public final class TagSettingsStateObserver implements Consumer {
    public final TagSettingsFragment fragment;

    public TagSettingsStateObserver(TagSettingsFragment tagSettingsFragment) {
        this.fragment = tagSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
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
