/*
 * Loads placements from the repository for the chosen interval and pairs each one with a metric
 * item, exposing progress through a single LiveData. A load first checks connectivity: offline, it
 * sets a network error and makes no request. Online, it sets Loading, fetches heat zones, maps
 * them through ChartPointMapper and then sets Content or a generic error. The subscription is
 * added to the inherited disposables.
 */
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
import app.util.addDisposable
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

    /**
     * Starts as Loading, so observers show progress before the first load call.
     */
    val placementsState = MutableLiveData<PlacementState>(PlacementState.Loading)

    /** The placements API's period: the placements screen's week, or a statistics tab's day, week or month. */
    var interval = "week"

    fun loadPlacements() {
        if (networkMonitor.isConnected()) {
            placementsState.value = PlacementState.Loading
            // The mapper turns the list of placements into placement and metric pairs. Its result
            // type has to match the Content state.
            val disposable = interactor.repository.getHeatZones(interval)
                .map(ChartPointMapper(interactor) as io.reactivex.functions.Function<List<Placement>, List<Pair<Placement, MetricItem>>>)
                .ioToMainSingle()
                .subscribe(
                    {
                        // setValue is used here, and LiveData requires that call on the main
                        // thread, so the result must be delivered there.
                        placementsState.value = PlacementState.Content(it)
                    },
                    {
                        // The throwable is ignored, and every request failure becomes
                        // StatisticsFailure.Unspecified.
                        placementsState.value = PlacementState.Error(
                            StatisticsFailure.Unspecified
                        )
                    })
            disposables.addDisposable(disposable)
        } else {
            placementsState.value = PlacementState.Error(Failure.NetworkConnection)
        }
    }
}
