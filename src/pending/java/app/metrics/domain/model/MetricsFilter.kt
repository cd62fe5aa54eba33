package app.metrics.domain.model

import app.util.toEpochMillis
import org.threeten.bp.LocalDateTime

data class MetricsFilter(
    val day: Long,
    val minutes: Int = 0
) {
    val isToday get() = (day == LocalDateTime.now().toEpochMillis())
}
