/*
 * The team-name step of onboarding. A name is accepted from either the keyboard action or the
 * continue button. A valid name closes the keyboard and puts teamCreationState into Loading. When
 * connected, it subscribes to the repository's createTeam and routes the result to the view
 * model's onTeamCreated or onTeamCreationFailed. The subscription is kept in the view model's
 * disposables. Observing teamCreationState leads to navigation to the similar-team check, an error
 * toast or the progress bar.
 */
package com.lorvidex.gmr.teams.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.databinding.FragmentTeamCreationBinding
import common.component
import common.plusAssign
import core.BaseFragment
import core.KeyboardUtils
import di.TeamsComponent
import extensions.closeKeyboard
import extensions.onClick
import onboarding.TeamCreationState
import onboarding.TeamCreationViewModel
import rx.applySchedulers
import javax.inject.Inject

class TeamCreationFragment : BaseFragment(R.layout.fragment_team_creation) {

    private val binding by FragmentViewBindingDelegate(FragmentTeamCreationBinding::bind, this)

    /**
     * This must be injected in onAttach before viewModel is first read.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<TeamCreationViewModel> { viewModelFactory }

    /**
     * Returns true only for a valid name, which consumes the action. For an invalid name,
     * isValidText has already shown a toast, and returning false leaves the action unhandled.
     */
    private val editorActionListener = TextView.OnEditorActionListener { view, _, _ ->
        if (view.text.isValidText()) {
            createTeam()
            true
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        (component() as TeamsComponent).inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            textInput.setOnEditorActionListener(editorActionListener)
            // This validator accepts any non-empty text, so "   " passes here, while isValidText
            // still rejects it before creation.
            textInput.setTextValidator { it.isNotEmpty() }
            btnContinue.onClick { createTeam() }
            helpButton.setOnClickListener { (findNavController()).navigate(R.id.to_help) }
            backButton.setOnClickListener { findNavController().popBackStack() }
        }
        viewModel.teamCreationState.observe(viewLifecycleOwner) {
            when (it) {
                is TeamCreationState.CheckSimilarTeam -> (findNavController()).navigate(R.id.to_check_similar_teams)
                is TeamCreationState.CreateTeamError -> Toast.makeText(
                    view.context,
                    "Create team. Error: ${it.error}",
                    Toast.LENGTH_SHORT
                ).show()
                TeamCreationState.Loading -> fadeInProgressBar()
                null -> Unit
            }
        }
    }

    /**
     * Every invalid call shows a toast as a side effect. For example, null or "  " trims to blank,
     * shows teams_name_invalid and returns false, while " A " returns true.
     */
    private fun CharSequence?.isValidText(): Boolean {
        return if (this == null || toString().trim().isBlank()) {
            Toast.makeText(requireContext(), getString(R.string.teams_name_invalid), Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }

    private fun createTeam() {
        // Inside run, this is the input's text, so isValidText and toString act on the current
        // input.
        binding.textInput.text.run {
            if (isValidText()) {
                closeKeyboard()
                // The untrimmed text is sent, so surrounding spaces stay in the team name.
                val name = toString()
                // Inside this run, this is the view model, so this::onTeamCreated and
                // this::onTeamCreationFailed refer to its methods.
                viewModel.run {
                    teamCreationState.l(TeamCreationState.Loading)
                    if (networkHandler.isConnected()) {
                        disposables += createTeamUseCase.repository.createTeam(name)
                            .applySchedulers()
                            .subscribe(this::onTeamCreated, this::onTeamCreationFailed)
                    } else {
                        // When offline, no request is made, and the state carries
                        // Failure.NetworkConnection, which the observer shows as an error toast.
                        teamCreationState.l(TeamCreationState.CreateTeamError(Failure.NetworkConnection))
                    }
                }
            }
        }
    }

    private fun hideKeyboard() { KeyboardUtils.hide(requireActivity()) }
}
