/*
 * Hosts the team event creation form and delegates nearly all behaviour to helper listener,
 * validator and observer objects that each receive this fragment. onViewCreated wires every input
 * and button to those helpers. It also observes LiveData on the activity-scoped event and shared
 * view models with observers bound to the view lifecycle. Because those view models outlive the
 * fragment, onDestroy writes their defaults back. Injection in onAttach must happen before any
 * view model delegate is first read.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentTeamCreateEventBinding
import com.google.android.material.snackbar.Snackbar
import common.StartTimeClickListener
import core.EndTimeClickListener
import di.injector
import extensions.onDebounceClickView
import injection.Injector
import javax.inject.Inject
import observers.ObserveFormMode
import teamevents.AdditionalInfoTextWatcher
import teamevents.BackClickListener
import teamevents.EndTimeTextValidator
import teamevents.EventDescriptionTextWatcher
import teamevents.LocationTextWatcher
import teamevents.ObserveEventTime
import teamevents.ObserveFormState
import teamevents.ObserveSharedFirst
import teamevents.RadioChangeListener
import teamevents.RepeatPeriod
import teamevents.RepeatPeriodClickListener
import teamevents.SaveClickListener
import teamevents.SelectAttendeesClickListener
import teamevents.StartTimeTextValidator
import teamevents.State
import teamevents.TeamAttendeesViewModel
import teamevents.TeamCreateEventViewModel
import teamevents.TeamSharedViewModel
import teamevents.TitleTextValidator
import teamevents.TitleTextWatcher
import java.text.DateFormat

class TeamCreateEventFragment : BaseFragment(R.layout.fragment_team_create_event) {

    /**
     * Read here only inside onViewCreated, where the view exists, so the bind function has a root
     * to bind to.
     */
    val binding: FragmentTeamCreateEventBinding by FragmentViewBindingDelegate(FragmentTeamCreateEventBinding::bind, this)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped and shared with TeamChooseRepeatPeriodDialog. These outlive this fragment,
     * which is why onDestroy resets them by hand.
     */
    val eventViewModel: TeamCreateEventViewModel by activityViewModels { viewModelFactory }
    /**
     * Holds the two changed dates observed in onViewCreated and is also reset in onDestroy.
     */
    val sharedViewModel: TeamSharedViewModel by activityViewModels { viewModelFactory }

    private val attendeesViewModel: TeamAttendeesViewModel by activityViewModels { viewModelFactory }

    /**
     * Built once per fragment instance and reused for the radio group each time a new view is
     * created.
     */
    val radioChangeListener = RadioChangeListener(this)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is set before any activityViewModels
        // delegate resolves.
        injector<Injector>().inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // onDestroy runs when the fragment itself goes away, not when only its view is destroyed.
        // Form values therefore survive a trip through the back stack and are cleared only at the
        // end.
        super.onDestroy()

        // Clear the shared form state so the next event starts empty
        eventViewModel.eventName = ""
        eventViewModel.startTimeMillis = null
        eventViewModel.endTimeMillis = null
        eventViewModel.location = ""
        eventViewModel.info = ""
        eventViewModel.description = ""
        // LiveData replays its latest value to new observers, so the next form's observers start
        // from DISABLE and ONCE instead of the last event's values.
        eventViewModel.state.value = State.DISABLE
        eventViewModel.repeatPeriod.value = RepeatPeriod.ONCE

        // Any observer attached later gets null as its first value for both dates.
        sharedViewModel.firstChangedDate.value = null
        sharedViewModel.secondChangedDate.value = null
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            titleEditText.setTextValidator(TitleTextValidator(this@TeamCreateEventFragment))
            startTimeEditText.setTextValidator(StartTimeTextValidator(this@TeamCreateEventFragment))
            endTimeEditText.setTextValidator(EndTimeTextValidator(this@TeamCreateEventFragment))
            // Times can't be typed. The fields stay disabled, and the start and end time buttons
            // carry the time click listeners.
            startTimeEditText.isEnabled = false
            endTimeEditText.isEnabled = false
            radioGroup.setOnCheckedChangeListener(radioChangeListener)
            titleEditText.addOnTextChangedListener(TitleTextWatcher(this@TeamCreateEventFragment))
            locationEditText.addOnTextChangedListener(LocationTextWatcher(this@TeamCreateEventFragment))
            eventDescriptionEditText.addOnTextChangedListener(
                EventDescriptionTextWatcher(this@TeamCreateEventFragment))
            additionalInfoEditText.addOnTextChangedListener(
                AdditionalInfoTextWatcher(this@TeamCreateEventFragment))
            startTimeButton.setOnClickListener(StartTimeClickListener(this@TeamCreateEventFragment, 8))
            endTimeButton.setOnClickListener(EndTimeClickListener(this@TeamCreateEventFragment, 24))
            // Save, attendee selection and repeat period go through onDebounceClickView, while the
            // other buttons use plain setOnClickListener.
            saveButton.onDebounceClickView(SaveClickListener(this@TeamCreateEventFragment))
            selectAttendeesButton.onDebounceClickView(
                SelectAttendeesClickListener(this@TeamCreateEventFragment))
            repeatPeriodButton.onDebounceClickView(RepeatPeriodClickListener(this@TeamCreateEventFragment))
            backButton.setOnClickListener(BackClickListener(this@TeamCreateEventFragment, 1))
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again for each new view. This keeps them from piling up on the
        // activity-scoped LiveData.
        eventViewModel.repeatPeriod.observe(viewLifecycleOwner, ObserveFormState(this, 0))
        eventViewModel.state.observe(viewLifecycleOwner, ObserveFormMode(this, 22))
        eventViewModel.selectedPeriod.observe(viewLifecycleOwner, ObserveEventTime(this, 1))
        sharedViewModel.firstChangedDate.observe(viewLifecycleOwner, ObserveSharedFirst(this, 0))
        sharedViewModel.secondChangedDate.observe(viewLifecycleOwner, ObserveFormState(this, 1))
    }

    /**
     * requireView throws IllegalStateException if this is called while the fragment has no view.
     */
    fun showSnackbar(id: Int) {
        Snackbar.make(requireView(), id, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private val dateTimeFormat =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    }
}
