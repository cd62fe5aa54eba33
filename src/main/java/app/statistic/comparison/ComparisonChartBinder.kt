/*
 * Styles and fills a bar chart from interval records for one metric, rebuilding only when the data
 * or the metric changes. bindData first clears the zoom and old data. It then styles the chart and
 * both axes, maps each record's start time onto an x scale of 0 to 26, and builds one coloured bar
 * data set. Last, it picks a bar width and a starting zoom from the interval's ordinal. The stored
 * data and metric decide whether the next call does anything, and the gesture listener reads the
 * chart's current scale to resize bars while zooming.
 */
package app.statistic.comparison

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import app.country.DistanceUnit
import app.di.network.Logger
import app.feature.mapping.ChartInterval
import app.statistic.domain.model.GraphsData
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.charts.RoundedBarChart
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class ComparisonChartBinder(
    private val context: Context,
    @JvmField val chart: RoundedBarChart,
    private val speedUnit: DistanceUnit
) {

    /**
     * Compared by equality on every call, so binding equal data with the same metric skips the
     * whole rebuild.
     */
    private var sourceData: GraphsData? = null
    private var interval = ChartInterval.OneDay
    private lateinit var metricType: MetricType

    fun bindData(data: GraphsData, interval: ChartInterval, type: MetricType) {
        // On the first call sourceData is null, so the left side is true and short-circuiting
        // keeps the unassigned lateinit metricType from being read, which would throw.
        if (sourceData != data || metricType != type) {
            //reset and clear
            chart.viewPortHandler.matrixTouch.reset()
            chart.fitScreen()
            // Empties the previous data set list in place and drops the x formatter before
            // clearing, so no stale bars or labels render during the switch.
            val oldData = chart.data as com.github.mikephil.charting.data.BarData?
            if (oldData != null) {
                oldData.dataSets?.clear()
                oldData.notifyDataChanged()
            }
            chart.xAxis.valueFormatter = null
            chart.notifyDataSetChanged()
            chart.clear()
            chart.invalidate()

            sourceData = data
            // Stored only inside this branch; a call that changes just the interval leaves the
            // chart and this field unchanged.
            this.interval = interval
            this.metricType = type
            val textColor = context.getColor(R.color.truewhite)
            //Chart Style
            chart.apply {

                setDrawBarShadow(false)
                setDrawValueAboveBar(true)
                setBorderColor(textColor)
                // hide bar description
                description.isEnabled = false
                // hide right vertical axis
                axisRight.isEnabled = false
                // hide legend
                legend.isEnabled = false

                // no background grid
                setDrawGridBackground(false)


                // disable vertical scaling
                setScaleYEnabled(false)
                // Minimum scale 1 on both axes stops zooming out past the full axis range.
                setScaleMinima(1f, 1f)

                // Built with the metric type of this binding, so the marker is replaced whenever
                // the metric changes.
                setMarker(
                    SpeedMarkerView(
                        this@ComparisonChartBinder.context,
                        android.R.layout.simple_list_item_1,
                        metricType
                    )
                )
                setOnChartGestureListener(object : com.github.mikephil.charting.listener.OnChartGestureListener {
                    override fun onChartGestureStart(
                        me: MotionEvent?,
                        lastPerformedGesture: com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture?
                    ) {
                    }

                    // Divides the base width by the viewport's total x scale: at scale 4 the width
                    // becomes 0.5 / 4 = 0.125, keeping bars the same on-screen width. Once the
                    // user zooms, this replaces the interval-based width set below.
                    override fun onChartScale(event: MotionEvent?, scaleX: Float, scaleY: Float) {
                        // keep the bar width constant while zooming
                        val barWidth = 0.5f / chart.viewPortHandler.scaleX
                        Logger.debug(
                            Logger.Category.Core,
                            "onChartScale: $scaleX, barWidth: $barWidth, motionEvent: $event"
                        )
                        chart.barData.barWidth = barWidth
                    }

                    override fun onChartFling(
                        me: MotionEvent?,
                        t: MotionEvent?,
                        x: Float,
                        y: Float
                    ) {
                    }

                    override fun onChartLongPressed(m: MotionEvent?) {}
                    override fun onChartDoubleTapped(m: MotionEvent?) {}
                    override fun onChartSingleTapped(me1: MotionEvent?) {}
                    override fun onChartTranslate(m: MotionEvent?, dX: Float, dY: Float) {}
                    override fun onChartGestureEnd(
                        me: MotionEvent?,
                        lastPerformedGesture: com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture?
                    ) {
                    }
                })


            }

            //X Axis
            chart.xAxis.apply {
                val tfRegular = ResourcesCompat.getFont(context, R.font.adihaus_din_cn_bold)
                val chartData = data.graphsData
                // The span is taken over all records, not only the filtered ones, so the formatter
                // and the bar positions share one origin and range.
                val kickXMin = chartData.minByOrNull { it.intervalStart }?.intervalStart ?: 0L
                var kickXMax = chartData.maxByOrNull { it.intervalStart }?.intervalStart ?: 0L
                // When every record has the same start time, or the list is empty (0 to 0), one
                // day is added so the range is never zero.
                if (kickXMax == kickXMin) kickXMax += 24 * 60 * 60 * 1000 //1 day in milliseconds
                val range = (kickXMax - kickXMin)

                // Gets the time covered by one x unit (range / 26) plus the origin, matching how
                // bars are placed on 0 to 26.
                valueFormatter = TimeAxisFormatter(range / 26f, kickXMin)
                position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                textSize = 12f
                typeface = tfRegular
                this.textColor = textColor
                setDrawGridLines(false)
                granularity = 1f
                isGranularityEnabled = true
                isGranularityEnabled = true
                // Running from -2 to 28 leaves two units of padding on each side of the 0 to 26
                // bar positions.
                axisMinimum = -2f
                axisMaximum = 28f
            }
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                72f,
                Resources.getSystem().displayMetrics
            ).roundToInt()

            //Y Axis
            chart.axisLeft.apply {
                typeface = ResourcesCompat.getFont(context, R.font.adineue_pro_cond_regular)
                valueFormatter = MetricAxisFormatter(metricType)
                setLabelCount(5, false)
                this.textColor = textColor
                textSize = 12f
                setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                axisMinimum = 0f
                // Largest explosiveness distance over all records, or 1 when there are none; it
                // only sets the ceiling for non-Kicks metrics.
                val maxYKicks = data.graphsData
                    .maxByOrNull { it.explosiveness.totalDistance }?.explosiveness?.totalDistance?.toFloat() ?: 1f

                // Kicks get a fixed ceiling by unit, 100 for miles and 150 otherwise; other
                // metrics get 20 percent headroom, so a top value of 50 gives 60.
                if (metricType == MetricType.Kicks) {
                    axisMaximum = if (speedUnit == DistanceUnit.Mile) 100f else 150f
                } else {
                    axisMaximum = maxYKicks * 1.2f
                }

                setDrawAxisLine(false)

            }

            // Filter data based on metricType
            val chartData = data.graphsData.filter {
                // Keeps only records with a positive value for the chosen metric; any metric other
                // than Kicks or Explosiveness throws here.
                when (metricType) {
                    MetricType.Kicks -> it.kicks.topBallSpeed > 0
                    MetricType.Explosiveness -> it.explosiveness.totalDistance > 0
                    else -> throw IllegalArgumentException()
                }
            }
            val tf = ResourcesCompat.getFont(context, R.font.adineue_pro_cond_regular)


            val entries = ArrayList<com.github.mikephil.charting.data.BarEntry>()
            val colors = ArrayList<Int>()
            // Map X values onto 0–26
            val xMin = data.graphsData.minByOrNull { it.intervalStart }?.intervalStart ?: 0L
            var xMax = data.graphsData.maxByOrNull { it.intervalStart }?.intervalStart ?: 0L
            if (xMin == xMax) xMax += 24 * 60 * 60 * 1000 // 1 day in milliseconds
            val xRange = (xMax - xMin)

            // Debug log the time range
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            Logger.debug(Logger.Category.Core, "Range - start: ${sdf.format(xMin)}")
            Logger.debug(Logger.Category.Core, "Range - end: ${sdf.format(xMax)}")
            Logger.debug(Logger.Category.Core, "Range: $xRange")

            for (item in chartData) {

                // Debug log values as they arrive
                Logger.debug(Logger.Category.Core, "Range - time value: ${sdf.format(item.intervalStart)}")
                // With a one-day range, a record twelve hours after xMin lands at 0.5 * 26 = 13.
                val time = (item.intervalStart - xMin).toFloat() / xRange.toFloat() * 26f
                val value = when (metricType) {
                    MetricType.Kicks -> item.kicks.topBallSpeed
                    else -> item.explosiveness.totalDistance
                }.toFloat()
                Logger.debug(Logger.Category.Core, "Range Kick value: $value, time value: $time")

                entries.add(com.github.mikephil.charting.data.BarEntry(time, value))

                // Only apply zone-based color when showing Kicks
                val color = if (metricType == MetricType.Kicks) {
                    // Zones use the truncated value: 30.9 becomes 30 and is low, 90.5 is medium,
                    // 120.9 is hot, and 121 or more is fire.
                    when (value.toInt()) {
                        in 0..30 -> context.getColor(R.color.low_zone_pink)
                        in 31..90 -> context.getColor(R.color.medium_zone_pink)
                        in 91..120 -> context.getColor(R.color.hot_zone_pink)
                        else -> context.getColor(R.color.fire_zone_pink)
                    }
                } else {
                    context.getColor(R.color.colorAccent)
                }
                // Colours are added in step with entries, so index i in both lists belongs to the
                // same record.
                colors.add(color)
            }

            val dataSet = com.github.mikephil.charting.data.BarDataSet(entries, "MY VALUES").apply {
                setColors(colors)
                valueTypeface = tf
                setValueTextSize(12f)
                // Value labels are off, so the value text colours and formatter show nothing until
                // drawing is enabled.
                setDrawValues(false)
                setValueTextColors(colors)
            }

            // Single bar data set
            val data = com.github.mikephil.charting.data.BarData(dataSet).apply {
                setValueFormatter(MetricAxisFormatter(metricType))
            }

            // Update bar width to match interval, in interval order
            val barWidth = when (interval.ordinal) {
                0 -> 0.5f
                1 -> 0.125f
                2 -> 0.075f
                3 -> 0.037f
                4 -> 0.018f
                5 -> 0.009f
                else -> throw NoWhenBranchMatchedException()
            }
            data.barWidth = barWidth


            // set data
            chart.setData(data)
            chart.animateY(800, com.github.mikephil.charting.animation.Easing.Linear)

            // X position of the last filtered entry, or 0 when nothing passed the filter; it
            // centres the zoom for ordinals 1 and 2 and is handed to ChartBarAnimator for ordinal
            // 0.
            val lastYValue = if (entries.isEmpty()) 0f else entries.last().x

            when (this.interval.ordinal) {
                0 -> {
                    // Posted one second later, after the 800 ms y animation has had time to
                    // finish.
                    chart.postDelayed(ChartBarAnimator(this, lastYValue, dataSet), 1000)
                }

                1 -> {
                    // Zoom multiplies the scale reset above, so a factor of 4 shows about a
                    // quarter of the 30-unit axis around the last entry.
                    chart.zoom(4f, 1f, lastYValue, 0f, dataSet.axisDependency)
                }

                2 -> {
                    chart.zoom(8f, 1f, lastYValue, 0f, dataSet.axisDependency)
                }

                3 -> {
                    // From ordinal 3 on, the data set's largest x is the centre instead of the
                    // last entry; the two match when records arrive in time order.
                    chart.zoom(12f, 1f, dataSet.xMax, 0f, dataSet.axisDependency)
                }

                4 -> {
                    chart.zoom(14f, 1f, dataSet.xMax, 0f, dataSet.axisDependency)
                }

                5 -> {
                    chart.zoom(16f, 1f, dataSet.xMax, 0f, dataSet.axisDependency)
                }
            }


        }
    }
}
