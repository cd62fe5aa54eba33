/*
 * Turns a battery percentage into a BatteryLevelModel that pairs a localized percentage message
 * with a battery icon.
 */
package app.dashboard.model

import android.content.Context
import app.util.formatNumber
import com.lorvidex.gmr.R

class BatteryLevelMapper(private val context: Context) {

    /**
     * For example, 45 falls in 31..49 and gets ic_battery_30_50. Any value outside 0..100, such as
     * the -1 that TagStateFactory passes, gets the not-connected text and the unknown icon.
     */
    fun toBatteryLevel(percent: Int): BatteryLevelModel {
        val message = context.getString(R.string.battery_percentage, percent.formatNumber())

        return when (percent) {
            in RANGE_0_10 -> BatteryLevelModel(message, R.drawable.ic_battery_10)
            in RANGE_11_30 -> BatteryLevelModel(message, R.drawable.ic_battery_30)
            in RANGE_31_49 -> BatteryLevelModel(message, R.drawable.ic_battery_30_50)
            in RANGE_50_70 -> BatteryLevelModel(message, R.drawable.ic_battery_50)
            in RANGE_71_90 -> BatteryLevelModel(message, R.drawable.ic_battery_70_90)
            in RANGE_91_100 -> BatteryLevelModel(message, R.drawable.ic_battery_100)
            else -> {
                val unknownMessage = context.getString(R.string.dashboard_notconnected_battery_status)
                BatteryLevelModel(unknownMessage, R.drawable.ic_battery_unknown)
            }
        }

    }

    /**
     * These ranges cover 0..100 with no gaps or overlaps, so each valid percentage matches exactly
     * one branch.
     */
    companion object {
        private val RANGE_0_10 = 0..10
        private val RANGE_11_30 = 11..30
        private val RANGE_31_49 = 31..49
        private val RANGE_50_70 = 50..70
        private val RANGE_71_90 = 71..90
        private val RANGE_91_100 = 91..100
    }
}
