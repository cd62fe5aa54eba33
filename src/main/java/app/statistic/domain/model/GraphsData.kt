package app.statistic.domain.model

/**
 * isAtomicRequest is nullable, so null stays distinct from false.
 */
data class GraphsData(
    val graphsData: List<GraphData>,
    val count: Int,
    val isAtomicRequest: Boolean?
)
