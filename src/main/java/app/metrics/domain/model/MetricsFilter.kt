package app.metrics.domain.model

import app.util.toEpochMillis
import org.threeten.bp.LocalDateTime

data class MetricsFilter(
    @JvmField val day: Long,
    val minutes: Int = 0
) {
    val isToday get() = (day == LocalDateTime.now().toEpochMillis())

    /** Windows under an hour read in minutes, longer ones in hours. */
    val shouldDisplayMinutes get() = minutes < 60
}
