/*
 * Holds LiveData states for the goals screens and loads goal sets and presets from the wrapped
 * repository. Each load first checks NetworkMonitor: offline it writes a NetworkConnection error
 * without touching the repository, online it sets Loading, subscribes through ioToMainSingle and
 * registers the subscription in the inherited disposables. The generic executeRequest path writes
 * short RequestState pulses that end at Idle, while the list, detail and latest-goal loaders leave
 * Content or Error in place until the next load.
 */
package app.goals.statistics

import androidx.lifecycle.MutableLiveData
import app.util.addDisposable
import app.onboarding.pairing.NetworkMonitor
import app.feature.mapping.RepositoryWrapper
import app.statistic.domain.failure.StatisticsFailure
import app.statistic.domain.model.GoalsPresets
import app.statistic.domain.model.GoalsSet
import app.ui.base.DisposableViewModel
import app.util.ioToMainSingle
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import io.reactivex.functions.Consumer
import javax.inject.Inject

class GoalsViewModel @Inject constructor(
    val interactor: RepositoryWrapper,
    private val networkMonitor: NetworkMonitor
) : DisposableViewModel() {

    val goalsState = MutableLiveData<RequestState>(RequestState.Idle)

    val goalsSummaryState = MutableLiveData<RequestState>(RequestState.Idle)

    /**
     * Starts at Loading rather than Idle, and is also written directly by the select, retry and
     * clear goal handlers.
     */
    val latestGoalState = MutableLiveData<GoalsState>(GoalsState.Loading)

    val goalListState = MutableLiveData<ListState>(ListState.Loading)

    val goalDetailState = MutableLiveData<PresetsState>(PresetsState.Loading)

    /**
     * Sets Success and then Idle before calling onSuccess, so observers see a brief Success pulse
     * and the state rests at Idle; setValue must run on the main thread.
     */
    private class ResultObserver<T>(
        private val requestState: MutableLiveData<RequestState>,
        private val onSuccess: (T) -> Unit
    ) : Consumer<T> {
        override fun accept(value: T) {
            requestState.value = RequestState.Success
            requestState.value = RequestState.Idle
            onSuccess(value)
        }
    }

    /**
     * Every throwable is reported as StatisticsFailure.Unspecified, so the cause is not passed on,
     * and the state then falls back to Idle.
     */
    private class ErrorObserver(private val requestState: MutableLiveData<RequestState>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            requestState.value = RequestState.Error(StatisticsFailure.Unspecified)
            requestState.value = RequestState.Idle
        }
    }

    /**
     * Moves requestState through Loading and then a Success or Error pulse ending at Idle;
     * onSuccess runs only on success, and when offline the single is never subscribed.
     */
    fun <T> executeRequest(
        single: Single<T>,
        requestState: MutableLiveData<RequestState>,
        onSuccess: (T) -> Unit
    ) {
        if (networkMonitor.isConnected()) {
            requestState.value = RequestState.Loading
            val disposable = single.ioToMainSingle()
                .subscribe(
                    ResultObserver(requestState, onSuccess),
                    ErrorObserver(requestState)
                )
            disposables.addDisposable(disposable)
        } else {
            requestState.value = RequestState.Error(Failure.NetworkConnection)
            requestState.value = RequestState.Idle
        }
    }

    fun loadGoalList() {
        if (networkMonitor.isConnected()) {
            goalListState.value = ListState.Loading

            val disposable = interactor.repository.getGoalsSets(null).ioToMainSingle()
                .subscribe(
                    { goalsSet: List<GoalsSet> -> goalListState.value = ListState.Content(goalsSet) },
                    { goalListState.value = ListState.Error(StatisticsFailure.Unspecified) }
                )

            disposables.addDisposable(disposable)
        } else {
            goalListState.value = ListState.Error(Failure.NetworkConnection)
        }
    }

    fun loadGoalDetail() {
        if (networkMonitor.isConnected()) {
            goalDetailState.value = PresetsState.Loading

            val disposable = interactor.repository.getGoalsPresets().ioToMainSingle()
                .subscribe(
                    { presets: GoalsPresets -> goalDetailState.value = PresetsState.Content(presets) },
                    { goalDetailState.value = PresetsState.Error(StatisticsFailure.Unspecified) }
                )

            disposables.addDisposable(disposable)
        } else {
            goalDetailState.value = PresetsState.Error(Failure.NetworkConnection)
        }
    }

    fun loadLatestGoal() {
        if (networkMonitor.isConnected()) {
            latestGoalState.value = GoalsState.Loading

            // getGoalsSets is called with 1 here, and only the first element of whatever list
            // comes back is read below.
            val disposable = interactor.repository.getGoalsSets(1).ioToMainSingle()
                .subscribe(
                    { goalsSet: List<GoalsSet> ->
                        val goal = goalsSet.firstOrNull()
                        // An empty result becomes Empty rather than an error, so the screen can
                        // tell "no goal" apart from a failed load.
                        latestGoalState.value = if (goal == null) {
                            GoalsState.Empty
                        } else {
                            GoalsState.Content(goal)
                        }
                    },
                    { latestGoalState.value = GoalsState.Error(StatisticsFailure.Unspecified) }
                )

            disposables.addDisposable(disposable)
        } else {
            latestGoalState.value = GoalsState.Error(Failure.NetworkConnection)
        }
    }
}
