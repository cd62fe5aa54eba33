/*
 * Shows a popup over a highlighted chart entry with its y value formatted to one decimal, followed
 * by the unit label given at construction.
 */
package app.statistic.comparison

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.util.formatOneDecimalHalfDown
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType

@SuppressLint("ViewConstructor")
class ChartMarkerView(
    context: Context,
    private val speedUnitLabel: String,
    val metricType: MetricType
) : com.github.mikephil.charting.components.MarkerView(context, R.layout.chart_marker_view) {

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: com.github.mikephil.charting.data.Entry, highlight: com.github.mikephil.charting.highlight.Highlight?) {
        findViewById<TextView>(R.id.metricValue).text =
            "${e.y.formatOneDecimalHalfDown()} $speedUnitLabel"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
        // The offset moves the popup left by half its width and up by its full height, so its
        // bottom centre sits on the touched point.
        return com.github.mikephil.charting.utils.MPPointF((-width / 2).toFloat(), (-height).toFloat())
    }
}
