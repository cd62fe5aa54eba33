/*
 * Runs a screen where the user enters a team tag and submits it, sending clicks, text changes and
 * validation to an InvitationViewModel scoped to this fragment. onAttach injects the view-model
 * factory first, then onCreate sets the name validation state, then onViewCreated wires the
 * listeners and observers. showLoading, hideLoading and showError switch the input, the action
 * button, the loading overlay and two error panels. A TeamViewModel is shared with the host
 * activity.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import b8.ActionClickListener
import b8.ErrorRetryListener
import b8.InvitationViewModel
import b8.NameChangeListener
import b8.NetworkRetryListener
import b8.TeamNameValidator
import b8.TeamViewModel
import b8.ValidationState
import c4.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.core.exception.Failure
import com.google.android.material.snackbar.Snackbar
import e0.FeedbackObserver
import fj.InjectionExtensions
import j5.FragmentTeamInvitationBinding
import javax.inject.Inject
import kg.ViewExtensions
import o3.ClickListener
import o8.FailureObserver
import p1.LoadingObserver
import u7.FragmentComponent
import w7.TeamsFailure

class TeamInvitationFragment :
    BaseFragment(R.layout.fragment_team_invitation) {
    val binding by FragmentViewBindingDelegate(FragmentTeamInvitationBinding::bind, this)
    /**
     * Both view models are created lazily through viewModelFactory, so they must not be read
     * before onAttach has injected it.
     */
    val invitationViewModel: InvitationViewModel by viewModels { viewModelFactory }
    private val teamViewModel: TeamViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection runs before super.onAttach, so the factory is ready before any base-class code
     * runs.
     */
    override fun onAttach(context: Context) {
        (InjectionExtensions.appComponent(this) as FragmentComponent).injectTeamInvitation(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is set before the view exists, so the observer attached in onViewCreated
        // starts from ENABLED.
        invitationViewModel.nameValidationState.value = ValidationState.ENABLED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tagEditText.setTextValidator(TeamNameValidator(this))

        // Inside this block `this` is the binding, so each listener gets both the fragment and the
        // binding.
        with(binding) {
            backButton.setOnClickListener(ClickListener(this@TeamInvitationFragment, 24))
            ViewExtensions.setOnSafeClickListener(
                errorLayout.retryButton,
                ErrorRetryListener(this@TeamInvitationFragment, this)
            )
            ViewExtensions.setOnSafeClickListener(
                networkErrorLayout.retryButton,
                NetworkRetryListener(this@TeamInvitationFragment, this)
            )
            ViewExtensions.setOnSafeClickListener(
                actionButton,
                ActionClickListener(this@TeamInvitationFragment, this)
            )
            tagEditText.textChangeListener = NameChangeListener(this@TeamInvitationFragment)
        }

        // All three observers are tied to viewLifecycleOwner, not to the fragment, so they stop
        // when the view is destroyed and never touch a released binding.
        invitationViewModel.messageEvent.observe(
            viewLifecycleOwner,
            FeedbackObserver(this, 20)
        )

        invitationViewModel.failureEvent.observe(
            viewLifecycleOwner,
            FailureObserver(this, 16)
        )

        invitationViewModel.nameValidationState.observe(
            viewLifecycleOwner,
            LoadingObserver(this, 12)
        )
    }

    /**
     * Locks the input and action button and hides the loader, then shows exactly one of the two
     * error panels.
     */
    fun showError(failure: Failure) {
        with(binding) {
            tagEditText.clearError()
            tagEditText.isEnabled = false
            actionButton.isClickable = false
            loadingContainer.visibility = View.GONE
            // Only TeamsFailure.Generic and Failure.NetworkConnection are handled; any other
            // Failure throws IllegalArgumentException, so callers must pass only these two.
            when (failure) {
                TeamsFailure.Generic -> {
                    with(binding) {
                        errorLayout.errorContainer.visibility = View.VISIBLE
                        networkErrorLayout.errorContainer.visibility = View.GONE
                    }
                }
                Failure.NetworkConnection -> {
                    with(binding) {
                        networkErrorLayout.errorContainer.visibility = View.VISIBLE
                        errorLayout.errorContainer.visibility = View.GONE
                    }
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    private fun hideErrorViews() {
        with(binding) {
            errorLayout.errorContainer.visibility = View.GONE
            networkErrorLayout.errorContainer.visibility = View.GONE
        }
    }

    /**
     * showLoading and hideLoading are mirror images: the input and action button are disabled
     * while the overlay is shown and enabled again when it is hidden.
     */
    fun showLoading() {
        with(binding) {
            tagEditText.isEnabled = false
            actionButton.isClickable = false
            loadingContainer.visibility = View.VISIBLE
        }
    }

    fun hideLoading() {
        with(binding) {
            loadingContainer.visibility = View.GONE
            actionButton.isClickable = true
            tagEditText.isEnabled = true
        }
    }

    fun showSnackbar(message: String) {
        // view is null once the fragment's view has been destroyed, and then no snackbar is shown.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
}
