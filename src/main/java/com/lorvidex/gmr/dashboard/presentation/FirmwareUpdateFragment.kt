/*
 * Shows the firmware install screen. It logs a view event, then hands the fragment, a
 * fragment-scoped pairing view model and two navigation callbacks to a binder that drives the
 * screen.
 */
package com.lorvidex.gmr.dashboard.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.lorvidex.gmr.R
import app.analytics.events.AnalyticsEvent2
import app.util.getDaggerComponent
import app.ui.base.BaseFragment
import app.ui.base.navigation.screen.BackScreen
import app.components.DashboardFragmentRouter
import app.device.update.PairingViewBinder
import app.device.update.PairingViewModel
import app.dashboard.model.FirmwareUpdateFragmentArgs
import javax.inject.Inject

class FirmwareUpdateFragment : BaseFragment(R.layout.firmwareupdate_fragment) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val navArgs: FirmwareUpdateFragmentArgs by navArgs()
    /**
     * viewModels scopes this to the fragment, so it is not shared with other screens; the factory
     * is read lazily, after onAttach.
     */
    private val viewModel: PairingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showFirmwareUpdate(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_INSTALL_FIRMWARE)
        // A new binder is built on every view creation. The first lambda navigates to BackScreen
        // and the second only navigates up, and includeOptional comes from the navigation
        // arguments.
        PairingViewBinder(
            this,
            viewModel,
            navArgs.includeOptional,
            { navigator.navigate(BackScreen) },
            { navigator.navigateUp() }
        )
    }

}
