/*
 * Lists the members of the current team, lets the user remove one after confirming, and shares a
 * join link built from the team id and name. Members load once in onCreate and again on retry,
 * pull-to-refresh, or whenever removed emits true. The membersRequest LiveData decides which error
 * layout shows and, on success, replaces the list adapter with a new one built from the result. A
 * removal flows from the confirmation dialog to teamViewModel.removeMember, and its outcome
 * returns through the removed observer, which triggers the reload.
 */
package com.lorvidex.gmr.teams.management.presentation

import a8.Action
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import b8.TeamViewModel
import c4.BaseFragment
import c4.hideKeyboard
import c8.MembersActionListener
import c8.MembersAdapter
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import j5.FragmentTeamMembersBinding
import java.net.URLEncoder
import javax.inject.Inject
import kg.bindClick

class TeamMembersFragment : BaseFragment(R.layout.fragment_team_members) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by FragmentViewBindingDelegate(FragmentTeamMembersBinding::bind, this)
    private val teamViewModel: TeamViewModel by activityViewModels { viewModelFactory }

    /**
     * Created with the fragment, but its methods use requireContext and startActivity, so they
     * only work while the fragment is attached.
     */
    private val actionListener = object : MembersActionListener {
        override fun onSearchClick() {
            navigator.navigate(Action.Search)
        }

        override fun onAddMembersClick() {
            navigator.navigate(Action.AddMembers)
        }

        override fun onMemberClick(playerId: String) {
            // A new bottom sheet is built on each member tap; findViewById returns null if the
            // layout lacks tvRemove, and then the sheet shows with no removal action.
            BottomSheetDialog(requireContext()).apply {
                setContentView(R.layout.layout_members_bottom_sheet)
            }.also { bottomSheet ->
                val tvRemove = bottomSheet.findViewById<TextView>(R.id.tvRemove)
                tvRemove?.bindClick {
                    AlertDialog.Builder(requireContext())
                        .setTitle("Remove from team?")
                        .setMessage("Are you sure you want to remove this user from your Team?")
                        .setNegativeButton("Dismiss") { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton("Remove team members") { dialog, _ ->
                            dialog.dismiss()
                            // Both the dialog and the sheet are closed before removal is
                            // requested; the list only refreshes later, when removed emits true.
                            bottomSheet.dismiss()
                            teamViewModel.removeMember(playerId)
                        }
                        .show()
                }
                bottomSheet.show()
            }
        }

        override fun onShareClick() {
            val teamId = teamViewModel.teamRepository.getTeamId()
            val urlToDecode = teamViewModel.teamRepository.getTeamName()
            // Both values are URL-encoded as UTF-8 so characters such as & or = cannot split the
            // query; for example, a team name "A&B" becomes "A%26B" and "Red Team" becomes
            // "Red+Team".
            val encodeTeamInfo = "teamId=${URLEncoder.encode(teamId, "UTF-8")}&teamName=${URLEncoder.encode(urlToDecode, "UTF-8")}"
            val teamLink = "https://www.squadapp.example/join_team?$encodeTeamInfo"
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, teamLink)
            shareIntent.type = "text/plain"
            // A chooser with no title lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    override fun onAttach(context: Context) {
        findFragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than onViewCreated avoids a refetch when only the view is
        // recreated; the activity-scoped LiveData gives its last value to the new observer.
        teamViewModel.loadMembers(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { activity?.onBackPressed() }
            errorLayout.retryButton.bindClick { teamViewModel.loadMembers(false) }
            networkErrorLayout.retryButton.bindClick { teamViewModel.loadMembers(false) }
            // Only the swipe gesture passes true to loadMembers; the retry buttons pass false.
            swipeRefreshLayout.setOnRefreshListener { teamViewModel.loadMembers(true) }
        }
        teamViewModel.membersRequest.observe(viewLifecycleOwner, executionObserverAdapter {
            // Loading only hides the error layouts; no loading view is shown by this fragment.
            execution(loading = {
                hideErrorLayouts()
            }, success = {
                stopRefreshing()
                binding.rvMembers.adapter = MembersAdapter(requireContext(), it, actionListener)
            }, error = {
                binding.errorLayout.errorContainer.isVisible = it is AppError.UnknownError
                binding.networkErrorLayout.networkErrorContainer.isVisible =
                    it is AppError.NetworkError
                stopRefreshing()
            }, idle = {
                stopRefreshing()
            })
        })
        teamViewModel.removed.observe(viewLifecycleOwner) { removed ->
            if (!removed) {
                // A false emission is ignored, so only a reported removal triggers a reload.
                return@observe
            }
            teamViewModel.loadMembers(false)
        }
    }

    private fun hideErrorLayouts() {
        binding.errorLayout.errorContainer.isVisible = false
        binding.networkErrorLayout.networkErrorContainer.isVisible = false
    }

    private fun stopRefreshing() {
        // Hides the keyboard whenever refreshing stops, which covers success, error and idle
        // results.
        requireActivity().hideKeyboard()
        binding.swipeRefreshLayout.isRefreshing = false
    }

}
