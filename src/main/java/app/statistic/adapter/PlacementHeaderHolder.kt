/*
 * Header row holder for the placement list; its layout is static, so binding does nothing.
 */
package app.statistic.adapter

import android.view.View
import app.goals.model.PlacementRow

class PlacementHeaderHolder(view: View) : PlacementAdapter.PlacementHolder(view) {
    override fun bind(item: PlacementRow) {}
}
