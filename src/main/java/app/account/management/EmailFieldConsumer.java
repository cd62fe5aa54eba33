/*
 * Takes a String from a stream and stores it in the profile fragment's emailAddress field. It then
 * writes the same text into the emailField TextView of the fragment's current view.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

import io.reactivex.functions.Consumer;

public final class EmailFieldConsumer implements Consumer {
    public final ProfileFragment fragment;

    public EmailFieldConsumer(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        String str = (String) obj;
        profileFragment.emailAddress = str;
        View view = profileFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.emailField))).setText(str);
    }
}
