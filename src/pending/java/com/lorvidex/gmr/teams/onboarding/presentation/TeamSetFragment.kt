/*
 * Shows a confirmation screen with back, help and continue actions. Back pops the navigation
 * stack, help defers to BaseFragment's onClickHelp, and continue follows the generated actionUp
 * direction.
 */
package com.lorvidex.gmr.teams.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import databinding.FragmentTeamSetBinding
import extensions.setOnDebounceClickListener
import injection.OnboardingComponent
import utils.getComponent

class TeamSetFragment : BaseFragment(R.layout.fragment_team_set) {

    private val binding by FragmentViewBindingDelegate(FragmentTeamSetBinding::bind, this)

    override fun onAttach(context: Context) {
        (getComponent() as OnboardingComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // Unlike back and help, continue uses the debounced listener, which keeps quick repeated
        // taps from firing navigate more than once.
        binding.btnContinue.setOnDebounceClickListener {
            findNavController().navigate(TeamSetFragmentDirections.actionUp())
        }
        binding.helpButton.setOnClickListener { onClickHelp() }
    }
}
