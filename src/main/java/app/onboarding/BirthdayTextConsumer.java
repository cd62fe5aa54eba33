/*
 * Writes each birthday string emitted by the profile editor into the birthday value text. The view
 * is looked up from the fragment's root again on every value instead of being cached.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayTextConsumer implements io.reactivex.functions.Consumer {
    public final ProfileEditorFragment fragment;

    public BirthdayTextConsumer(ProfileEditorFragment profileEditorFragment) {
        this.fragment = profileEditorFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        String birthday = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View found;
        // getView is null before the view is created and after it is destroyed; the lookup then
        // stays null.
        if (root == null) {
            found = null;
        } else {
            found = root.findViewById(R.id.birthdayValueText);
        }
        // This check throws if the view is missing or the layout lacks the id, so values must only
        // arrive between view creation and view destruction.
        Intrinsics.checkNotNullExpressionValue(found, "birthdayValueText");
        TextView birthdayValueText = (TextView) found;
        // The emitted string must not be null either; this check throws before setText is reached.
        Intrinsics.checkNotNullExpressionValue(birthday, "birthday");
        AppExtensionsKt.setText(birthdayValueText, birthday);
    }
}
