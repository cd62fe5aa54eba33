/*
 * RxJava consumer for tag settings state. Success resets the LED toggle on the fragment, and Error
 * forwards its Failure to showFailure. Loading and any other state change nothing.
 */
package app.account.management;

import app.ui.base.StatusModel;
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
        StatusModel state = (StatusModel) obj;
        if (state instanceof StatusModel.Success) {
            fragment.resetLedToggle();
        } else if (state instanceof StatusModel.Error) {
            fragment.showFailure(((StatusModel.Error) state).getFailure());
        }
    }
}
