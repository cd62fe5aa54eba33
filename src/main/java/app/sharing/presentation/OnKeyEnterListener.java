/*
 * Key listener for the sharing fragment that treats Enter as the end of editing. It hides the
 * keyboard and clears focus from the view, and lets every other key fall through.
 */
package app.sharing.presentation;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnKeyEnterListener implements View.OnKeyListener {
    public final SocialSharingFragment fragment;

    public OnKeyEnterListener(SocialSharingFragment socialSharingFragment) {
        this.fragment = socialSharingFragment;
    }

    @Override
    public final boolean onKey(View view, int i2, KeyEvent keyEvent) {
        Fragment fragment2 = this.fragment;
        int i3 = SocialSharingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // 66 is KeyEvent.KEYCODE_ENTER
        if (i2 != 66) {
            // Returning false leaves all other keys to the view's normal handling, such as typing.
            return false;
        }
        // The keyboard is hidden through the fragment's root view, not the view that got the key;
        // without a root view this step is skipped.
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        View view2 = fragment2.getView();
        if (view2 != null) {
            AppExtensionsKt.hideKeyboard(view2);
        }
        // setFocusable(false) drops focus; setFocusableInTouchMode(true) then makes the view
        // focusable again, so a later tap can focus it.
        view.setFocusable(false);
        view.setFocusableInTouchMode(true);
        // onKey sees both the down and up Enter events, and true consumes each, so Enter never
        // reaches the view itself.
        return true;
    }
}
