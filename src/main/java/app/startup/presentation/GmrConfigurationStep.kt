/*
 * Startup step that, in run, loads the configuration, maps it with AppConfigMapper and passes the
 * outcome to ForceUpdateObserver for the activity.
 */
package app.startup.presentation

import app.country.LoadConfigUseCase
import app.util.autoDisposeSingle
import app.util.executeAction
import androidx.appcompat.app.AppCompatActivity

class GmrConfigurationStep(private val getGmrConfiguration: LoadConfigUseCase) : StartupStep() {

  override fun prepare(activity: AppCompatActivity) {}

  override fun run(activity: AppCompatActivity) {
    // Any error becomes false, so the observer always receives a value; autoDisposeSingle ties the
    // subscription to the activity.
    executeAction(getGmrConfiguration).map(AppConfigMapper.instance).onErrorReturnItem(false)
        .autoDisposeSingle(activity)
        .subscribe(ForceUpdateObserver(activity))
  }
}
