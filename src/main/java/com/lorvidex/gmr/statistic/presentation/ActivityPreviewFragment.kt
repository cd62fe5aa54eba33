/*
 * Builds the activity preview screen: a row of metric cards, a bar chart and a line chart that
 * share one value-selection listener, kick-zone percentages, and a short history list. All of it
 * reads from a StatisticsChartViewModel scoped to the host activity, which is created through a
 * factory that Dagger injects in onAttach. onViewCreated wires the click, interval and chart
 * listeners, builds the chart binders and both adapters, and observes chartState through an
 * ActivityPreviewObserver that is given this fragment. It then clears the selected period and
 * starts a refresh and a chart load. The public fields and methods (binders, dateString, unit
 * lookups, zone and metric visibility setters) are what the observer and interval listener get
 * through that fragment reference.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.components.DashboardFragmentRouter
import app.navigation.destinations.ScreenDestination
import app.metrics.selection.SpacingItemDecoration
import app.di.network.Logger
import app.ui.base.BaseFragment
import app.country.DistanceUnit
import app.feature.mapping.HeatLevel
import app.goals.statistics.ActivityPreviewIntervalListener
import app.goals.statistics.ActivityPreviewObserver
import app.goals.statistics.ChartsState
import app.goals.statistics.StatisticsChartViewModel
import app.statistic.adapter.HistoryDetailsItem
import app.statistic.adapter.HistoryEventAdapter
import app.statistic.adapter.MetricAdapter
import app.statistic.comparison.ComparisonChartBinder
import app.statistic.comparison.SpeedChartBinder
import app.util.floorToOneDecimal
import app.util.floorToThreeDecimals
import app.util.formatOneDecimalHalfDown
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.charts.RoundedBarChart
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ActivityPreviewFragment : BaseFragment(R.layout.activity_preview_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared with the host activity, so other fragments of that activity see the same selection
     * and chart state. The factory is read lazily on first access, so viewModelFactory must be
     * injected before anything touches viewModel.
     */
    val viewModel: StatisticsChartViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dateString: String

    lateinit var historyPreviewAdapter: HistoryEventAdapter

    /**
     * Both binders are rebuilt on every onViewCreated, so they always point at the charts of the
     * current view.
     */
    lateinit var barChartHelper: ComparisonChartBinder
    lateinit var lineChartHelper: SpeedChartBinder
    /**
     * A card tap stores the tapped item as the selected chart, marks as selected only the metrics
     * whose type matches it, and reloads chart data for that type. For example, with RunningSpeed
     * and Kicks cards, tapping Kicks leaves only the Kicks metric with isSelected true.
     */
    val metricCardsAdapter = MetricAdapter { item ->
        viewModel.selectedChart = item
        viewModel.chartsMetrics.map { metric ->
            metric.isSelected = metric.type == viewModel.selectedChart?.type
        }
        viewModel.loadChartData(metricType = item.type)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is already set when the
        // activity-scoped view model is first requested.
        getDaggerComponent<DashboardFragmentRouter>().showActivityPreview(this)
        super.onAttach(context)
    }
    /**
     * The event date serves as the id of the activity, and an event without one is ignored. An
     * event with zero kicks opens the RunningSpeed graph; any other kick count, for example 12,
     * opens the Kicks graph.
     */
    private var onHistoryItemClick: (HistoryDetailsItem.Event) -> Unit = { event ->
        val activityId = event.eventDate
        if (activityId != null) {
            activityId?.toLong()
            if (event?.kicks == 0) {
                navigator.navigate(
                    ScreenDestination.HistoryItemGraph(
                        activityId,
                        MetricType.RunningSpeed
                    )
                )
            } else {
                navigator.navigate(
                    ScreenDestination.HistoryItemGraph(
                        activityId,
                        MetricType.Kicks
                    )
                )
            }
        }
    }

    /**
     * Built with this fragment and attached to the interval radio group in onViewCreated.
     */
    private val onIntervalChecked = ActivityPreviewIntervalListener(this)
    /**
     * One listener for both charts, so a value tapped on either chart lands in firstMetricValue. A
     * null entry changes nothing, and clearing the selection leaves the last value shown.
     */
    private val chartSelectionListener = object : OnChartValueSelectedListener {
        override fun onNothingSelected() {}
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            Logger.error(Logger.Category.Core, "Selected entry: $e")
            e?.let { GraphFragment.roundValue(it.y) }?.also { value ->
                requireView().findViewById<TextView>(
                    R.id.firstMetricValue
                ).text =
                    if (viewModel.getSelectedChart().type == MetricType.Explosiveness) {
                        // Explosiveness keeps three floored decimals; every other metric is
                        // formatted to one decimal, rounding half down.
                        value.floorToThreeDecimals().toString()
                    } else value.formatOneDecimalHalfDown()
            }
        }
    }



    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView drop its reference to
        // metricCardsAdapter, which lives as long as the fragment and is reused for the next view.
        requireView().findViewById<RecyclerView>(R.id.metricCardsRecyclerView).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The all-activities link opens the history; retry loads the charts and the history again.
        requireView().findViewById<View>(R.id.allActivitiesCta).setDebouncedClickListener {
            navigator.navigate(ScreenDestination.HistoryDetailsScreen)
        }
        requireView().findViewById<View>(R.id.retryBtn).setDebouncedClickListener {
            viewModel.loadChartData()
            viewModel.refreshCharts(true, false)
        }
        requireView().findViewById<RadioGroup>(R.id.intervalGroup).apply {
            setOnCheckedChangeListener(onIntervalChecked)
        }

        requireView().findViewById<RoundedBarChart>(R.id.barChart).apply {
            setOnChartValueSelectedListener(chartSelectionListener)
        }
        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            setOnChartValueSelectedListener(chartSelectionListener)
        }

        // Start of today, formatted with the locale's short date style
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Zeroing the fields from milliseconds up to the hour leaves midnight of the current day
        // in the default locale's calendar.
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        val date = Date(calendar.timeInMillis)
        val localeDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        dateString = localeDateFormat.format(date)

        // The bar chart binder gets the secondary source, the same value getSpeedUnit compares
        // against DistanceUnit.Mile.
        barChartHelper = ComparisonChartBinder(
            requireContext(),
            requireView().findViewById(R.id.barChart),
            viewModel.createSecondarySource()
        )
        lineChartHelper = SpeedChartBinder(requireContext(), requireView().findViewById(R.id.lineChart))
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The binders are
        // assigned before this line, so state delivered later finds them initialized.
        viewModel.chartState.observe(viewLifecycleOwner, ActivityPreviewObserver(this@ActivityPreviewFragment))
        requireView().findViewById<RecyclerView>(R.id.metricCardsRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ActivityPreviewFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = metricCardsAdapter
        }
        // The dimension is truncated to whole pixels for the spacing decoration.
        val spacing = resources.getDimension(R.dimen.margin_tiny).toInt()
        requireView().findViewById<RecyclerView>(R.id.metricCardsRecyclerView)
            .addItemDecoration(SpacingItemDecoration(spacing))
        // The history adapter gets the click handler above and the primary source from the view
        // model.
        historyPreviewAdapter = HistoryEventAdapter(requireContext(), onHistoryItemClick, viewModel.createPrimarySource())
        requireView().findViewById<RecyclerView>(R.id.historyPreviewList).apply {
            layoutManager = LinearLayoutManager(this@ActivityPreviewFragment.context)
            adapter = historyPreviewAdapter
        }
        // Every view creation starts from no selected period and reloads both the charts and the
        // chart data.
        viewModel.setSelectedPeriod(null)
        viewModel.refreshCharts(false, false)
        viewModel.loadChartData()
    }

    /**
     * Returns a string resource id, not text. Mile maps to the imperial label, and every other
     * unit maps to the dashboard distance label.
     */
    fun getDistanceUnit(distanceUnit: DistanceUnit): Int {
        return if (distanceUnit == DistanceUnit.Mile) R.string.imperial_distance_unit else R.string.dashboard_metrics_distance_unit
    }

    /**
     * The speed unit text is chosen by comparing the secondary source with DistanceUnit.Mile; any
     * other value gets the dashboard top-ball-speed unit.
     */
    fun getSpeedUnit(): String {
        return if (viewModel.createSecondarySource() == DistanceUnit.Mile) {
            getString(R.string.imperial_speed_unit)
        } else {
            this.getString(R.string.dashboard_metrics_businessrules_topballspeed_unit)
        }
    }

    /**
     * When visible and graph data exists, the total is the sum of kick counts over all graphs, and
     * each zone shows its summed zone count divided by that total, times 100, floored to one
     * decimal. For example, with total 40 and a Cold count of 10, the low zone shows 25.0. With no
     * graph data, the container is shown but the texts keep their previous values.
     */
    fun updateZones(state: ChartsState.ContentState, visible: Boolean) {
        if (visible) {
            val graphData = state.graphData
            if (graphData != null) {
                val totalKicks =
                    graphData.graphsData.sumOf { it.kicks.count }.toFloat()
                // A zero total would make each division 0/0, which is NaN for floats, so every
                // zone shows "0" instead.
                if (totalKicks == 0f) {
                    requireView().findViewById<TextView>(R.id.lowZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "0"))
                    requireView().findViewById<TextView>(R.id.mediumZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "0"))
                    requireView().findViewById<TextView>(R.id.fireZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "0"))
                    requireView().findViewById<TextView>(R.id.hotZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "0"))
                } else {
                    val kicks =
                        graphData.graphsData.flatMap { it.kicks.zones }
                    val lowKicks = kicks.filter { it.zone == HeatLevel.Cold }.sumOf { it.count }
                        .toFloat()
                    val percent = lowKicks / totalKicks * 100
                    Logger.error(
                        Logger.Category.Core,
                        "Percent low zone: " + lowKicks + " " + percent
                    )
                    requireView().findViewById<TextView>(R.id.lowZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "${ percent.floorToOneDecimal() }"))

                    val percentMediumKicks =
                        kicks.filter { it.zone == HeatLevel.Medium }.sumOf { it.count }
                            .toFloat()
                    val percentMedium =
                        percentMediumKicks / totalKicks * 100
                    Logger.error(
                        Logger.Category.Core,
                        "Percent medium zone: " + percentMediumKicks + " " + percentMedium
                    )
                    requireView().findViewById<TextView>(R.id.mediumZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "${percentMedium.floorToOneDecimal() }"))

                    val hotKicks =
                        kicks.filter { it.zone == HeatLevel.Hot }.sumOf { it.count }.toFloat()
                    val hotKicksPercent =
                        hotKicks / totalKicks * 100
                    Logger.error(
                        Logger.Category.Core,
                        "Percent hot zone: " + hotKicks + " " + hotKicksPercent
                    )

                    requireView().findViewById<TextView>(R.id.hotZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "${hotKicksPercent.floorToOneDecimal() }"))
                    val fireKicksSum =
                        kicks.filter { it.zone == HeatLevel.Fire }.sumOf { it.count }.toFloat()
                    val fireKicks = fireKicksSum / totalKicks * 100

                    Logger.error(
                        Logger.Category.Core,
                        "Percent fire zone: " + fireKicksSum + " " + fireKicks
                    )

                    requireView().findViewById<TextView>(R.id.fireZonePercentValue)
                        .setText(requireContext().getString(R.string.battery_percentage, "${fireKicks.floorToOneDecimal() }"))

                }

                // The labels are marked selected whenever graph data exists, whether or not the
                // total is zero.
                requireView().findViewById<TextView>(R.id.lowZoneLabel).isSelected = true
                requireView().findViewById<TextView>(R.id.mediumZoneLabel).isSelected = true
                requireView().findViewById<TextView>(R.id.hotZoneLabel).isSelected = true
                requireView().findViewById<TextView>(R.id.fireZoneLabel).isSelected = true
            }

            requireView().findViewById<LinearLayout>(R.id.zonesContainer).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the container's space in the layout, so the content below does not
            // shift when the zones are hidden.
            requireView().findViewById<LinearLayout>(R.id.zonesContainer).visibility = View.INVISIBLE

        }
    }

    /**
     * GONE removes the title, unit and value from the layout entirely, unlike the zones container,
     * which only becomes invisible.
     */
    fun setFirstMetricVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.firstMetricTitle).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.firstMetricUnit).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.firstMetricValue).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
    fun setThirdMetricVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.thirdMetricTitle).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.thirdMetricUnit).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.thirdMetricValue).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
    fun setFourthMetricVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.fourthMetricTitle).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.fourthMetricUnit).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.fourthMetricValue).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
    /**
     * The second metric has no unit view, so only its title and value are toggled.
     */
    fun setSecondMetricVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.secondMetricTitle).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.secondMetricValue).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
    companion object {
        const val initialIndex = 0
    }
}
