/*
 * Shows a bottom sheet of pages in a ViewPager2 with a dot indicator beneath it. On attach, the
 * fragment is handed to the dashboard component. The view model comes from an activity-scoped
 * provider built with the injected factory, so its state is shared with other fragments of the
 * same activity that ask for that type. Once the view exists, the pager, its adapter and the
 * indicator are wired together, and the shared view state is observed by a consumer that receives
 * this fragment.
 */
package com.lorvidex.gmr.dashboard.metrics.presentation.rules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvidex.gmr.R
import app.util.getDaggerComponent
import app.di.ui.router.Navigator
import app.components.DashboardFragmentRouter
import app.metrics.adapters.MetricsDashboardViewModel
import app.metrics.list.ItemAdapter
import app.metrics.rules.ui.MetricItemViewHolder
import app.metrics.rules.ui.MetricsRulesFragmentArgs
import app.metrics.rules.ui.NavigateUpClickListener
import app.metrics.rules.ui.RulesStateConsumer
import me.relex.circleindicator.CircleIndicator3
import javax.inject.Inject

class MetricsRulesFragment : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var rulesListener: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs lazily on first read, in onViewCreated, which is after onAttach has
     * handed the fragment to the component.
     */
    private val viewModel: MetricsDashboardViewModel by activityViewModels { viewModelFactory }
    val navArgs: MetricsRulesFragmentArgs by navArgs()
    lateinit var overlayAdapter: ItemAdapter<MetricItemViewHolder>

    /**
     * The cast throws ClassCastException if the returned component is not a
     * DashboardFragmentRouter.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showMetricsRules(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.metrics_rules_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val close = requireView().findViewById<ImageView>(R.id.overlayCloseIcon)
        close.setOnClickListener(NavigateUpClickListener(this))

        overlayAdapter = object : ItemAdapter<MetricItemViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                MetricItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.metrics_overlay_item, parent, false)
                )
        }
        val pager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = overlayAdapter

        // Registering the indicator's observer on the adapter lets its dots follow later inserts
        // and removals in the adapter data.
        overlayAdapter.registerAdapterDataObserver(requireView().findViewById<CircleIndicator3>(R.id.indicator).adapterDataObserver)
        requireView().findViewById<CircleIndicator3>(R.id.indicator).setViewPager(requireView().findViewById(R.id.viewPager))

        // Bound to viewLifecycleOwner, so the consumer stops receiving state once the view is
        // destroyed, and a recreated view registers a fresh one.
        viewModel.viewState.observe(viewLifecycleOwner, RulesStateConsumer(this))
    }
}
