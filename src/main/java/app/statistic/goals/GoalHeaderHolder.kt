/*
 * Binds the goals header: the time left until the goal set ends, and the completed/target counts
 * passed on to GoalIndicator.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.ProgressItem
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.view.GoalIndicator

class GoalHeaderHolder(view: View) : GoalsAdapter.GoalsHolder(view) {
    val daysLeft = view.findViewById<TextView>(R.id.tvDaysLeft)
    val goalIndicator = view.findViewById<GoalIndicator>(R.id.goalIndicator)
    override fun bind(item: ProgressItem) {
        if (item !is ProgressItem.ProgressHeader) return

        daysLeft.text = itemView.context.run {
            // Up to 24 hours is shown in hours. Beyond that, days are rounded up by integer
            // division plus one: 25 hours gives 2 days and 48 hours gives 3.
            if (item.hoursLeft <= 24)
                getString(R.string.goals_hours_left, item.hoursLeft)
            else
                getString(R.string.goals_days_left, (item.hoursLeft / 24) + 1)
        }
        goalIndicator.updateProgress(item.completed, item.target)
    }
}
