/*
 * Turns the last sync time into a relative-age message, or into a connect prompt when no sync is
 * known.
 */
package app.dashboard.model

import android.content.Context
import com.lorvidex.gmr.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class LastSyncFormatter(private val context: Context) {
    
    fun formatLastSyncText(lastSync: LocalDateTime?): String {

        if (lastSync == null) {
            return context.getString(R.string.dashboard_notconnected_connect_info)
        }

        val now = LocalDateTime.now()

        // Both times are read as UTC, so the offset cancels and diff is the wall-clock gap in
        // milliseconds; a future lastSync gives a negative diff, which falls into the first
        // branch.
        val diff = now.toInstant(ZoneOffset.UTC).toEpochMilli() - lastSync.toInstant(ZoneOffset.UTC).toEpochMilli()

        return when {
            diff < 60000L -> context.getString(R.string.dashboard_initial_lastsy)
            diff in 60000L until 120000L -> context.getString(R.string.dashboard_synced_minute_ago)
            // Integer division floors: 150000 ms gives 150000 / 60000 = 2 minutes.
            diff < 3600000L -> context.getString(R.string.dashboard_synced_minutes_ago,(diff / (1000 * 60)).toString())
            diff in 3600000L until 7200000L -> context.getString(R.string.dashboard_synced_hour_ago)
            diff < 86400000L -> context.getString(R.string.dashboard_synced_hours_ago,(diff / (1000 * 60 * 60)).toString())
            diff in 86400000L until 172800000L -> context.getString(R.string.dashboard_synced_day_ago)
            diff < 604800000L -> context.getString(R.string.dashboard_synced_days_ago, (diff / (1000 * 60 * 60 * 24)).toString())
            else -> context.getString(R.string.dashboard_synced_over_a_week_ago)
        }
    }
    
}
