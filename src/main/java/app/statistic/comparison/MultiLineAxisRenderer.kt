/*
 * Draws x-axis labels that contain a newline as two stacked lines, and hands single-line labels to
 * the stock XAxisRenderer. It uses the base class's label paint and anchor handling, so it can
 * replace the default renderer on any XAxis.
 */
package app.statistic.comparison

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class MultiLineAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabel(c: Canvas?, text: String?, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        val lines = text?.split("\n".toRegex())
        // if there are multiple lines, draw the first two below each other
        if (!lines.isNullOrEmpty() && lines.size > 1) {
            Utils.drawXAxisValue(c, lines[0], x, y, this.mAxisLabelPaint, anchor, angleDegrees)
            // The second line is moved down by the paint's text size in pixels. Any lines after
            // the second are not drawn.
            Utils.drawXAxisValue(c, lines[1], x, y + this.mAxisLabelPaint.textSize, this.mAxisLabelPaint, anchor, angleDegrees)
            // if there are not multiple lines, draw only one label
        } else {
            super.drawLabel(c, text, x, y, anchor, angleDegrees)
        }
    }
}
