/*
 * Navigation action to the metrics rules screen that passes the position, default 0, as the
 * "position" argument.
 */
package app.dashboard.model

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvidex.gmr.R

data class ActionOpenMetricsRules(val position: Int = 0) : NavDirections {

    override fun getActionId() = R.id.action_open_metrics_rules

    override fun getArguments(): Bundle {
        return Bundle().apply {
            putInt("position", position)
        }
    }
}
