/*
 * Binds a GraphsData series of per-interval running speeds to an MPAndroidChart LineChart as two
 * filled curves, one for top speed and one for average speed. render resets the chart, stores the
 * data and interval, styles both axes and then builds the entries. timeRange, paddedRange and
 * paddingMillis read the stored interval, so it must be assigned before they run. Time is mapped
 * linearly onto an x axis from 0 to 26, and TimeAxisFormatter receives the same padded start and
 * range so it can turn x back into clock times. After binding, the interval decides how far the
 * chart zooms toward the right end of the curves.
 */
package app.statistic.comparison

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.di.network.Logger
import app.feature.mapping.ChartInterval
import app.statistic.domain.model.GraphData
import app.statistic.domain.model.GraphsData
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class SpeedChartBinder(
    private val context: Context,
    private val chart: LineChart
) {
    /**
     * Last bound data. render returns at once when given an object equal to this one, so repeated
     * calls with the same series leave the zoom and animation as they are.
     */
    private var series: GraphsData? = null
    /**
     * Interval from the last render call. timeRange and paddingMillis read it to size the padding
     * and to give a zero-width range some width.
     */
    private var interval: ChartInterval = ChartInterval.OneDay

    fun render(data: GraphsData, interval: ChartInterval, speedUnitLabel: String) {
        if (series == data) return
        // reset zoom, previous data and formatter before binding new data
        chart.viewPortHandler.matrixTouch.reset()
        // zoom scales on top of the current scale, so resetting the matrix and calling fitScreen
        // keeps the interval zoom below from stacking on a previous one.
        chart.fitScreen()
        chart.data?.clearValues()
        chart.xAxis.valueFormatter = null
        chart.notifyDataSetChanged()
        chart.clear()
        chart.invalidate()
        this.series = data
        this.interval = interval

        val whiteColor = context.getColor(R.color.truewhite)
        chart.setBorderColor(whiteColor)
        chart.description.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.isScaleYEnabled = false
        // Scale minima of 1 stop the user from zooming out past the full 0 to 26 width.
        chart.setScaleMinima(1f, 1f)
        chart.setDrawMarkers(true)

        val markerView = ChartMarkerView(
            context,
            speedUnitLabel,
            MetricType.RunningSpeed
        )
        markerView.chartView = chart
        chart.marker = markerView

        val xAxis = chart.xAxis
        val father = ResourcesCompat.getFont(context, R.font.adihaus_din_cn_bold)
        // Both calls read this.interval, which is already set above. Example with atomic data and
        // points at T and T+60 000 ms: timeRange gives (T, 60 000), paddedRange gives (T-5 000, 70
        // 000), so extentPerGroup is about 2 692 ms per axis unit.
        val mother: Pair<Long, Long> = timeRange(series!!.graphsData)
        val range: Pair<Long, Long> = paddedRange(series!!, mother.first, mother.second)
        val start: Long = range.first
        val range2: Long = range.second
        // the x axis is normalised to 26 units
        val extentPerGroup = range2 / 26f
        xAxis.valueFormatter = TimeAxisFormatter(extentPerGroup, start)
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 12f
        xAxis.typeface = father
        xAxis.textColor = whiteColor
        xAxis.setDrawGridLines(false)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            72f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        // These bounds match the 26-unit scale used for the x of every entry below.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 26f

        val nice = ResourcesCompat.getFont(context, R.font.adineue_pro_cond_regular)
        val y = chart.axisLeft
        y.apply {
            typeface = nice
            textColor = whiteColor
            textSize = 12f
            setLabelCount(5, false)
            valueFormatter = MetricAxisFormatter(metricType = MetricType.RunningSpeed)
            setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisMinimum = 0f
            val kbm = series!!.graphsData.maxByOrNull {
                it.playerMotion.topRunningSpeed
            }?.playerMotion?.topRunningSpeed ?: 0.0
            // Adds one unit of headroom above the highest top speed. With no data the axis spans 0
            // to 1.
            axisMaximum = (kbm + 1.0).toFloat()
            setDrawAxisLine(false)
        }

        val topValuesRadarList: MutableList<Entry> = mutableListOf()
        val myAvgValuesRadarList: MutableList<Entry> = mutableListOf()
        // This is the same list as series, so these bounds equal mother and range above.
        val currentTime = timeRange(data.graphsData)
        val minTimeMillis = currentTime.first
        val maxTimeMillis = currentTime.second
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // start both lines at the origin
        topValuesRadarList.add(Entry(0f, 0f))
        myAvgValuesRadarList.add(Entry(0f, 0f))

        val singlePadPercent = 0.10

        val padded = paddedRange(data, minTimeMillis, maxTimeMillis)
        val paddedStart = padded.first
        val paddedRangeMillis = padded.second

        var lastTime = paddedStart
        for (g in data.graphsData) {
            // drop both lines to zero across gaps without data
            if (g.intervalStart - lastTime >= (paddingMillis(data) * 2)) {
                // Each zero point sits 10% of the padding inside the gap. Example with atomic
                // data, where the last point is at 20 000 ms and the next at 40 000 ms relative to
                // paddedStart: the zeros go at 20 500 and 39 500 ms, then are scaled by
                // 26/paddedRangeMillis like every other x.
                val bleedTimeMillis = (lastTime + (paddingMillis(data) * singlePadPercent).toLong() - paddedStart).toFloat() / paddedRangeMillis.toFloat() * 26
                topValuesRadarList.add(Entry(bleedTimeMillis, 0f))
                myAvgValuesRadarList.add(Entry(bleedTimeMillis, 0f))
                val legacyValueAdjust =
                    (g.intervalStart - (paddingMillis(data) * singlePadPercent).toLong() - paddedStart).toFloat() / paddedRangeMillis.toFloat() * 26
                topValuesRadarList.add(Entry(legacyValueAdjust, 0f))
                myAvgValuesRadarList.add(Entry(legacyValueAdjust, 0f))
            }
            // lastTime follows list order, so gap detection assumes graphsData is sorted by
            // intervalStart.
            lastTime = g.intervalStart
            Logger.error(
                Logger.Category.Core,
                "Range - time value: ${sdf.format(lastTime)}"
            )
            // Places the interval start within the padded range, scaled to 0..26.
            val time = (g.intervalStart - paddedStart).toFloat() / paddedRangeMillis.toFloat() * 26
            val avg = g.playerMotion.avgRunningSpeed.toFloat()
            val top = g.playerMotion.topRunningSpeed.toFloat()
            Logger.error(
                Logger.Category.Core,
                "Range Avg Speed value: $avg, time value: $time"
            )
            Logger.error(
                Logger.Category.Core,
                "Range Top Speed value: $top, time value: $time"
            )
            myAvgValuesRadarList.add(Entry(time, avg))
            topValuesRadarList.add(Entry(time, top))
        }
        // A closing zero at the right edge means the last entry of both lists has x 26 and the
        // filled area ends at the baseline.
        topValuesRadarList.add(Entry(26.0f, 0f))
        myAvgValuesRadarList.add(Entry(26.0f, 0f))

        val topValue = LineDataSet(topValuesRadarList, "MY TOP VALUES").apply {
            color = context.getColor(R.color.hot_zone_pink)
            lineWidth = 2.5f
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_neon_pink)
        }

        val avgValue = LineDataSet(myAvgValuesRadarList, "MY AVG VALUES").apply {
            color = context.getColor(R.color.low_zone_pink)
            lineWidth = 2.5f
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_light_pink)
        }

        val data = LineData(topValue, avgValue).apply {
            setValueFormatter(MetricAxisFormatter(metricType = MetricType.RunningSpeed))
        }
        chart.data = data
        chart.animateY(800, com.github.mikephil.charting.animation.Easing.Linear)

        // topValuesRadarList holds at least the origin and the closing point, so lastX is 26 here.
        val lastX = if (topValuesRadarList.isEmpty()) 0f else topValuesRadarList.last().x

        // Zoom factors grow as the interval shrinks, from 4x for six hours up to 25x for five
        // minutes, and each is anchored on the right end. topValue.xMax is also 26, because no
        // entry lies beyond the closing point.
        when (this.interval) {
            ChartInterval.OneDay -> {
                // OneDay keeps the full scale and only scrolls to lastX. The scroll runs one
                // second later, after the 800 ms Y animation started above has finished.
                chart.postDelayed({
                    chart.moveViewToAnimated(
                        lastX,
                        1f,
                        AxisDependency.RIGHT,
                        1L
                    )
                }, 1000L)
            }
            ChartInterval.SixHours -> {
                chart.zoom(4f, 1f, lastX, 0f, topValue.axisDependency)
            }
            ChartInterval.ThreeHours -> {
                chart.zoom(8f, 1f, lastX, 0f, topValue.axisDependency)
            }
            ChartInterval.ThirtyMinutes -> {
                chart.zoom(12f, 1f, topValue.xMax, 0f, topValue.axisDependency)
            }
            ChartInterval.FifteenMinutes -> {
                chart.zoom(15f, 1f, topValue.xMax, 0f, topValue.axisDependency)
            }
            ChartInterval.FiveMinutes -> {
                chart.zoom(25f, 1f, topValue.xMax, 0f, topValue.axisDependency)
            }
        }
    }

    /**
     * Returns the earliest intervalStart and the span from it to the latest. When the two are
     * equal, as with one point or with an empty list where both default to 0, the span is 10% of
     * the stored interval's duration instead of zero.
     */
    private fun timeRange(list: List<GraphData>): Pair<Long, Long> {
        val myAvgValuesRadarListMinTS = list.minByOrNull { it.intervalStart }?.intervalStart ?: 0L
        val myTopValuesRadarListMaxTS = list.maxByOrNull { it.intervalStart }?.intervalStart ?: 0L
        val myTopVAlueRange = if (myAvgValuesRadarListMinTS != myTopValuesRadarListMaxTS) {
            myTopValuesRadarListMaxTS - myAvgValuesRadarListMinTS
        } else {
            (interval.durationMillis * 0.1).toLong()
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        Logger.error(Logger.Category.Core, "Range - start: ${sdf.format(myAvgValuesRadarListMinTS)}")
        Logger.error(Logger.Category.Core, "Range - end: ${sdf.format(myTopValuesRadarListMaxTS)}")
        Logger.error(Logger.Category.Core, "Range: $myTopVAlueRange")

        return Pair(myAvgValuesRadarListMinTS, myTopVAlueRange)
    }

    /**
     * Moves the start back by one padding and widens the range by two paddings, one for each side.
     * A single point adds only one padding to the range. Non-atomic data pads by 10% of the
     * interval duration, e.g. 6 000 ms for an interval of 60 000 ms.
     */
    private fun paddedRange(data: GraphsData, start: Long, range: Long): Pair<Long, Long> {
        val padding: Long = if (data.isAtomicRequest!!) paddingMillis(data) else (paddingMillis(data) * 0.1).toLong()
        // a single point gets padding on one side only
        val endPadding: Long = if (data.graphsData.size == 1) padding else padding * 2
        return Pair(start - padding, range + endPadding)
    }

    /**
     * Atomic requests use a fixed 5 seconds. Other requests use one whole interval, which is also
     * the unit for the gap threshold in render.
     */
    private fun paddingMillis(data: GraphsData): Long {
        return if (data.isAtomicRequest!!) 5_000L else interval.durationMillis
    }
}
