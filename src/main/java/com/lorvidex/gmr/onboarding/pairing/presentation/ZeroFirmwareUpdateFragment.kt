/*
 * Shows the firmware install step of onboarding. It logs a screen view and hands the view model to
 * PairingViewBinder, whose help and completion callbacks navigate to BackScreen and RenameTag.
 */
package com.lorvidex.gmr.onboarding.pairing.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.util.getDaggerComponent
import app.device.update.PairingViewModel as FirmwareUpdateViewModel
import app.device.update.PairingViewBinder
import app.navigation.OnboardingNavigator
import app.di.providers.OnboardingScreen
import app.ui.base.BaseFragment
import app.ui.base.navigation.screen.BackScreen
import com.lorvidex.gmr.R
import javax.inject.Inject

class ZeroFirmwareUpdateFragment: BaseFragment(R.layout.firmwareupdate_fragment) {
    companion object {
        const val INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily through viewModelFactory, so the factory must be set before the binder first
     * reads the view model.
     */
    private val viewModel by viewModels<FirmwareUpdateViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingNavigator).showZeroFirmwareUpdate(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, so coming back to this screen with a new view logs
        // it again.
        trackEvent(AnalyticsEvent2.VIEW_INSTALL_FIRMWARE)

        // Passing viewModel here creates it. Help opens the FAQ (BackScreen); completion goes to RenameTag.
        PairingViewBinder(this, viewModel, false,
                onHelpClicked = {
                    navigator.navigate(BackScreen)
                },
                onFirmwareUpdateComplete = {
                    navigator.navigate(OnboardingScreen.RenameTag)
                }
        )
    }
}
