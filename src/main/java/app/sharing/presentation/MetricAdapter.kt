/*
 * Builds metric rows from the select_metric_item layout and gives each one the fragment's
 * onMetricSelected callback, so a tap reports the row's adapter position back to the sharing
 * fragment.
 */
package app.sharing.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metrics.list.ItemAdapter
import com.lorvidex.gmr.R
import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment

class MetricAdapter(private val fragment: SocialSharingFragment) : ItemAdapter<MetricViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MetricViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.select_metric_item, parent, false),
            onItemClickListener = fragment.onMetricSelected
        )
    }
}
