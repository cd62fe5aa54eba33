/*
 * Writes each emitted dominant-foot label onto the dominantFootButton of the profile screen,
 * replacing whatever text the button showed before.
 */
package app.account.management;

import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DominantFootValueConsumer implements Consumer {
    public final ProfileFragment fragment;

    public DominantFootValueConsumer(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        // The upstream must emit strings, and the label is shown exactly as received with no
        // formatting here.
        String str = (String) obj;
        int i = ProfileFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        ((TextView) profileFragment.getView().findViewById(R.id.dominantFootButton)).setText(str);
    }
}
