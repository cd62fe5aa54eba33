/*
 * The first team-onboarding screen, whose only action is a continue button that navigates to team
 * creation. Its dependencies come from TeamsComponent during onAttach.
 */
package com.lorvidex.gmr.teams.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentTeamGettingStartedBinding
import common.component
import core.BaseFragment
import di.TeamsComponent
import extensions.onClick
import javax.inject.Inject

class TeamGettingStartedFragment : BaseFragment(R.layout.fragment_team_getting_started) {

    private val binding by FragmentViewBindingDelegate(FragmentTeamGettingStartedBinding::bind, this)
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection happens before super.onAttach, the same order the other onboarding fragments use,
     * so injected fields are set before the later lifecycle steps.
     */
    override fun onAttach(context: Context) {
        (component() as TeamsComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The to_team_creation action moves on to the team-name step.
        binding.btnContinue.onClick { (findNavController()).navigate(R.id.to_team_creation) }
    }

}
