/*
 * Shows the detail view of the latest goal. It gives the recycler view a vertical list layout,
 * sets a click handler on the change label and observes latestGoalState of an activity-scoped
 * GoalsViewModel, so it shares that instance with other fragments in the same activity. The
 * actionListener opens the goals history screen when its callback fires.
 */
package app.goals.statistics

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.components.DashboardFragmentRouter
import app.statistic.goals.ActionCallback
import app.navigation.destinations.ScreenDestination
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class GoalsDetailFragment : BaseFragment(R.layout.goals_detail_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs on the first access of viewModel, which here happens in
     * onViewCreated, so viewModelFactory must be assigned before then or the lateinit read throws.
     */
    private val viewModel: GoalsViewModel by activityViewModels { viewModelFactory }


    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showDialogScreen(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<TextView>(R.id.tvChange)
            .setOnClickListener(LevelBackClickListener(this))
        viewModel.latestGoalState.observe(viewLifecycleOwner, LevelStateObserver(this))
    }

    val actionListener = object : ActionCallback {
        override fun onAction() {
            navigator.navigate(ScreenDestination.GoalsHistoryScreen)
        }
    }
}
