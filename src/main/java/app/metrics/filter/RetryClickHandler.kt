/*
 * Retries by rerunning the view model's loadData, which shows Loading again first.
 */
package app.metrics.filter

import android.view.View
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment

class RetryClickHandler(private val fragment: MetricsFilterFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.loadData()
    }

}
