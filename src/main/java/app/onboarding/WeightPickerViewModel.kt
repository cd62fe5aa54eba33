/*
 * Keeps the weight picker configuration in a replaying subject and exposes it through
 * observeConfiguration. The first configuration is built from the stored weight; each reload
 * trigger builds a new one from the weight supplied by FieldProjection. Only the first
 * configuration also sets currentWeight, to the value of its selected entry. All three
 * subscriptions are added to the inherited disposables.
 */
package app.onboarding

import app.di.network.Logger
import app.personalization.PersonalizationStore
import app.ui.base.DisposableViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.plusAssign

/**
 * ViewModel that provides the weight picker configuration
 */
class WeightPickerViewModel(
    @JvmField val dataStore: PersonalizationStore,
    @JvmField val weightPickerContext: WeightPickerModelFactory
) : DisposableViewModel(), WeightPickerSource {

    /**
     * Each Unit switches to a fresh weight stream from FieldProjection, dropping the one started
     * by the previous trigger.
     */
    @JvmField val reloadConfigurationTrigger: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Created without a default, so observers receive nothing until the first configuration
     * arrives.
     */
    private val configurationHolder: BehaviorSubject<WeightPickerConfigurationModel> = BehaviorSubject.create()

    /**
     * Set once from the first configuration; nothing in this class updates it afterwards.
     */
    @JvmField val currentWeight: BehaviorSubject<Float> = BehaviorSubject.create()

    init {
        // Each subscription is registered with the view model's disposables
        disposables.plusAssign(dataStore.subject
                .take(1)
                .map { weightPickerContext.selectedEntry(it.weight) }
                .subscribe({
                    // Because of take(1), only the store's first value seeds the configuration, so
                    // later profile edits do not rebuild it.
                    configurationHolder.onNext(it)
                }, {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                }))

        disposables.plusAssign(configurationHolder
                .take(1)
                .subscribe({
                    // valueSelection is used as an index into entries, so it must lie in 0 until
                    // entries.size; for example, with five entries and valueSelection 2, the third
                    // entry's value is published.
                    currentWeight.onNext(it.entries[it.valueSelection].currentValue)
                }, {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                }))

        disposables.plusAssign(reloadConfigurationTrigger
                .switchMap(FieldProjection(this) as io.reactivex.functions.Function<Unit, Observable<Float>>)
                .map { weightPickerContext.selectedEntry(it) }
                .subscribe({
                    // A reloaded configuration replaces the held one, and observers of
                    // observeConfiguration see it at once, since they share this subject.
                    configurationHolder.onNext(it)
                }, {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                }))
    }

    /**
     * Returns the subject itself typed as Observable, so each new subscriber first gets the latest
     * configuration.
     */
    override fun observeConfiguration(): Observable<WeightPickerConfigurationModel> {
        return configurationHolder
    }
}
