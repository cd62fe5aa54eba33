/*
 * Shows detail for one statistic: a bar and a line chart, up to four summary values and a kick
 * heat-zone breakdown, all fed from a GraphViewModel shared through the host activity's
 * ViewModelStore. Navigation arguments supply the start date and the initial chart type.
 * onViewCreated wires the listeners, formats the date, builds the chart binders, observes
 * chartState and starts loadChart. Tapping a metric card reloads the chart for that card's type,
 * while tapping a chart entry only rewrites the headline value. bindMetric and updateZones fill
 * the views from graphViewModel.statistics and from chart content, and are public so other classes
 * can call them.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.NavArgsLazy
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.components.DashboardFragmentRouter
import app.metrics.selection.SpacingItemDecoration
import app.ui.base.BaseFragment
import app.di.network.Logger
import app.country.DistanceUnit
import app.feature.mapping.HeatLevel
import app.goals.statistics.ChartState
import app.goals.statistics.GraphFragmentArgs
import app.goals.statistics.GraphRefreshClickListener
import app.goals.statistics.GraphViewModel
import app.goals.statistics.GraphViewStateObserver
import app.goals.statistics.IntervalCheckedChangeListener
import app.statistic.adapter.MetricAdapter
import app.statistic.comparison.ComparisonChartBinder
import app.statistic.comparison.SpeedChartBinder
import app.goals.model.StatsMetricItem
import app.util.floorToOneDecimal
import app.util.floorToThreeDecimals
import app.util.formatOneDecimalHalfDown
import app.util.formatOneDecimalHalfUp
import app.util.getDaggerComponent
import app.util.roundToTwoDecimalsDouble
import app.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.graph_fragment.*
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GraphFragment : BaseFragment(R.layout.graph_fragment) {

    /**
     * Short, locale-dependent form of the start date; it is set in onViewCreated, and bindMetric
     * reads it, so calling bindMetric before then throws.
     */
    lateinit var dateString: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity's ViewModelStore, so the instance outlives this fragment and is
     * shared with the activity's other fragments; the factory lambda reads viewModelFactory on
     * first access, which throws if it is still uninitialized.
     */
    val graphViewModel: GraphViewModel by createViewModelLazy(
        GraphViewModel::class,
        ActivityViewModelStoreProvider(this)
    ) { viewModelFactory }

    /**
     * Chart binders stay null until onViewCreated assigns them.
     */
    var barChartHelper : ComparisonChartBinder ?= null
    var lineChartHelper : SpeedChartBinder ?= null

    /**
     * Hands this fragment to the Dagger component's showGraph before super.onAttach, ahead of any
     * read of viewModelFactory.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this@GraphFragment) as DashboardFragmentRouter).showGraph(this)
        super.onAttach(context)
    }

    private val intervalCheckedListener = IntervalCheckedChangeListener(this@GraphFragment)

    /**
     * Both charts share this listener: a tapped entry replaces the first metric's value after
     * roundValue, with formatting chosen by the selected metric type.
     */
    private  val chartValueListener =  object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            Logger.error(category = Logger.Category.Core, msg = "Selected entry: $e")

            // A null entry leaves the current text unchanged.
            e?.let {

                val highlightedValue = roundValue(it.y)

                // Explosiveness keeps three decimals; every other type shows one decimal, rounded
                // half-down.
                firstMetricValue.text = when (graphViewModel.getSelectedPeriod().type) {
                    MetricType.Explosiveness -> {
                        highlightedValue.floorToThreeDecimals().toString()
                    }

                    else -> {
                        highlightedValue.formatOneDecimalHalfDown()
                    }
                }

            }
        }

        override fun onNothingSelected() {
        }
    }


    /**
     * Navigation arguments are read from the fragment's arguments on first access;
     * FragmentArgumentsProvider throws if there are none.
     */
    val activityViewModel: GraphFragmentArgs by NavArgsLazy(
        GraphFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    /**
     * Mile picks the imperial speed string; any other stored unit picks the default one.
     */
    fun getSpeedUnit(): String {
        return if (graphViewModel.userSettingsRepository.getSpeedUnit() == DistanceUnit.Mile)
            getString(R.string.imperial_speed_unit)
        else
            getString(R.string.dashboard_metrics_businessrules_topballspeed_unit)
    }

    /**
     * Maps a distance unit to a string resource id; only Mile yields the imperial one.
     */
    fun getDistanceUnitRes(distanceUnit: DistanceUnit) : Int {
        return if (distanceUnit == DistanceUnit.Mile) R.string.imperial_distance_unit else R.string.dashboard_metrics_distance_unit
    }

    /**
     * metricCardsAdapter is a fragment field that outlives the view, so detaching it here lets the
     * old RecyclerView be released.
     */
    override fun onDestroyView() {
        metricCardsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host is not an AppCompatActivity, and !! throws if there is no
        // host activity.
        val toolbar = (activity as AppCompatActivity?)!!.supportActionBar
        // A close icon tinted light cyan replaces the up arrow; with no context the icon stays
        // null.
        val closeIcon: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.icon_close) }
        context?.let { ContextCompat.getColor(it, R.color.lightcyan) }?.let { closeIcon?.setTint(it) }
        toolbar?.setHomeAsUpIndicator(closeIcon)
        toolbar?.setHomeActionContentDescription("Navigate up")

        retryBtn.setDebouncedClickListener(listener = GraphRefreshClickListener(this@GraphFragment))
        intervalGroup.setOnCheckedChangeListener(intervalCheckedListener)
        barChart.setOnChartValueSelectedListener(chartValueListener)
        lineChart.setOnChartValueSelectedListener(chartValueListener)

        // startDate is handed to Date as epoch milliseconds and formatted once per view creation.
        dateString = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            .format(Date(activityViewModel.startDate))

        // The bar binder receives the speed unit only here, so a later unit change shows only
        // after the view is recreated.
        barChartHelper = ComparisonChartBinder(requireContext(),barChart, graphViewModel.userSettingsRepository.getSpeedUnit())
        lineChartHelper  = SpeedChartBinder(requireContext(),lineChart)
        // Bound to viewLifecycleOwner, so GraphViewStateObserver stops receiving updates once this
        // view is destroyed.
        graphViewModel.chartState.observe(
            viewLifecycleOwner,
            GraphViewStateObserver(this@GraphFragment)
        )

        // Horizontal, non-reversed strip of cards with tiny-margin spacing between items.
        val metricCardsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        metricCardsRecyclerView.layoutManager = metricCardsLayoutManager
        metricCardsRecyclerView.adapter = metricCardsAdapter
        val itemDecoration = SpacingItemDecoration(resources.getDimension(R.dimen.margin_tiny).toInt())
        metricCardsRecyclerView.addItemDecoration(itemDecoration)

        // Granularity is cleared and the card matching the navigated chartType is selected; if no
        // card matches, the previous selection stays, and the chart then loads for startDate.
        graphViewModel.setGranularity(null)
        graphViewModel.metricItems.firstOrNull { it.type == activityViewModel.chartType }?.let { graphViewModel.setSelectedPeriod(it) }
        graphViewModel.loadChart(activityViewModel.startDate)
    }

    /**
     * Fills four heat-zone percentages when visible is true; hiding uses INVISIBLE, so the
     * container still keeps its layout space.
     */
    fun updateZones(content: ChartState.Content, visible:Boolean){
        if(visible){
            // With null graphData the old texts and marquee state stay, but the container is still
            // made visible.
            content.graphData?.let { graphData ->

                val totalZoneCount = graphData.graphsData.sumOf { it.kicks.count }.toFloat()

                // Handle the case where there are no zones.
                if (totalZoneCount == 0f) {

                    // A zero total shows 0 for every zone instead of dividing, since 0f divided by
                    // 0f would give NaN.
                    lowZonePercentValue.text = requireContext().getString(R.string.battery_percentage, "0")
                    mediumZonePercentValue.text = requireContext().getString(R.string.battery_percentage, "0")
                    fireZonePercentValue.text = requireContext().getString(R.string.battery_percentage, "0")
                    hotZonePercentValue.text = requireContext().getString(R.string.battery_percentage, "0")

                } else {

                    // Each level's summed zone counts are divided by the summed kicks.count, not
                    // by the sum of zone counts; for example, 3 Cold out of 12 kicks gives 25.0
                    // before floorToOneDecimal.
                    val kickZones = graphData.graphsData.flatMap { it.kicks.zones }

                    // The low-zone views show HeatLevel.Cold counts.
                    val lowZoneCount = kickZones.filter { it.zone == HeatLevel.Cold }.sumOf { it.count }.toFloat()
                    val lowZonePercentage = (lowZoneCount / totalZoneCount) * 100f
                    Logger.error(category = Logger.Category.Core, msg = "Percent low zone: $lowZoneCount $lowZonePercentage")
                    lowZonePercentValue.text = requireContext().getString(R.string.battery_percentage, lowZonePercentage.floorToOneDecimal().toString())

                    val mediumZoneCount = kickZones.filter { it.zone == HeatLevel.Medium }.sumOf { it.count }.toFloat()
                    val mediumZonePercentage = (mediumZoneCount / totalZoneCount) * 100f
                    Logger.error(category = Logger.Category.Core, msg = "Percent medium zone: $mediumZoneCount $mediumZonePercentage")
                    mediumZonePercentValue.text = requireContext().getString(R.string.battery_percentage, mediumZonePercentage.floorToOneDecimal().toString())

                    val hotZoneCount = kickZones.filter { it.zone == HeatLevel.Hot }.sumOf { it.count }.toFloat()
                    val hotZonePercentage = (hotZoneCount / totalZoneCount) * 100f
                    Logger.error(category = Logger.Category.Core, msg = "Percent hot zone: $hotZoneCount $hotZonePercentage")
                    hotZonePercentValue.text = requireContext().getString(R.string.battery_percentage, hotZonePercentage.floorToOneDecimal().toString())

                    val fireZoneCount = kickZones.filter { it.zone == HeatLevel.Fire }.sumOf { it.count }.toFloat()
                    val fireZonePercentage = (fireZoneCount / totalZoneCount) * 100f
                    Logger.error(category = Logger.Category.Core, msg = "Percent fire zone: $fireZoneCount $fireZonePercentage")
                    fireZonePercentValue.text = requireContext().getString(R.string.battery_percentage, fireZonePercentage.floorToOneDecimal().toString())

                }
                // Add a marquee
                lowZoneLabel.isSelected = true
                mediumZoneLabel.isSelected = true
                hotZoneLabel.isSelected = true
                fireZoneLabel.isSelected = true
            }

            zonesContainer.visibility = View.VISIBLE
        }else{
            zonesContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * GONE takes the title, unit and value out of the layout, so the remaining metrics close the
     * gap.
     */
    fun setFirstMetricVisible(visible: Boolean) {
        firstMetricTitle.visibility = if (visible) View.VISIBLE else View.GONE
        firstMetricUnit.visibility = if (visible) View.VISIBLE else View.GONE
        firstMetricValue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFourthMetricVisible(visible: Boolean) {
        fourthMetricTitle.visibility = if (visible) View.VISIBLE else View.GONE
        fourthMetricUnit.visibility = if (visible) View.VISIBLE else View.GONE
        fourthMetricValue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The second metric has no unit view, only a title and a value.
     */
    fun setSecondMetricVisible(visible: Boolean) {
        secondMetricTitle.visibility = if (visible) View.VISIBLE else View.GONE
        secondMetricValue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setThirdMetricVisible(visible: Boolean) {
        thirdMetricTitle.visibility = if (visible) View.VISIBLE else View.GONE
        thirdMetricUnit.visibility = if (visible) View.VISIBLE else View.GONE
        thirdMetricValue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Created along with the fragment; a tapped card becomes the selected item and reloads the
     * chart from the view model's stored startDate for that card's type.
     */
    val metricCardsAdapter = MetricAdapter { selectedMetric ->
        val selectedPeriod = selectedMetric
        graphViewModel.setSelectedPeriod(selectedPeriod)
        graphViewModel.loadChart(startDate = graphViewModel.startDate, metricType = selectedPeriod.type)
    }
    /**
     * Sets visibility, values, titles and units of the four metric slots; a null item, or any type
     * other than RunningSpeed, Explosiveness or Kicks, throws IllegalArgumentException.
     */
    fun bindMetric(selectedPeriod: StatsMetricItem?) {

        subHeader.text = dateString

        when (selectedPeriod?.type) {

            MetricType.RunningSpeed -> {

                // RunningSpeed uses slots one and four: the highest topRunningSpeed among entries
                // and the summed total distance.
                setFirstMetricVisible(true)
                setSecondMetricVisible(false)
                setThirdMetricVisible(false)
                setFourthMetricVisible(true)

                // maxByOrNull gives null for an empty list, and the elvis turns that, or null
                // statistics, into 0.0.
                val maxRunningSpeed = graphViewModel.statistics?.graphsData?.maxByOrNull { it.playerMotion.topRunningSpeed }?.playerMotion?.topRunningSpeed ?: 0.0
                firstMetricValue.text = maxRunningSpeed.formatOneDecimalHalfUp()
                val totalDistance = graphViewModel.statistics?.graphsData?.sumOf { it.playerMotion.totalDistance } ?: 0.0
                fourthMetricValue.text = totalDistance.roundToTwoDecimalsDouble().toString()

                header.text =
                    getString(R.string.activity_metrics_businessrules_runningspeed_title)
                firstMetricTitle.text =
                    getString(R.string.activity_metrics_title_runningspeed)
                firstMetricUnit.text = getSpeedUnit()

                fourthMetricTitle.text = getString(R.string.activity_total_distance_label)
                // The unit comes from getUserSettings, mapped through getDistanceUnitRes.
                fourthMetricUnit.text = getText(getDistanceUnitRes(graphViewModel.getUserSettings()))

                header.text =
                    getString(R.string.activity_metrics_businessrules_runningspeed_title)

                chartTitle.text =
                    getString(R.string.activity_chart_title_speed, getSpeedUnit())

            }
            MetricType.Explosiveness -> {

                // Explosiveness uses slots one, three and four: the view model's formatted total,
                // sprints summed from explosiveness.count, and total distance.
                setFirstMetricVisible(true)
                setSecondMetricVisible(false)
                setThirdMetricVisible(true)
                setFourthMetricVisible(true)

                firstMetricValue.text = graphViewModel.getFormattedTotal()
                fourthMetricValue.text = (graphViewModel.statistics?.graphsData?.sumOf { it.playerMotion.totalDistance } ?: 0.0).roundToTwoDecimalsDouble().toString()

                header.text =
                    getString(R.string.activity_metrics_businessrules_sprints_title)

                firstMetricTitle.text =
                    getString(R.string.activity_explosiveness_distance_label)
                firstMetricUnit.text = getText(getDistanceUnitRes(graphViewModel.getUserSettings()))

                thirdMetricTitle.text =
                    getString(R.string.dashboard_metrics_businessrules_explosiveness_unit_multiple)
                val sprints = graphViewModel.statistics?.graphsData?.sumOf { it.explosiveness.count }
                thirdMetricValue.text = sprints.toString()

                fourthMetricTitle.text = getString(R.string.activity_total_distance_label)
                fourthMetricUnit.text = getText(getDistanceUnitRes(graphViewModel.getUserSettings()))

                header.text =
                    getString(R.string.activity_metrics_businessrules_sprints_title)

                chartTitle.text =
                    getString(R.string.activity_chart_title_distance, getText(getDistanceUnitRes(graphViewModel.getUserSettings())))

            }
            MetricType.Kicks -> {

                // Kicks uses slots one and two: the highest topBallSpeed among entries and the
                // summed kick count.
                setFirstMetricVisible(true)
                setSecondMetricVisible(true)
                setThirdMetricVisible(false)
                setFourthMetricVisible(false)

                val topSpeed = graphViewModel.statistics?.graphsData?.maxByOrNull { it.kicks.topBallSpeed }?.kicks?.topBallSpeed ?: 0.0
                firstMetricValue.text =topSpeed.formatOneDecimalHalfUp()

                val totalKicks = graphViewModel.statistics?.graphsData?.sumOf { it.kicks.count }
                secondMetricValue.text =totalKicks.toString()

                header.text = getString(R.string.activity_metrics_businessrules_kicks_title)
                firstMetricTitle.text = getString(R.string.stats_metricstile_topballspeed)
                firstMetricUnit.text = getSpeedUnit()
                secondMetricTitle.text = getString(R.string.activity_metrics_businessrules_kicks_title)

                header.text = getString(R.string.activity_metrics_businessrules_kicks_title)
                chartTitle.text = getString(R.string.activity_chart_title_speed, getSpeedUnit())
            }
            else -> throw IllegalArgumentException()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Picks a precision from how many times a positive value must be multiplied by 10 to reach
         * at least 1, minus one. A value of 1 or more gives -1, 0.5 gives 0 and 0.05 gives 1; each
         * of these uses floorToThreeDecimals. 0.005 gives 2 and uses floorToOneDecimal. Zero,
         * negative values and NaN are returned unchanged.
         */
        fun roundValue(value: Float): Float {
            if(value > 0){
                var tempValue = value
                var digitCount = 0
                while (tempValue < 1) {
                    tempValue *= 10
                    digitCount++
                }
                val decimalPlaces = digitCount - 1

                return if (decimalPlaces > 1) value.floorToOneDecimal() else value.floorToThreeDecimals()
            }
            return value
        }

    }
}
