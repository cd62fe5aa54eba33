/*
 * Reacts to a Unit signal from the provider selection screen. It closes the full-screen progress
 * activity and then moves on to the age verification screen.
 */
package app.auth.social;

import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import app.di.providers.OnboardingScreen;
import app.util.AppExtensionsKt;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderNavigationConsumer implements Consumer {
  public final ProviderSelectionFragment fragment;

  public ProviderNavigationConsumer(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    ProviderSelectionFragment providerSelectionFragment = this.fragment;
    kotlin.Unit unit = (kotlin.Unit) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(providerSelectionFragment, "this$0");
    FragmentActivity requireActivity = providerSelectionFragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    // The progress is dismissed before navigating, so a progress activity left from an earlier
    // Loading state is closed and does not cover the age verification screen.
    AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
    providerSelectionFragment.getNavigator().navigate(OnboardingScreen.AgeVerification.INSTANCE);
  }
}
