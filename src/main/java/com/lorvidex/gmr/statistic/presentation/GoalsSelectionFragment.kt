/*
 * Shows a list of goal choices backed by a GoalsViewModel that is shared with the activity. Goal
 * detail is requested once in onCreate, and the view observes goalDetailState and goalsState
 * through helper observers. presetSelectionListener turns a picked preset, or an edited preset
 * list, into a repository request whose result lands in goalsState, and each of the two paths has
 * its own handler. viewModelFactory must be set before viewModel is first read.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.components.DashboardFragmentRouter
import app.util.dismissFullScreenProgress
import app.util.getDaggerComponent
import app.statistic.domain.model.GoalPreset
import app.statistic.domain.model.GoalsPreset
import app.goals.statistics.GoalsSelectionClickListener
import app.goals.statistics.GoalsSelectionEventObserver
import app.goals.statistics.GoalsSelectionStateObserver
import app.goals.statistics.GoalsViewModel
import app.goals.statistics.RetrySelectGoalHandler
import app.goals.statistics.SelectGoalHandler
import app.statistic.goals.PresetSelectionListener
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.goals_selection_fragment.*

class GoalsSelectionFragment : BaseFragment(R.layout.goals_selection_fragment) {

    // Scoped to the activity, so fragments in the same activity share this instance and it
    // outlives view and fragment recreation; it is built lazily on first access.
    val viewModel: GoalsViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Both callbacks write into goalsState, so GoalsSelectionEventObserver sees either outcome.
    // They differ in the request they build and in the handler: SelectGoalHandler for an edited
    // list and RetrySelectGoalHandler for a chosen preset.
    @JvmField
    val presetSelectionListener = object : PresetSelectionListener {
        override fun onDataChanged(presets: List<GoalPreset>) {
            val model = viewModel
            model.executeRequest(
                model.interactor.repository.createCustomGoalsSet(presets, 7),
                model.goalsState,
                SelectGoalHandler(model)
            )
        }

        override fun onSelectionChanged(preset: GoalsPreset) {
            val model = viewModel
            model.executeRequest(
                model.interactor.repository.createGoalsSetFromPreset(preset, 7),
                model.goalsState,
                RetrySelectGoalHandler(model)
            )
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    // The component receives this fragment before super.onAttach and ahead of any read of
    // viewModel, whose factoryProducer reads the lateinit factory and would throw if it were
    // unset.
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).showGoalsSelection(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadGoalDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearActivityState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        btnRetry.setOnClickListener(
            GoalsSelectionClickListener(this)
        )
        viewModel.goalDetailState.observe(
            viewLifecycleOwner,
            GoalsSelectionStateObserver(this)
        )
        viewModel.goalsState.observe(
            viewLifecycleOwner,
            GoalsSelectionEventObserver(this)
        )
    }

    fun hideError() {
        errorContainer.visibility = View.GONE
    }

    fun clearActivityState() {
        requireActivity().dismissFullScreenProgress()
    }
}
