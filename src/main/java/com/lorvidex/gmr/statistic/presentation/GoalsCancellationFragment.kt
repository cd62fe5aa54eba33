/*
 * Shows a goals cancellation screen whose two buttons hand off to GoalsBackClickListener and
 * GoalsCancelClickListener. Its content follows goalsSummaryState from a GoalsViewModel shared
 * with the host activity. When the fragment is destroyed, it dismisses the activity's full-screen
 * progress.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.components.DashboardFragmentRouter
import app.goals.statistics.GoalsBackClickListener
import app.goals.statistics.GoalsCancelClickListener
import app.goals.statistics.GoalsCancellationObserver
import app.goals.statistics.GoalsViewModel
import app.ui.base.BaseFragment
import app.util.dismissFullScreenProgress
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.goals_cancellation_fragment.*

class GoalsCancellationFragment : BaseFragment(R.layout.goals_cancellation_fragment) {

    val viewModel: GoalsViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        getDaggerComponent<DashboardFragmentRouter>().showGoalsCancellation(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy but before onDetach, so requireActivity still finds the host.
        // Calling finishActivity after detach would throw IllegalStateException.
        finishActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnCancel.setOnClickListener(GoalsBackClickListener(this))
        btnContinue.setOnClickListener(GoalsCancelClickListener(this))

        // Tied to the view lifecycle, so a recreated view registers a fresh observer and gets the
        // latest summary state.
        viewModel.goalsSummaryState.observe(viewLifecycleOwner, GoalsCancellationObserver(this))
    }

    fun finishActivity() {
        requireActivity().dismissFullScreenProgress()
    }
}
