package app.account.management;

import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;
import s.b.c0.f;
import u.x.c.j;

/**
 * Writes each received string as the text of the dominant foot button on the profile screen.
 */
public final class DominantFootValueConsumer implements f {
    public final ProfileFragment fragment;

    public DominantFootValueConsumer(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void a(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        String str = (String) obj;
        int i = ProfileFragment.defaultIndex;
        j.e(profileFragment, "this$0");
        ((TextView) profileFragment.getView().findViewById(R.id.dominantFootButton)).setText(str);
    }
}
