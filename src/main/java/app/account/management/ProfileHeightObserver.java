/*
 * Writes each height string it receives into the profile editor's height text view, going through
 * setTextIfChanged.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

import app.util.AppExtensionsKt;

public final class ProfileHeightObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        String str = (String) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileEditorSettingsFragment, "this$0");
        View view = profileEditorSettingsFragment.getView();
        TextView heightText = (TextView)(view == null ? null : view.findViewById(R.id.heightValueText));
        // A missing view or a missing heightValueText drops the value, so a height emitted before
        // the view is created or after it is destroyed is lost rather than causing an error; the
        // next emission fills the field.
        if (heightText == null) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(heightText, "heightValueText");
        // A null height string still stops with an exception here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "height");
        AppExtensionsKt.setTextIfChanged(heightText, str);
    }

    public ProfileHeightObserver(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }
}
