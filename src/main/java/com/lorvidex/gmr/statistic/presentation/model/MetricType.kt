/*
 * Enumerates statistic metrics; some carry a string key, the rest default to null.
 */
package com.lorvidex.gmr.statistic.presentation.model

enum class MetricType(val metricTypeString: String? = null) {
    TopBallSpeed, TotalDistance, TopRunningSpeed, Kicks("kick"),
    Explosiveness("explosiveness"),
    Sprints, RunningSpeed("playerMotion")
}
