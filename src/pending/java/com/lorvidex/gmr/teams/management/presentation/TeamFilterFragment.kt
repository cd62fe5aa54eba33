/*
 * Full-screen, non-cancelable dialog where the user picks a leaderboard metric and a time period,
 * writing each choice straight into activity-scoped view models. A metric tap stores the metric
 * and highlights its card. A period tap does one of three things: DateRange opens a range picker
 * limited to recent days, Daily navigates to a day-selection route, and any other period is
 * selected at once. Observers on TeamViewModel and LeaderboardFilterViewModel refresh the period
 * titles and the highlighted period. Injection in onAttach must come before any view model is
 * read, because their factory is a lateinit field.
 */
package com.lorvidex.gmr.teams.management.presentation

import adapter.MetricCardsAdapter
import adapter.TimePeriodsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import databinding.FragmentTeamFilterBinding
import decoration.SpacingItemDecoration
import di.AppComponent
import extensions.injector
import navigation.TeamFilterNavigator
import period.LeaderboardMetric
import period.TimePeriodKey
import routes.Route
import viewmodel.LeaderboardDataViewModel
import viewmodel.LeaderboardFilterViewModel
import viewmodel.TeamViewModel
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TeamFilterFragment : DialogFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; each checkNotNull below throws if it is used
     * outside the view's lifetime.
     */
    private var binding: FragmentTeamFilterBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: TeamFilterNavigator

    /**
     * Activity scope lets these view models share state with other screens of the same activity,
     * and the state outlives this dialog.
     */
    private val filterViewModel: LeaderboardDataViewModel by activityViewModels { viewModelFactory }
    private val sharedViewModel: TeamViewModel by activityViewModels { viewModelFactory }
    private val teamsViewModel: LeaderboardFilterViewModel by activityViewModels { viewModelFactory }

    private val metricCardsAdapter = MetricCardsAdapter { metric ->
        filterViewModel.selectedMetric = metric
        // The lambda refers to its own adapter property, which works because it runs only on a
        // click, after the property has been assigned.
        metricCardsAdapter.setSelectedMetric(metric)
    }

    private val timePeriodsAdapter = TimePeriodsAdapter { metric ->
        when (metric.key) {
            TimePeriodKey.DateRange -> {
                val builder = MaterialDatePicker.Builder.dateRangePicker()

                val constraintsBuilder = CalendarConstraints.Builder()

                val today = System.currentTimeMillis()

                // Earliest selectable day: start of today minus DAYS_IN_PERIOD days
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.timeInMillis = today
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // Midnight today minus 89 days, that is 89 × 86,400,000 = 7,689,600,000 ms
                // earlier, so the window spans 90 calendar days including today.
                val lastMonth = calendar.timeInMillis - TimeUnit.DAYS.toMillis(1L) * DAYS_IN_PERIOD

                val startConstraint = DateValidatorPointForward.from(lastMonth)
                val endConstraint = DateValidatorPointBackward.before(today)

                // allOf requires both validators to pass: a day is selectable only between
                // lastMonth and the current instant.
                constraintsBuilder.setValidator(
                    CompositeDateValidator.allOf(listOf(startConstraint, endConstraint))
                )

                builder.setTheme(R.style.Custom_MaterialCalendar)
                builder.setTitleText(getString(R.string.team_stats_metrics_select_dates))
                // Pre-selects any range stored earlier, so reopening the picker shows the previous
                // choice.
                filterViewModel.getCustomDateRange()?.let { builder.setSelection(it) }
                builder.setCalendarConstraints(constraintsBuilder.build())

                val picker = builder.build()

                // Only a confirmed selection is stored and marks DateRange as selected; dismissing
                // the picker leaves the earlier selection unchanged.
                picker.addOnPositiveButtonClickListener { selection ->
                    filterViewModel.setCustomDateRange(selection)
                    selectTimePeriod(metric)
                }

                picker.show(parentFragmentManager, TeamFilterFragment::class.simpleName)
            }

            TimePeriodKey.Daily -> {
                // Daily is not highlighted here; the selection comes back through the observed
                // timeRange instead.
                navigator.navigate(Route.DaySelection)
            }

            else -> {
                filterViewModel.customDate = metric
                selectTimePeriod(metric)
            }
        }
    }

    override fun onAttach(context: Context) {
        (injector() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the back and save buttons
        // call dismiss.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentTeamFilterBinding.inflate(layoutInflater, container, false).also { binding = it }

        // Cleared on every view creation, so the first selectTimePeriod call after opening sees no
        // earlier custom date.
        filterViewModel.customDate = null

        return checkNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkNotNull(binding).apply {
            backButton.setOnClickListener { dismiss() }
            resetButton.setOnClickListener { filterViewModel.setAllTeams() }
            // Save only closes the dialog, because every choice was already written to the view
            // models when it was made.
            saveButton.setOnClickListener { dismiss() }
        }

        // The emitted value is ignored; each change only reapplies the fixed title strings.
        sharedViewModel.selectedTimeRangePeriod.observe(viewLifecycleOwner) { setTimePeriodTitles() }

        teamsViewModel.timeRange.observe(viewLifecycleOwner) { selectTimePeriod(it) }

        checkNotNull(binding).timePeriodsRecyclerView.apply {
            adapter = timePeriodsAdapter
            addItemDecoration(
                SpacingItemDecoration(this@TeamFilterFragment.resources.getDimension(R.dimen.margin_tiny).toInt())
            )
        }

        checkNotNull(binding).metricCardsRecyclerView.adapter = metricCardsAdapter
    }

    fun setTimePeriodTitles() {
        val timePeriod = getString(R.string.teams_time_period_daily_title)

        timePeriodsAdapter.setMetricTimePeriodTitle(timePeriod)

        val timeRange = getString(R.string.teams_time_period_range_title)

        timePeriodsAdapter.setTimeRangeTitle(timeRange)
    }

    fun selectTimePeriod(metric: LeaderboardMetric) {
        // Only the period with the same key stays selected
        timePeriodsAdapter.currentList.forEach { it.isSelected = it.key == metric.key }
        // Items are changed in place rather than replaced, so the whole list is redrawn to show
        // the new selection.
        timePeriodsAdapter.notifyDataSetChanged()

        // Must run before the next line, because it records whether a value existed before that
        // value is overwritten.
        filterViewModel.isCustomDate = filterViewModel.customDate != null
        filterViewModel.customDate = metric
    }

    companion object {
        private const val DAYS_IN_PERIOD = 89
    }
}
