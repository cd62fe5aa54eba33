/*
 * Drives a comparison screen: a horizontal strip of metric cards, a chart, a filter radio group, a
 * legend, a unit label and a week header, all fed by a StatisticsViewModel shared with the host
 * activity. A card tap calls selectMetric and then updateState on the view model. uiState and
 * goalsState are each watched by their own observer class, which is given this fragment.
 * updateLegend, updateUnitLabel and updateCurrentWeek only touch views, so they need a live view.
 * Each new view resets the filter to MyStats.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.components.DashboardFragmentRouter
import app.metrics.selection.SpacingItemDecoration
import app.goals.statistics.ComparisonFilterListener
import app.goals.statistics.ComparisonRetryClickListener
import app.goals.statistics.ComparisonViewStateObserver
import app.goals.statistics.ComparisonViewStateObserver2
import app.goals.statistics.StatisticsState
import app.goals.statistics.StatisticsViewModel
import app.goals.statistics.StatsOption
import app.statistic.adapter.MetricAdapter
import app.statistic.adapter.PlacementTouchListener
import app.statistic.comparison.ChartDataBuilder
import app.goals.model.StatsMetricItem
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import app.ui.base.BaseFragment
import app.country.DistanceUnit
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.comparison_fragment.*

class ComparisonFragment : BaseFragment(R.layout.comparison_fragment) {

    val viewModel: StatisticsViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    // @JvmField exposes it to Java as a plain public field. It is created once per fragment
    // instance and outlives view recreation.
    @JvmField val selectionTracker = PlacementTouchListener()

    lateinit var chartHandler: ChartDataBuilder

    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Built once with this fragment and attached again to each new filteringGroup in
    // onViewCreated.
    private val filteringListener = ComparisonFilterListener(this)
    // Lives on the fragment rather than the view, so the same adapter survives view recreation.
    // The lambda selects the metric first and only then asks the view model to update state with
    // that selection.
    @JvmField var metricCardsAdapter = MetricAdapter { metricItem ->
        viewModel.selectMetric(metricItem)
        viewModel.updateState()
    }

    override fun onAttach(context: Context) {
        getDaggerComponent<DashboardFragmentRouter>().showComparison(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retryButton.setDebouncedClickListener { viewModel.loadData() }
        compareWithContainer.setDebouncedClickListener { viewModel.showChosenPlayerUi() }
        ivArrow.setOnClickListener(ComparisonRetryClickListener(this))
        // Rebuilt on each view so it is bound to the current chart, not to one from an earlier
        // view.
        chartHandler = ChartDataBuilder(requireContext(), chart)
        filteringGroup.setOnCheckedChangeListener(filteringListener)
        // Shows "-" in place of the dates until updateCurrentWeek receives a state that carries
        // dates.
        currentWeek.text = getString(R.string.stats_timewindow_currentweek, "-")

        // Both observers follow the view lifecycle, so they detach in onDestroyView and receive
        // the latest value again when a new view registers them.
        viewModel.uiState.observe(viewLifecycleOwner, ComparisonViewStateObserver2(this))
        viewModel.goalsState.observe(viewLifecycleOwner, ComparisonViewStateObserver(this))

        metricCardsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        metricCardsRecyclerView.adapter = metricCardsAdapter
        // getDimension returns pixels as a float, and toInt truncates it; for example, 4.5 px
        // becomes 4.
        val spacingStartEnd = resources.getDimension(R.dimen.margin_tiny).toInt()
        metricCardsRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacingStartEnd
            )
        )

        // Runs on every view creation, including a return from the back stack, so the filter
        // resets to my stats each time.
        viewModel.selectOption(StatsOption.MyStats, true)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here detaches the destroyed RecyclerView
        // instead of leaving it reachable through the adapter.
        metricCardsRecyclerView.adapter = null
        super.onDestroyView()
    }

    // With no chosen player, the whole legend is hidden. For MyStats with shouldShow false, only
    // the first entry shows. Any other option, or shouldShow true, shows both entries.
    @JvmOverloads
    fun updateLegend(isChosenPlayer: Boolean, type: StatsOption = StatsOption.MyStats, shouldShow: Boolean = false) {
        // @JvmOverloads gives Java callers overloads for the two defaults. For example,
        // updateLegend(true) takes MyStats and false, so the second branch runs. In the first two
        // branches the second item becomes INVISIBLE rather than GONE, so it keeps its layout
        // space.
        when {
            !isChosenPlayer -> {
                firstLegendItem.visibility = View.GONE
                firstLegendColor.visibility = View.GONE
                secondLegendItem.visibility = View.INVISIBLE
                secondLegendColor.visibility = View.GONE
            }

            type == StatsOption.MyStats && !shouldShow -> {
                firstLegendItem.visibility = View.VISIBLE
                firstLegendColor.visibility = View.VISIBLE
                secondLegendItem.visibility = View.INVISIBLE
                secondLegendColor.visibility = View.GONE
            }

            else -> {
                firstLegendItem.visibility = View.VISIBLE
                firstLegendColor.visibility = View.VISIBLE
                secondLegendItem.visibility = View.VISIBLE
                secondLegendColor.visibility = View.VISIBLE
            }
        }
    }

    // Only the five compared metrics are accepted; any other type throws. distanceUnit is used
    // only for the distance.
    fun updateUnitLabel(selectedMetric: StatsMetricItem, distanceUnit: DistanceUnit, speedUnit: DistanceUnit) {
        val imperialSpeedUnit = DistanceUnit.Mile
        // For example, TotalDistance with a distanceUnit of Mile shows Mile's own labelResId, and
        // speedUnit plays no part for that type.
        val unitTextRes = when (selectedMetric.type) {
            MetricType.Kicks -> R.string.dashboard_metrics_kicks_unit_multiple
            MetricType.Explosiveness -> R.string.dashboard_metrics_businessrules_explosiveness_unit_multiple
            MetricType.TotalDistance -> distanceUnit.labelResId
            MetricType.TopBallSpeed, MetricType.TopRunningSpeed -> {
                // The two speeds share one label. Mile selects the imperial speed string; every
                // other unit selects the metric one.
                if (speedUnit == imperialSpeedUnit) {
                    R.string.imperial_speed_unit
                } else {
                    R.string.dashboard_metrics_businessrules_topballspeed_unit
                }
            }
            else -> throw IllegalArgumentException()
        }

        // unitTextRes is a string resource id, so the label is resolved from resources here.
        unitLabel.setText(unitTextRes)
    }

    fun updateCurrentWeek(state: StatisticsState) {
        // Only Idle and Loaded are handled, and both apply the same rule. Any other
        // StatisticsState subtype throws. For example, an Idle state with showChosenPlayerUi true
        // shows the bar chart header and ignores currentWeekDates.
        when (state) {
            is StatisticsState.Idle -> {
                currentWeek.text = if (state.showChosenPlayerUi) {
                    getString(R.string.stats_comparewithpro_barchart_header)
                } else {
                    getString(R.string.stats_timewindow_currentweek, state.currentWeekDates)
                }
            }

            is StatisticsState.Loaded -> {
                currentWeek.text = if (state.showChosenPlayerUi) {
                    getString(R.string.stats_comparewithpro_barchart_header)
                } else {
                    getString(R.string.stats_timewindow_currentweek, state.currentWeekDates)
                }
            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }
}
