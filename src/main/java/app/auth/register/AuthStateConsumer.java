/*
 * Reacts to each registration status pushed to this RxJava consumer by updating the host
 * fragment's activity. A full-screen progress indicator is shown only while the status is Loading
 * and is dismissed for any other status. After that, an Error status shows a snackbar with the
 * registration error title, and Success dispatches an onboarding analytics event and then
 * navigates to the registration confirmation screen; any other status only dismisses progress.
 */
package app.auth.register;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment;

import app.di.providers.OnboardingScreen;
import app.ui.base.StatusModel;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;
import app.util.AppExtensionsKt;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStateConsumer implements Consumer {
    public final RegistrationFragment fragment;

    public AuthStateConsumer(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RegistrationFragment registrationFragment = this.fragment;
        // The cast assumes the upstream stream emits StatusModel values; any other type throws
        // ClassCastException here.
        StatusModel viewState = (StatusModel) obj;
        int i = RegistrationFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        FragmentActivity requireActivity = registrationFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            // Dismissing on every non-Loading status means an Error or Success clears the progress
            // screen left over from the preceding Loading.
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        if (viewState instanceof StatusModel.Error) {
            // The snackbar is anchored to the fragment's root view and shows only the fixed error
            // title; nothing from the Error value itself is displayed.
            AppExtensionsKt.showSnackbarWithDefaults(registrationFragment, registrationFragment.requireView(), R.string.pairing_email_registration_error_popup_title, null, 0);
        } else if (Intrinsics.areEqual(viewState, StatusModel.Success.INSTANCE)) {
            AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
            AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_REGISTRATION_EMAIL);
            registrationFragment.getNavigator().navigate(OnboardingScreen.RegistrationConfirmation.INSTANCE);
        }
    }
}
