/*
 * Shows account data options (a data-portability request, data deletion info and sending info) and
 * forwards each tap to GdprAccountManagementViewModel. onViewCreated first subscribes to pending
 * requests, email address and navigation events for the view's lifetime. Only then does it push
 * Unit into loadingTrigger to start loading. Dependencies are injected in onAttach, before the
 * lazy view model is first used.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentGdprAccountManagementBinding
import di.FootComponentProvider
import injection.component
import javax.inject.Inject
import rx.bindToLifecycle
import viewmodel.GdprAccountManagementViewModel

class GdprAccountManagementFragment : BaseFragment(R.layout.fragment_gdpr_account_management) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentGdprAccountManagementBinding::bind, this)
    /**
     * Created lazily with the injected factory on first access, which happens in onViewCreated.
     */
    private val viewModel by viewModels<GdprAccountManagementViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        (component() as FootComponentProvider).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe
        viewModel.pendingRequests.bindToLifecycle(viewLifecycleOwner).subscribe { requests ->
            binding.requestDataLayout.requestPortabilityButton.isEnabled = requests.isEmpty()
        }
        // Shows the address tied to the data-portability request.
        viewModel.emailAddress.bindToLifecycle(viewLifecycleOwner).subscribe { binding.requestDataLayout.emailAddressPortability.text = it }
        viewModel.navigationEvents.bindToLifecycle(viewLifecycleOwner).subscribe { handleNavigation(it) }
        // Placed after the subscriptions so they are already active when loading is triggered.
        viewModel.loadingTrigger.onNext(Unit)

        // Listeners
        binding.backButton.setOnClickListener { viewModel.navigateBackRequest() }
        binding.deleteDataLayout.infoButton.setOnClickListener { viewModel.infoIconClickRequest() }
        // The subscription above enables this button only while pendingRequests is empty. For
        // example, one pending request keeps it disabled, so no second request can be started.
        binding.requestDataLayout.requestPortabilityButton.setOnClickListener { viewModel.requestDataPortabilityClickRequest() }
        binding.sendInfoLayout.sendInfoButton.setOnClickListener { viewModel.sendMyInfoButtonClickRequest() }
    }
}
