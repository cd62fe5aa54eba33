/*
 * Shows each formatted weight string from the profile editor's stream in weightValueText via
 * setTextIfChanged, the same way HeightObserver handles height.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import app.util.AppExtensionsKt;

public final class WeightObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorFragment fragment;

    public WeightObserver(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ProfileEditorFragment fragment = this.fragment;
        String weight = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        // When getView() is null the lookup result is null and the following not-null check
        // throws, so emissions must arrive while the view exists.
        TextView weightText = (TextView) (view == null ? null : view.findViewById(R.id.weightValueText));

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(weightText, "weightValueText");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(weight, "weight");
        AppExtensionsKt.setTextIfChanged(weightText, weight);
    }
}
