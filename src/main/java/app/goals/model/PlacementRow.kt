/*
 * Placement list rows: a header with no data (code 0) and content rows (code 1) that pair a
 * Placement with its MetricItem.
 */
package app.goals.model

import app.statistic.domain.model.Placement
import app.statistic.ui.metrics.model.MetricItem

sealed class PlacementRow(val type: PlacementRowType) {

    object PlacementHeader : PlacementRow(PlacementRowType.HEADER)
    data class Content(val placement: Pair<Placement, MetricItem>) : PlacementRow(PlacementRowType.CONTENT)

    enum class PlacementRowType(val code: Int) { HEADER(0), CONTENT(1) }
}
