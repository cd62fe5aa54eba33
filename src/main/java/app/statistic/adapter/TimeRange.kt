package app.statistic.adapter

import androidx.annotation.StringRes
import com.lorvidex.gmr.R

/** The statistics tabs' periods; `interval` is the placements API's name for the period. */
enum class TimeRange(val interval: String, @StringRes @JvmField val title: Int) {
    DAY("day", R.string.statistic_tab_day),
    WEEK("week", R.string.statistic_tab_week),
    MONTH("month", R.string.statistic_tab_month)
}
