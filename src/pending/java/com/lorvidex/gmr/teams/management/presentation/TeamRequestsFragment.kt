/*
 * Shows the pending join requests of the current team and lets the user accept or reject each one.
 * The fragment reads everything from a TeamViewModel scoped to the activity. requestsLiveData
 * drives the member list and the two error panels, and actionLiveData carries the outcome of an
 * accept or reject. Taps in the list go through memberActionListener to the view model. Every
 * outcome on actionLiveData, good or bad, shows a snackbar and then calls teamRequests() to reload
 * the list, which arrives again through requestsLiveData.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import b8.AcceptMemberCallback
import b8.TeamViewModel
import c4.BaseFragment
import c4.KeyboardUtils
import com.lorvidex.gmr.teams.management.presentation.MemberActionListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import fj.findComponent
import j5.FragmentTeamRequestsBinding
import kg.setOnSingleClickListener
import u7.FragmentComponent
import javax.inject.Inject

class TeamRequestsFragment : BaseFragment(R.layout.fragment_team_requests) {

    private val binding: FragmentTeamRequestsBinding by FragmentViewBindingDelegate(FragmentTeamRequestsBinding::bind, this)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels shares one TeamViewModel with the other fragments of the same activity.
     * Its factory lambda runs on first access, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModel: TeamViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any lifecycle
        // code reads viewModel.
        findComponent<FragmentComponent>().injectTeamRequestsFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives this fragment, so its loading flag is set back to false each
        // time the fragment is created.
        viewModel.setLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorLayout.retryButton.setOnSingleClickListener { viewModel.retryTeamRequests() }
        binding.networkErrorLayout.retryButton.setOnSingleClickListener { viewModel.retryTeamRequests() }
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view. When
        // the view is rebuilt, LiveData hands it the latest value again.
        viewModel.requestsLiveData.observe(viewLifecycleOwner, ::updateTeamRequestsState)
        viewModel.actionLiveData.observe(viewLifecycleOwner, ::handleActionStatus)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    /**
     * Any state with no handler of its own falls to default and only hides the error panels. The
     * member list stays as it was.
     */
    private fun updateTeamRequestsState(loadingResponse: LoadingResponse<List<Player.User>>) {
        LoadingState.create<List<Player.User>>()
            .default { hideErrors() }
            .onSuccess { users ->
                hideErrors()
                // A new adapter is built for each response instead of updating the old one. All
                // adapters share the same memberActionListener.
                binding.rvMembers.adapter = MembersAdapter(users, memberActionListener)
            }
            .onEmpty {
                hideErrors()
                binding.rvMembers.adapter = MembersAdapter(listOf(), memberActionListener)
            }
            .onNetworkError {
                // Only one error panel is visible at a time. The list is cleared so that stale
                // requests are not shown under the error.
                binding.networkErrorLayout.networkErrorContainer.visible()
                binding.errorLayout.errorContainer.gone()
                binding.rvMembers.adapter = MembersAdapter(listOf(), memberActionListener)
            }
            .onInternalError {
                binding.errorLayout.errorContainer.visible()
                binding.networkErrorLayout.networkErrorContainer.gone()
                binding.rvMembers.adapter = MembersAdapter(listOf(), memberActionListener)
            }
            .build()(loadingResponse)
    }

    /**
     * The listener is created once per fragment instance. Its calls are forwarded to the
     * activity-scoped view model, so they act on the same state the observers display.
     */
    private val memberActionListener = object : MemberActionListener {
        override fun onRejectMember(playerId: String) {
            viewModel.rejectMember(playerId)
        }

        override fun onAcceptMember(playerId: String) {
            // Sends the accept request for the current team and reports the result on the action state
            val model = viewModel
            val repository = model.repository
            // The team id is read from the session when the user taps, not when the fragment is
            // created.
            val teamId = repository.session.getTeamId()
            // The result is delivered to actionLiveData, which handleActionStatus observes. An
            // accept therefore ends in the same snackbar and reload path as a reject.
            model.execute(
                repository.api.acceptMember(teamId, playerId),
                model.actionLiveData,
                AcceptMemberCallback(model, playerId)
            )
        }
    }

    /**
     * The handlers are separate calls on the same status. Each block runs only when the status
     * matches its case.
     */
    private fun handleActionStatus(status: LoadingResponse<ActionStatus>) {
        status.onSuccess { type ->
            when (type) {
                // On success, the ActionStatus value picks the message. ACCEPT and REJECT each
                // have their own text.
                ActionStatus.ACCEPT -> {
                    showSnackbar(
                        message = getString(R.string.team_management_accept_success_message),
                        snackbarType = SnackbarType.SUCCESS
                    )
                    viewModel.teamRequests()
                }

                ActionStatus.REJECT -> {
                    showSnackbar(
                        message = getString(R.string.team_management_reject_success_message),
                        snackbarType = SnackbarType.SUCCESS
                    )
                    viewModel.teamRequests()
                }
            }
        }
        status.onNetworkError {
            showSnackbar(
                message = getString(R.string.team_management_reject_error_message),
                snackbarType = SnackbarType.ERROR
            )
            viewModel.teamRequests()
        }
        status.onInternalError { message ->
            showSnackbar(
                message = getString(R.string.team_management_reject_error_message),
                snackbarType = SnackbarType.ERROR
            )
            viewModel.teamRequests()
        }
        status.onNotFound {
            showSnackbar(
                message = getString(R.string.team_management_reject_error_message),
                snackbarType = SnackbarType.ERROR
            )
            viewModel.teamRequests()
        }
        status.onBadRequest {
            showSnackbar(
                message = getString(R.string.team_management_reject_error_message),
                snackbarType = SnackbarType.ERROR
            )
            viewModel.teamRequests()
        }
        // An unauthorized result gets its own message. Like every other outcome, it still reloads
        // the requests.
        status.onNotAuthorized {
            showSnackbar(
                message = getString(R.string.team_management_reject_add_unauthorized_message),
                snackbarType = SnackbarType.ERROR
            )
            viewModel.teamRequests()
        }
    }

    /**
     * Sets both error containers to GONE directly. The success, empty and default branches use
     * this to clear an earlier error.
     */
    fun hideErrors() {
        binding.errorLayout.errorContainer.visibility = View.GONE
        binding.networkErrorLayout.networkErrorContainer.visibility = View.GONE
    }

    fun hideKeyboard() {
        KeyboardUtils.hide(requireActivity())
    }
}
