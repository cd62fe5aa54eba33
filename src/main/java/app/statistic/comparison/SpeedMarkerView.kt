/*
 * A marker popup that shows the highlighted entry's y value in a single TextView, tinted according
 * to the metric. refreshContent formats and colours the label before the base MarkerView lays
 * itself out. getOffset centres the popup horizontally above the touched point.
 */
package app.statistic.comparison

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.util.ceilToTwoDecimals
import app.util.floorToThreeDecimals
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class SpeedMarkerView(
    context: Context,
    layoutResource: Int,
    val metricType: MetricType,
) : MarkerView(context, layoutResource) {
    private lateinit var valueLabel: TextView
    private var cachedOffset: MPPointF? = null

    init {
        // The inflated layoutResource must contain a TextView with id android.R.id.text1.
        valueLabel = findViewById(android.R.id.text1)
        valueLabel.textSize = 12f
        valueLabel.setTextColor(context.getColor(R.color.colorAccent))
        val custom = ResourcesCompat.getFont(context, R.font.adineue_pro_cond_regular)
        valueLabel.typeface = custom
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // Explosiveness values go through floorToThreeDecimals, and every other metric goes
        // through ceilToTwoDecimals.
        valueLabel.text = if (metricType == MetricType.Explosiveness) {
            e.y.floorToThreeDecimals().toString()
        } else {
            e.y.ceilToTwoDecimals().toString()
        }
        // Kick counts are truncated to Int before banding, so 90.9 falls in 31..90. Negative
        // values and anything above 120 get the fire colour.
        if (metricType == MetricType.Kicks) {
            when (e.y.toInt()) {
                in 0..30 -> {
                    valueLabel.setTextColor(context.getColor(R.color.low_zone_pink))
                }
                in 31..90 -> {
                    valueLabel.setTextColor(context.getColor(R.color.medium_zone_pink))
                }
                in 91..120 -> {
                    valueLabel.setTextColor(context.getColor(R.color.hot_zone_pink))
                }
                else -> {
                    valueLabel.setTextColor(context.getColor(R.color.fire_zone_pink))
                }
            }
        } else {
            valueLabel.setTextColor(context.getColor(R.color.colorAccent))
        }
        // Called last so that the base class measures the view with the new text.
        super.refreshContent(e, highlight)
    }

    /**
     * Worked out once from the width and height at the first call and reused afterwards. The popup
     * is raised by its height minus 20 pixels.
     */
    override fun getOffset(): MPPointF {
        if (cachedOffset == null) {
            cachedOffset = MPPointF((-(width / 2)).toFloat(), (-height + 20).toFloat())
        }
        return cachedOffset!!
    }
}
