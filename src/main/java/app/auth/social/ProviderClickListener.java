/*
 * Click listener that sends the provider selection screen back by asking the fragment's navigator
 * to go to BackScreen.
 */
package app.auth.social;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;

import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderClickListener implements View.OnClickListener {
  public final ProviderSelectionFragment fragment;

  public ProviderClickListener(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    BaseFragment providerSelectionFragment = this.fragment;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    // The listener holds the fragment, so it must be built with a non-null fragment or the first
    // click throws here. Navigation goes through the fragment's own navigator, so the fragment
    // must still be attached when the click arrives.
    Intrinsics.checkNotNullParameter(providerSelectionFragment, "this$0");
    providerSelectionFragment.getNavigator().navigate(BackScreen.INSTANCE);
  }
}
