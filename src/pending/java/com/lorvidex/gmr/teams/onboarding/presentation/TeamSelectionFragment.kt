/*
 * Shows the list of teams during onboarding and lets the user pick one, but first sends users
 * without both a first and last name back to the welcome step. The team list state comes from an
 * activity-scoped TeamSelectionViewModel, while a pick goes through a fragment-scoped
 * TeamViewModel whose selectedTeamLiveData reports its progress. onViewCreated wires both retry
 * buttons and swipe-to-refresh to updateTeams, observes both LiveData streams, and only then
 * decides whether to load. A Success state that contains an item of type 3 navigates up instead of
 * showing the list.
 */
package com.lorvidex.gmr.teams.onboarding.presentation

import adapter.TeamSelectionAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.core.exception.Failure
import component.FragmentComponent
import databinding.FragmentTeamSelectionBinding
import extensions.setOnDebounceClickListener
import navigation.OnboardingDestination
import onboarding.TeamSelectionState
import onboarding.TeamSelectionViewModel
import team.SetTeamLiveData
import team.TeamViewModel
import utils.getComponent
import javax.inject.Inject

class TeamSelectionFragment : BaseFragment(R.layout.fragment_team_selection) {

    /**
     * Set in onAttach before super.onAttach, so it is ready before either view model delegate
     * below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentTeamSelectionBinding::bind, this)
    /**
     * activityViewModels scopes this to the host activity, so a loaded state can outlive this
     * fragment's view and already be present when onViewCreated runs.
     */
    private val viewModel: TeamSelectionViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment, unlike the team list view model, so selectedTeamLiveData lives only
     * as long as this fragment does.
     */
    private val teamViewModel: TeamViewModel by viewModels { viewModelFactory }

    /**
     * Given to the adapter only when onTeamSelectionStateChanged first creates it.
     */
    private val teamSelectionListener: TeamSelectionAdapter.TeamSelectionListener =
            object : TeamSelectionAdapter.TeamSelectionListener {

        override fun onNationSelected(teamId: String) {
            teamViewModel.run {
                // Passes the repository call, selectedTeamLiveData (observed via
                // onSetTeamLiveDataChanged) and an identity mapping lambda to the view model's
                // execute.
                execute(teamUseCase.teamRepository.setTeam(teamId), selectedTeamLiveData) { it }
            }
        }
    }

    override fun onAttach(context: Context) {
        (getComponent() as FragmentComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userRepository = viewModel.userRepository
        // Without both names the profile step has to be completed first
        if (userRepository.getFirstName().isNullOrEmpty() || userRepository.getLastName().isNullOrEmpty()) {
            // Returns before any listener or observer is set up, so this screen stays inert while
            // the welcome step is shown.
            navigator.navigate(OnboardingDestination.Welcome)
        } else {
            binding.apply {
                errorLayout.btnTryAgain.setOnDebounceClickListener { viewModel.updateTeams() }
                networkErrorLayout.btnTryAgain.setOnDebounceClickListener { viewModel.updateTeams() }
                swipeRefreshLayout.setOnRefreshListener { viewModel.updateTeams() }
            }
            // Observers are tied to viewLifecycleOwner and are removed when the view is destroyed,
            // so registering them on every onViewCreated does not stack them.
            viewModel.teamSelectionState.observe(viewLifecycleOwner, ::onTeamSelectionStateChanged)
            teamViewModel.selectedTeamLiveData.observe(viewLifecycleOwner, ::onSetTeamLiveDataChanged)
            // Read after observing, so an existing state has already been rendered once and only
            // the reload decision remains.
            val state = viewModel.teamSelectionState.value
            // Reload unless the loaded teams already contain an item of type 3
            if (!(state is TeamSelectionState.Success && state.teams.any { it.itemType == 3 })) {
                viewModel.updateTeams()
            }
        }
    }

    private fun onTeamSelectionStateChanged(state: TeamSelectionState?) {
        when (state) {
            is TeamSelectionState.Loading -> {
                hideErrorViews()
                binding.loadingLayout.loadingContainer.visibility = View.VISIBLE
            }
            is TeamSelectionState.Success -> {
                hideErrorViews()
                hideLoadingViews()
                // The same type 3 check as in onViewCreated; a match means nothing is left to
                // choose here.
                val selectedTeam = state.teams.find { it.itemType == 3 }
                if (selectedTeam != null) {
                    findNavController().navigate(TeamSelectionFragmentDirections.actionUp())
                } else {
                    // Only the first Success creates the adapter, wired to teamSelectionListener;
                    // later Success states reuse it and just submit the new list.
                    val adapter = binding.recyclerView.adapter as TeamSelectionAdapter?
                        ?: TeamSelectionAdapter(teamSelectionListener).also { binding.recyclerView.adapter = it }
                    adapter.submitList(state.teams)
                }
            }
            is TeamSelectionState.Error -> {
                hideLoadingViews()
                // Only Failure.NetworkConnection gets the network error layout; every other
                // failure shows the generic error layout.
                when (state.failure) {
                    Failure.NetworkConnection -> binding.networkErrorLayout.networkErrorContainer.visibility = View.VISIBLE
                    else -> binding.errorLayout.errorContainer.visibility = View.VISIBLE
                }
            }
            else -> Unit
        }
    }

    /**
     * Loading clears the team list's error and loading views; Error only shows a toast, and any
     * other value, including null, is ignored.
     */
    private fun onSetTeamLiveDataChanged(state: SetTeamLiveData?) {
        when (state) {
            is SetTeamLiveData.Loading -> {
                hideErrorViews()
                hideLoadingViews()
            }
            is SetTeamLiveData.Error -> {
                Toast.makeText(requireContext(), R.string.error_update_team, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    private fun hideErrorViews() {
        binding.errorLayout.errorContainer.visibility = View.GONE
        binding.networkErrorLayout.networkErrorContainer.visibility = View.GONE
    }

    /**
     * Also stops the swipe refresh spinner, so a pull-to-refresh ends on both Success and Error.
     */
    private fun hideLoadingViews() {
        binding.loadingLayout.loadingContainer.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
