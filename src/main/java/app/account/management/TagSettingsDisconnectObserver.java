/*
 * RxJava consumer that ignores the emitted item and calls resetLedToggle on the tag settings
 * fragment, so every emission of the stream it observes resets that toggle.
 */
package app.account.management;

import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import io.reactivex.functions.Consumer;

public final class TagSettingsDisconnectObserver implements Consumer {
    public final TagSettingsFragment fragment;

    public TagSettingsDisconnectObserver(TagSettingsFragment tagSettingsFragment) {
        this.fragment = tagSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        TagSettingsFragment fragment = this.fragment;
        fragment.resetLedToggle();
    }
}
