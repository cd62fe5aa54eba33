/*
 * A bottom-sheet fragment for editing the metrics filter. onAttach injects the fragment through
 * the Dagger component, and onCreateDialog supplies a BottomSheetDialog. onViewCreated builds the
 * horizontal day list, observes the view model's state, wires the close, info, save and retry
 * controls, and then starts loading. Choosing a period on the seek bar replaces the view model's
 * current filter and republishes it. The selected day is kept. updateTimeRangeInfoPanel opens or
 * closes the info panel.
 */
package com.lorvidex.gmr.dashboard.metrics.presentation.filter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.events.TrackerDispatcher
import app.components.DashboardFragmentRouter
import app.di.ui.router.Navigator
import app.metrics.domain.model.MetricsFilter
import app.metrics.filter.BottomSheetShowListener
import app.metrics.filter.DaySelectHandler
import app.metrics.filter.FilterStateObserver
import app.metrics.filter.InfoToggleClickListener
import app.metrics.filter.MetricsFilterViewModel
import app.metrics.filter.NavigateBackClickListener
import app.metrics.filter.PeriodCheckedListener
import app.metrics.filter.RetryClickHandler
import app.metrics.filter.SaveFilterClickListener
import app.metrics.selection.FilterDayAdapter
import app.metrics.selection.SpacingItemDecoration
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.lorvidex.gmr.R
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

import javax.inject.Inject

class MetricsFilterFragment : BottomSheetDialogFragment() {

  /**
   * The delegate is lazy and reads viewModelFactory on first access, so the view model must not be
   * touched before injection in onAttach.
   */
  val viewModel by viewModels<MetricsFilterViewModel> { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * This is assigned in onViewCreated, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var adapter: FilterDayAdapter


  @Inject
  lateinit var trackingHelper: TrackerDispatcher

  @Inject
  lateinit var navigator: Navigator

  @JvmField val checkedChangeListener: RadioGroup.OnCheckedChangeListener = PeriodCheckedListener(this)

  /**
   * Only releasing the thumb acts, so dragging across ticks does not republish the filter at each
   * step.
   */
  @JvmField val seekBarListener = object : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {
      // ignore
    }

    override fun onStartTrackingTouch(seekBar: TickSeekBar) {
      // ignore
    }

    override fun onStopTrackingTouch(seekBar: TickSeekBar) {
      val currentFilter = viewModel.currentFilter
      // progress is a tick index, not a duration; minutesForIndex converts it into the period
      // value the filter stores.
      val targetPeriod = viewModel.minutesForIndex(seekBar.progress)

      // The new filter keeps the current day and replaces only the period, and publishContent
      // pushes the change out.
      viewModel.currentFilter = MetricsFilter(currentFilter.day, targetPeriod)
      viewModel.publishContent()
    }
  }

  /**
   * If expanded is true, the label is shown with an up arrow; if false, the label becomes GONE,
   * takes no space, and the arrow points down. requireView throws if no view exists yet.
   */
  fun updateTimeRangeInfoPanel(expanded: Boolean) {
    requireView().findViewById<View>(R.id.filteringTimeRangeInfoPanelInfoLabel).visibility = if (expanded) View.VISIBLE else View.GONE

    val icon = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    requireView().findViewById<TextView>(R.id.filteringTimeRangeInfoPanelCta)
      .setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
  }

  /**
   * Injection runs before super.onAttach, so the injected fields are set before any later
   * lifecycle step uses them.
   */
  override fun onAttach(context: Context) {
    (getDaggerComponent() as DashboardFragmentRouter)
      .showMetricsFilter(this)

    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The fragment's own theme is passed so the sheet is styled like the fragment.
    val dialog = BottomSheetDialog(requireContext(), theme)
    dialog.setOnShowListener(BottomSheetShowListener)

    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the dialog, not this call, adds the view to its window.
    return inflater.inflate(R.layout.metrics_filter_fragment, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.daysRecyclerView).layoutManager = layoutManager

    adapter = FilterDayAdapter(DaySelectHandler(this))

    requireView().findViewById<RecyclerView>(R.id.daysRecyclerView).adapter = adapter
    requireView().findViewById<RecyclerView>(R.id.daysRecyclerView).addItemDecoration(
      SpacingItemDecoration(
        resources.getDimension(R.dimen.margin_small).toInt()
      )
    )

    // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view does
    // not keep a stale observer.
    viewModel.state.observe(viewLifecycleOwner, FilterStateObserver(this))

    requireView().findViewById<ImageButton>(R.id.overlayCloseIcon).setOnClickListener(NavigateBackClickListener(this))
    requireView().findViewById<TextView>(R.id.filteringTimeRangeInfoPanelCta).setOnClickListener(InfoToggleClickListener(this))

    requireView().findViewById<Button>(R.id.filteringSaveBtn).setOnClickListener(SaveFilterClickListener(this))

    // The debounced listener keeps rapid repeated taps from each sending a retry.
    requireView().findViewById<View>(R.id.retryButton).setDebouncedClickListener(listener = RetryClickHandler(this))

    // Loading starts last, once the observer and all listeners are in place.
    viewModel.loadData()
  }
}
