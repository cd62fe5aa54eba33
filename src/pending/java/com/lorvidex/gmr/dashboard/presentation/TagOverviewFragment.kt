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
import com.lorvidex.gmr.common.extensions.autoDisposeObservable
import com.lorvidex.gmr.common.extensions.getDaggerComponent
import com.lorvidex.gmr.common.extensions.ioToMainObservable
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
        private const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRating: AppRating
    private val tagStateHolderViewModel: TagStateViewModel by viewModels { viewModelFactory }
    private val overviewViewModel: MetricsDashboardViewModel by activityViewModels { viewModelFactory }
    private val fifaViewModel: FifaActivationViewModel by viewModels { viewModelFactory }
    private var syncTriggered = false

    /**
     * Only NoLink, PlayStoreLink and DeepLink are handled; any other event is ignored. NoLink
     * shows an info dialog instead of launching anything.
     */
    fun handleFifaLink(event: FifaLink) {
        if (event is FifaLink.NoLink) {
            AlertDialog.Builder(requireContext()).setTitle(R.string.pairing_flow_before_nofifa_title)
                .setMessage(R.string.pairing_flow_before_nofifa_bodytext)
                .setPositiveButton(
                    R.string.generic_action_ok_cta,
                    NoOpDialogClickListener
                ).show()
        } else if (event is FifaLink.PlayStoreLink) {
            startActivity(event.startingIntent)
        } else if (event is FifaLink.DeepLink) {
            val intent = event.startingIntent
            Timber.i("Open Fifa app")
            // Only deep-link opens are counted for app rating, not Play Store redirects.
            appRating.eventsRepository.fifaAppCount += 1
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showTagOverview(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once when the fragment is created. It is false when the activity intent lacks the
        // extra.
        syncTriggered = requireActivity().intent.getBooleanExtra("gmr.trigger.sync", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_DASHBOARD)

        tagStateHolderViewModel.isConnected.observe(
            viewLifecycleOwner,
            FifaVisibilityConsumer(this)
        )
        // distinctUntilChanged keeps the renderer from redrawing on an equal consecutive state.
        // This and the following subscriptions are disposed with the view lifecycle.
        tagStateHolderViewModel.stateSubject.distinctUntilChanged().autoDisposeObservable(viewLifecycleOwner)
            .a(TagStateRenderer(this))
        tagStateHolderViewModel.retryRequests.ioToMainObservable().autoDisposeObservable(viewLifecycleOwner)
            .a(RetryConsumer(this))
        tagStateHolderViewModel.fifaLinkSubject.autoDisposeObservable(viewLifecycleOwner)
            .a(FifaLinkConsumer(this))
        tagStateHolderViewModel.fifaRepository.observeFifaButton().autoDisposeObservable(viewLifecycleOwner)
            .a(FifaButtonConsumer(this))
        fifaViewModel.linkSubject.autoDisposeObservable(viewLifecycleOwner)
            .a(LinkSubjectConsumer(this))
        fifaViewModel.fifaRepository.observeBannerVisibility().autoDisposeObservable(viewLifecycleOwner)
            .a(BannerVisibilityConsumer(this))
        fifaViewModel.statusSubject.autoDisposeObservable(viewLifecycleOwner)
            .a(FifaStatusConsumer(this))
        // The share button is always made visible when the view is created.
        requireView().findViewById<View>(R.id.shareActivityCta).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.labelLastSynced)
            .setText(R.string.dashboard_notconnected_connect_info)
        requireView().findViewById<Button>(R.id.syncButton).setOnClickListener(SyncNowClickListener(this))
        requireView().findViewById<Button>(R.id.connectButton)
            .setOnClickListener(OneShotClickListener(this))
        requireView().findViewById<AppCompatImageButton>(R.id.fifaButton)
            .setOnClickListener(FifaButtonClickListener(this))
        requireView().findViewById<MaterialButton>(R.id.connectFifaButton)
            .setOnClickListener(ConnectClickListener(this))
        requireView().findViewById<MaterialButton>(R.id.notNowButton)
            .setOnClickListener(RefreshClickListener(this))
        requireView().findViewById<Button>(R.id.shareActivityCta)
            .setOnClickListener(SocialSharingClickListener(this))
        appRating.attachDialogTo(this)
        val dashboardMetricsView = requireView().findViewById<MetricsDashboardView>(R.id.dashboardMetricsView)
        dashboardMetricsView.onOpenFilterCallback = TagOverviewAction(0, this)
        dashboardMetricsView.onOpenRulesCallback = ShowMetricsInfoHandler(this)
        dashboardMetricsView.onPullToRefreshCallback = TagOverviewAction(1, this)
        dashboardMetricsView.onOpenActivityCallback = ShowMetricsCardHandler(this)
        // A null state means nothing has loaded yet, so only an existing error state triggers a
        // reload.
        val findState = overviewViewModel.viewState.value
        if (findState != null && findState.hasError) {
            overviewViewModel.reloadMetrics()
        }
        // Reload the metrics when the stored settings differ from the ones last used.
        val findSettings = overviewViewModel.userSettingsRepository.currentSettings()
        val findDateSettings = overviewViewModel.userSettingsRepository.currentUnitSettings()
        var shouldReload = false
        // The settings cached in the activity-scoped view model are compared with the stored ones.
        // On any difference the cached values are replaced before reloading, so the reload uses
        // them and an unchanged revisit does not reload again.
        val updateSettings =
            overviewViewModel.settings != findSettings || overviewViewModel.unitSettings != findDateSettings
        if (updateSettings) {
            overviewViewModel.settings = findSettings
            overviewViewModel.unitSettings = findDateSettings
            shouldReload = true
        } else {
            shouldReload = false
        }
        if (shouldReload) {
            overviewViewModel.reloadMetrics()
        }
        // Observed after any reload request. LiveData delivers the latest state as soon as the
        // view lifecycle becomes active.
        overviewViewModel.viewState.observe(viewLifecycleOwner, MetricsStateConsumer(this))
    }
}
