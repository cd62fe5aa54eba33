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
    private val chart: RoundedBarChart,
    private val speedUnit: DistanceUnit
) {

    /**
     * Null until the first bind, so the first call to bindData always rebuilds the chart.
     */
    private var sourceData: GraphsData? = null
    private var interval = ChartInterval.OneDay
    private lateinit var metricType: MetricType

    fun bindData(data: GraphsData, interval: ChartInterval, type: MetricType) {
        // The chart is rebuilt only when the data (compared with equals) or the metric type
        // changes. A new interval alone keeps the old bars and widths. On the first call
        // sourceData is null, so the short-circuit skips reading metricType before it is
        // initialised.
        if (sourceData != data || metricType != type) {
            //reset and clear
            chart.viewPortHandler.a.reset()
            chart.q()
            val oldData = chart.data as b.i.a.a.e.a?
            if (oldData != null) {
                oldData.i?.clear()
                oldData.a()
            }
            chart.xAxis.i(null)
            chart.l()
            chart.b_4 = null
            chart.N = false
            chart.O = null
            chart.B.c_3 = null
            chart.invalidate()
            chart.invalidate()

            sourceData = data
            this.interval = interval
            this.metricType = type
            val textColor = context.getColor(R.color.truewhite)
            //Chart Style
            chart.apply {

                setDrawBarShadow(false)
                setDrawValueAboveBar(true)
                setBorderColor(textColor)
                // hide bar description
                description.a = false
                // hide right vertical axis
                axisRight.a = false
                // hide legend
                legend.a = false

                // no background grid
                setDrawGridBackground(false)


                // disable vertical scaling
                setScaleYEnabled(false)
                s(1f, 1f)

                setMarker(
                    SpeedMarkerView(
                        this@ComparisonChartBinder.context,
                        android.R.layout.simple_list_item_1,
                        metricType
                    )
                )
                setOnChartGestureListener(object : b.i.a.a.i.c {
                    override fun a(
                        me: MotionEvent?,
                        lastPerformedGesture: b.i.a.a.i.b_2.a?
                    ) {
                    }

                    override fun b(event: MotionEvent?, scaleX: Float, scaleY: Float) {
                        // keep the bar width constant while zooming
                        val barWidth = 0.5f / chart.viewPortHandler.i
                        Logger.debug(
                            Logger.Category.Core,
                            "onChartScale: $scaleX, barWidth: $barWidth, motionEvent: $event"
                        )
                        chart.barData.j = barWidth
                    }

                    override fun c(
                        me: MotionEvent?,
                        t: MotionEvent?,
                        x: Float,
                        y: Float
                    ) {
                    }

                    override fun d(m: MotionEvent?) {}
                    override fun e(m: MotionEvent?) {}
                    override fun f(me1: MotionEvent?) {}
                    override fun g(m: MotionEvent?, dX: Float, dY: Float) {}
                    override fun h(
                        me: MotionEvent?,
                        lastPerformedGesture: b.i.a.a.i.b_2.a?
                    ) {
                    }
                })


            }

            //X Axis
            chart.xAxis.apply {
                val tfRegular = ResourcesCompat.getFont(context, R.font.adihaus_din_cn_bold)
                val chartData = data.graphsData
                val kickXMin = chartData.minByOrNull { it.intervalStart }?.intervalStart ?: 0L
                var kickXMax = chartData.maxByOrNull { it.intervalStart }?.intervalStart ?: 0L
                // With an empty list or a single interval, min equals max. Adding one day keeps
                // the range above zero for the formatter's step.
                if (kickXMax == kickXMin) kickXMax += 24 * 60 * 60 * 1000 //1 day in milliseconds
                val range = (kickXMax - kickXMin)

                // The axis spans 0–26, so one axis unit is range / 26 ms. A 26-day range gives one
                // day per unit.
                i(TimeAxisFormatter(range / 26f, kickXMin))
                H = 2
                a(12f)
                d = tfRegular
                f_3 = textColor
                t = false
                q = 1f
                r = true
                r = true
                g(-2f)
                f(28f)
            }
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                72f,
                Resources.getSystem().displayMetrics
            ).roundToInt()

            //Y Axis
            chart.axisLeft.apply {
                d = ResourcesCompat.getFont(context, R.font.adineue_pro_cond_regular)
                i(MetricAxisFormatter(metricType))
                h(5, false)
                f_3 = textColor
                a(12f)
                L = 1
                g(0f)
                val maxYKicks = data.graphsData
                    .maxByOrNull { it.explosiveness.totalDistance }?.explosiveness?.totalDistance?.toFloat() ?: 1f

                if (metricType == MetricType.Kicks) {
                    // Kicks use a fixed top: 100 for miles, 150 otherwise.
                    f(if (speedUnit == DistanceUnit.Mile) 100f else 150f)
                } else {
                    // 20% headroom above the largest explosiveness total. A maximum of 50 gives a
                    // top of 60, and no data gives 1.2.
                    f(maxYKicks * 1.2f)
                }

                u = false

            }

            // Filter data based on metricType
            val chartData = data.graphsData.filter {
                // Entries with zero or negative totals are dropped, and any other metric type
                // throws.
                when (metricType) {
                    MetricType.Kicks -> it.kicks.totalDistance > 0
                    MetricType.Explosiveness -> it.explosiveness.totalDistance > 0
                    else -> throw IllegalArgumentException()
                }
            }
            val tf = ResourcesCompat.getFont(context, R.font.adineue_pro_cond_regular)


            // Entries and colors are parallel lists, so colors[i] belongs to entries[i].
            val entries = ArrayList<b.i.a.a.e.c>()
            val colors = ArrayList<Int>()
            // Map X values onto 0–26
            val xMin = chartData.minByOrNull { it.intervalStart }?.intervalStart ?: 0L
            var xMax = chartData.maxByOrNull { it.intervalStart }?.intervalStart ?: 0L
            // This keeps the divisor at 219 non-zero, and a lone entry then lands at x = 0.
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
                // The subtraction runs in Long before the Float conversion, so epoch-sized
                // timestamps keep their precision. With a range of two days, an entry one day
                // after xMin maps to 13.
                val time = (item.intervalStart - xMin).toFloat() / xRange.toFloat() * 26f
                val value = when (metricType) {
                    MetricType.Kicks -> item.kicks.totalDistance
                    else -> item.explosiveness.totalDistance
                }.toFloat()
                Logger.debug(Logger.Category.Core, "Range Kick value: $value, time value: $time")

                entries.add(b.i.a.a.e.c(time, value))

                // Only apply zone-based color when showing Kicks
                val color = if (metricType == MetricType.Kicks) {
                    // toInt truncates, so 30.9 falls in the low zone, and the bounds are
                    // inclusive.
                    when (value.toInt()) {
                        in 0..30 -> context.getColor(R.color.low_zone_pink)
                        in 31..90 -> context.getColor(R.color.medium_zone_pink)
                        in 91..120 -> context.getColor(R.color.hot_zone_pink)
                        else -> context.getColor(R.color.fire_zone_pink)
                    }
                } else {
                    context.getColor(R.color.colorAccent)
                }
                colors.add(color)
            }

            val dataSet = b.i.a.a.e.b_2(entries, "MY VALUES").apply {
                a_4 = colors
                g = tf
                n0(12f)
                k = false
                b_4 = colors
            }

            // Single bar data set
            val data = b.i.a.a.e.a(dataSet).apply {
                h(MetricAxisFormatter(metricType))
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
            data.j = barWidth


            // set data
            chart.setData(data)
            chart.e(800, b.i.a.a.a.b_2.a)

            // Falls back to 0 when no entry survives the filter, since last() throws on an empty
            // list.
            val lastYValue = if (entries.isEmpty()) 0f else entries.last().c

            // Uses the same ordinal order as the widths above. The first interval defers to
            // ChartBarAnimator after 1000 ms, while the others call t immediately.
            when (this.interval.ordinal) {
                0 -> {
                    chart.postDelayed(ChartBarAnimator(this, lastYValue, dataSet), 1000)
                }

                1 -> {
                    chart.t(4f, 1f, lastYValue, dataSet.r)
                }

                2 -> {
                    chart.t(8f, 1f, lastYValue, dataSet.r)
                }

                3 -> {
                    chart.t(12f, 1f, dataSet.t, dataSet.r)
                }

                4 -> {
                    chart.t(14f, 1f, dataSet.t, dataSet.r)
                }

                5 -> {
                    chart.t(16f, 1f, dataSet.t, dataSet.r)
                }
            }


        }
    }
}
