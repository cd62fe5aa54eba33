/*
 * Re-binds the click handler of the bottom button on the insert-new-soles screen each time a
 * Boolean arrives. A false value installs handler variant 0 and a true value installs variant 1.
 * Each branch looks up the button through the fragment's current view, so a fragment without a
 * view passes null to the extension.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.Observer;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.InsertNewSolesFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InsertNewSolesClickHandler;

public final class BottomButtonVisibilityObserver implements Observer {
    public final InsertNewSolesFragment fragment;

    public BottomButtonVisibilityObserver(InsertNewSolesFragment insertNewSolesFragment) {
        this.fragment = insertNewSolesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        InsertNewSolesFragment insertNewSolesFragment = this.fragment;
        Boolean bool2 = (Boolean) obj;
        Intrinsics.checkNotNullParameter(insertNewSolesFragment, "this$0");
        // The Boolean is unboxed here, so a null emission throws before any button is touched; the
        // source must emit only non-null values.
        if (!bool2.booleanValue()) {
            View view = insertNewSolesFragment.getView();
            View findViewById = view == null ? null : view.findViewById(R.id.bottomButton);
            AppExtensionsKt.setDebouncedClickListener(findViewById, new InsertNewSolesClickHandler(0, insertNewSolesFragment));
            return;
        }
        View view2 = insertNewSolesFragment.getView();
        View findViewById2 = view2 == null ? null : view2.findViewById(R.id.bottomButton);
        AppExtensionsKt.setDebouncedClickListener(findViewById2, new InsertNewSolesClickHandler(1, insertNewSolesFragment));
    }
}
