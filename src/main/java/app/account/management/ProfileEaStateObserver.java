/*
 * LiveData observer that reveals the buttonHolder container on the profile screen once the emitted
 * flag is true.
 */
package app.account.management;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;
import androidx.lifecycle.Observer;

public final class ProfileEaStateObserver implements Observer {

    public final ProfileFragment fragment;

    public ProfileEaStateObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean isEaEnabled = (Boolean) obj;
        // A false value leaves the visibility unchanged, so this observer never hides the holder
        // again. The value 0 passed to setVisibility is View.VISIBLE.
        if (isEaEnabled) {
            View view = fragment.getView();
            ((FrameLayout) (view == null ? null : view.findViewById(R.id.buttonHolder))).setVisibility(0);
        }
    }
}
