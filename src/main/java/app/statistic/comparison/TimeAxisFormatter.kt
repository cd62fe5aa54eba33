/*
 * Turns normalised x positions back into clock times for the speed chart's axis labels.
 */
package app.statistic.comparison

import com.github.mikephil.charting.components.AxisBase
import java.text.SimpleDateFormat
import java.util.Locale

class TimeAxisFormatter(val granularityTime: Float, private val startTime: Long) : com.github.mikephil.charting.formatter.IndexAxisValueFormatter() {
    private var timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    // maps an axis position back to a clock time
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // granularityTime is milliseconds per axis unit. With 2 692 and value 13, the label shows
        // startTime plus 34 996 ms as HH:mm in the default time zone.
        val timestamp = startTime + (value * granularityTime).toLong()
        return timeFormat.format(timestamp)
    }
}
