/*
 * Predicate on a firmware check result that passes only results with a mandatory update.
 */
package app.onboarding.pairing

import app.device.module.FirmwareCheckResult
import app.device.module.RalvoniaTag

internal class FirmwareCheckPredicate(private val tag: RalvoniaTag) : (FirmwareCheckResult) -> Boolean {
  override fun invoke(update: FirmwareCheckResult) = when {
    // With no mandatory update it reconnects the tag with forced initialisation and then rejects
    // the result.
    update.hasMandatory.not() -> tag.connect(forceInit = true).let { false }
    else -> true
  }
}
