/*
 * Puts each emitted weight string into the weight text view of the profile editor, going through
 * setTextIfChanged instead of setting the text on every emission.
 */
package app.account.management;

import android.widget.TextView;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class WeightValueConsumer implements Consumer {
    public final ProfileEditorSettingsFragment fragment;

    public WeightValueConsumer(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        String str = (String) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(profileEditorSettingsFragment, "this$0");
        // The lookup runs on each emission, so the fragment's view must exist whenever a weight
        // arrives.
        TextView weightTextView = (TextView) profileEditorSettingsFragment.getView().findViewById(R.id.weightValueText);
        Intrinsics.checkNotNullExpressionValue(weightTextView, "weightValueText");
        // Both the view and the weight must be non-null, and either check throws before the text
        // is touched.
        Intrinsics.checkNotNullExpressionValue(str, "weight");
        AppExtensionsKt.setTextIfChanged(weightTextView, str);
    }
}
