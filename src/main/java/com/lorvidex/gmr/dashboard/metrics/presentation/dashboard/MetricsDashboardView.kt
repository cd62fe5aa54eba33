/*
 * Renders the metrics dashboard: the constructor inflates the layout and attaches listener
 * objects, built with this view, to the filter button, the vertical card list and the
 * swipe-refresh container. setMetricsState is the single entry point for new state. It clears any
 * earlier dialog, stops the refresh spinner once nothing is loading, shows an error dialog if
 * needed, then updates the filter label and the cards. The dialog field is shared between
 * setMetricsState and onDetachedFromWindow, so no dialog outlives the view.
 */
package com.lorvidex.gmr.dashboard.metrics.presentation.dashboard

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.metrics.adapters.FilterClickListener
import app.metrics.adapters.MetricViewHolder
import app.metrics.adapters.MetricsAdapter
import app.metrics.adapters.MetricsRefreshListener
import app.metrics.list.ItemAdapter
import app.statistic.ui.metrics.model.MetricViewState

import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType

import timber.log.Timber

class MetricsDashboardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(
  context, attrs, 0, 0
) {

  /**
   * Holds the last error dialog shown, so that the next state or a detach can dismiss it; at most
   * one is kept at a time.
   */
  private var dialog: DialogInterface? = null

  private val adapter: ItemAdapter<MetricViewHolder>

  /**
   * The callbacks below default to no-ops, so nothing happens if one fires before the host assigns
   * it.
   */
  var onOpenFilterCallback: () -> Unit = {}

  var onOpenRulesCallback: (Int) -> Unit = {}

  var onOpenActivityCallback: (MetricType) -> Unit = {}

  var onPullToRefreshCallback: () -> Unit = {}

  init {
    LayoutInflater.from(context).inflate(R.layout.metrics_dashboard_view, this, true)

    findViewById<Button>(R.id.filterCta).setOnClickListener(FilterClickListener(this))

    // With the item animator removed, list updates from submitList appear without change
    // animations.
    findViewById<RecyclerView>(R.id.metricCardsRecyclerView).itemAnimator = null

    adapter = MetricsAdapter(this)
    findViewById<RecyclerView>(R.id.metricCardsRecyclerView).layoutManager =
      LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    findViewById<RecyclerView>(R.id.metricCardsRecyclerView).adapter = adapter

    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(MetricsRefreshListener(this))
  }

  fun setMetricsState(viewState: MetricViewState) {
    // The old dialog is dismissed first, so repeated error states replace the dialog instead of
    // stacking new ones.
    dialog?.dismiss()

    Timber.d("MetricsState changed to: $viewState")

    // The refresh indicator stays on while any metric is still loading.
    if (viewState.metricStats.none { it.isLoading }) {
      findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
    }

    if (viewState.hasError) {
      // The positive button has a null listener, so tapping it only closes the dialog.
      val dialogBuilder = AlertDialog.Builder(context)
        .setTitle(R.string.dashboard_metrics_nostatsprompt_title)
        .setMessage(R.string.dashboard_metrics_nostatsprompt_body)
        .setPositiveButton(R.string.dashboard_metrics_nostatsprompt_close, null)

      dialog = dialogBuilder.show()
    }

    findViewById<Button>(R.id.filterCta).text = viewState.filterLabel

    // The list is submitted even in the error case, so the cards always match the latest state.
    adapter.submitList(viewState.metricStats)
  }

  /**
   * Dismissing here keeps a showing dialog from outliving the view's window.
   */
  override fun onDetachedFromWindow() {
    dialog?.dismiss()
    dialog = null
    super.onDetachedFromWindow()
  }
}
