/*
 * Collects a first and last name, checks them against a name pattern and saves them as a profile
 * update before moving on to team selection. submitForm runs from the continue button or the Done
 * action on the last name field; it validates both fields, checks connectivity, then subscribes to
 * userRepository.updateProfile and keeps the subscription in the view model's disposables.
 * userAccountLiveData only drives whether continue is enabled, and any non-null value in
 * userProfileLiveData navigates to team selection. Both an offline device and a failed request end
 * as Error(Failure.NetworkConnection).
 */
package com.lorvidex.gmr.teams.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.core.exception.Failure
import databinding.FragmentTeamWelcomeBinding
import extensions.hideKeyboard
import extensions.setOnDebounceClickListener
import injection.OnboardingComponent
import onboarding.TeamWelcomeState
import onboarding.TeamWelcomeViewModel
import profile.ProfileUpdate
import scheduling.applySchedulers
import utils.getComponent
import utils.plusAssign
import java.util.regex.Pattern
import javax.inject.Inject

class TeamWelcomeFragment : BaseFragment(R.layout.fragment_team_welcome) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentTeamWelcomeBinding::bind, this)
    private val viewModel: TeamWelcomeViewModel by viewModels { viewModelFactory }

    /**
     * Only IME_ACTION_DONE submits and consumes the event by returning true; other actions return
     * false so the default handling still runs. It is attached to the last name field alone.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm()
            return@OnEditorActionListener true
        }
        false
    }

    override fun onAttach(context: Context) {
        (getComponent() as OnboardingComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            inputLastName.setOnEditorActionListener(editorActionListener)
            inputFirstName.setTextValidator(::validateName)
            inputLastName.setTextValidator(::validateName)

            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
            btnContinue.setOnDebounceClickListener {
                submitForm()
            }
            helpButton.setOnClickListener { onClickHelp() }
        }

        viewModel.userAccountLiveData.observe(viewLifecycleOwner, ::onUserAccountLiveDataChanged)
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, ::onUserProfileLiveDataChanged)
    }

    private fun onUserAccountLiveDataChanged(state: TeamWelcomeState?) {
        // Disabled only while Loading; an Error or null value enables it again, so the user can
        // retry after a failure.
        binding.btnContinue.isEnabled = state !is TeamWelcomeState.Loading
    }

    private fun onUserProfileLiveDataChanged(profile: Any?) {
        // Any non-null profile counts as success, because the subscription below writes only
        // results into this LiveData.
        if (profile != null) {
            findNavController().navigate(TeamWelcomeFragmentDirections.toTeamSelectionFragment())
        }
    }

    private fun submitForm() = binding.run {
        val firstName = inputFirstName.text
        val lastName = inputLastName.text
        // The && short-circuits: if the first name fails, the last name is not validated, so at
        // most one toast appears per submit.
        if (validateName(firstName) && validateName(lastName)) {
            hideKeyboard()
            val profile = ProfileUpdate(firstName = firstName.toString(), lastName = lastName.toString())
            if (!viewModel.networkHandler.isConnected()) {
                // Offline, no request is made and Error is set directly, which leaves continue
                // enabled.
                viewModel.userAccountLiveData.value = TeamWelcomeState.Error(Failure.NetworkConnection)
            } else {
                viewModel.userAccountLiveData.value = TeamWelcomeState.Loading
                // Loading was set just before, which disables continue until one of the callbacks
                // replaces it; every failure is mapped to NetworkConnection, whatever its cause.
                viewModel.disposables += viewModel.userRepository.updateProfile(profile)
                        .applySchedulers()
                        .subscribe({ viewModel.userProfileLiveData.value = it }, {
                            viewModel.userAccountLiveData.value = TeamWelcomeState.Error(Failure.NetworkConnection)
                        })
            }
        }
    }

    private fun validateName(text: Editable?): Boolean {
        // Needed beside the pattern, which allows spaces: "   " matches the pattern but fails this
        // check.
        val isNotBlank = text != null && text.toString().trim().isNotBlank()
        val isValid = text.isValidName
        // One shared toast whichever check failed; the result is true only if both checks pass.
        if (!isValid || !isNotBlank) {
            Toast.makeText(requireContext(), getString(R.string.teams_name_invalid), Toast.LENGTH_SHORT).show()
        }
        return isValid && isNotBlank
    }

    /**
     * matches() needs the whole text to be letters in any script, backticks, apostrophes, hyphens
     * or spaces: "Anne-Marie O'Neil" passes, "J0hn" fails on the digit. The pattern is compiled
     * again on each read.
     */
    private val Editable?.isValidName: Boolean
        get() = this != null && Pattern.compile("""[\p{L}`'\- ]+""").matcher(this).matches()
}
