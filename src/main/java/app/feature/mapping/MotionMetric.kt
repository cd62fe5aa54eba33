package app.feature.mapping

/**
 * Each value is a fixed camelCase string, independent of the constant's name.
 */
enum class MotionMetric(val value: String) {
    TotalDistance("totalDistance"),
    TopRunningSpeed("topRunningSpeed"),
    TopBallSpeed("topBallSpeed"),
    CountKicks("countKicks"),
    CountXplos("countXplos"),
    TotalDistanceXplos("totalDistanceXplos")
}
