/*
 * Each Boolean received sets the visibility of the profile screen's link and unlink buttons. true
 * means linked and shows only unlink; false shows only link.
 */
package app.account.management;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

import io.reactivex.functions.Consumer;

public final class ProfileLinkStateConsumer implements Consumer {
    public final ProfileFragment fragment;

    public ProfileLinkStateConsumer(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void accept(Object obj) {
        View view2;
        ProfileFragment profileFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        View view3 = null;
        // The view is looked up separately for each button, and a null view or missing button
        // simply skips that button.
        View view4 = profileFragment.getView();
        if (view4 == null) {
            view2 = null;
        } else {
            view2 = view4.findViewById(R.id.unlinkButton);
        }
        // Only one of the link and unlink buttons is shown at a time
        if (view2 != null) view2.setVisibility(bool.booleanValue() ? 0 : 8);
        View view5 = profileFragment.getView();
        if (view5 != null) {
            view3 = view5.findViewById(R.id.linkButton);
        }
        // Example: true gives unlink VISIBLE (0) and link GONE (8), and false gives the reverse.
        // GONE also frees the hidden button's layout space.
        if (view3 != null) view3.setVisibility(bool.booleanValue() ^ true ? 0 : 8);
    }
}
