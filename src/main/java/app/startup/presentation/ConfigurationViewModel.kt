/*
 * Loads the configuration once, when the view model is created, and republishes two of its fields:
 * productUri goes to the messages stream and eaEnabled to the updating LiveData. Errors are only
 * logged, leaving both outputs untouched.
 */
package app.startup.presentation

import androidx.lifecycle.LiveData
import app.country.LoadConfigUseCase
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.util.executeAction
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class ConfigurationViewModel(getGmrConfiguration: LoadConfigUseCase) :
    DisposableViewModel(), ConfigurationStreams {

  private val updatingState = MutableLiveData<Boolean>()

  /**
   * A PublishSubject keeps nothing, so a subscriber that attaches after the configuration has
   * loaded never sees productUri.
   */
  private val messageSubject: PublishSubject<String> = PublishSubject.create()

  override fun updating(): LiveData<Boolean> = updatingState

  override fun messages(): Observable<String> = messageSubject

  init {

    val disposable =
        executeAction(getGmrConfiguration)
            .subscribe(
                {
                  messageSubject.onNext(it.productUri)
                  // postValue can be called from any thread and hands the value to the main
                  // thread; until then updatingState holds no value.
                  updatingState.postValue(it.eaEnabled)
                },
                ConfigurationErrorHandler())
    disposables.add(disposable)
  }

  private class ConfigurationErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
      Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", e)
    }
  }
}
