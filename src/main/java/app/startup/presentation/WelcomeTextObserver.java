/*
 * LiveData observer for the welcome screen. When the received flag is false, it sets the body text
 * to the welcome_welcomescreen_body string. When the flag is true, it leaves the text as it is.
 */
package app.startup.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.startup.presentation.WelcomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeTextObserver implements androidx.lifecycle.Observer {
    public final WelcomeFragment fragment;

    public WelcomeTextObserver(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        // Unboxing throws a NullPointerException if a null value is posted.
        boolean isLinkAvailable = ((Boolean) obj).booleanValue();
        int i = WelcomeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!isLinkAvailable) {
            View view = fragment.getView();
            ((TextView)(view == null ? null : view.findViewById(
                    R.id.welcomeBodyText))).setText(
                            fragment.getString(R.string.welcome_welcomescreen_body));
        }
    }
}
