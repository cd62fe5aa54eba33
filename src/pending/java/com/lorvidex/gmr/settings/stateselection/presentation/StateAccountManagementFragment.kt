/*
 * Shows the account management options available for one state. The title starts as the state
 * title from the navigation arguments. After that, the view model's streams decide which option
 * sections are visible, update the title text and deliver one-off events. The three subscriptions
 * are set up before loadState is called with the state id from the arguments. The back button and
 * each option button only report the click to the view model.
 */
package com.lorvidex.gmr.settings.stateselection.presentation

import account.AccountManagementOption
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentStateAccountManagementBinding
import di.injector
import injection.FragmentInjector
import javax.inject.Inject
import lifecycle.withLifecycle
import stateselection.StateAccountManagementArgs
import stateselection.StateAccountManagementViewModel

class StateAccountManagementFragment:
BaseFragment(R.layout.fragment_state_account_management) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentStateAccountManagementBinding::bind, this)
    val binding by bindingDelegate
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<StateAccountManagementViewModel> { viewModelFactory }
    private val args by navArgs<StateAccountManagementArgs>()

    /**
     * Injection runs before super.onAttach so viewModelFactory is set by the time the viewModel
     * delegate is first read in onViewCreated. Reading the lateinit factory earlier would throw.
     */
    override fun onAttach(context : Context) {
        (injector() as FragmentInjector).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument title is shown at once, and it is overwritten each time stateDescription
        // emits.
        binding.title.text = args.stateTitle

        // Each emission is treated as the complete set of options. All four sections are hidden
        // first and only the listed ones are shown again. An option missing from a later list
        // therefore disappears, an empty list leaves every section hidden, and a duplicate entry
        // just sets the same layout visible twice.
        viewModel.accountOptions.withLifecycle(viewLifecycleOwner).subscribe { uiComponents ->
            resetLayoutsToDefaults()
            uiComponents.forEach {
                when(it) {
                    AccountManagementOption.DELETE_ACCOUNT -> binding.deleteDataAccountLayout.root.visibility = View.VISIBLE
                    AccountManagementOption.DO_NOT_SELL_INFO -> binding.doNotSellInfoLayout.root.visibility = View.VISIBLE
                    AccountManagementOption.PRIVACY_POLICY_INFO -> binding.privacyPolicyLayout.root.visibility = View.VISIBLE
                    AccountManagementOption.SEND_MY_INFO -> binding.sendMyInfoLayout.root.visibility = View.VISIBLE
                }
            }
        }

        viewModel.stateDescription.withLifecycle(viewLifecycleOwner).subscribe { stateDescription ->
            binding.title.text = stateDescription
        }

        viewModel.events.withLifecycle(viewLifecycleOwner).subscribe { effect ->
            handleEvent(effect)
        }

        // Loading starts only after all three subscriptions exist, so anything it emits already
        // has a subscriber.
        viewModel.loadState(args.stateId)

        binding.backButton.setOnClickListener {
            viewModel.onBackClicked()
        }

        binding.doNotSellInfoLayout.doNotSellInfoButton.setOnClickListener {
            viewModel.onOptionClicked(AccountManagementOption.DO_NOT_SELL_INFO)
        }

        binding.sendMyInfoLayout.sendMyInfoButton.setOnClickListener {
            viewModel.onOptionClicked(AccountManagementOption.SEND_MY_INFO)
        }

        binding.deleteDataAccountLayout.deleteAccountButton.setOnClickListener {
            viewModel.onOptionClicked(AccountManagementOption.DELETE_ACCOUNT)
        }

        binding.privacyPolicyLayout.privacyPolicyButton.setOnClickListener {
            viewModel.onOptionClicked(AccountManagementOption.PRIVACY_POLICY_INFO)
        }
    }

    /**
     * Hides every option section so that a following pass can make visible only the options in the
     * newest list.
     */
    private fun resetLayoutsToDefaults() {
        binding.deleteDataAccountLayout.root.visibility = View.GONE
        binding.doNotSellInfoLayout.root.visibility = View.GONE
        binding.privacyPolicyLayout.root.visibility = View.GONE
        binding.sendMyInfoLayout.root.visibility = View.GONE
    }
}
