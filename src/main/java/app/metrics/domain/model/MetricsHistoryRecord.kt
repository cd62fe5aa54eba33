package app.metrics.domain.model

/**
 * hasData is mutable; RemoteMetricsRepository creates every record with it false.
 */
data class MetricsHistoryRecord(val day: Long, var hasData: Boolean)
