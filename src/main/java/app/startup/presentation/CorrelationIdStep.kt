/*
 * Startup step that gives log output a correlation id that stays the same across launches, kept in
 * UjtInfoCache; all of its work happens in prepare.
 */
package app.startup.presentation

import app.ralvonia.connection.UjtInfoCache
import app.log.Logger
import timber.log.Timber
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID

class CorrelationIdStep(private val ujtInfoCache: UjtInfoCache) : StartupStep() {
  override fun prepare(activity: AppCompatActivity) {

    // Reuse the stored id, or create and store one on first launch
    var logCorrelationId = ujtInfoCache.logCorrelationId
    if (logCorrelationId == null) {
      // A random UUID is stored before use, so later launches take the else branch and reuse it.
      logCorrelationId = UUID.randomUUID().toString()
      ujtInfoCache.setLogCorrelationId(logCorrelationId)
      Logger.setGlobalAttribute("logCorrelationId", logCorrelationId)
      Timber.d("Stored logCorrelationId: $logCorrelationId")
    } else {
      Logger.setGlobalAttribute("logCorrelationId", logCorrelationId)
      Timber.d("Stored logCorrelationId: $logCorrelationId")
    }
  }

  /**
   * This step has nothing to do after prepare.
   */
  override fun run(activity: AppCompatActivity) {}
}
