package app.statistic.comparison

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.util.formatOneDecimalHalfDown
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType

/**
 * Only this programmatic constructor exists, hence the lint suppression.
 */
@SuppressLint("ViewConstructor")
class ChartMarkerView(
    context: Context,
    private val speedUnitLabel: String,
    val metricType: MetricType
) : b.i.a.a.d.h(context, R.layout.chart_marker_view) {

    @SuppressLint("SetTextI18n")
    override fun a(e: b.i.a.a.e.j, highlight: b.i.a.a.g.c?) {
        // The value gets one decimal, and the unit label passed in is appended.
        findViewById<TextView>(R.id.metricValue).text =
            "${e.a().formatOneDecimalHalfDown()} $speedUnitLabel"
        super.a(e, highlight)
    }

    /**
     * Centres the marker horizontally and places it fully above the point. A 120×40 view is
     * shifted by (-60, -40).
     */
    override fun getOffset(): b.i.a.a.l.c {
        return b.i.a.a.l.c((-width / 2).toFloat(), (-height).toFloat())
    }
}
