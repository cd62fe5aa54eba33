/*
 * Loads the selected country's configuration once at construction, maps it to a nullable set of
 * states, and publishes either that set or a FeatureUnavailable failure. Screens read states
 * through observeStates, which maps the latest set into a StatesUiModel, and read failures from
 * failureSubject.
 */
package app.account.request

import app.country.FeatureUnavailable
import app.country.SelectedCountryUseCase
import app.country.State
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.util.executeAction
import com.lorvidex.gmr.core.exception.Failure
import app.util.addToDisposables
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class StatesViewModel(
    getCountryConfiguration: SelectedCountryUseCase
) : DisposableViewModel() {

    val failureSubject: PublishSubject<Failure> = PublishSubject.create()
    /**
     * A BehaviorSubject replays the latest set to late subscribers. failureSubject is a
     * PublishSubject, so it drops failures emitted before anyone subscribes.
     */
    private val statesSubject: BehaviorSubject<Set<State>> = BehaviorSubject.create()

    fun observeStates(): Observable<StatesUiModel> {
        return statesSubject.map(CaliforniaStateMapper.instance as io.reactivex.functions.Function<Set<State>, StatesUiModel>)
    }

    init {
        addToDisposables(disposables,
            getCountryConfiguration.executeAction()
                .map(GmrConfigurationMapper.instance as io.reactivex.functions.Function<app.country.Country?, Set<State>?>)
                .subscribe({ states: Set<State>? ->
                    // No configured states means the feature is not available
                    if (states.isNullOrEmpty()) {
                        failureSubject.onNext(FeatureUnavailable)
                    } else {
                        statesSubject.onNext(states)
                    }
                }, StatesErrorConsumer())
        )
    }

    /**
     * Errors from the configuration stream are only logged and neither subject is notified, so
     * observers simply receive nothing.
     */
    class StatesErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(Logger.Category.Core,"ViewModel subscription threw an error", t)
        }
    }
}
