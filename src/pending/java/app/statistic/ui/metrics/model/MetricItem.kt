package app.statistic.ui.metrics.model

import androidx.annotation.StringRes

data class MetricItem(
    val value: String,
    val definition: MetricDefinition,
    @StringRes val unit: Int,
    val isLoading: Boolean = false,
    var isSelected: Boolean = false
)
