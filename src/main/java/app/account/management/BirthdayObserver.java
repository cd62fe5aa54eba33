/*
 * Shows each birthday string it receives as an RxJava value in the profile editor's birthday text
 * view, writing it through setTextIfChanged against the fragment given at construction.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

import app.util.AppExtensionsKt;

public final class BirthdayObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        String str = (String) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileEditorSettingsFragment, "this$0");
        View view = profileEditorSettingsFragment.getView();
        // When the fragment has no view yet, or its view lacks this id, the lookup yields null and
        // the check below stops with an exception instead of writing the text.
        TextView birthdayText = (TextView)(view == null ? null : view.findViewById(R.id.birthdayValueText));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(birthdayText, "birthdayValueText");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "birthday");
        AppExtensionsKt.setTextIfChanged(birthdayText, str);
    }

    public BirthdayObserver(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }
}
