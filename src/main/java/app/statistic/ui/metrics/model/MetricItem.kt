/*
 * Display data for one metric: its formatted value, definition, unit string resource, and loading
 * and mutable selection flags.
 */
package app.statistic.ui.metrics.model

import androidx.annotation.StringRes

data class MetricItem(
    @JvmField val value: String,
    @JvmField val definition: MetricDefinition,
    @JvmField @StringRes val unit: Int,
    val isLoading: Boolean = false,
    var isSelected: Boolean = false
)
