/*
 * Shows a team's member leaderboard and switches between loading, error, empty and list layouts
 * from the state LiveData of a view model shared with the host activity. loadMembers either
 * re-shows members already held by the view model or sets Loading, asks GetSocial Communities for
 * the group's members and, when online, fetches the leaderboard for a fixed time window through
 * Rx. The observer set up in onViewCreated first hides every layout through hideContent, then
 * shows the one that matches the state. Injection in onAttach must come before viewModel is first
 * read, because activityViewModels resolves lazily through the lateinit factory.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import adapters.TeamPlayerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.databinding.FragmentEventTeamLeaderboardBinding
import di.TeamComponent
import extensions.component
import extensions.plusAssign
import im.getsocial.sdk.Communities
import im.getsocial.sdk.common.PagingQuery
import im.getsocial.sdk.communities.MembersQuery
import javax.inject.Inject
import leaderboard.TeamLeaderboardState
import leaderboard.TeamLeaderboardViewModel
import rx.applySchedulers
import ui.setOnSafeClickListener

class EventTeamLeaderboardFragment :
    BaseFragment(R.layout.fragment_event_team_leaderboard) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var teamPlayerAdapter: TeamPlayerAdapter

    private val binding by FragmentViewBindingDelegate(FragmentEventTeamLeaderboardBinding::bind, this)

    private val viewModel: TeamLeaderboardViewModel by activityViewModels { viewModelFactory }

    private fun loadMembers() {
        with(viewModel) {
            val startTime = 1656622800000L
            val endTime = 1658135587805L
            val firstMetric = teamSession.firstMetric()
            val secondMetric = teamSession.secondMetric()
            // True when either metric differs from the stored one. For example, stored A and B
            // against session A and C gives true, and the stored pair becomes A and C.
            val metricsChanged = !(selectedFirstMetric == firstMetric && selectedSecondMetric == secondMetric)
            if (metricsChanged) {
                selectedFirstMetric = firstMetric
                selectedSecondMetric = secondMetric
            }
            // Nothing changed since the last request: reuse the members already loaded
            if (!metricsChanged && startTime == leaderboardStart && endTime == leaderboardEnd) {
                showLoadedMembers()
            } else {
                state.value = TeamLeaderboardState.Loading
                val query = MembersQuery.ofGroup(teamSession.groupId())
                // This request runs whether or not the device is online. Its failure posts
                // IOExceptionFailure, which the observer shows with the generic error layout
                // rather than the network one.
                Communities.getGroupMembers(PagingQuery(query), { onMembersLoaded(it) }, { state.value = TeamLeaderboardState.Error(Failure.IOExceptionFailure()) })
                if (networkChecker.isConnected()) {
                    val groupId = leaderboardRepository.teamSession.groupId()
                    // The subscription joins the view model's disposables, so its lifetime follows
                    // the view model and not this fragment's view.
                    disposables += leaderboardRepository.api
                        .getTeamLeaderboard(groupId, startTime, endTime, true)
                        .applySchedulers()
                        .subscribe({
                            // The window is recorded only on success. After a failed fetch the old
                            // values stay, and the next call fetches again.
                            leaderboardStart = startTime
                            leaderboardEnd = endTime
                            onLeaderboardLoaded(it)
                        }, { onLeaderboardError(it) })
                } else {
                    // The observer maps NetworkConnection to the network error layout, whose retry
                    // button calls loadMembers again.
                    state.value = TeamLeaderboardState.Error(Failure.NetworkConnection)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        (component() as TeamComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each of these five triggers reruns loadMembers, which reads the metrics from the
            // session again. hideContent clears the pull-to-refresh spinner once a new state
            // arrives.
            networkErrorLayout.retryButton.setOnSafeClickListener {
                loadMembers()
            }

            noMembersLayout.noMembersContainer.setOnRefreshListener {
                loadMembers()
            }

            errorLayout.retryButton.setOnSafeClickListener {
                loadMembers()
            }

            playersRefreshLayout.setOnRefreshListener {
                loadMembers()
            }

            chooseMetricsButton.setOnSafeClickListener {
                loadMembers()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                TeamLeaderboardState.Loading -> {
                    hideContent()
                    binding.loadingLayout.loadingContainer.visibility = View.VISIBLE
                }
                is TeamLeaderboardState.Error -> {
                    hideContent()
                    // Only NetworkConnection gets its own layout. Every other failure falls
                    // through to the generic error container.
                    when (it.failure) {
                        Failure.NetworkConnection -> {
                            binding.networkErrorLayout.networkErrorContainer.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.errorLayout.errorContainer.visibility = View.VISIBLE
                        }
                    }
                }
                is TeamLeaderboardState.MembersLoaded -> {
                    hideContent()

                    val members = it.members
                    // The list and the empty-data layout exclude each other. An empty list shows
                    // only noLeaderboardData, yet the list is still submitted to the adapter.
                    binding.leaderboardContainer.visibility =
                        if (members.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.noLeaderboardData.noMembersContainer.visibility =
                        if (members.isEmpty()) View.VISIBLE else View.GONE
                    teamPlayerAdapter.submitList(members)
                }
                else -> {
                    hideContent()
                }
            }
        }
        // A row click passes its position and member to the view model. The observer above uses
        // this adapter, but LiveData only delivers once the view lifecycle has started.
        teamPlayerAdapter =
            TeamPlayerAdapter(
                requireContext(),
                true,
                { position, member ->
                    viewModel.playerClicked(position, member)
                }
            )
        with(binding.teamPlayersList) {
            adapter = teamPlayerAdapter
        }

        loadMembers()
    }

    /**
     * Resets every layout to GONE and stops the refresh spinner, so each state handler starts from
     * a blank screen.
     */
    private fun hideContent() {
        with(binding) {
            with(playersRefreshLayout) { isRefreshing = false }
            with(contentContainer) { visibility = View.GONE }
            with(leaderboardContainer) { visibility = View.GONE }
            with(loadingLayout.loadingContainer) { visibility = View.GONE }
            with(networkErrorLayout.networkErrorContainer) { visibility = View.GONE }
            with(errorLayout.errorContainer) { visibility = View.GONE }
            with(noMembersLayout.noMembersContainer) { visibility = View.GONE }
            with(noLeaderboardData.noMembersContainer) { visibility = View.GONE }
        }
    }
}
