/*
 * Enables or disables the profile editor's bottom button according to a Boolean validity value
 * emitted by an Rx stream.
 */
package app.account.management;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

public final class ProfileValidObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorSettingsFragment fragment;

    public ProfileValidObserver(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void accept(Object value) {
        ProfileEditorSettingsFragment profileFragment = this.fragment;
        int defaultIndex = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // The value is unboxed to a boolean, so true enables the button and false disables it; a
        // null value fails on unboxing.
        View view = profileFragment.getView();
        ((Button) (view == null ? null : view.findViewById(R.id.bottomButton))).setEnabled(((Boolean) value).booleanValue());
    }
}
