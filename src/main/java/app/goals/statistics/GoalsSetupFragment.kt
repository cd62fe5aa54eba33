/*
 * Fills a goal setup screen from a GoalStatus ordinal passed in the fragment arguments, choosing
 * the icon, title and subtitle for COMPLETED, EXPIRED or any other status. The set-goals button
 * and the arrow get separate click listeners that hold this fragment. The status also decides
 * whether the goal-history label and its arrow are shown, so the status must be read before those
 * views are updated.
 */
package app.goals.statistics

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.components.DashboardFragmentRouter
import app.goals.model.GoalStatus
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import com.lorvidex.gmr.R

class GoalsSetupFragment : BaseFragment(R.layout.goals_setup_fragment) {

    /**
     * Asks the dashboard router from the Dagger component to show the profile summary before the
     * base attach runs; the cast throws ClassCastException if the component does not implement
     * DashboardFragmentRouter.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showProfileSummary(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnSetGoals).setOnClickListener(FirstActionClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivArrow).setOnClickListener(SecondActionClickListener(this))

        // Missing arguments and a missing key both fall back to ordinal 4; an ordinal outside the
        // range of GoalStatus.values() makes the next line throw ArrayIndexOutOfBoundsException.
        val goalStatusOrdinal = arguments?.getInt("ARG_GOAL_STATUS", 4) ?: 4
        val goalStatus = GoalStatus.values()[goalStatusOrdinal]

        requireView().findViewById<ImageView>(R.id.ivIcon).setImageResource(
            when (goalStatus) {
                GoalStatus.COMPLETED -> R.drawable.ic_goals_challenges
                GoalStatus.EXPIRED -> R.drawable.ic_goals_expired
                else -> R.drawable.ic_weekly_goals
            }
        )
        requireView().findViewById<TextView>(R.id.tvTitle).text = requireContext().getString(
            when (goalStatus) {
                GoalStatus.COMPLETED -> R.string.goals_congratulation_title
                GoalStatus.EXPIRED -> R.string.goals_expired_title
                else -> R.string.goals_improve_your_skills_title
            }
        )

        requireView().findViewById<TextView>(R.id.tvSubtitle).text = requireContext().getString(
            when (goalStatus) {
                GoalStatus.COMPLETED -> R.string.goals_goals_completed_subtitle
                GoalStatus.EXPIRED -> R.string.goals_goals_expired_subtitle
                else -> R.string.goals_no_weekly_goals_subtitle
            }
        )

        // Only OTHER hides the history label and arrow; COMPLETED, EXPIRED and every remaining
        // status show them.
        val archive = if (goalStatus == GoalStatus.OTHER) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.tvGoalHistory).setVisibility(archive)
        requireView().findViewById<ImageView>(R.id.ivArrow).setVisibility(archive)

    }
}
