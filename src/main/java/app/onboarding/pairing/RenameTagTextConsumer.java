/*
 * Writes each name it receives into the rename text field.
 */
package app.onboarding.pairing;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RenameTagTextConsumer implements Consumer {
    public final /* synthetic */ RenameTagFragment fragment;

    public /* synthetic */ RenameTagTextConsumer(RenameTagFragment renameTagFragment) {
        this.fragment = renameTagFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        // A null name clears the field, since setText treats null as empty text.
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is looked up on every emission rather than cached, which requires the
        // fragment's view to exist when a name arrives.
        View view = fragment.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.renameTagText))).setText(name);
    }
}
