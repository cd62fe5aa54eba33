/*
 * Exposes a configuration loading flag as LiveData and configuration messages as an Observable.
 */
package app.startup.presentation

import androidx.lifecycle.LiveData
import io.reactivex.Observable

interface ConfigurationStreams {
  fun updating(): LiveData<Boolean>
  fun messages(): Observable<String>
}
