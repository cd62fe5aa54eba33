/*
 * Settings screen that shows the current firmware, module and app versions, plus a banner shown
 * while an update is available, all fed from the view model. Injection runs in onAttach before
 * super, so viewModelFactory is set before the viewModels delegate first reads it. The observers
 * are tied to the view lifecycle, and the view model's livestream listener is started again on
 * every onStart.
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
import di.AppComponent
import extensions.distinctUntilChanged
import extensions.listen
import extensions.observeNonNull
import injection.appComponent
import javax.inject.Inject
import viewmodel.FirmwareStateSettingsViewModel

class FirmwareStateSettingsFragment : BaseFragment(R.layout.fragment_firmware_state_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Views come from FragmentBinder, which throws if any required id is missing from the layout.
     */
    val binding by FragmentViewBindingDelegate(FragmentBinder, this)
    val viewModel by viewModels<FirmwareStateSettingsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        (appComponent as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        viewModel.livestreamEventListener.listen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null version is shown as empty text. Only this firmware stream passes through
        // distinctUntilChanged; the module and app streams below do not.
        viewModel.versionsHolder
            .map { it.firmwareVersion.orEmpty() }
            .distinctUntilChanged()
            .observeNonNull(viewLifecycleOwner)
            .subscribe {
                binding.currentFirmwareValue.text = it
            }

        viewModel.versionsHolder
            .map { it.moduleVersion.orEmpty() }
            .observeNonNull(viewLifecycleOwner)
            .subscribe {
                binding.currentModuleValue.text = it
            }

        viewModel.versionsHolder
            .map { it.appVersion }
            .observeNonNull(viewLifecycleOwner)
            .subscribe {
                binding.currentAppVersionValue.text = it
            }

        viewModel.isUpdateAvailable
            .observeNonNull(viewLifecycleOwner)
            .subscribe {
                // GONE removes the banner from the layout entirely, so the content below it moves
                // up rather than leaving a gap.
                binding.updatesAvailableContainer.visibility = if (it) View.VISIBLE else View.GONE
            }

        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.installFirmwareUpdatesButton.setOnClickListener { viewModel.onInstallFirmwareUpdatesClick() }
    }

}
