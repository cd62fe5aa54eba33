/*
 * Inflates the metric_card layout without attaching it to the parent. Each holder gets the
 * dashboard's rules callback for the info button and its activity callback for card clicks.
 */
package app.metrics.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metrics.list.ItemAdapter
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.metrics.presentation.dashboard.MetricsDashboardView

class MetricsAdapter(private val view: MetricsDashboardView) : ItemAdapter<MetricViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MetricViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.metric_card, parent, false),
            view.onOpenRulesCallback, view.onOpenActivityCallback)
}
