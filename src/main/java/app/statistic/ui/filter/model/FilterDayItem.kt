/*
 * Holds one filter day: an epoch-second timestamp plus data, selection and today flags.
 */
package app.statistic.ui.filter.model

data class FilterDayItem(val day: Long, val hasData: Boolean, val isSelected: Boolean, val isToday: Boolean)
