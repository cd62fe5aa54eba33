/*
 * Hosts the attendee-selection screen and shares TeamCreateEventViewModel with its activity
 * through a factory that the app component injects in onAttach. Tapping an attendee flips that
 * item's selected flag and asks the adapter to redraw.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import adapters.AttendeesAdapter
import adapters.RepeatPeriodAdapter
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentTeamSelectAttendeesBinding
import core.component
import di.AppComponent

class TeamSelectAttendeesFragment: BaseFragment(R.layout.fragment_team_select_attendees) {

    private val binding by FragmentViewBindingDelegate(FragmentTeamSelectAttendeesBinding::bind, this)

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so other fragments of the same activity get this
     * same instance. The lambda reads viewModelFactory, so injection must have run before the
     * first access.
     */
    private val viewModel: TeamCreateEventViewModel by activityViewModels { viewModelFactory }

    private val repeatPeriodAdapter = RepeatPeriodAdapter {

    }

    private val attendeesAdapter: AttendeesAdapter = AttendeesAdapter {
        // The tapped item is changed in place, so indexOf still finds it in the adapter's list for
        // the notify call that follows.
        it.selected = !it.selected
        attendeesAdapter.notifyItemChanged(attendeesAdapter.attendees.indexOf(it))
        attendeesAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        (component as AppComponent).inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
