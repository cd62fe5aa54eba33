/*
 * Supplies four upper-cased x-axis labels by index: 1 is the user label, 3 the pro label with a
 * space, line break and the player name, and 0 and 2 blank.
 */
package app.statistic.comparison

import android.content.Context
import com.lorvidex.gmr.R
import java.util.Locale

class ComparisonLabels(context: Context, proPlayerName: String) : com.github.mikephil.charting.formatter.IndexAxisValueFormatter() {
    init {
        // Upper-cased axis labels; slots 0 and 2 stay empty
        val strings = arrayOf(
            "",
            context.getString(R.string.stats_comparewithpro_barchart_label_uservalue),
            "",
            context.getString(R.string.stats_comparewithpro_barchart_label_playervalue, " \n$proPlayerName")
        ).map { it.uppercase(Locale.getDefault()) }.toTypedArray()
        // Lookup is by index, so only bars at x 1 and 3 get text.
        values = strings
    }
}
