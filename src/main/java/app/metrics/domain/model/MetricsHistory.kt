/*
 * Wraps the list of per-day records that make up a history.
 */
package app.metrics.domain.model

data class MetricsHistory(val records: List<MetricsHistoryRecord>)
