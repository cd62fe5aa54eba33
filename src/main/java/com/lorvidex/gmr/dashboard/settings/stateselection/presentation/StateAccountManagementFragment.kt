/*
 * Drives an account management screen for one state. It logs a view analytics event and subscribes
 * three view model streams to consumers named for option visibility, an email address and errors.
 * It then submits the state code from the navigation arguments. Four buttons each get a listener
 * built around this fragment. The subscriptions are made before submitStateCode, so any value that
 * call emits at once reaches a consumer.
 */
package com.lorvidex.gmr.dashboard.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.components.DashboardFragmentRouter
import app.account.request.AccountActionClickListener
import app.account.request.AccountOptionsViewModel
import app.account.request.DeleteAccountClickListener
import app.account.request.EmailAddressConsumer
import app.account.request.OptionVisibilityConsumer
import app.account.request.RetrieveDataClickListener
import app.account.request.SecondaryActionClickListener
import app.account.request.StateAccountErrorConsumer
import app.account.request.StateAccountManagementFragmentArgs
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject

class StateAccountManagementFragment : BaseFragment(R.layout.state_account_management_fragment) {

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AccountOptionsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Parsed lazily from the fragment arguments on first access in onViewCreated.
     */
    private val navArgs by navArgs<StateAccountManagementFragmentArgs>()

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter)
            .showStateAccountManagement(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, including when the view is rebuilt after returning from a
        // later screen.
        trackEvent(event = AnalyticsEvent2.VIEW_MANAGE_ACCOUNTS_CCPA)

        viewModel.options
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(OptionVisibilityConsumer(this))

        viewModel.selectedState
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(EmailAddressConsumer(this))

        viewModel.status
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(StateAccountErrorConsumer(this))

        // Runs after the subscriptions above so that its results are not missed. It runs on every
        // view creation, so returning to this screen submits the code again.
        viewModel.submitStateCode(navArgs.stateCode)

        requireView()
            .findViewById<Button>(R.id.doNotSellInfoButton)
            .setOnClickListener(AccountActionClickListener(this))

        requireView()
            .findViewById<Button>(R.id.sendMyInfoButton)
            .setOnClickListener(RetrieveDataClickListener(this))

        requireView()
            .findViewById<Button>(R.id.deleteDataAccountButton)
            .setOnClickListener(DeleteAccountClickListener(this))

        requireView()
            .findViewById<Button>(R.id.privacyPolicyButton)
            .setOnClickListener(SecondaryActionClickListener(this))
    }

}
