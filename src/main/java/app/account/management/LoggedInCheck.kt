/*
 * A predicate that is true when a firmware check reports a mandatory or optional update.
 */
package app.account.management

import app.device.module.FirmwareCheckResult

private val LoggedInCheck: (FirmwareCheckResult) -> Boolean = { check ->
  check.hasMandatory || check.hasOptional
}
