/*
 * Writes each formatted height string from the profile editor's stream into the heightValueText
 * view, using setTextIfChanged so an unchanged value leaves the text alone.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import app.util.AppExtensionsKt;

public final class HeightObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorFragment fragment;

    public HeightObserver(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ProfileEditorFragment fragment = this.fragment;
        String height = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        // getView() is null before the view is created and after it is destroyed; the lookup then
        // yields null and the not-null check below throws instead of writing.
        TextView heightText = (TextView) (view == null ? null : view.findViewById(R.id.heightValueText));

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(heightText, "heightValueText");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(height, "height");
        AppExtensionsKt.setTextIfChanged(heightText, height);
    }
}
