package app.goals.statistics

import androidx.lifecycle.MutableLiveData
import app.feature.mapping.ChartPointMapper
import app.feature.mapping.GoalsUseCase
import app.onboarding.pairing.NetworkMonitor
import app.statistic.domain.failure.StatisticsFailure
import app.statistic.domain.model.Placement
import app.statistic.ui.metrics.model.MetricItem
import app.ui.base.DisposableViewModel
import app.util.ioToMainSingle
import common.util.ListUtils
import com.lorvidex.gmr.core.exception.Failure

class PlacementsViewModel(
        private val interactor: GoalsUseCase,
        private val networkMonitor: NetworkMonitor
) : DisposableViewModel() {

    sealed class PlacementState {
        object Loading : PlacementState()
        data class Content(val list: List<Pair<Placement, MetricItem>>) : PlacementState()
        data class Error(val error: Failure) : PlacementState()
    }

    private val placementsState = MutableLiveData<PlacementState>(PlacementState.Loading)

    fun loadPlacements() {
        if (networkMonitor.isConnected()) {
            // Loading is shown only when a request actually starts; when offline the state goes
            // straight to Error.
            placementsState.value = PlacementState.Loading
            val disposable = interactor.repository.getPlacements()
                .map(ChartPointMapper(interactor))
                .ioToMainSingle()
                .subscribe(
                    {
                        placementsState.value = PlacementState.Content(it)
                    },
                    {
                        // Any failure, including one thrown by the mapper, becomes Unspecified,
                        // and the throwable is discarded.
                        placementsState.value = PlacementState.Error(
                            StatisticsFailure.Unspecified
                        )
                    })
            // Tracked so the request is disposed together with the other subscriptions.
            ListUtils.addDisposable(disposables, disposable)
        } else {
            placementsState.value = PlacementState.Error(Failure.NetworkConnection)
        }
    }
}
