/*
 * Click handler on the tag pairing fragment that navigates to the provider selection onboarding
 * screen through the fragment's navigator. The clicked view is ignored, so every click takes the
 * same route.
 */
package app.onboarding.pairing;

import android.view.View;

import app.di.providers.OnboardingScreen;
import app.ui.base.BaseFragment;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingHelpClickListener implements View.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingHelpClickListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        baseFragment.getNavigator().navigate(OnboardingScreen.ProviderSelection.INSTANCE);
    }
}
