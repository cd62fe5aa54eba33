/*
 * Shows the gender value emitted by an Rx stream in the gender text of the profile editor, writing
 * it to the TextView through the setTextIfChanged helper.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

public final class GenderViewObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorSettingsFragment fragment;

    public GenderViewObserver(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void accept(Object value) {
        ProfileEditorSettingsFragment profileFragment = this.fragment;
        String gender = (String) value;
        int defaultIndex = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        View view = profileFragment.getView();
        TextView genderValueText = (TextView) (view == null ? null : view.findViewById(R.id.genderValueText));
        // Both the looked-up TextView and the emitted value are checked for null before use, so a
        // missing view or a null gender throws here rather than inside the helper.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(genderValueText, "genderValueText");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gender, "gender");
        AppExtensionsKt.setTextIfChanged(genderValueText, gender);
    }
}
