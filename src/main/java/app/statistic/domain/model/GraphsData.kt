/*
 * Wraps GraphData entries; count is stored apart from the list's size.
 */
package app.statistic.domain.model

data class GraphsData(
    @JvmField val graphsData: List<GraphData>,
    @JvmField val count: Int,
    @JvmField val isAtomicRequest: Boolean?
)
