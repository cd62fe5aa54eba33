/*
 * Builds the settings menu screen. On attach it hands itself to the dashboard router component.
 * Once its view exists, it logs a settings view event and gives each menu entry its own click
 * listener built around this fragment. Those listeners receive the fragment itself, so whatever
 * they do runs against it. Apart from that, the fragment holds only the lazily created logout view
 * model.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.LogoutViewModel
import app.account.management.ManageAccountsClickListener2
import app.account.management.SendLogsClickListener
import app.account.management.SettingsAboutClickListener
import app.account.management.SettingsFirmwareClickListener
import app.account.management.SettingsRalvoniaClickListener
import app.account.management.SettingsLogoutListener
import app.account.management.SettingsNavigationClickListener
import app.account.management.SettingsProfileClickListener
import app.account.management.SettingsUnitsClickListener
import app.analytics.events.AnalyticsEvent2
import app.components.DashboardFragmentRouter
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class SettingsFragment : BaseFragment(R.layout.settings_fragment) {

    companion object {
        const val ZERO_VALUE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Exposed as a raw Lazy rather than a delegated property, so callers read viewModel.value. The
     * ViewModel is only created on that first read, and viewModelFactory must be set by then or
     * the lateinit access throws.
     */
    @JvmField val viewModel: Lazy<LogoutViewModel> = viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showSettings(this)
        // Called after the router component has received this fragment, so the component's work is
        // done before the base attach logic runs.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so coming back from the back stack with a fresh view
        // logs the event again.
        this.trackEvent(AnalyticsEvent2.VIEW_SETTINGS)

        requireView().findViewById<TextView>(R.id.logoutButton).setOnClickListener(SettingsLogoutListener(this))
        requireView().findViewById<TextView>(R.id.sendLogsButton).setOnClickListener(SendLogsClickListener(this))
        requireView().findViewById<TextView>(R.id.profileButton).setOnClickListener(SettingsProfileClickListener(this))
        requireView().findViewById<TextView>(R.id.tagButton).setOnClickListener(SettingsRalvoniaClickListener(this))
        requireView().findViewById<TextView>(R.id.unitsButton).setOnClickListener(SettingsUnitsClickListener(this))
        requireView().findViewById<TextView>(R.id.ccButton).setOnClickListener(SettingsNavigationClickListener(this))
        requireView().findViewById<TextView>(R.id.aboutButton).setOnClickListener(SettingsAboutClickListener(this))
        requireView().findViewById<TextView>(R.id.accountsButton).setOnClickListener(ManageAccountsClickListener2(this))
        requireView().findViewById<TextView>(R.id.firmwareButton).setOnClickListener(SettingsFirmwareClickListener(this))
    }
}
