/*
 * Renders a team's landing screen from navigation arguments and two activity-scoped view models,
 * and schedules a reminder broadcast for each upcoming timeline event. Dependency injection in
 * onAttach supplies the factory that both view models are built from, so it must run before any
 * view model is read. onViewCreated wires the header, click listeners and observers. Each timeline
 * emission goes to populateTimeline, which builds a fresh adapter, sets or cancels one alarm per
 * event and submits the mapped rows.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import attendees.TeamAttendeesViewModel
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.dashboard.batterycheckdialog.AlarmBroadcastReceiver
import databinding.FragmentTeamLandingBinding
import di.FragmentComponent
import events.TimelineViewItem
import events.eventTypeLabel
import extensions.onClick
import javax.inject.Inject
import mappers.toEventModel
import models.TimelineEvent
import teamlanding.AppBarOffsetListener
import teamlanding.LeaderboardClickListener
import teamlanding.MembersClickListener
import teamlanding.TeamLandingArgs
import teamlanding.TeamSettingsClickListener
import teamlanding.TeamTimelineViewModel
import teamlanding.TimelineClickListener
import timeline.TimelineAdapter
import utils.formatTime
import utils.fragmentComponent

/**
 * Team screen whose header collapses with the app bar and whose dashboard lists upcoming events.
 */
class TeamLandingFragment : BaseFragment(R.layout.fragment_team_landing) {

    private val binding by FragmentViewBindingDelegate(FragmentTeamLandingBinding::bind, this)
    private val args by navArgs<TeamLandingArgs>()
    /**
     * Activity-scoped, so this and other fragments in the same activity share one member and team
     * state; the factory lambda is read lazily, on first access.
     */
    private val teamViewModel by activityViewModels<TeamAttendeesViewModel> { viewModelFactory }
    private val timelineViewModel by activityViewModels<TeamTimelineViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        (fragmentComponent(this) as FragmentComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When settings are hidden the icon is detached from the motion layout rather than made
        // invisible.
        if (args.hideSettings) binding.motionLayout.removeView(binding.ivTeamSettings)
        binding.tvTeamName.text = args.teamName
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(binding))
        val dashboard = binding.teamDashboard
        dashboard.leaderboardCta.onClick(LeaderboardClickListener(this))
        dashboard.timelineCta.onClick(TimelineClickListener(this))
        binding.ivMembers.onClick(MembersClickListener(this))
        binding.ivTeamSettings.onClick(TeamSettingsClickListener(this))
        // Every emission rebuilds the whole list and reschedules alarms for all events, because
        // populateTimeline is called with showTimerLeft set to true.
        timelineViewModel.timelineEvents.observe(viewLifecycleOwner) { events ->
            populateTimeline(binding.teamDashboard.upcomingRecyclerView, events, true)
        }
        teamViewModel.members.observe(viewLifecycleOwner) { members ->
            binding.ivMembers.isVisible = members.isNotEmpty()
        }
        teamViewModel.team.observe(viewLifecycleOwner) { team ->
            binding.tvTeamLocation.text = team.location
        }
    }

    /**
     * Public so other callers can reuse it; with showTimerLeft false it only maps and shows rows,
     * with no alarm work.
     */
    fun populateTimeline(
        rvTimeline: RecyclerView,
        timelineEvents: List<TimelineEvent>,
        showTimerLeft: Boolean
    ) {
        // A new adapter per call replaces whatever the RecyclerView held before, so no state
        // carries over between emissions.
        val timelineAdapter = TimelineAdapter(requireContext())
        rvTimeline.adapter = timelineAdapter
        val timelineDataViewItem = timelineEvents.map { event ->
            if (showTimerLeft) {
                // Treated as epoch milliseconds, since it is compared with
                // System.currentTimeMillis.
                val eventTime = event.time
                val eventType = eventTypeLabel(event.type)

                val currentTime = System.currentTimeMillis()
                val formattedEventTime = formatTime(event.time)

                val alarmManager = timelineAdapter.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(timelineAdapter.context, AlarmBroadcastReceiver::class.java)
                intent.action = "EVENT_NOTIFICATION"
                intent.putExtra("eventTime", formattedEventTime)
                intent.putExtra("eventType", eventType)
                intent.setPackage(timelineAdapter.context.packageName)

                // The request code is derived from the event's time and type, so each event gets
                // its own PendingIntent. Scheduling updates that event's extras, and a past
                // event's cancel removes only its own alarm.
                val pendingIntent = PendingIntent.getBroadcast(
                    timelineAdapter.context,
                    31 * eventTime.hashCode() + eventType.hashCode(),
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )


                // Example: an event at 15:00 gets an alarm at 13:00. An event less than two hours
                // away gets a trigger time already in the past, which AlarmManager fires at once.
                if (currentTime < eventTime) {
                    // Set alarm 2 hours before the event time
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        eventTime - 2 * 60 * 60 * 1000,
                        pendingIntent
                    )
                } else {
                    // Cancel the alarm
                    alarmManager.cancel(pendingIntent)
                }
            }
            // Every event yields a row whether or not an alarm was set or cancelled for it.
            return@map TimelineViewItem.from(event.toEventModel(), showTimerLeft = showTimerLeft)
        }
        timelineAdapter.submitList(timelineDataViewItem)
    }
}
