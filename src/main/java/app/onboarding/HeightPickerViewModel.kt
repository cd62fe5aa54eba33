/*
 * Holds height picker configurations for the dialog; observePicker exposes a BehaviorSubject, so a
 * new subscriber gets the latest configuration at once. At construction, the first store value is
 * mapped by ProfileDataFormatter into a configuration, and the first configuration also seeds
 * selectedHeight. Each reloadTrigger emission switches to ProfileValueSelector's observable,
 * dropping the previous one, and its results go through HeightToTextMapper into new
 * configurations. Every subscription is added to disposables and logs errors and completion.
 */
package app.onboarding

import app.di.network.Logger
import app.personalization.PersonalizationStore
import app.ui.base.DisposableViewModel
import app.util.addToDisposables
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HeightPickerViewModel(
  @JvmField val dataStore: PersonalizationStore,
  @JvmField val heightPickerContext: WeightPickerModel
) : DisposableViewModel(), WeightPickerSource2 {

  @JvmField val reloadTrigger = PublishSubject.create<Unit>()
  private val configurationHolder = BehaviorSubject.create<HeightPickerConfigurationModel>()
  @JvmField val selectedHeight = BehaviorSubject.create<Float>()

  init {
    // take(1) means later store updates do not refresh the configuration; only reloadTrigger does.
    val profileObservable = dataStore.subject
      .take(1)
      .map(ProfileDataFormatter(this) as io.reactivex.functions.Function<Any, HeightPickerConfigurationModel>)
    addToDisposables(disposables, profileObservable.subscribe(ResultConsumer(configurationHolder), ErrorLogger(), CompletionLogger()))

    // The first configuration also seeds the selected height
    val heightObservable = configurationHolder
      .take(1)
    // With valueSelection 2, the seeded height is entries[2].currentValue. An index outside
    // entries throws in the callback, and the error is sent to ErrorLogger.
    addToDisposables(disposables, heightObservable.subscribe({selectedHeight.onNext(it.entries[it.valueSelection].currentValue)},ErrorLogger(), CompletionLogger()))

    // switchMap drops the previous inner observable on every trigger, so only the newest reload
    // can update the configuration.
    val switchMapObservable = reloadTrigger
      .switchMap(ProfileValueSelector(this) as io.reactivex.functions.Function<Unit, Observable<Any>>)
      .map(HeightToTextMapper(this) as io.reactivex.functions.Function<Any, HeightPickerConfigurationModel>)
    addToDisposables(disposables, switchMapObservable.subscribe(ResultConsumer(configurationHolder), ErrorLogger(), CompletionLogger()))
  }

  override fun observePicker(): Observable<HeightPickerConfigurationModel> {
    return configurationHolder
  }

  private class ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
      Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
    }
  }

  private class CompletionLogger : Action {
    override fun run() {
      Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
    }
  }

  /**
   * Only values are forwarded; errors and completion go to the loggers, so the target subject
   * stays open after a source ends.
   */
  private class ResultConsumer(private val target: BehaviorSubject<HeightPickerConfigurationModel>) :
    Consumer<HeightPickerConfigurationModel> {
    override fun accept(result: HeightPickerConfigurationModel) {
      target.onNext(result)
    }
  }
}
