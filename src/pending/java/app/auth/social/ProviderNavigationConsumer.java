package app.auth.social;

import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import app.di.providers.OnboardingScreen;
import app.util.AppExtensionsKt;

import androidx.fragment.app.FragmentActivity;

import s.b.c0.f;

import u.x.c.Intrinsics;

public final class ProviderNavigationConsumer implements f {
  public final ProviderSelectionFragment fragment;

  public ProviderNavigationConsumer(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // s.b.c0.f
  public final void a(Object obj) {
    ProviderSelectionFragment providerSelectionFragment = this.fragment;
    u.p_2 unit = (u.p_2) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.e(providerSelectionFragment, "this$0");
    FragmentActivity requireActivity = providerSelectionFragment.requireActivity();
    Intrinsics.d(requireActivity, "requireActivity()");
    // The progress overlay is dismissed before navigating to age verification, so it is not left
    // up when leaving this screen. The emitted value is unused.
    AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
    providerSelectionFragment.getNavigator().navigate(OnboardingScreen.AgeVerification.INSTANCE);
  }
}
