/*
 * Shows the account-management screen and connects it to ManageAccountsViewModel. The view model's
 * streams control the delete-all section, the data-request description, closing the activity and
 * navigation. Button taps call back into the view model. Every subscription is bound to
 * viewLifecycleOwner, so it ends when the view is destroyed, not when the fragment is.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentManageAccountsBinding
import di.AppComponent
import extensions.requireAppComponent
import javax.inject.Inject
import rx.observeWith
import settings.ManageAccountsViewModel

class ManageAccountsFragment : BaseFragment(R.layout.fragment_manage_accounts) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentManageAccountsBinding::bind, this)
    private val viewModel: ManageAccountsViewModel by viewModels { viewModelFactory }

    /**
     * Injection must happen here because the viewModels delegate reads viewModelFactory when
     * viewModel is first accessed in onViewCreated. Without it, that lateinit property would still
     * be uninitialized.
     */
    override fun onAttach(context: Context) {
        (requireAppComponent() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This string is read once as a format template, and each email emission is put into it
        // with String.format.
        val bcExportMoreDataText = getString(R.string.settings_manage_accounts_retrieve_bodytext)

        // The delete-all section is hidden while the account list is empty and shows once it holds
        // at least one account.
        viewModel.accounts.observeWith(viewLifecycleOwner).subscribe { accounts ->
            binding.deleteAllLayout.root.isVisible = accounts.isNotEmpty()
        }
        viewModel.jwtHolder.map { it.email }.observeWith(viewLifecycleOwner).subscribe { email ->
            binding.retrieveAccountDataLayout.requestAccountDataDescription.text =
                String.format(bcExportMoreDataText, email)
        }
        // Any emission finishes the hosting activity, not only this fragment.
        viewModel.confirmations.observeWith(viewLifecycleOwner).subscribe {
            requireActivity().finish()
        }
        viewModel.navigation.observeWith(viewLifecycleOwner).subscribe { navigation.addCommand(it) }

        binding.backButton.setOnClickListener { navigation.back() }
        binding.deleteAllLayout.deleteAllButton.setOnClickListener { viewModel.resetAccounts() }
        binding.deleteGmrAccountLayout.deleteGmrButton.setOnClickListener { viewModel.resetAccount() }
        binding.retrieveAccountDataLayout.retrieveDataButton.setOnClickListener { viewModel.sendDataRequest() }
        binding.moreDataSettingsLayout.root.setOnClickListener { viewModel.keywords() }
        binding.moreDataStateSettingsLayout.moreStateDataButton.setOnClickListener { viewModel.requestMoreStateData() }
    }

}
