/*
 * Shows an overview screen whose content comes entirely from the OverviewViewModel state.
 * onViewCreated wires the click handlers, builds the bar and radar chart controllers, observes the
 * state and requests the first load. Each emitted ViewState goes to render, which toggles the
 * loading, error, empty, network-error and content layouts and feeds data into the charts only
 * when the state flags ask for it. Tapping a bar calls updateControllers, which highlights the
 * month and reports it to the view model, so the next state echoes the choice back as
 * selectedChartColumn.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import charts.BarChartController
import charts.RadarChartController
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentOverviewBinding
import di.AppComponent
import extensions.onClick
import injection.component
import javax.inject.Inject
import overview.OverviewViewModel
import overview.ViewState

class OverviewFragment : BaseFragment(R.layout.fragment_overview) {

  private val binding: FragmentOverviewBinding by FragmentViewBindingDelegate(FragmentOverviewBinding::bind, this)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var barChartController: BarChartController? = null
  private var radarChartController: RadarChartController? = null

  // Shows either the bar chart or the radar chart depending on the selected filter
  private val filterCheckedListener = RadioGroup.OnCheckedChangeListener { _, _ ->
    binding.run {
      // Only the radar button is tested, so any other checked button shows the bar chart.
      radarChart.isVisible = filterRadarChart.isChecked
      barChart.isVisible = !filterRadarChart.isChecked
    }
  }
  /**
   * The view model is scoped to the activity and is created lazily from the injected factory, so
   * it must not be touched before onAttach runs.
   */
  private val viewModel by activityViewModels<OverviewViewModel> { viewModelFactory }

  override fun onAttach(context: Context) {
    (component() as AppComponent).inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.run {
      allActivitiesCta.onClick { switchToRecords() }
      networkErrorLayout.retryButton.onClick {
        viewModel.loadOverview()
      }
      errorLayout.retryButton.onClick {
        viewModel.loadOverview()
      }
      infoPanelCta.setOnClickListener {
        // The requested state is the inverse of the body's current visibility, so the view holds
        // the expanded flag rather than this class.
        viewModel.setInfoPanelExpanded(!infoPanelBody.isVisible)
      }
      // The controllers are rebuilt for each new view, and render reaches them through safe calls.
      barChartController = BarChartController(requireContext(), barChart)
      radarChartController = RadarChartController(requireContext(), radarChart)
      filteringGroup.setOnCheckedChangeListener(filterCheckedListener)
    }
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
    viewModel.state.observe(viewLifecycleOwner, ::render)
    viewModel.loadOverview()
  }

  private fun render(viewState: ViewState) {
    with(viewState) {
      binding.run {
        loadingLayout.root.isVisible = isLoading
        errorLayout.root.visibility = errorLayoutVisibility
        emptyLayout.root.visibility = emptyLayoutVisibility
        contentContainer.visibility = contentVisibility
        networkErrorLayout.root.visibility = networkErrorLayoutVisibility
        infoPanelBody.text = infoPanelBodyText
        // The highlight is cleared before new data is applied, and the bar listener is attached
        // again on every render that redraws the chart.
        if (isMonthlyChartRequired) barChartController?.apply {
          resetHighlight()
          updateAdapter(monthlyMaxDistance, monthlyDistances, monthlyActivitiesCount, selectedChartColumn)
          setBarChartListener(::updateControllers)
        }
        if (isTypeDistributionChartRequired) radarChartController?.updateAdapter(
          typeDistributionChartScale,
          typeDistributionChartValues
        )
      }
    }
  }

  /**
   * The column index is highlighted locally first and then stored in the view model.
   */
  private fun updateControllers(value: Int) {
    barChartController?.setMonthHighlight(value)
    viewModel.selectMonth(value)
  }

  /**
   * Navigation to the records screen is handed to the parent StatisticFragment.
   */
  private fun switchToRecords() {
    (parentFragment as StatisticFragment).goToRecords()
  }
}
