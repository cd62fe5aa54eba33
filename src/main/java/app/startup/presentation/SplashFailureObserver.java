/*
 * Shows a snackbar on the splash screen for each Failure from an RxJava stream. A network
 * connection failure gets the no-internet header and any other failure gets the generic
 * unknown-error text. Both offer a retry action built from SplashScreenAction.
 */
package app.startup.presentation;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.startup.presentation.SplashScreenFragment;

import app.di.ui.navigation.MenuAction;
import app.util.AppExtensionsKt;

import unnamed.SplashScreenAction;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFailureObserver implements io.reactivex.functions.Consumer {
    public final SplashScreenFragment fragment;

    @Override
    public final void accept(Object obj) {
        SplashScreenFragment fragment = this.fragment;
        Failure failure = (Failure) obj;
        int i = SplashScreenFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The failure is compared for equality with the NetworkConnection singleton, and every
        // other Failure kind falls into the else branch. The two branches differ only in the text
        // and in the first argument given to SplashScreenAction.
        if (Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
            AppExtensionsKt.showSnackbarWithDefaults(fragment, fragment.requireView(), R.string.onboarding_pairing_nointernet_header, new MenuAction(R.string.generic_action_retry_cta, new SplashScreenAction(0, fragment)), -2);
        } else {
            AppExtensionsKt.showSnackbarWithDefaults(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, new MenuAction(R.string.generic_action_retry_cta, new SplashScreenAction(1, fragment)), -2);
        }
    }

    public SplashFailureObserver(SplashScreenFragment fragment) {
        this.fragment = fragment;
    }
}
