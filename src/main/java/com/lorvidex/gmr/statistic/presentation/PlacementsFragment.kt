/*
 * Shows placements from a PlacementsViewModel scoped to the activity. Loading starts once in
 * onCreate, the view observes placementsState through PlacementsObserver, and onDestroy dismisses
 * the activity's full-screen progress. The class and viewModel are open, so a subclass can supply
 * a different view model.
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
import app.goals.statistics.PlacementsClickListener
import app.goals.statistics.PlacementsObserver
import app.goals.statistics.PlacementsViewModel
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.placements_fragment.*

open class PlacementsFragment : BaseFragment(R.layout.placements_fragment) {
    open val viewModel: PlacementsViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        // Hands this fragment to the component before super.onAttach, so the lateinit factory is
        // set before the lazy viewModel first reads it in onCreate.
        getDaggerComponent<DashboardFragmentRouter>().showPlacements(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadPlacements()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearActivityState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        btnRetry.setOnClickListener(
            PlacementsClickListener(this)
        )
        // Bound to viewLifecycleOwner so the observer is removed along with the view and a
        // recreated view does not stack a second observer.
        viewModel.placementsState.observe(
            viewLifecycleOwner,
            PlacementsObserver(this)
        )
    }

    fun hideError() {
        errorContainer.visibility = View.GONE
    }
    fun clearActivityState() {
        requireActivity().dismissFullScreenProgress()
    }
}
