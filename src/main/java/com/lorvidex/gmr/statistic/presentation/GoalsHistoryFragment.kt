/*
 * Shows a list of past goals. Loading starts once, when the fragment is created, and the view
 * follows goalListState through GoalsHistoryStateObserver. The retry button's listener and the
 * observer each receive this fragment. On destroy, the fragment dismisses the activity's
 * full-screen progress.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.components.DashboardFragmentRouter
import app.goals.statistics.GoalsHistoryRetryListener
import app.goals.statistics.GoalsHistoryStateObserver
import app.goals.statistics.GoalsViewModel
import app.ui.base.BaseFragment
import app.util.dismissFullScreenProgress
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.goals_history_fragment.*

class GoalsHistoryFragment : BaseFragment(R.layout.goals_history_fragment) {

    val viewModel: GoalsViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        getDaggerComponent<DashboardFragmentRouter>().showGoalsHistory(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so a view recreated from the back stack
        // does not reload. Reading viewModel here also creates it, which needs viewModelFactory to
        // be set already.
        viewModel.loadGoalList()
    }

    override fun onDestroy() {
        super.onDestroy()
        finishActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(context)
        btnRetry.setOnClickListener(GoalsHistoryRetryListener(this))

        // goalListState lives on an activity-scoped view model, so a new view receives its latest
        // value on start without calling loadGoalList again.
        viewModel.goalListState.observe(viewLifecycleOwner, GoalsHistoryStateObserver(this))
    }

    fun hideErrorContainer() {
        errorContainer.visibility = View.GONE
    }

    fun finishActivity() {
        requireActivity().dismissFullScreenProgress()
    }
}
