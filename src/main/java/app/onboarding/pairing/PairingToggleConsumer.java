/*
 * Routes the tag pairing fragment according to a boolean: true navigates to the zero firmware
 * update screen, and false navigates to the rename tag screen. Each emitted value triggers exactly
 * one navigation.
 */
package app.onboarding.pairing;

import app.ui.base.BaseFragment;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import app.di.providers.OnboardingScreen;

import io.reactivex.functions.Consumer;

public final class PairingToggleConsumer implements Consumer {
    public final TagPairingFragment fragment;

    public PairingToggleConsumer(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment baseFragment = this.fragment;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = TagPairingFragment.REQUEST_CODE;
        if (booleanValue) {
            baseFragment.getNavigator().navigate(OnboardingScreen.ZeroFirmwareUpdate.INSTANCE);
        } else {
            baseFragment.getNavigator().navigate(OnboardingScreen.RenameTag.INSTANCE);
        }
    }
}
