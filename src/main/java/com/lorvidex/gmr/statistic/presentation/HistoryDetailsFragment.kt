/*
 * Lists history events from a StatisticsChartViewModel shared with the activity and opens a
 * per-event graph when one is tapped. Each view creation styles the action bar's up arrow, wires a
 * debounced retry and observes chartEvents. It then builds a fresh adapter over the view model's
 * primary source and asks the view model to refresh the charts.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.components.DashboardFragmentRouter
import app.navigation.destinations.ScreenDestination
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.goals.statistics.HistoryDetailsObserver
import app.goals.statistics.ReloadClickListener
import app.goals.statistics.StatisticsChartViewModel
import app.statistic.adapter.HistoryDetailsAdapter
import app.statistic.adapter.HistoryDetailsItem
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import javax.inject.Inject
import kotlinx.android.synthetic.main.history_details_fragment.*

class HistoryDetailsFragment:BaseFragment(R.layout.history_details_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: StatisticsChartViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    // Events without an eventDate are ignored. Otherwise a non-zero kicks count opens the Kicks
    // graph and zero falls back to RunningSpeed, so kicks = 3 opens Kicks while kicks = 0 opens
    // RunningSpeed for the same date.
    private var itemClickListener: (HistoryDetailsItem.Event) -> Unit = { item ->
        item.eventDate?.let {
            if (item.kicks != DEFAULT_INDEX){
                navigator.navigate(
                    ScreenDestination.HistoryItemGraph(it,MetricType.Kicks)
                )
            }else{
                navigator.navigate(
                    ScreenDestination.HistoryItemGraph(it,MetricType.RunningSpeed)
                )
            }
        }
    }

    lateinit var historyDetailsAdapter: HistoryDetailsAdapter

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).showHistoryDetails(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be an AppCompatActivity, since the cast fails otherwise.
        val supportActionBar = (activity as AppCompatActivity?)!!.supportActionBar
        val upArrow = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_before) }
        val color = context?.let { ContextCompat.getColor(it, R.color.lightcyan) }
        // The up arrow is tinted only when both the drawable and the color resolved. Otherwise it
        // is set untinted, or, when null, the action bar keeps its default indicator.
        color?.let {
            upArrow?.setTint(it)
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        supportActionBar?.setHomeActionContentDescription("Navigate up")
        retryBtn.setDebouncedClickListener(
            listener = ReloadClickListener(this)
        )

        val observer = HistoryDetailsObserver(this)
        viewModel.chartEvents.observe(viewLifecycleOwner, observer)

        historyDetailsAdapter = HistoryDetailsAdapter(
            requireContext(),
            itemClickListener,
            viewModel.createPrimarySource()
        )
        historyDetailsList.layoutManager = LinearLayoutManager(context)
        historyDetailsList.adapter = historyDetailsAdapter

        // Unlike the other screens, loading runs on every view creation rather than once in
        // onCreate, so a recreated view requests fresh charts.
        viewModel.refreshCharts(
            isRefreshing = false, update = true
        )

    }

}
