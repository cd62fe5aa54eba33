/*
 * Enables the profile editor's bottom button when the emitted Boolean is true and disables it when
 * false, so the button follows every value the stream emits.
 */
package app.onboarding;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

public final class ProfileValidityObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorFragment fragment;

    public ProfileValidityObserver(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ProfileEditorFragment fragment = this.fragment;
        Boolean isValid = (Boolean) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        Button state = (Button) (view == null ? null : view.findViewById(R.id.bottomButton));
        // A null Boolean is rejected by this check before it is unboxed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
        state.setEnabled(isValid.booleanValue());
    }
}
