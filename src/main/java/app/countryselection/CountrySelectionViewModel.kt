/*
 * Loads the country list once at construction and keeps it in a BehaviorSubject, so a later
 * subscriber to countries still gets the latest list mapped to SelectableCountry. Taps arrive
 * through selectCountry, pass through debounceSearch and are stored by the settings use case; each
 * stored result becomes a completions signal. An empty list and a load error both surface as
 * FeatureUnavailable on failures. Results and errors go through small numbered consumer classes,
 * whose id picks what they cast and where they send it.
 */
package app.countryselection

import app.country.Country
import app.country.FeatureUnavailable
import app.country.GetUserSettingsUseCase
import app.country.LoadConfigUseCase
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.util.debounceSearch
import app.util.executeAction
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CountrySelectionViewModel(
    getGmrConfiguration: LoadConfigUseCase,
    private val storeCountry: GetUserSettingsUseCase,
    @JvmField val selectableCountryMapper: SelectableCountryMapper
) : DisposableViewModel(), CountrySelectionListener, CountrySelectionOutputs {

    /**
     * These are declared above init because init blocks and property initializers run in textual
     * order, and the subscriptions below may emit at once.
     */
    private val failureSubject: PublishSubject<Failure> = PublishSubject.create()
    private val countrySelectedSubject: PublishSubject<SelectableCountry> = PublishSubject.create()
    private val countriesHolder: BehaviorSubject<List<Country>> = BehaviorSubject.create()
    private val completionSubject = PublishSubject.create<Unit>()


    init {
        // Loaded countries go to ResultConsumer id 0. A load error is logged and emits
        // FeatureUnavailable on failures.
        getGmrConfiguration.executeAction().map { configuration -> configuration.countries }.subscribe(ResultConsumer(0, this), Consumer<Throwable> { throwable ->
            ErrorConsumer(0).accept(throwable)
            failureSubject.onNext(FeatureUnavailable)
        }).also { disposables.add(it) }
        // Each selection starts its own store through flatMapSingle; an error ends this chain and
        // is only logged.
        countrySelectedSubject
            .debounceSearch()
            .flatMapSingle { storeCountry(it) }
            .subscribe(ResultConsumer(1, completionSubject), ErrorConsumer(1), CompletionAction()).also { disposables.add(it) }
    }

    override val failures: Observable<Failure> = failureSubject
    override val completions: Observable<Unit> = completionSubject
    /**
     * This is a getter, so every read builds a new Observable over the same holder.
     */
    override val countries: Observable<List<SelectableCountry>>
        get() = countriesHolder.map { countries ->
            CountryMapper(this@CountrySelectionViewModel).apply(countries) as List<SelectableCountry>
        }

    override fun selectCountry(country: SelectableCountry) = countrySelectedSubject.onNext(country)

    companion object {
        // id 0 receives the loaded countries, id 1 forwards a stored selection to the completion subject
        class ResultConsumer(private val id: Int, private val target: Any) : Consumer<Any> {
            override fun accept(result: Any) {
                when (id) {
                    0 -> {
                        val countries = result as List<Country>
                        when {
                            countries.isEmpty() -> (target as CountrySelectionViewModel)
                                .failureSubject
                                .onNext(FeatureUnavailable)
                            else -> (target as CountrySelectionViewModel)
                                .countriesHolder
                                .onNext(countries)
                        }
                    }
                    1 -> (target as PublishSubject<Unit>).onNext(result as Unit)
                    else -> throw NullPointerException()
                }
            }
        }

        class ErrorConsumer(private val id: Int) : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                when (id) {
                    0, 1 -> Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", throwable)
                    else -> throw NullPointerException()
                }
            }
        }

        // Only the selection chain is given this action; the load chain has no completion handler.
        class CompletionAction : io.reactivex.functions.Action {
            override fun run() {
                Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
            }
        }
    }
}
