/*
 * LiveData observer that watches the age verification state for the provider selection screen.
 * When the state is Confirmed, it fires the selection view model's ageConsentTrigger.
 */
package app.auth.social;

import app.consent.domain.AgeVerificationState;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSelectionObserver implements Observer {
  public final ProviderSelectionFragment fragment;

  public ProviderSelectionObserver(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    ProviderSelectionFragment providerSelectionFragment = this.fragment;
    AgeVerificationState ageVerificationState = (AgeVerificationState) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(providerSelectionFragment, "this$0");
    // Only Confirmed emits. Every other state is ignored. Each delivery of Confirmed, including a
    // repeated one, emits one more Unit on the trigger.
    if (ageVerificationState == AgeVerificationState.Confirmed) {
      AppExtensionsKt.emitUnit(providerSelectionFragment.getSelectionViewModel().ageConsentTrigger);
    }
  }
}
