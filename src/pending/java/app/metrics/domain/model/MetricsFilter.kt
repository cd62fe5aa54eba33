package app.metrics.domain.model

import app.util.toEpochMillis
import z.b.a.f

data class MetricsFilter(
    val day: Long,
    val minutes: Int = 0
) {
    val isToday get() = (day == f.L().toEpochMillis())
}
