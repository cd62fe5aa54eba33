/*
 * Handles the reload click by asking the fragment's view model to refresh the charts, loading new
 * data only and appending the page.
 */
package app.goals.statistics

import android.view.View
import com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment

internal class ReloadClickListener(private val fragment: HistoryDetailsFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val index = HistoryDetailsFragment.DEFAULT_INDEX
        // Both flags are true. New data only is requested, and the result is appended to the
        // entries already loaded.
        fragment.viewModel.refreshCharts(true, true)
    }

}
