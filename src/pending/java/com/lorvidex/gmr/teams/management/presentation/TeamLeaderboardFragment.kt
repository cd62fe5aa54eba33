/*
 * Shows a leaderboard of team players for the metric and time period currently chosen, and lets
 * the user open a graph for one player. Each load turns the filter model's selected metric and
 * action into a query key and name through the data model, then asks the team model for the
 * leaderboard. The team model's execution LiveData decides which single layout is visible, after
 * hideContent resets every one. The three view models are activity-scoped, so the selected player
 * is stored in a shared instance just before navigating to the graph screen.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import b8.LeaderboardDataViewModel
import b8.LeaderboardFilterViewModel
import b8.PlayerActionListener
import b8.TeamViewModel
import c4.BaseFragment
import c8.TeamPlayerAdapter
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import d8.TimePeriod
import j5.FragmentTeamLeaderboardBinding
import javax.inject.Inject
import kg.bindClick

/** Fragment responsible for displaying team members-specific leaderboards. */
class TeamLeaderboardFragment : BaseFragment(R.layout.fragment_team_leaderboard) {

    /**
     * Must be set before any of the activityViewModels delegates below is first read, because they
     * all build through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by FragmentViewBindingDelegate(FragmentTeamLeaderboardBinding::bind, this)
    /**
     * Scoped to the activity, so the same instances are shared with any other fragment of that
     * activity that requests these types.
     */
    private val teamViewModel: TeamViewModel by activityViewModels { viewModelFactory }
    private val filterViewModel: LeaderboardFilterViewModel by activityViewModels { viewModelFactory }
    private val leaderboardDataViewModel: LeaderboardDataViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Assigned after the observers are registered; that is fine because LiveData delivers only
     * once the view lifecycle is started, which is after onViewCreated returns.
     */
    private lateinit var teamPlayerAdapter: TeamPlayerAdapter

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures viewModelFactory is ready by the time any view
        // model delegate is touched.
        findFragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            // All retry and refresh paths call loadLeaderboard, so each one rereads the current
            // filter selection rather than repeating an earlier query.
            networkErrorLayout.retryButton.bindClick { loadLeaderboard() }
            noMembersLayout.noMembersContainer.setOnRefreshListener { loadLeaderboard() }
            errorLayout.retryButton.bindClick { loadLeaderboard() }
            playersRefreshLayout.setOnRefreshListener { loadLeaderboard() }
            chooseMetricsButton.bindClick {
                findNavController()
                    .navigate(
                        TeamLeaderboardFragmentDirections
                            .actionTeamLeaderboardFragmentToLeaderboardMetricsSelectFragment(
                                true
                            )
                    )
            }
        }
        // Loading only toggles the spinner; success and error first hide every state so that
        // exactly one container ends up visible.
        teamViewModel.execution.observe(viewLifecycleOwner, executionObserverAdapter {
            execution(loading = { binding.loadingLayout.loadingContainer.isVisible = it },
                    success = { streamType ->
                        hideContent()
                        when (streamType) {
                            is LeaderboardHandler.TeamStreamType -> {
                                // An empty list shows the noLeaderboardData layout, not
                                // noMembersLayout, which is hidden here and never shown by this
                                // fragment.
                                if (streamType.list.isEmpty()) {
                                    binding.noLeaderboardData.noMembersContainer.isVisible =
                                        true
                                } else {
                                    binding.leaderboardContainer.isVisible = true
                                    // The adapter is guaranteed to exist here, because results
                                    // only arrive after onViewCreated has assigned it.
                                    teamPlayerAdapter.loadPlayers(streamType.list)
                                }
                            }
                        }
                    },
                    error = {
                        hideContent()
                        binding.errorLayout.errorContainer.isVisible = true
                    })
        })
        // The period comes through the loading callback of listenerAdapter and is only used to
        // update the period label.
        teamViewModel.selectedTimePeriod.observe(viewLifecycleOwner, listenerAdapter {
            execution(loading = { timePeriod -> showTimePeriod(timePeriod) })
        })

        teamPlayerAdapter = TeamPlayerAdapter(
            requireContext(),
            false,
            object : PlayerActionListener {
                override fun onPlayerClick(
                    playerModel: com.lorvidex.gmr.common.model.PlayerModel,
                    preferredStreamType: com.lorvidex.gmr.common.model.ChartData
                ) {
                    // The selection is stored in the activity-scoped model before navigating, so
                    // it is already set when the graph destination opens.
                    leaderboardDataViewModel.setSelectedPlayerAndData(
                        playerModel,
                        preferredStreamType
                    )
                    // Uses the activity's main nav host controller rather than this fragment's
                    // findNavController.
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                        .navigate(
                            TeamLeaderboardFragmentDirections.actionTeamLeaderboardFragmentToStreamGraphFragment(),
                            null
                        )
                }
            }
        )
        binding.teamPlayersList.adapter = teamPlayerAdapter
        // Initial load each time the view is created.
        loadLeaderboard()
    }

    private fun hideContent() {
        with(binding) {
            // Clearing isRefreshing here stops the swipe spinner for both success and error, since
            // both call hideContent.
            playersRefreshLayout.isRefreshing = false
            contentContainer.isVisible = false
            leaderboardContainer.isVisible = false
            loadingLayout.loadingContainer.isVisible = false
            networkErrorLayout.networkErrorContainer.isVisible = false
            errorLayout.errorContainer.isVisible = false
            noMembersLayout.noMembersContainer.isVisible = false
            noLeaderboardData.noMembersContainer.isVisible = false
        }
    }

    /** Shows the custom period name, or the default title of the period type. */
    private fun showTimePeriod(timePeriod: TimePeriod) {
        // For example, a period with name null uses the string resource from its type's titleRes;
        // a named period shows its name as is.
        binding.timePeriod.text = timePeriod.name ?: getString(timePeriod.type.titleRes)
    }

    private fun loadLeaderboard() {
        // The key and name are recomputed from selectedMetric and selectedAction on every call, so
        // a metric changed on the selection screen takes effect on the next load.
        val (metricKey, metricName) =
            leaderboardDataViewModel.getQueryParams(filterViewModel.selectedMetric, filterViewModel.selectedAction)
        teamViewModel.getLeaderboard(metricKey, metricName)
    }
}
