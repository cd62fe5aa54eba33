/*
 * Hosts the goals screen and puts a child fragment into its container according to a goal status
 * string. In onCreate it starts loading the latest goal on the activity-scoped GoalsViewModel,
 * which the child GoalsDetailFragment also obtains. Once the view exists, it observes
 * latestGoalState and wires the retry button. ONGOING shows the detail fragment, and every other
 * status, including strings that match nothing, shows the setup fragment with the status ordinal
 * as its argument.
 */
package app.goals.statistics

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.components.DashboardFragmentRouter
import app.goals.model.GoalStatus
import app.ui.base.BaseFragment
import app.util.dismissFullScreenProgressActivity
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import android.content.Context
import javax.inject.Inject

class GoalsFragment : BaseFragment(R.layout.goals_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: GoalsViewModel by activityViewModels { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after onAttach and is the first read of viewModel, so viewModelFactory must
        // already be assigned here.
        viewModel.loadLatestGoal()
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showDialogScreen(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnRetry)
            .setOnClickListener(LevelInfoClickListener(this))
        viewModel.latestGoalState.observe(viewLifecycleOwner, LevelStateObserver2(this))
    }

    fun hideErrorContainer() {
        requireView().findViewById<View>(R.id.errorContainer).visibility = View.GONE
    }

    fun hideSoftKeyboard() {
        dismissFullScreenProgressActivity(requireActivity())
    }

    fun showGoalsForStatus(status: String) {
        // Matching ignores case, and a string that matches no key falls back to OTHER.
        val goalStatus =
            GoalStatus.values().firstOrNull { it.key.equals(status, ignoreCase = true) }
                ?: GoalStatus.OTHER
        val fragment: Fragment = if (goalStatus == GoalStatus.ONGOING) {
            GoalsDetailFragment()
        } else {
            val args = Bundle().apply {
                // Only the ordinal is stored, so reordering the GoalStatus entries changes which
                // status an existing argument refers to.
                putInt("ARG_GOAL_STATUS", goalStatus.ordinal)
            }
            GoalsSetupFragment().apply {
                arguments = args
            }
        }
        childFragmentManager.beginTransaction().apply {
            // replace removes whatever child is already in the container, so repeated calls leave
            // only the newest fragment there.
            replace(R.id.fragmentContainer, fragment)
            commit()
        }
    }
}
