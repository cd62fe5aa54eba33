/*
 * Handles a tap on the profile screen's change-password control. It records an analytics event,
 * then navigates to the change-password destination with the fragment's email address, which must
 * already be set.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.di.ui.router.Navigator;
import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public ChangePasswordClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        fragment.trackEvent(AnalyticsEvent2.PROFILE_CHANGE_PASSWORD);
        Navigator navigator = fragment.getNavigator();
        String emailAddress = fragment.emailAddress;
        // This is the Kotlin lateinit check: reading emailAddress before the fragment assigns it
        // throws instead of navigating, and by then the analytics event above has already been
        // sent.
        if (emailAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailAddress");
            throw null;
        }
        navigator.navigate(new ScreenDestination.ChangePassword(emailAddress));
    }
}
