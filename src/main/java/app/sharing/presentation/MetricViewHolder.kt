/*
 * Binds one MetricItem to a selectable row, showing the check icon only when the item is selected.
 * It fills in the label, unit and value, and sets test-facing content descriptions. The click
 * listener reports the adapter position to the callback it was constructed with.
 */
package app.sharing.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metrics.list.ItemViewHolder
import app.statistic.ui.metrics.model.MetricItem
import com.lorvidex.gmr.R

class MetricViewHolder(
    itemView: View,
    @JvmField val onItemClickListener: (Int) -> Unit
) : ItemViewHolder(itemView) {

    override fun bind(model: MetricItem) {
        itemView.apply {
            visibility = View.VISIBLE
            isSelected = model.isSelected
            findViewById<ImageView>(R.id.checkedIcon).visibility =
                if (model.isSelected) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.description).text =
                itemView.context.getString(model.definition.labelRes).replace("-\n", "")
            findViewById<TextView>(R.id.unit).setText(model.unit)
            findViewById<TextView>(R.id.metricValue).text = model.value
            // The position is read when the click happens rather than at bind time, so it follows
            // later moves of the row.
            setOnClickListener { onItemClickListener(adapterPosition) }
            // labelRes is a resource id, so this is its decimal number, not the label text.
            val cardName = model.definition.labelRes.toString()
            findViewById<ConstraintLayout>(R.id.metricDefault).contentDescription = "metric$cardName"
            findViewById<TextView>(R.id.description).contentDescription = cardName
            findViewById<TextView>(R.id.unit).contentDescription = model.unit.toString()
            // This description is built from fixed text and the label id, not from the displayed
            // value.
            findViewById<TextView>(R.id.metricValue).contentDescription = "0.0$cardName"
        }
    }
}
