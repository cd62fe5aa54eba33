/*
 * View model base whose subscriptions, once added to disposables, are all disposed when the model
 * is cleared.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class DisposableViewModel : ViewModel() {

  @JvmField val disposables = CompositeDisposable()

  override fun onCleared() {
    disposables.dispose()
  }
}
