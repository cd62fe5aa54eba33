/*
 * Distance units with display labels; Mile converts kilometre values to miles, while Kilometre and
 * null pass through unchanged.
 */
package app.country

import androidx.annotation.StringRes
import com.lorvidex.gmr.R

enum class DistanceUnit(@StringRes val labelResId: Int) {
    Kilometre(R.string.dashboard_metrics_distance_unit),
    Mile(R.string.imperial_distance_unit);

    fun convert(distance: Double?) = if (this == Mile && distance != null) {
        // 10.0 gives 6.21.
        distance * 0.621
    } else {
        distance
    }
}
