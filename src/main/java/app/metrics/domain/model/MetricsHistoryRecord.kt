/*
 * Pairs a day timestamp with a mutable flag saying whether data exists.
 */
package app.metrics.domain.model

data class MetricsHistoryRecord(@JvmField val day: Long, @JvmField var hasData: Boolean)
