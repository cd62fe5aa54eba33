/*
 * An Action whose run does nothing, for callers that need a completion callback.
 */
package app.onboarding

import io.reactivex.functions.Action

class NoOpAction:Action {
  override fun run() {
  }
}
