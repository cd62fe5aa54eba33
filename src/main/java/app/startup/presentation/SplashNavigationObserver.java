/*
 * Routes away from the splash screen according to the OnboardingState it receives. A start state
 * goes to the dashboard and tells it whether the launching intent carried the sync deep link. A
 * step state resolves that step's deep-link string resource to a Uri, then either shows the
 * welcome screen or opens the deep link. Other states cause no navigation.
 */
package app.startup.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvidex.gmr.startup.presentation.SplashScreenFragment;

import app.gmr.user.usecase.OnboardingStep;
import app.session.OnboardingState;
import app.session.provider.NavigationEvent;

import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationObserver implements io.reactivex.functions.Consumer {
    public final SplashScreenFragment fragment;

    @Override
    public final void accept(Object obj) {
        SplashScreenFragment fragment1 = this.fragment;
        OnboardingState onboardingState = (OnboardingState) obj;
        int i = SplashScreenFragment.INITIAL_INDEX;
        SplashScreenFragment fragment = fragment1;

        Objects.requireNonNull(fragment);
        if (onboardingState instanceof OnboardingState.OnboardingStart) {
            Intent intent = fragment.requireActivity().getIntent();
            // String.valueOf turns a missing intent or missing data into the text "null", which
            // never matches the prefix, so the flag is false in that case. startsWith with false
            // compares case-sensitively.
            String data = String.valueOf(intent == null ? null : intent.getData());
            NavigationEvent navigationEvent = new NavigationEvent.Dashboard(
                    StringsKt.startsWith(data, "gmr://sync", false));

            fragment.getNavigator().navigate(navigationEvent);
            return;
        }
        if (onboardingState instanceof OnboardingState.StepState) {
            OnboardingStep step = ((OnboardingState.StepState) onboardingState).getStep();
            Context context = fragment.requireContext();

            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Objects.requireNonNull(step);
            Intrinsics.checkNotNullParameter(context, "context");
            // The deep link is resolved before the switch. So the welcome step also needs a valid
            // string resource, even though its branch never uses the Uri.
            String deeplink = context.getString(step.getStringResId());
            Intrinsics.checkNotNullExpressionValue(deeplink, "context.getString(deeplinkRes)");
            Uri uri = Uri.parse(deeplink);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");

            // The welcome step has its own screen, every other step opens its deep link
            switch (step) {
                case Welcome:
                    fragment.getNavigator().navigate(NavigationEvent.WelcomeEvent.INSTANCE);
                    break;
                default:
                    fragment.getNavigator().navigate(new NavigationEvent.Onboarding(uri));
                    break;
            }
        }
    }

    public SplashNavigationObserver(SplashScreenFragment fragment) {
        this.fragment = fragment;
    }
}
