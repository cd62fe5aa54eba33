/*
 * Shows a match's statistics screen: average happiness and intensity text, a feedback bar chart,
 * and buttons to retry, open the feedback detail, submit feedback or leave. Both view models come
 * from the activity, so their state outlives this fragment's view. On each view creation the
 * fragment wires the buttons, builds the chart helper and observes both view models. It then
 * fetches the remote sync status only if it is not yet known, and finally asks for a statistics
 * update.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import barchart.ChartLabels
import barchart.FeedbackBarChartHelper
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import databinding.FragmentMatchStatisticsBinding
import di.AppComponent
import errors.ErrorConsumer
import extensions.addDisposable
import extensions.appComponent
import javax.inject.Inject
import matchstatistics.FeedbackViewModel
import matchstatistics.MatchStatisticsViewModel
import matchstatistics.SyncStatus
import rx.applySchedulers
import views.setOnSingleClickListener

class MatchStatisticsFragment : BaseFragment(R.layout.fragment_match_statistics) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var barChartHelper: FeedbackBarChartHelper

    val binding by FragmentViewBindingDelegate(FragmentMatchStatisticsBinding::bind, this)
    val statisticsViewModel: MatchStatisticsViewModel by activityViewModels { viewModelFactory }
    private val feedbackViewModel: FeedbackViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (appComponent(this) as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            feedbackErrorRetryButton.setOnSingleClickListener {
                // Retry repeats the same update(false) request made at the end of onViewCreated.
                statisticsViewModel.update(false)
            }

            feedbackDetailButton.setOnClickListener {
                statisticsViewModel.openFeedbackDetail()
            }

            submitButton.setOnClickListener {
                feedbackViewModel.submit()
            }

            continueButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        val context = requireContext()
        barChartHelper = FeedbackBarChartHelper(
            context,
            binding.feedbackBarChar,
            ChartLabels.Feedback.defaultLabels,
        )

        feedbackViewModel.feedbackResultEvent.observe(viewLifecycleOwner) { status ->
            with(binding) {
                // LOADING shows only the loading view, SYNCED hides both views, and NOT_SYNCED
                // shows only the activity container. Any other value, including null, leaves
                // visibility unchanged.
                when (status) {
                    SyncStatus.LOADING -> {
                        activityLoading.root.isVisible = true
                        activityContainer.isVisible = false
                    }
                    SyncStatus.SYNCED -> {
                        activityLoading.root.isVisible = false
                        activityContainer.isVisible = false
                    }
                    SyncStatus.NOT_SYNCED -> {
                        activityLoading.root.isVisible = false
                        activityContainer.isVisible = true
                    }
                    else -> Unit
                }
            }
        }

        // Only successful results are shown here; failures leave the old text in place.
        statisticsViewModel.statisticsResultEvent.observe(viewLifecycleOwner) { result ->
            result.onSuccess { statistics ->
                binding.happinessValueTextView.text = statistics.averageHappinessText
                binding.intensityValueTextView.text = statistics.averageIntensityText
            }
        }

        // Loads the sync status of the event unless it is already known
        val viewModel = feedbackViewModel
        // The fetch is skipped if a recreated view finds SYNCED or NOT_SYNCED already stored. If
        // it finds null or LOADING, the fetch runs again.
        if (viewModel.feedbackResultEvent.value != SyncStatus.SYNCED &&
            viewModel.feedbackResultEvent.value != SyncStatus.NOT_SYNCED
        ) {
            viewModel.feedbackResultEvent.value = SyncStatus.LOADING
            val subscription = viewModel.repository.remoteSource.getSyncStatus(viewModel.eventId)
                .applySchedulers()
                .doOnError { viewModel.feedbackResultEvent.value = SyncStatus.NOT_SYNCED }
                .subscribe(
                    { synced ->
                        viewModel.feedbackResultEvent.value =
                            if (synced) SyncStatus.SYNCED else SyncStatus.NOT_SYNCED
                    },
                    ErrorConsumer(),
                )
            // The subscription is handed to the view model's disposables, not tied to this view's
            // lifecycle.
            addDisposable(viewModel.disposables, subscription)
        }

        // This runs after the statistics observer is attached, so the result reaches the views.
        statisticsViewModel.update(false)
    }
}
