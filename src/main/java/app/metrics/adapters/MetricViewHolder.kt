/*
 * Binds one metric item to a card with a loading layout and a default layout, showing only one of
 * them. In the default state it fills title, unit, value and icon from the item's definition. It
 * wires the card click to the metric-type callback and the info button to the position callback,
 * and sets content descriptions built from the label resource id.
 */
package app.metrics.adapters

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metrics.list.ItemViewHolder
import app.statistic.ui.metrics.model.MetricItem
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType

class MetricViewHolder(
    itemView: View,
    private val onInfoClickListener: (Int) -> Unit,
    private val onItemClickListener: (MetricType) -> Unit
) : ItemViewHolder(itemView) {

    /**
     * Both layouts are looked up once per holder and reused on every bind.
     */
    private val defaultCard: ConstraintLayout = itemView.findViewById(R.id.metricDefault)
    private val loadingCard: ConstraintLayout = itemView.findViewById(R.id.metricLoading)

    override fun bind(metricItem: MetricItem) {
        if (metricItem.isLoading) {
            defaultCard.visibility = View.GONE
            loadingCard.visibility = View.VISIBLE
        } else {
            loadingCard.visibility = View.GONE
            defaultCard.visibility = View.VISIBLE
            metricItem.definition.let { definition ->
                val label = defaultCard.context.getString(definition.labelRes)
                // Removes hyphenated line breaks, so "Dis-\ntance" becomes "Distance".
                defaultCard.findViewById<TextView>(R.id.title).text = label.replace("-\n", "")
                defaultCard.findViewById<TextView>(R.id.unit).setText(metricItem.unit)
                defaultCard.findViewById<TextView>(R.id.metricValue).text = metricItem.value
                defaultCard.findViewById<ImageView>(R.id.icon).setImageResource(definition.iconRes)
                defaultCard.setOnClickListener { onItemClickListener(definition.metricType) }
                // adapterPosition is read when the button is clicked, not when the item is bound.
                defaultCard.findViewById<ImageButton>(R.id.infoCta).setOnClickListener { onInfoClickListener(adapterPosition) }
                // The label resource id, as a decimal string, serves as the tag for these
                // descriptions.
                definition.labelRes.toString().let { testTag ->
                    defaultCard.findViewById<ConstraintLayout>(R.id.metricDefault).contentDescription = "metric$testTag"
                    defaultCard.findViewById<TextView>(R.id.title).contentDescription = "$testTag"
                    defaultCard.findViewById<TextView>(R.id.unit).contentDescription = "${metricItem.unit}"
                    // The template renders the Double 0.00 as "0.0", so the description is "0.0"
                    // followed by the tag.
                    defaultCard.findViewById<TextView>(R.id.metricValue).contentDescription = "${0.00}$testTag"
                }
            }
        }
    }
}
