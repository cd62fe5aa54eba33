/*
 * Reflects the name validity flag on the rename fragment. The bottom button is enabled only for a
 * valid name, and an invalid name turns on the container's helper text and fills it with the
 * too-long hint.
 */
package app.onboarding.pairing;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RenameValidityConsumer implements Consumer {
    public final /* synthetic */ RenameTagFragment fragment;

    public /* synthetic */ RenameValidityConsumer(RenameTagFragment renameTagFragment) {
        this.fragment = renameTagFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Boolean isValid = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every view lookup here repeats getView and findViewById, so each one needs the
        // fragment's view to be present.
        View view = fragment.getView();
        Button button = (Button) (view == null ? null : view.findViewById(R.id.bottomButton));
        Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
        button.setEnabled(isValid);
        View view2 = fragment.getView();
        ((TextInputLayout) (view2 == null ? null : view2.findViewById(R.id.renameTagContainer)))
                .setHelperTextEnabled(!isValid);
        View view3 = fragment.getView();
        // The check reads back the helper state set just above, so the hint is written only for an
        // invalid name. For a valid name, nothing is written.
        if (((TextInputLayout) (view3 == null ? null : view3.findViewById(R.id.renameTagContainer))).isHelperTextEnabled()) {
            View view4 = fragment.getView();
            ((TextInputLayout) (view4 != null ? view4.findViewById(R.id.renameTagContainer) : null))
                    .setHelperText(fragment.getString(R.string.settings_your_gmr_rename_name_too_long_error_hint));
        }
    }
}
