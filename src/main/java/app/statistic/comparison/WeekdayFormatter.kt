/*
 * Builds a fixed array of upper-cased weekday labels from string resources, once at construction,
 * for an index-based axis formatter.
 */
package app.statistic.comparison

import android.content.Context
import com.lorvidex.gmr.R
import java.util.Collections
import java.util.Locale

/**
 * Axis labels for the weekdays, upper-cased and rotated by [shiftBy],
 * preceded by an empty label for the axis origin.
 */
class WeekdayFormatter(context: Context, shiftBy: Int) : com.github.mikephil.charting.formatter.IndexAxisValueFormatter() {

    init {
        val days = mutableListOf<String>().apply {
            arrayOf(
                context.getString(R.string.stats_graph_xaxis_mon),
                context.getString(R.string.stats_graph_xaxis_tue),
                context.getString(R.string.stats_graph_xaxis_wed),
                context.getString(R.string.stats_graph_xaxis_thu),
                context.getString(R.string.stats_graph_xaxis_fri),
                context.getString(R.string.stats_graph_xaxis_sat),
                context.getString(R.string.stats_graph_xaxis_sun),
            ).forEach()
            {
                add(it.uppercase(Locale.getDefault()))
            }
        }
        // Rotation moves each day shiftBy places to the right and wraps around. shiftBy 1 puts
        // Sunday first, and shiftBy -1 puts Tuesday first.
        Collections.rotate(days, shiftBy)
        // Axis value 0 maps to the empty label, so the first day after rotation sits at x 1.
        values = (listOf("") + days).toTypedArray()
    }
}
