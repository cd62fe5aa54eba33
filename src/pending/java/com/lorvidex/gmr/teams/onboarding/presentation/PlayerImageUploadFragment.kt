/*
 * An onboarding screen for adding a player image that forwards its back, help, add-image and
 * continue taps to PlayerImageUploadViewModel. Help navigation follows that view model's openHelp
 * event. Back and continue navigation follows the shared onboardingViewModel's onboardingState
 * from BaseOnboardingFragment. Both observers use viewLifecycleOwner, so they stop when the view
 * is destroyed and are registered again on recreation.
 */
package com.lorvidex.gmr.teams.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseOnboardingFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentPlayerUploadImageBinding
import common.component
import core.KeyboardUtils
import di.TeamsComponent
import extensions.onClick
import onboarding.PlayerImageUploadViewModel

class PlayerImageUploadFragment : BaseOnboardingFragment(R.layout.fragment_player_upload_image) {

    private val binding by FragmentViewBindingDelegate(FragmentPlayerUploadImageBinding::bind, this)

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before the lazy viewModel
     * below is first read.
     */
    override fun onAttach(context: Context) {
        (component() as TeamsComponent).inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy, which comes before onDetach, so requireActivity still finds the
        // host activity here.
        hideKeyboard()
    }

    /**
     * This is created lazily on first access in onViewCreated, and it needs viewModelFactory to
     * have been injected by then.
     */
    private val viewModel by viewModels<PlayerImageUploadViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            backButton.setOnClickListener { viewModel.backClicked() }
            helpButton.setOnClickListener { viewModel.helpClicked() }
            btnAddImage.onClick { viewModel.addImageClicked() }
            btnContinue.onClick { viewModel.continueClicked() }
        }
        viewModel.openHelp.observe(viewLifecycleOwner) { findNavController().navigate(R.id.to_help) }
        onboardingViewModel.onboardingState.observe(viewLifecycleOwner) {
            when (it) {
                PlayerImageUploadState.BackClicked -> findNavController().navigate(R.id.to_player_creation)
                PlayerImageUploadState.Continue -> findNavController().navigate(R.id.to_opponent_search)
                // A null state causes no navigation, so an unset value is ignored.
                null -> Unit
            }.exhaustive
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hide(requireActivity())
    }

}
