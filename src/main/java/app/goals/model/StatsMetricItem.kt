/*
 * A metric choice holding a MetricType and Int fields; isSelected is mutable and defaults to
 * false, while isActive is fixed and defaults to true.
 */
package app.goals.model

import com.lorvidex.gmr.statistic.presentation.model.MetricType

data class StatsMetricItem(
    val type: MetricType,
    val icon: Int,
    val iconSelected: Int,
    val description: Int,
    val unit: Int,
    var isSelected: Boolean = false,
    val isActive: Boolean = true
)
