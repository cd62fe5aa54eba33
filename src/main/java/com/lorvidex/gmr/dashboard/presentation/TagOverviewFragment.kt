/*
 * Drives the dashboard screen: tag connection state, FIFA linking and banners, metrics, and an app
 * rating dialog. Two fragment-scoped view models supply the tag and FIFA streams, and an
 * activity-scoped one holds metrics state. On view creation, each stream and button gets a handler
 * class that receives this fragment. Metrics are then reloaded if the last state had an error or
 * if the stored speed or distance units differ from those cached in the view model, and only after
 * that is the metrics state observed.
 */
package com.lorvidex.gmr.dashboard.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import com.lorvidex.gmr.R
import app.config.flow.FifaActivationViewModel
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.ioToMainObservable
import app.dashboard.model.AdvertisingErrorDialogConsumer
import app.dashboard.model.BannerVisibilityConsumer
import app.dashboard.model.ConnectClickListener
import app.dashboard.model.FifaButtonConsumer
import app.dashboard.model.FifaLinkEventConsumer
import app.dashboard.model.FifaLinkUpdateConsumer
import app.dashboard.model.FifaVisibilityConsumer
import app.dashboard.model.MetricsStateConsumer
import app.dashboard.model.NoOpDialogClickListener
import app.dashboard.model.OneShotClickListener
import app.dashboard.model.RefreshClickListener
import app.dashboard.model.ShowMetricsCardHandler
import app.dashboard.model.ShowMetricsInfoHandler
import app.dashboard.model.SocialSharingClickListener
import app.dashboard.model.SyncNowClickListener
import app.dashboard.model.TagActionClickListener
import app.dashboard.model.TagOverviewStateConsumer
import app.dashboard.model.TagStateRenderer
import app.dashboard.model.TagStateViewModel
import app.ui.base.BaseFragment
import com.lorvidex.gmr.dashboard.apprating.AppRating
import app.components.DashboardFragmentRouter
import com.lorvidex.gmr.dashboard.metrics.presentation.dashboard.MetricsDashboardView
import app.metrics.adapters.MetricsDashboardViewModel
import app.fifa.link.FifaLink
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import unnamed.TagOverviewAction

class TagOverviewFragment : BaseFragment(R.layout.tag_overview_fragment) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRating: AppRating
    val tagStateHolderViewModel: TagStateViewModel by viewModels { viewModelFactory }
    /**
     * Activity scoped, so the cached settings compared below survive a recreation of this
     * fragment's view and are shared with other fragments of the activity that request this type.
     */
    val overviewViewModel: MetricsDashboardViewModel by activityViewModels { viewModelFactory }
    val fifaViewModel: FifaActivationViewModel by viewModels { viewModelFactory }
    /**
     * A plain public field that stays false unless the launching intent carries the sync extra
     * read in onCreate.
     */
    @JvmField var syncTriggered = false

    /**
     * Handles the three FifaLink cases checked here; any other subtype falls through and does
     * nothing. NoLink shows an informational dialog whose OK button has a no-op listener,
     * PlayStoreLink launches its intent directly, and DeepLink also raises the open count on the
     * app rating events repository.
     */
    fun handleFifaLink(event: FifaLink) {
        if (event is FifaLink.NoLink) {
            AlertDialog.Builder(requireContext()).setTitle(R.string.pairing_flow_before_nofifa_title)
                .setMessage(R.string.pairing_flow_before_nofifa_bodytext)
                .setPositiveButton(
                    R.string.generic_action_ok_cta,
                    NoOpDialogClickListener.INSTANCE
                ).show()
        } else if (event is FifaLink.PlayStoreLink) {
            startActivity(event.startingIntent)
        } else if (event is FifaLink.DeepLink) {
            val intent = event.startingIntent
            Timber.i("Open Fifa app")
            // Only deep links raise this count; store links and the no-link dialog leave it
            // unchanged.
            appRating.eventsRepository.openFifaAppCount += 1
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showTagOverview(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the host activity's intent in each onCreate, so a recreated fragment gets the
        // same value again; a missing extra gives false.
        syncTriggered = requireActivity().intent.getBooleanExtra("gmr.trigger.sync", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_DASHBOARD)

        tagStateHolderViewModel.isConnected.observe(
            viewLifecycleOwner,
            FifaVisibilityConsumer(this)
        )
        // distinctUntilChanged drops a state equal to the previous one, so the renderer runs only
        // on real changes, as judged by the state type's equals.
        tagStateHolderViewModel.stateSubject.distinctUntilChanged().autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TagStateRenderer(this))
        tagStateHolderViewModel.retryRequests.ioToMainObservable().autoDisposeObservable(viewLifecycleOwner)
            .subscribe(AdvertisingErrorDialogConsumer(this))
        tagStateHolderViewModel.fifaLinkSubject.autoDisposeObservable(viewLifecycleOwner)
            .subscribe(FifaLinkUpdateConsumer(this))
        tagStateHolderViewModel.fifaRepository.observeFifaButton().autoDisposeObservable(viewLifecycleOwner)
            .subscribe(FifaButtonConsumer(this))
        fifaViewModel.linkSubject.autoDisposeObservable(viewLifecycleOwner)
            .subscribe(FifaLinkEventConsumer(this))
        fifaViewModel.fifaRepository.observeBannerVisibility().autoDisposeObservable(viewLifecycleOwner)
            .subscribe(BannerVisibilityConsumer(this))
        fifaViewModel.statusSubject.autoDisposeObservable(viewLifecycleOwner)
            .subscribe(TagOverviewStateConsumer(this))
        // These fixed defaults are set after the subscriptions above, so any value those streams
        // emit at subscription time for the same views is replaced here.
        requireView().findViewById<View>(R.id.shareActivityCta).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.labelLastSynced)
            .setText(R.string.dashboard_notconnected_connect_info)
        requireView().findViewById<Button>(R.id.syncButton).setOnClickListener(SyncNowClickListener(this))
        requireView().findViewById<Button>(R.id.connectButton)
            .setOnClickListener(OneShotClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.fifaButton)
            .setOnClickListener(TagActionClickListener(this))
        requireView().findViewById<MaterialButton>(R.id.connectFifaButton)
            .setOnClickListener(ConnectClickListener(this))
        requireView().findViewById<MaterialButton>(R.id.notNowButton)
            .setOnClickListener(RefreshClickListener(this))
        requireView().findViewById<Button>(R.id.shareActivityCta)
            .setOnClickListener(SocialSharingClickListener(this))
        appRating.attachDialogTo(this)
        val dashboardMetricsView = requireView().findViewById<MetricsDashboardView>(R.id.dashboardMetricsView)
        // Both callbacks use TagOverviewAction with this fragment, and only the integer tells them
        // apart: 0 here and 1 for pull-to-refresh.
        dashboardMetricsView.onOpenFilterCallback = TagOverviewAction(0, this)
        dashboardMetricsView.onOpenRulesCallback = ShowMetricsInfoHandler(this)
        dashboardMetricsView.onPullToRefreshCallback = TagOverviewAction(1, this)
        dashboardMetricsView.onOpenActivityCallback = ShowMetricsCardHandler(this)
        // A null value means no state has been posted yet, and in that case no error reload
        // happens.
        val findState = overviewViewModel.viewState.value
        if (findState != null && findState.hasError) {
            overviewViewModel.reloadMetrics()
        }
        // Reload the metrics when the stored settings differ from the ones last used.
        val findSettings = overviewViewModel.userSettingsRepository.getSpeedUnit()
        val findDateSettings = overviewViewModel.userSettingsRepository.getDistanceUnit()
        var shouldReload = false
        // Example: the view model holds speed unit A and the repository now returns B, so the
        // check is true, both cached fields take the stored values and one reload runs; on the
        // next view creation they match and no reload follows.
        val updateSettings =
            overviewViewModel.settings != findSettings || overviewViewModel.unitSettings != findDateSettings
        if (updateSettings) {
            overviewViewModel.settings = findSettings
            overviewViewModel.unitSettings = findDateSettings
            shouldReload = true
        } else {
            shouldReload = false
        }
        // If the last state had an error and the units also changed, reloadMetrics is called twice
        // in one pass.
        if (shouldReload) {
            overviewViewModel.reloadMetrics()
        }
        // Observed last, after any reloads have started; LiveData hands the current value to the
        // consumer once the view lifecycle is at least started.
        overviewViewModel.viewState.observe(viewLifecycleOwner, MetricsStateConsumer(this))
    }
}
