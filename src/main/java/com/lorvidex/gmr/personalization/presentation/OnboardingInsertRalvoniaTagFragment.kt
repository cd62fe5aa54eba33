/*
 * Onboarding step for inserting the Ralvonia tag, built on the pairing base screen that it shares
 * with the dashboard tutorial. The primary action goes back, while a confirmed tag moves forward
 * to InsertSymmetryTag under a continue label.
 */
package com.lorvidex.gmr.personalization.presentation

import android.content.Context
import app.di.providers.OnboardingScreen
import app.navigation.OnboardingNavigator
import app.onboarding.PairingBaseFragment
import app.ui.base.navigation.screen.BackScreen
import app.util.getDaggerComponent
import com.lorvidex.gmr.R

class OnboardingInsertRalvoniaTagFragment : PairingBaseFragment() {

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showInsertRalvoniaTag(this)
        super.onAttach(context)
    }

    override fun onPrimaryAction() = navigator.navigate(BackScreen)

    override fun onTagConfirmed() = navigator.navigate(OnboardingScreen.InsertSymmetryTag)

    override fun getButtonTextRes() =
        R.string.pairing_insert_your_tag_continue_cta
}
