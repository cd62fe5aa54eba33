/*
 * Edits the team's name and location, and opens the image picker for the logo and the team image.
 * Validators and text watchers are attached to both inputs, and the fragment then calls loadTeam()
 * on TeamSettingsViewModel. settingsLiveData fills the fields, or offers a retry dialog when the
 * load fails or returns nothing. teamLiveData from teamViewModel reports validation outcomes.
 * Every outcome except VALID shows a snackbar or a dialog and reloads the team. The on-screen back
 * button and the system back press both navigate up.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import b8.BaseTeamFragment
import b8.LocationTextWatcher
import b8.LocationValidator
import b8.TeamNameTextWatcher
import b8.TeamNameValidator
import b8.TeamSettingsViewModel
import c4.KeyboardUtils
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import fj.addBackPressedCallback
import fj.findComponent
import j5.FragmentTeamSettingsBinding
import kg.setOnSingleClickListener
import u7.FragmentComponent

class TeamSettingsFragment : BaseTeamFragment(R.layout.fragment_team_settings) {

    private val binding: FragmentTeamSettingsBinding by FragmentViewBindingDelegate(FragmentTeamSettingsBinding::bind, this)

    /**
     * The view model is scoped to the activity and built with the viewModelFactory inherited from
     * BaseTeamFragment. The injection in onAttach has to run before this delegate is first read.
     */
    private val viewModel: TeamSettingsViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        findComponent<FragmentComponent>().injectTeamSettingsFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.teamNameEditText.setTextValidator(TeamNameValidator(this))
        binding.locationEditText.setTextValidator(LocationValidator(this))

        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // The back-press callback is registered against viewLifecycleOwner, so it is tied to the
        // view's lifecycle and not the fragment's.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // The watchers receive the binding and the fragment, so they can update the screen as the
        // user types.
        binding.teamNameEditText.addTextChangeListener(TeamNameTextWatcher(binding, this))
        binding.locationEditText.addTextChangeListener(LocationTextWatcher(binding, this))

        binding.teamLogoButton.setOnSingleClickListener {
            // Both image buttons lead to the same image picker destination.
            findNavController().navigate(TeamManagementNavGraphDirections.toImagePickerImagePickerFragment())
        }

        binding.teamImageButton.setOnSingleClickListener {
            findNavController().navigate(TeamManagementNavGraphDirections.toImagePickerImagePickerFragment())
        }

        viewModel.settingsLiveData.observe(viewLifecycleOwner, ::updateSettingsState)
        teamViewModel.teamLiveData.observe(viewLifecycleOwner, ::handleTeamState)

        // The load is started only after both observers are attached, so its result reaches
        // updateSettingsState. It runs again every time the view is created.
        viewModel.loadTeam()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    /**
     * default is empty, so states without a handler leave the fields unchanged.
     */
    private fun updateSettingsState(loadingResponse: LoadingResponse<TeamSettings>) {
        LoadingState.create<TeamSettings>()
            .default { }
            .onSuccess { settings ->
                with(binding) {
                    // Success overwrites whatever the user has typed with the loaded values.
                    teamNameEditText.text = settings.teamName
                    locationEditText.text = settings.location
                }
            }
            .onEmpty {
                // An empty result is treated like a failure. Retry reloads the settings, and
                // Cancel leaves the screen.
                showRetryDialog(R.string.team_management_settings_empty_message) { viewModel.loadTeam() }
            }
            .onNetworkError {
                showRetryDialog(R.string.generic_network_error_message) { viewModel.loadTeam() }
            }
            .onInternalError {
                showRetryDialog(R.string.generic_unknown_error_message) { viewModel.loadTeam() }
            }
            .build()(loadingResponse)
    }

    private fun handleTeamState(loadingResponse: LoadingResponse<TeamValidation>) {
        loadingResponse.onSuccess { response ->
            when (response.status) {
                // An id conflict and an invalid result both show a snackbar and reload the team.
                // The reload restores the saved values in the fields.
                TeamValidationStatus.ID_CONFLICT -> {
                    showErrorSnackbar(R.string.team_management_already_exit_error_message)
                    viewModel.loadTeam()
                }

                // A valid result needs no feedback here.
                TeamValidationStatus.VALID -> {
                }

                // A deleted team gets a blocking dialog rather than a snackbar. Cancelling it
                // navigates up.
                TeamValidationStatus.DELETED_TEAM -> {
                    showRetryDialog(R.string.create_team_team_deleted) { viewModel.loadTeam() }
                }

                TeamValidationStatus.INVALID -> {
                    showErrorSnackbar(R.string.team_management_create_error_message)
                    viewModel.loadTeam()
                }
            }
        }
        loadingResponse.onNetworkError {
            showErrorSnackbar(R.string.team_management_create_error_message)
            viewModel.loadTeam()
        }

        loadingResponse.onInternalError {
            showErrorSnackbar(R.string.team_management_create_error_message)
            viewModel.loadTeam()
        }

        loadingResponse.onNotFound {
            showErrorSnackbar(R.string.team_management_create_error_message)
            viewModel.loadTeam()
        }

        // An unauthorized result uses its own message. Every other error uses the generic
        // create-error text.
        loadingResponse.onNotAuthorized {
            showErrorSnackbar(R.string.team_management_create_add_unauthorized_message)
            viewModel.loadTeam()
        }

        loadingResponse.onBadRequest {
            showErrorSnackbar(R.string.team_management_create_error_message)
            viewModel.loadTeam()
        }
    }

    /**
     * Each call builds and shows a new dialog. Because it cannot be cancelled, the user must
     * choose Retry, which runs onRetryClick, or Cancel, which navigates up.
     */
    fun showRetryDialog(@StringRes errorMessageId: Int, onRetryClick: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .apply {
                setMessage(errorMessageId)
                setPositiveButton(R.string.generic_action_retry_cta) { _, _ ->
                    onRetryClick()
                }
                setNegativeButton(R.string.generic_action_cancel_cta) { _, _ ->
                    findNavController().navigateUp()
                }
                setCancelable(false)
            }
            .also { dialog -> dialog.show() }
    }

    fun hideKeyboard() {
        KeyboardUtils.hide(requireActivity())
    }
}
