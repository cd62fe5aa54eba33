/*
 * Navigation directions for opening a history item graph, passing a start date as a long and the
 * metric type to chart.
 */
package app.actions

import android.os.Bundle
import android.os.Parcelable
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionOpenHistoryItemGraph(
    val startDate: Long,
    val chartType: MetricType
) : NavDirections {
    override fun getActionId() = R.id.action_open_history_item_graph
    override fun getArguments() = Bundle().apply {
        putLong("startDate", this@ActionOpenHistoryItemGraph.startDate)
        // The metric type goes in as Parcelable if its class implements that, otherwise as
        // Serializable; if neither holds, only startDate is in the bundle.
        if (Parcelable::class.java.isAssignableFrom(MetricType::class.java)) {
            putParcelable("chartType", this@ActionOpenHistoryItemGraph.chartType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MetricType::class.java)) {
            putSerializable("chartType", this@ActionOpenHistoryItemGraph.chartType as Serializable)
        }
    }
}
